/*
 * Checks, through text files that ModTestSupport.load writes under config/ before loading the mod,
 * how recipe, fuel and smelting files become game behaviour. The cases are a 7x7 manager that
 * matches a shaped pattern anywhere in the grid, small recipes and repairs, burn times read
 * through AddFuel and ModLoader.AddAllFuel, smelting entries, and a script that runs when a
 * crafted result is taken. Each test reloads from scratch, so nothing registered by an earlier
 * test carries over.
 */
package elnovik.files;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import elnovik.InventoryFunctions;
import elnovik.crafting.CraftingManager7x7;
import forge.ICraftingHandler;
import unnamed.EntityPlayerMP;
import unnamed.InventoryCrafting;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.ModTestSupport;
import unnamed.World;
import unnamed.jm;
import unnamed.mod_elnoVik;

class RecipeTest {

	/**
	 * Rows are split by ';' and cells by ','. The shape is a T: a full top row of 3000 and a
	 * column of 3000 under its middle cell. The assertions read "200*2" as id 200 with a stack
	 * size of 2.
	 */
	private static final String CROSS5 = "shaped | 3000,3000,3000,3000,3000;0,0,3000,0,0;0,0,3000,0,0;0,0,3000,0,0;0,0,3000,0,0 | 200*2";

	/**
	 * Each cell is {x, y, id, damage} and lands in slot x + y * side, so {3, 2, ...} on a 7-wide
	 * grid fills slot 17. Every stack holds one item.
	 */
	private static InventoryCrafting grid(int side, int[][] cells) {
		InventoryCrafting grid = new InventoryCrafting(side, side);
		for (int[] c : cells) grid.setInventorySlotContents(c[0] + c[1] * side, new ItemStack(c[2], 1, c[3]));
		return grid;
	}

	@Test
	void aFiveByFiveShapedRecipeMatchesItsShapeAnywhereInTheGrid() throws Exception {
		// The recipe only loads if the '#' line and the blank line are skipped.
		ModTestSupport.load("customRecipes/cross.txt", "# a hammer\n\n" + CROSS5 + "\n");
		int[][] cells = new int[9][];
		// The pattern is placed one cell right and one cell down: its top row covers x 1 to 5 at y
		// 1, and its middle column (pattern index 2) lands at x = 1 + 2 = 3.
		for (int i = 0; i < 5; i++) cells[i] = new int[] {i + 1, 1, 3000, 0};
		for (int i = 1; i < 5; i++) cells[4 + i] = new int[] {3, 1 + i, 3000, 0};
		jm result = CraftingManager7x7.getInstance().findMatchingRecipe(grid(7, cells));
		assertEquals(200, result.itemID);
		assertEquals(2, result.stackSize);

		// Moving the bottom cell of the column from (3, 5) to (2, 5) breaks the shape, so no
		// recipe may match.
		cells[8] = new int[] {2, 5, 3000, 0};
		assertNull(CraftingManager7x7.getInstance().findMatchingRecipe(grid(7, cells)));
	}

	@Test
	void smallRecipesGoToTheGameListAndMatchAnyDamage() throws Exception {
		ModTestSupport.load("customItems/ruby.item", "name = \"ruby\"; id = 3000;",
				"customBlocks/ore.block", "name = \"ore\"; id = 200;", "customRecipes/small.txt", "shaped | 3000,0;0,3000-2 | 201\nshapeless | 200,200 | 3000*9\n");
		CraftingManager7x7 manager = CraftingManager7x7.getInstance();
		// Recipes no larger than 3x3 must not enter the 7x7 manager's own list, yet the manager
		// still finds them.
		assertTrue(manager.getRecipeList().isEmpty());
		// The plain 3000 cell accepts damage 7, while "3000-2" requires damage 2. Changing that
		// damage to 1 on the next line makes the match fail.
		assertEquals(201, manager.findMatchingRecipe(grid(5, new int[][] {{2, 2, 3000, 7}, {3, 3, 3000, 2}})).itemID);
		assertNull(manager.findMatchingRecipe(grid(5, new int[][] {{2, 2, 3000, 7}, {3, 3, 3000, 1}})));
		// The shapeless recipe matches two 200s in any slots and at any damage (4 here), giving a
		// stack of 9.
		assertEquals(9, manager.findMatchingRecipe(grid(3, new int[][] {{0, 0, 200, 4}, {2, 1, 200, 0}})).stackSize);
	}

