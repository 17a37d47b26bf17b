/*
 * Runs mod scripts end to end in the test world. Each test writes block or item definition files
 * through ModTestSupport.load, triggers the block or item as the game would, and checks the change
 * the script made. Where the effect may not be visible when the call returns, the test polls with
 * ModTestSupport.waitFor. The last test reads the error file through read, which returns no bytes
 * instead of throwing.
 */
package elnovik;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import elnovik.scripts.Player;
import unnamed.Block;
import unnamed.EntityPlayerMP;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModTestSupport;
import unnamed.World;
import unnamed.se;

class ScriptTest {

	@Test
	void aBlockRightclickedScriptAddsToThePlayersInventory() throws Exception {
		// The script passes position.y as the count, so the stack size asserted below, 3, is the y
		// of the clicked block at 1, 3, 1 and not a fixed number.
		ModTestSupport.load("customBlocks/ore.block",
				"name = \"ore\"; id = 200; rightclicked = \"player.addToInventory(3000, position.y, 0);\";");
		World world = new World(64);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		world.setBlock(1, 3, 1, 200);
		assertTrue(Block.blocksList[200].onBlockActivated(world, 1, 3, 1, player));
		// Polls until slot 0 is filled; asserting at once could run before the script has added
		// the stack.
		assertTrue(ModTestSupport.waitFor(() -> player.inventory.a[0] != null));
		assertEquals(3000, player.inventory.a[0].itemID);
		assertEquals(3, player.inventory.a[0].stackSize);
	}

	@Test
	void aGrenadeExplodeScriptSetsABlockThroughTheWorld() throws Exception {
		// With grenadetime = 0, one tick is enough for the explosion. The script writes GOLDBLOCK
		// (41) only if the cell is empty (id 0).
		ModTestSupport.load("customItems/boom.item",
				"name = \"boom\"; id = 3004; type = \"grenade\"; grenadetime = 0;"
				+ " explode = \"if (world.getBlockId(position) == 0) world.setBlock(position, blockID.GOLDBLOCK, 0);\";",
				"customItems/bouncer.item", "name = \"bouncer\"; id = 3005; type = \"grenade\"; bounce = 0.5;");
		World world = new World(64);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		player.setPosition(5.5, 70, 5.5);
		ItemStack stack = new ItemStack(3004, 2, 0);
		Item.itemsList[3004].onItemRightClick(stack, world, player);
		// Throwing uses up one of the two items in the stack.
		assertEquals(1, stack.stackSize);
		se grenade = world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		world.tick();
		assertEquals(41, world.getBlockId(5, 70, 6), "the block holding the grenade at 5.5, 70, 6.3");
		assertTrue(grenade.bE, "the grenade is gone after it explodes");

		// This stone is the wall along z that the bouncer meets, as named in the assertion below.
		world.setBlock(5, 69, 7, 1);
		Item.itemsList[3005].onItemRightClick(new ItemStack(3005, 1, 0), world, player);
		se bouncer = world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		world.tick();
		assertEquals(-0.5 * 0.99, bouncer.motionZ, 1e-6, "a wall along z takes the bounce factor");
	}

	@Test
	void aPositionNamesTheBlockThatHoldsIt() {
		World world = new World(64);
		EntityPlayerMP entity = new EntityPlayerMP(world, "player");
		// x -0.5 lies in block -1. The assertions expect -1, so rounding toward zero, which would
		// give 0, fails them.
		entity.setPosition(-0.5, 70, 2.5);
		elnovik.scripts.World scriptWorld = new elnovik.scripts.World(world);
		Player player = new Player(entity, scriptWorld);
		player.placeBlock(player.getPosition(), 1, 0, -1);
		assertEquals(1, world.getBlockId(-1, 70, 2));
		assertEquals(1, scriptWorld.getBlockId(player.getPosition()));
	}

	@Test
	void aScriptErrorIsWrittenToTheErrorFile() throws Exception {
		// noSuchThing is not defined for scripts, so the click raises a script error whose text
		// names it.
		ModTestSupport.load("customBlocks/bad.block", "name = \"bad\"; id = 201; clicked = \"noSuchThing.run();\";");
		World world = new World(64);
		world.setBlock(0, 70, 0, 201);
		Block.blocksList[201].onBlockClicked(world, 0, 70, 0, new EntityPlayerMP(world, "player"));
		// Polls the error file until it mentions the missing name.
		assertTrue(ModTestSupport.waitFor(() -> new String(read()).contains("noSuchThing")));
	}

	/**
	 * Any failure to read, including a file that does not exist yet, yields an empty array, so the
	 * poll keeps waiting instead of throwing.
	 */
	private static byte[] read() {
		try {
			return Files.readAllBytes(Paths.get(ElnoVikConsts.errorFile));
		} catch (Exception e) {
			return new byte[0];
		}
	}
}
