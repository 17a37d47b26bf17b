/*
 * The contents of a custom chest: 27 slots.
 */
package elnovik.tileentities;

import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.TileEntity;
import unnamed.jm;

public class TileEntityCustomChest extends TileEntity implements IInventory {

	/**
	 * The size is fixed at 27 slots, so getSizeInventory returns 27 and any slot outside 0 to 26
	 * throws ArrayIndexOutOfBoundsException. BlockTest expects two joined chests to report 54.
	 */
	private final ItemStack[] chestContents = new ItemStack[27];

	public int getSizeInventory() {
		return chestContents.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return chestContents[slot];
	}

	public void setInventorySlotContents(int slot, jm stack) {
		chestContents[slot] = ItemStack.of(stack);
	}
}
