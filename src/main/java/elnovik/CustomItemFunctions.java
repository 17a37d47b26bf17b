/*
 * Turns an item's config text into block lists and runs its event scripts. getEfficiencyBlocks and
 * getHarvestBlocks parse comma lists into CustomEfficiencyBlocks and CustomHarvestBlocks, which
 * getStrVsBlock and canHarvestBlock then query for each block. Each event hook runs one script
 * field of CustomItemAttributes through ElnoVikFunctions.ReadFunctions when that field is set.
 * TakenFromCrafting also runs the script of every custom recipe that matches the grid.
 */
package elnovik;

import java.util.Arrays;

import unnamed.eg;
import unnamed.fq;
import unnamed.hk;
import unnamed.jm;
import unnamed.ls;
import unnamed.lx;
import unnamed.mb;
import unnamed.mod_elnoVik;
import unnamed.mq;
import unnamed.qe;
import unnamed.ud;

public class CustomItemFunctions {

	/**
	 * Tokens are compared exactly, with no trimming, so "axe, shovel" leaves " shovel" unmatched.
	 * Group words append whole arrays, so repeating a group adds duplicates, which getStrVsBlock
	 * tolerates.
	 */
	public static CustomEfficiencyBlocks getEfficiencyBlocks(String effblocks) {
		CustomEfficiencyBlocks ceb = new CustomEfficiencyBlocks();
		for (String efficiencyBlock : effblocks.split("\\,")) {
			if (efficiencyBlock.equals("all")) {
				ceb.efficiencyOnAllBlocks = true;
			}
			else if (efficiencyBlock.equals("none")) {
				ceb.efficiencyOnNoneBlocks = true;
			}
			else if (efficiencyBlock.equals("axe")) {
				ceb.efficiencyBlocks.addAll(Arrays.asList(ElnoVikConsts.efficiencyBlocksAxe));
			}
			else if (efficiencyBlock.equals("pickaxe")) {
				ceb.efficiencyBlocks.addAll(Arrays.asList(ElnoVikConsts.efficiencyBlocksPickaxe));
			}
			else if (efficiencyBlock.equals("shovel")) {
				ceb.efficiencyBlocks.addAll(Arrays.asList(ElnoVikConsts.efficiencyBlocksShovel));
			}
			else if (efficiencyBlock.matches("\\d+")) {
				ceb.efficiencyBlocks.add(ud.m[Integer.parseInt(efficiencyBlock)]);
			}
		}
		return ceb;
	}

	public static CustomHarvestBlocks getHarvestBlocks(String harvblocks) {
		CustomHarvestBlocks chb = new CustomHarvestBlocks();
		for (String harvestBlock : harvblocks.split("\\,")) {
			if (harvestBlock.equals("all")) {
				chb.harvestAllBlocks = true;
			}
			else if (harvestBlock.equals("pickaxewood")) {
				// "pickaxewood" only sets harvestRock; the stone, iron and diamond words also add
				// their arrays.
				chb.harvestRock = true;
			}
			else if (harvestBlock.equals("pickaxestone")) {
				chb.harvestRock = true;
				chb.harvestBlocks.addAll(Arrays.asList(ElnoVikConsts.harvestBlocksPickaxeStone));
			}
			else if (harvestBlock.equals("pickaxeiron")) {
				chb.harvestRock = true;
				chb.harvestBlocks.addAll(Arrays.asList(ElnoVikConsts.harvestBlocksPickaxeIron));
			}
			else if (harvestBlock.equals("pickaxediamond")) {
				chb.harvestRock = true;
				chb.harvestBlocks.addAll(Arrays.asList(ElnoVikConsts.harvestBlocksPickaxeDiamond));
			}
			else if (harvestBlock.matches("\\d+")) {
				chb.harvestBlocks.add(ud.m[Integer.parseInt(harvestBlock)]);
			}
		}
		return chb;
	}

