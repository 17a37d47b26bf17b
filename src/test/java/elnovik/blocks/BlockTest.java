/*
 * Checks the custom block types that definition files create. Each test loads definitions with
 * ModTestSupport.load, then drives a new test World by placing, ticking, clicking and breaking
 * blocks. It reads ids, metadata, opened inventories and dropped items back. The helper dropped
 * sums item stacks by id over all loaded entities, and oil accepts either id of the test liquid.
 */
package elnovik.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import elnovik.entities.EntityCustomFallingBlock;
import elnovik.tileentities.TileEntityCustomChest;
import unnamed.Block;
import unnamed.EntityItem;
import unnamed.EntityPlayerMP;
import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.ModTestSupport;
import unnamed.World;
import unnamed.se;

class BlockTest {

	/**
	 * Adds the stack size of every EntityItem whose stack has the given id, so two drops of 32
	 * would count as 64; all other entities are skipped.
	 */
	private static int dropped(World world, int id) {
		int count = 0;
		for (se entity : world.loadedEntityList) {
			if (entity instanceof EntityItem && ((EntityItem) entity).a.itemID == id) count += ((EntityItem) entity).a.stackSize;
		}
		return count;
	}

	@Test
	void aNormalBlockDropsAndHardensPerDamageValue() throws Exception {
		// damagevalues = 1 adds a subtype with damage 1, whose hardness and drop come from the
		// keys ending in 1. Damage 0 keeps hardness 2 and drops one of itself.
		ModTestSupport.load("customBlocks/ore.block", "name = \"ore\"; id = 200; damagevalues = 1; hardness = 2;"
				+ " hardness1 = 5; iddropped1 = 3000; damagedropped1 = 7; quantitydropped1 = \"2-4\";");
		BlockCustomBlock block = (BlockCustomBlock) Block.blocksList[200];
		assertEquals(2f, block.getHardness(0));
		assertEquals(5f, block.getHardness(1));
		assertEquals(200, block.idDropped(0, new Random(), 0));
		assertEquals(1, block.quantityDropped(0, 0, new Random()));
		// Twenty seeds sample the "2-4" range; every result must lie inside it, both ends
		// included.
		for (int seed = 0; seed < 20; seed++) {
			int n = block.quantityDropped(1, 0, new Random(seed));
			assertTrue(n >= 2 && n <= 4, "quantity " + n);
		}
		World world = new World(64);
		// Placed with metadata 1, so breaking it takes the damage-1 drop: item 3000 with damage 7.
		world.setBlockAndMetadata(0, 70, 0, 200, 1);
		world.destroyBlockByPlayer(0, 70, 0, new EntityPlayerMP(world, "player"));
		assertEquals(0, world.getBlockId(0, 70, 0));
		// Index 0 works only if the drop is the first entity in this new world.
		EntityItem drop = (EntityItem) world.loadedEntityList.get(0);
		assertEquals(3000, drop.a.itemID);
		assertEquals(7, drop.a.getItemDamage());
	}

	@Test
	void aBlockWithGravityFallsToTheGround() throws Exception {
		// gravity = "true" makes a block fall and "reverse" makes it rise. The tuft checks that a
		// crosstexture block with subtypes falls as well.
		ModTestSupport.load("customBlocks/sand.block", "name = \"sand\"; id = 200; gravity = \"true\";",
				"customBlocks/tuft.block", "name = \"tuft\"; id = 201; type = \"crosstexture\"; damagevalues = 2; gravity = \"true\";",
				"customBlocks/up.block", "name = \"up\"; id = 202; gravity = \"reverse\";");
		World world = new World(64);
		world.setBlockWithNotify(3, 70, 3, 200);
		world.setBlockAndMetadataWithNotify(5, 70, 5, 201, 2);
		// Ticks until the block lands at y 64, or at most 200 times, so a block that never falls
		// fails the assertion instead of looping forever.
		for (int t = 0; t < 200 && world.getBlockId(3, 64, 3) != 200; t++) world.tick();
		assertEquals(200, world.getBlockId(3, 64, 3));
		assertEquals(0, world.getBlockId(3, 70, 3));
		assertEquals(201, world.getBlockId(5, 64, 5));
		assertEquals(2, world.getBlockMetadata(5, 64, 5), "a subtype keeps its damage value");

		// A rising block that reaches the ceiling on the tick its fall time passes 100 is placed once.
		world.setBlock(8, 71, 8, 1);
		// Starting fallTime at 100 puts both endings, reaching the stone at y 71 and the time
		// limit, on the single tick below. A second placement would show up as an item 202 counted
		// by dropped.
		EntityCustomFallingBlock rising = new EntityCustomFallingBlock(((BlockCustomBlock) Block.blocksList[202]).CBP, world, 8.5, 70.5, 8.5, 202, 0);
		rising.fallTime = 100;
		world.spawnEntityInWorld(rising);
		world.tick();
		assertEquals(202, world.getBlockId(8, 70, 8));
		assertEquals(0, dropped(world, 202));
	}

