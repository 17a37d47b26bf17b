package elnovik;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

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
		ModTestSupport.load("customBlocks/ore.block",
				"name = \"ore\"; id = 200; rightclicked = \"player.addToInventory(3000, position.y, 0);\";");
		World world = new World(64);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		world.setBlock(1, 3, 1, 200);
		assertTrue(Block.blocksList[200].onBlockActivated(world, 1, 3, 1, player));
		assertTrue(ModTestSupport.waitFor(() -> player.inventory.a[0] != null));
		assertEquals(3000, player.inventory.a[0].itemID);
		assertEquals(3, player.inventory.a[0].stackSize);
	}

	@Test
	void aGrenadeExplodeScriptSetsABlockThroughTheWorld() throws Exception {
		ModTestSupport.load("customItems/boom.item",
				"name = \"boom\"; id = 3004; type = \"grenade\"; grenadetime = 0;"
				+ " explode = \"if (world.getBlockId(position) == 0) world.setBlock(position, blockID.GOLDBLOCK, 0);\";");
		World world = new World(64);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		player.setPosition(5.5, 70, 5.5);
		ItemStack stack = new ItemStack(3004, 2, 0);
		Item.itemsList[3004].onItemRightClick(stack, world, player);
		assertEquals(1, stack.stackSize);
		se grenade = world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		world.tick();
		assertEquals(41, world.getBlockId((int) (grenade.bm - 0.5D), (int) (grenade.bn - 0.5D), (int) (grenade.bo - 0.5D)));
		assertTrue(grenade.bE, "the grenade is gone after it explodes");
	}

	@Test
	void aScriptErrorIsWrittenToTheErrorFile() throws Exception {
		ModTestSupport.load("customBlocks/bad.block", "name = \"bad\"; id = 201; clicked = \"noSuchThing.run();\";");
		World world = new World(64);
		world.setBlock(0, 70, 0, 201);
		Block.blocksList[201].onBlockClicked(world, 0, 70, 0, new EntityPlayerMP(world, "player"));
		assertTrue(ModTestSupport.waitFor(() -> new String(read()).contains("noSuchThing")));
	}

	private static byte[] read() {
		try {
			return Files.readAllBytes(Paths.get(ElnoVikConsts.errorFile));
		} catch (Exception e) {
			return new byte[0];
		}
	}
}