	@Test
	void twoDamagedRepairableItemsRepairIntoOne() throws Exception {
		ModTestSupport.load("customItems/pick.item", "name = \"pick\"; id = 3020; type = \"pickaxe\"; maxuses = 101;",
				"customItems/stiff.item", "name = \"stiff\"; id = 3021; type = \"pickaxe\"; maxuses = 101; repairable = false;");
		// "maxuses = 101" must yield a max damage of 100.
		assertEquals(100, Item.itemsList[3020].getMaxDamage());
		// The uses left are 100 - 80 = 20 and 100 - 90 = 10. Adding a tenth of 100 gives 40, so
		// the expected damage is 100 - 40 = 60.
		jm repaired = CraftingManager7x7.getInstance().findMatchingRecipe(grid(3, new int[][] {{0, 0, 3020, 80}, {1, 2, 3020, 90}}));
		assertEquals(3020, repaired.itemID);
		assertEquals(60, repaired.getItemDamage());
		// The uses left are 70 + 50 + 10 = 130, which is more than 100, so the expected damage
		// stops at 0.
		assertEquals(0, CraftingManager7x7.getInstance().findMatchingRecipe(grid(3, new int[][] {{0, 0, 3020, 30}, {1, 0, 3020, 50}})).getItemDamage());
		assertNull(CraftingManager7x7.getInstance().findMatchingRecipe(grid(3, new int[][] {{0, 0, 3021, 80}, {1, 2, 3021, 90}})));
	}

	@Test
	void aFuelFileGivesItsBurnTimeThroughAddFuel() throws Exception {
		mod_elnoVik mod = ModTestSupport.load("customFuels/ruby.txt", "3000 | 1600\n3001-2 | 300\n");
		assertEquals(1600, mod.AddFuel(3000));
		// AddAllFuel passes no damage, yet the "3001-2" entry still answers for id 3001. Id 3002
		// appears in no entry and gives 0.
		assertEquals(300, ModLoader.AddAllFuel(3001));
		assertEquals(0, ModLoader.AddAllFuel(3002));
		// Index 1 holds the damage of the second fuel line.
		assertEquals(2, mod_elnoVik.fuelDamages.get(1));
	}

	@Test
	void aSmeltingEntryIsRegistered() throws Exception {
		ModTestSupport.load("customSmeltingRecipes/ruby.txt", "200 | 3000-1\n");
		// The smelting map is keyed by the input id, 200. The output keeps the damage given after
		// '-'.
		assertEquals(3000, ModLoader.smelting.get(200).itemID);
		assertEquals(1, ModLoader.smelting.get(200).getItemDamage());
	}

	@Test
	void aRecipeScriptRunsWhenItsResultIsTaken() throws Exception {
		ModTestSupport.load("customItems/ruby.item", "name = \"ruby\"; id = 3000; maxstack = 64;",
				"customRecipes/ruby.txt", "shapeless | 200 | 3000*9 | player.addToInventory(264, craftingBefore.getStackInSlot(4).stackSize, 0);\n"
						+ "shapeless | 201 | 3000 | player.addToInventory(1, 1, 0);");
		// Both recipes produce 3000, so the two scripts hang off the same result item.
		assertEquals(2, mod_elnoVik.recipes.size());
		World world = new World(64);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		// Slot 4 is the centre of the 3x3 grid. Its five 200s match only the first recipe, whose
		// script reads this stack size.
		grid.setInventorySlotContents(4, new ItemStack(200, 5, 0));
		((ICraftingHandler) Item.itemsList[3000]).onTakenFromCrafting(player, new ItemStack(3000, 9, 0), grid);
		// The script's effect is not checked at once: waitFor polls for up to five seconds.
		assertTrue(ModTestSupport.waitFor(() -> player.inventory.a[0] != null));
		assertEquals(264, player.inventory.a[0].itemID);
		assertEquals(5, player.inventory.a[0].stackSize);
		// The pause gives the script of the unmatched recipe time to act wrongly before slot 1 is
		// checked.
		Thread.sleep(200);
		assertNull(player.inventory.a[1], "the script of a recipe that the grid does not match stays idle");

		// Taking 2 from the stack of 5 in slot 4 leaves 3.
		InventoryFunctions.removeFromInventorySlot(grid, 4, 2);
		assertEquals(3, grid.getStackInSlot(4).stackSize);
		// A 3x3 grid has slots 0 to 8, so slot 9 lies outside it.
		assertDoesNotThrow(() -> InventoryFunctions.removeFromInventorySlot(grid, 9, 1), "a slot past the grid is skipped");
	}
}