	@Test
	void aDoubleChestOpensBothHalvesAndSpillsOnBreak() throws Exception {
		ModTestSupport.load("customBlocks/box.block", "name = \"box\"; id = 202; type = \"chest\";");
		World world = new World(64);
		// The boxes at x 0 and x 1 join into one double chest. The stack is put into slot 4 of the
		// half at x 1.
		world.setBlockWithNotify(0, 70, 0, 202);
		world.setBlockWithNotify(1, 70, 0, 202);
		((TileEntityCustomChest) world.getBlockTileEntity(1, 70, 0)).setInventorySlotContents(4, new ItemStack(3000, 64, 0));
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		assertTrue(Block.blocksList[202].onBlockActivated(world, 0, 70, 0, player));
		IInventory opened = player.openedInventory;
		assertEquals(54, opened.getSizeInventory());
		// Opened from the half at x 0, that half comes first, so slot 4 of the other half shows at
		// 27 + 4 = 31.
		assertEquals(3000, opened.getStackInSlot(27 + 4).itemID);

		world.setBlock(0, 71, 0, 1);
		// Cleared so that the null check below proves this click opened nothing.
		player.openedInventory = null;
		Block.blocksList[202].onBlockActivated(world, 1, 70, 0, player);
		assertNull(player.openedInventory, "a solid block above a half keeps it shut");

		world.destroyBlockByPlayer(1, 70, 0, player);
		// Breaking the half that holds the stack spills all 64 items as drops.
		assertEquals(64, dropped(world, 3000));
	}

	@Test
	void aSlabOnTheSameSlabBecomesTheDoubleSlab() throws Exception {
		// The merged form is block 204 with metadata 2. A slab with another damage value, 1 here,
		// stays a separate slab.
		ModTestSupport.load("customBlocks/slab.block", "name = \"slab\"; id = 203; type = \"slab\"; damagevalues = 1; doubleslabid = 204; doubleslabdamage = 2;",
				"customBlocks/double.block", "name = \"double\"; id = 204;");
		World world = new World(64);
		world.setBlockWithNotify(0, 70, 0, 203);
		world.setBlockAndMetadataWithNotify(0, 71, 0, 203, 1);
		assertEquals(203, world.getBlockId(0, 71, 0), "another damage value stays a slab");
		// The upper cell is cleared and filled again with damage 0, matching the lower slab. The
		// upper slab then leaves y 71, and the lower cell turns into 204 with metadata 2.
		world.setBlockWithNotify(0, 71, 0, 0);
		world.setBlockWithNotify(0, 71, 0, 203);
		assertEquals(0, world.getBlockId(0, 71, 0));
		assertEquals(204, world.getBlockId(0, 70, 0));
		assertEquals(2, world.getBlockMetadata(0, 70, 0));
	}

	@Test
	void aPressurePlatePressesOnlyForItsTrigger() throws Exception {
		ModTestSupport.load("customBlocks/plate.block", "name = \"plate\"; id = 205; type = \"pressureplate\"; pressureplatetrigger = \"player\";");
		World world = new World(64);
		world.setBlockWithNotify(0, 64, 0, 205);
		// With the trigger set to player, an item lying on the plate must leave its metadata at 0.
		world.spawnEntityInWorld(new EntityItem(world, 0.5, 64.1, 0.5, new ItemStack(3000, 1, 0)));
		world.tick();
		assertEquals(0, world.getBlockMetadata(0, 64, 0));
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		player.setPosition(0.5, 64.1 + player.bF, 0.5);
		world.spawnEntityInWorld(player);
		world.tick();
		// Metadata 1 marks the plate as pressed, and the block below it at y 63 then counts as
		// powered.
		assertEquals(1, world.getBlockMetadata(0, 64, 0));
		assertTrue(world.isBlockIndirectlyGettingPowered(0, 63, 0));

		// triggers takes the trigger string and an entity. "noplayer" accepts a non-player even
		// with a null stack and rejects the player, and "all" accepts the player.
		assertTrue(BlockCustomPressurePlate.triggers("noplayer", new EntityItem(world, 0, 0, 0, null)));
		assertFalse(BlockCustomPressurePlate.triggers("noplayer", player));
		assertTrue(BlockCustomPressurePlate.triggers("all", player));
	}