	/**
	 * Checks in order: the all flag, then identity against the listed entries, then, for
	 * harvestRock, whether the block's cb is ls.e or ls.f. Those are the materials getMaterial
	 * gives for "rock" and "iron".
	 */
	public static boolean canHarvestBlock(ud block, CustomHarvestBlocks chb) {
		if (chb.harvestAllBlocks == true) { 
			return true; 
		}
		for (ud block2 : (ud[]) chb.harvestBlocks.toArray(new ud[0])) {
			if (block2 == block) { 
				return true; 
			}
		}
		if (chb.harvestRock == true) {
			if (block.blockMaterial == ls.e) { return true; }
			else if (block.blockMaterial == ls.f) { return true; }
		}
		return false;
	}

	/**
	 * "all" wins over "none" because it is tested first. A listed block gets efficiency and any
	 * other block gets 1.0F.
	 */
	public static float getStrVsBlock(jm itemstack, ud block, CustomEfficiencyBlocks ceb, float efficiency) {
		if (ceb.efficiencyOnAllBlocks) { return efficiency; }
		if (ceb.efficiencyOnNoneBlocks) { return 1.0F; }
		ud[] blocksEffectiveAgainstArr = (ud[]) ceb.efficiencyBlocks.toArray(new ud[0]);
		if (blocksEffectiveAgainstArr.length > 0) {
			for (int i = 0; i < blocksEffectiveAgainstArr.length; i++) {
				if (blocksEffectiveAgainstArr[i] == block) { return efficiency; }
			}
		}
		return 1.0F;

	}

	public static void onBlockDestroyed(CustomItemAttributes attributes, jm itemstack, int i, int j, int k, int l, lx entityliving) {
		// Scripts run only when the living entity is an hk, whose bi field supplies the world that
		// is passed on.
		if (attributes.blockdestroyed != null && entityliving instanceof hk) {
			hk entityplayer = (hk)entityliving;
			fq world = entityplayer.bi;
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(attributes.blockdestroyed, world, null, null, null, entityplayer, itemstack, entityliving, null));
		}
	}

	public static void onFoodEaten(CustomItemAttributes attributes, jm itemstack, fq world, hk entityplayer) {
		if (attributes.eaten != null) {
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(attributes.eaten, world, null, null, null, entityplayer, itemstack, null, null));
		}
	}

	public static void hitEntity(CustomItemAttributes attributes, jm itemstack, lx target, lx attacker) {
		if (attributes.hitmob != null && attacker instanceof hk) {
			hk entityplayer = (hk)attacker;
			fq world = entityplayer.bi;
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(attributes.hitmob, world, null, null, null, entityplayer, itemstack, target, null));
		}

	}

	public static void onItemUse(CustomItemAttributes attributes, jm itemstack, hk entityplayer, fq world, int i, int j, int k, int l) {
		if (attributes.rightclick != null) {
			// The only hook here that passes the clicked coordinates and l on to the script.
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(attributes.rightclick, world, i, j, k, entityplayer, itemstack, null, l));
		}

	}

	public static void TakenFromCrafting(CustomItemAttributes attributes, hk entityplayer, jm itemstack, mb inventory) {
		// Blank text is skipped here as well as in parse.
		if (attributes.crafted != null && !attributes.crafted.trim().isEmpty()) {
			fq world = entityplayer.bi;
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(attributes.crafted, world, null, null, null, entityplayer, null, null, null));
		}
		
		
		// Every recipe that accepts the grid runs, not just the first. Each gets its own snapshot
		// along with the live inventory.
		for (int ii = 0; ii < mod_elnoVik.recipes.size(); ii++) {
			CSRecipe csrecipe = (CSRecipe) mod_elnoVik.recipes.get(ii);
			eg irecipe = csrecipe.recipe;
			if (!irecipe.a((mq)inventory)) { continue; }
			// snapshot of the crafting grid before the result was taken
			qe craftingBefore = new qe("crafting before", inventory.c());
			for (int ij = 0; ij < craftingBefore.c(); ij++) {
				if (inventory.c_(ij) !=  null) {
					craftingBefore.a(ij, inventory.c_(ij).j());
				} else {
					craftingBefore.a(ij, null);
				}
			}
			
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(csrecipe.function, entityplayer.bi, null, null, null, entityplayer, null, null, null, craftingBefore, inventory));
		}
		

	}

}
