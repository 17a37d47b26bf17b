/*
 * What the custom blocks do, shared by every block type. Drops and hardness come from the
 * settings at the damage value, and each event runs its script slot for that damage value when
 * the slot holds a script. Doors, trap doors, fence gates, pressure plates and liquids keep their
 * state in the metadata, so they read damage value 0.
 */
package elnovik;

import java.util.Random;

import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.ud;

public class CustomBlockFunctions {

	private static int damage(CustomBlockAttributes CBP, int meta) {
		return CBP.type.matches("door|trapdoor|fencegate|pressureplate|liquid") ? 0 : meta;
	}

	private static void run(String[] scripts, Boolean[] flags, int damage, World world, int x, int y, int z, EntityPlayer player) {
		if (flags[damage]) {
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(scripts[damage], world, x, y, z, player, null, null, null));
		}
	}

	public static void updateTick(CustomBlockAttributes CBP, World world, int x, int y, int z) {
		run(CBP.update, CBP.bupdate, damage(CBP, world.getBlockMetadata(x, y, z)), world, x, y, z, null);
	}

	/** Runs the rightclicked script; the click counts as handled when there is one. */
	public static boolean blockActivated(CustomBlockAttributes CBP, World world, int x, int y, int z, EntityPlayer player) {
		int damage = damage(CBP, world.getBlockMetadata(x, y, z));
		run(CBP.rightclicked, CBP.brightclicked, damage, world, x, y, z, player);
		return CBP.brightclicked[damage];
	}

	public static void onBlockDestroyedByPlayer(CustomBlockAttributes CBP, World world, int x, int y, int z, int meta) {
		run(CBP.destroyed, CBP.bdestroyed, damage(CBP, meta), world, x, y, z, null);
	}

	public static void onNeighborBlockChange(CustomBlockAttributes CBP, World world, int x, int y, int z, int neighborId) {
		run(CBP.neighborchanged, CBP.bneighborchanged, damage(CBP, world.getBlockMetadata(x, y, z)), world, x, y, z, null);
	}

	public static void onBlockClicked(CustomBlockAttributes CBP, World world, int x, int y, int z, EntityPlayer player) {
		run(CBP.clicked, CBP.bclicked, damage(CBP, world.getBlockMetadata(x, y, z)), world, x, y, z, player);
	}

	public static void onBlockAdded(CustomBlockAttributes CBP, World world, int x, int y, int z) {
		run(CBP.added, CBP.badded, damage(CBP, world.getBlockMetadata(x, y, z)), world, x, y, z, null);
	}

	/** Runs activated when the block is switched on and deactivated when it is switched off. */
	public static void onPowerChange(CustomBlockAttributes CBP, World world, int x, int y, int z, boolean on) {
		if (on) run(CBP.activated, CBP.bactivated, 0, world, x, y, z, null);
		else run(CBP.deactivated, CBP.bdeactivated, 0, world, x, y, z, null);
	}

	/**
	 * For a door, trap door or fence gate: when a neighbour that gives power changes, the block
	 * opens with power and closes without it, and the power scripts run on a change.
	 */
	public static void followPower(CustomBlockAttributes CBP, World world, int x, int y, int z, int neighborId, boolean powered) {
		if (neighborId <= 0 || ud.m[neighborId] == null || !ud.m[neighborId].canProvidePower()) return;
		if (isOpen(world, x, y, z) == powered) return;
		setOpen(world, x, y, z, powered);
		onPowerChange(CBP, world, x, y, z, powered);
	}

	public static boolean isOpen(World world, int x, int y, int z) {
		return (world.getBlockMetadata(x, y, z) & 4) != 0;
	}

	public static void setOpen(World world, int x, int y, int z, boolean open) {
		int meta = world.getBlockMetadata(x, y, z);
		world.setBlockMetadataWithNotify(x, y, z, open ? meta | 4 : meta & ~4);
	}

	public static int idDropped(CustomBlockAttributes CBP, int meta, Random random) {
		return CBP.iddropped[damage(CBP, meta)];
	}

	public static int damageDropped(CustomBlockAttributes CBP, int meta) {
		return CBP.damagedropped[damage(CBP, meta)];
	}

	/** A fixed amount, or from quantitydropped up to below quantitydroppedmax when that is set. */
	public static int quantityDropped(CustomBlockAttributes CBP, Random random, int meta) {
		int damage = damage(CBP, meta);
		int min = CBP.quantitydropped[damage];
		int max = CBP.quantitydroppedmax[damage];
		return max == -1 || max <= min ? min : min + random.nextInt(max - min);
	}

	public static float GetHardness(CustomBlockAttributes CBP, int md) {
		return CBP.hardness[damage(CBP, md)];
	}

	/** Runs the crafted script of the stack's damage value, then the scripts of matching recipes. */
	public static void TakenFromCrafting(CustomBlockAttributes CBP, EntityPlayer player, ItemStack ist, IInventory craftMatrix) {
		int damage = damage(CBP, ist.getItemDamage() & 15);
		if (CBP.bcrafted[damage]) {
			ElnoVikFunctions.ReadFunctions(new CSFunctionParam(CBP.crafted[damage], player.bi, null, null, null, player, ist, null, null));
		}
		CustomItemFunctions.TakenFromCrafting(new CustomItemAttributes(), player, ist, craftMatrix);
	}
}