	@Test
	void aTrapDoorOpensOnRightClickUnlessRedstoneOnlyAndFollowsPower() throws Exception {
		ModTestSupport.load("customBlocks/hatch.block", "name = \"hatch\"; id = 206; type = \"trapdoor\";",
				"customBlocks/gate.block", "name = \"gate\"; id = 207; type = \"trapdoor\"; redstoneonly = true;",
				"customBlocks/plate.block", "name = \"plate\"; id = 205; type = \"pressureplate\";");
		World world = new World(64);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		world.setBlockWithNotify(0, 70, 0, 206);
		world.setBlockWithNotify(2, 70, 0, 207);
		Block.blocksList[206].onBlockActivated(world, 0, 70, 0, player);
		Block.blocksList[207].onBlockActivated(world, 2, 70, 0, player);
		// Bit 4 of the metadata is the open flag, and the mask ignores the other bits. The plain
		// hatch opens on a click, while the redstoneonly gate stays shut.
		assertEquals(4, world.getBlockMetadata(0, 70, 0) & 4);
		assertEquals(0, world.getBlockMetadata(2, 70, 0) & 4);
		// A pressed plate (metadata 1) above the gate powers it. Resetting that metadata to 0 then
		// removes the power.
		world.setBlockAndMetadataWithNotify(2, 71, 0, 205, 1);
		assertEquals(4, world.getBlockMetadata(2, 70, 0) & 4, "opened by power");
		world.setBlockMetadataWithNotify(2, 71, 0, 0);
		assertEquals(0, world.getBlockMetadata(2, 70, 0) & 4, "closed without power");
	}

	@Test
	void aLiquidFlowsDownAndSidewaysAndKeepsItsSource() throws Exception {
		// id is the flowing block, 208, and id2 the stationary block, 209, which is why oil
		// accepts both.
		ModTestSupport.load("customBlocks/oil.block", "name = \"oil\"; id = 208; id2 = 209; type = \"liquid\"; flowspeed = 2;");
		World world = new World(64);
		world.setBlockWithNotify(0, 66, 0, 208);
		// Sixty ticks let the liquid placed at y 66 reach y 64 and spread three blocks sideways;
		// the source cell keeps metadata 0.
		for (int t = 0; t < 60; t++) world.tick();
		assertTrue(oil(world, 0, 66, 0));
		assertEquals(0, world.getBlockMetadata(0, 66, 0));
		assertTrue(oil(world, 0, 64, 0));
		assertTrue(oil(world, 3, 64, 0));
		assertEquals(0, world.getBlockId(9, 64, 0), "no further than seven blocks");

		List<Integer> scheduled = new ArrayList<>();
		// The override records the id of every scheduled update and still schedules it, so ticking
		// behaves as in a plain World.
		World recording = new World(64) {
			@Override
			public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
				scheduled.add(id);
				super.scheduleBlockUpdate(x, y, z, id, delay);
			}
		};
		recording.setBlock(0, 70, 0, 209);
		// One manual updateTick on the stationary block starts the chain. The ticks that follow
		// must go on scheduling updates, so more than one is recorded, and every one must be for
		// 209, never the flowing id.
		Block.blocksList[209].updateTick(recording, 0, 70, 0, new Random());
		for (int t = 0; t < 40; t++) recording.tick();
		assertTrue(scheduled.size() > 1 && scheduled.stream().allMatch(id -> id == 209), "the stationary block keeps ticking: " + scheduled);
	}

	/** The flowing (208) or the stationary (209) block of the liquid. */
	private static boolean oil(World world, int x, int y, int z) {
		int id = world.getBlockId(x, y, z);
		return id == 208 || id == 209;
	}
}
