/*
 * Loads the mod from config text and checks what it registers: the default GUI files written at
 * start, the item class chosen for each item type, block lists and heal amounts, errors for bad
 * files, the limits on ore generation, and armor effects applied on the server tick. Every test
 * begins with ModTestSupport.load, which rewrites config/ and clears the static registries first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Random;

import org.junit.jupiter.api.Test;

import elnovik.CustomGuiAttributes;
import elnovik.ElnoVikException;
import elnovik.items.ItemCustomArmor;
import elnovik.items.ItemCustomDoor;
import elnovik.items.ItemCustomFood;
import elnovik.items.ItemCustomItem;
import net.minecraft.server.MinecraftServer;

class ModLoadTest {

	@Test
	void startWritesTheFiveDefaultGuisAndLoadsThem() throws Exception {
		ModTestSupport.load();
		// ModTestSupport.config does not create customGuis, so these five files must come from the
		// mod's own start.
		assertEquals(5, new File("config/customGuis").list().length);
		assertEquals(5, mod_elnoVik.customGuis.size());
		CustomGuiAttributes gui5 = (CustomGuiAttributes) mod_elnoVik.customGuis.stream()
				.filter(g -> ((CustomGuiAttributes) g).id == 62).findFirst().get();
		// The expected width is 176 + 36 = 212.
		assertEquals(176 + 2 * 18, gui5.width);
	}

	@Test
	void eachItemTypeBecomesARegisteredItemOfItsClass() throws Exception {
		ModTestSupport.load(
				"customItems/a.item", "name = \"ruby\"; id = 3000; type = \"normal\";",
				"customItems/b.item", "name = \"pie\"; id = 3001; type = \"food\";",
				"customItems/c.item", "name = \"gate\"; id = 3002; type = \"door\";",
				"customItems/d.item", "name = \"cap\"; id = 3003; type = \"helmet\";",
				"customItems/e.item", "name = \"boom\"; id = 3004; type = \"grenade\";");
		assertInstanceOf(ItemCustomItem.class, Item.itemsList[3000]);
		assertInstanceOf(ItemCustomFood.class, Item.itemsList[3001]);
		assertInstanceOf(ItemCustomDoor.class, Item.itemsList[3002]);
		assertInstanceOf(ItemCustomArmor.class, Item.itemsList[3003]);
		// A "grenade" item is a plain ItemCustomItem, not a class of its own.
		assertInstanceOf(ItemCustomItem.class, Item.itemsList[3004]);
		// There is one entry for each of the five item files.
		assertEquals(5, mod_elnoVik.customItems.length);
	}

	@Test
	void listsNameBlocksByTheirIdAndAHealAmountMayBeNegative() throws Exception {
		ModTestSupport.load("customItems/pick.item", "name = \"pick\"; id = 3000; harvestblocks = \"49\"; efficiencyblocks = \"1,49\"; efficiency = 8;",
				"customItems/bad.item", "name = \"bad\"; id = 3001; type = \"food\"; healamount = Math.floor(-2.5);");
		// harvestblocks "49" gives harvesting of block 49. Block 49 also appears in
		// efficiencyblocks, so the next line expects the efficiency of 8.
		assertTrue(Item.itemsList[3000].canHarvestBlock(Block.blocksList[49]));
		assertEquals(8f, Item.itemsList[3000].getStrVsBlock(new ItemStack(3000, 1, 0), Block.blocksList[49]));
		// The value is evaluated as an expression: Math.floor(-2.5) is -3.0, which is stored as
		// -3.
		assertEquals(-3, ((ItemCustomFood) Item.itemsList[3001]).getHealAmount());
	}

	@Test
	void aMissingIdOrABadValueFailsNamingTheFile() {
		ElnoVikException missing = assertThrows(ElnoVikException.class,
				() -> ModTestSupport.load("customItems/noid.item", "name = \"x\";"));
		// The message has to name both the file and the field that failed.
		assertTrue(missing.getMessage().contains("noid.item"), missing.getMessage());
		assertTrue(missing.getMessage().contains("id - invalid value"), missing.getMessage());
		ElnoVikException badType = assertThrows(ElnoVikException.class,
				() -> ModTestSupport.load("customBlocks/bad.block", "id = 200; type = \"cube\";"));
		assertTrue(badType.getMessage().contains("bad.block"), badType.getMessage());
	}

	@Test
	void oreGenerationReplacesOnlyTheGenerationBlocksInTheNormalWorld() throws Exception {
		mod_elnoVik mod = ModTestSupport.load(
				"customBlocks/ore.block", "name = \"ore\"; id = 200;",
				"customOreGeneration/ore.oregen", "id = 200; size = 6; rate = 10; heightmax = 40; generationblocks = \"1\";",
				"customBlocks/hell.block", "name = \"hell\"; id = 201;",
				"customOreGeneration/hell.oregen", "id = 201; dimension = \"nether\"; generationblocks = \"1\";");
		World world = new World(64);
		// The chunk is passed as block coordinates 0, 0. The scan below runs from -8 to 31 on x
		// and z, which also catches ore that spills outside the chunk.
		mod.GenerateSurface(world, new Random(1L), 0, 0);
		int ore = 0;
		for (int x = -8; x < 32; x++)
			for (int z = -8; z < 32; z++)
				for (int y = 0; y < 128; y++)
					if (world.getBlockId(x, y, z) == 200) {
						ore++;
						// heightmax = 40 caps every placed block of the ore at y 40.
						assertTrue(y <= 40, "ore above heightmax at " + y);
					} else assertNotEquals(201, world.getBlockId(x, y, z));
		assertTrue(ore > 0);

		World air = new World(0);
		// A World(0) must keep id 0 along z = 8 up to y 63. Ore is therefore placed only by
		// replacing generation blocks, never into empty cells.
		mod.GenerateSurface(air, new Random(1L), 0, 0);
		for (int x = -8; x < 32; x++)
			for (int y = 0; y < 64; y++) assertEquals(0, air.getBlockId(x, y, 8));
	}

	@Test
	void wornArmorWithNoFallDamageResetsTheFallEachTick() throws Exception {
		ModTestSupport.load("customItems/boots.item", "name = \"b\"; id = 3010; type = \"boots\"; nofalldamage = true; noburning = true;");
		MinecraftServer server = ModTestSupport.serverWithPlayer();
		EntityPlayerMP player = server.configManager.playerEntities.get(0);
		player.fallDistance = 5;
		server.tick();
		// While the boots sit only in the item registry and are not worn, the fall distance
		// survives a tick.
		assertEquals(5, player.fallDistance, "not worn");
		// Slot 0 of armorInventory is the boots slot.
		player.inventory.armorInventory[0] = new ItemStack(3010, 1, 0);
		server.tick();
		// A single tick with the boots worn is enough to reset the fall and make the player immune
		// to fire.
		assertEquals(0, player.fallDistance);
		assertTrue(player.isImmuneToFire);
	}
}
