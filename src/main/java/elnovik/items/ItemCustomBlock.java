/*
 * Places a custom block whose item damage value doubles as the block's metadata, so one block id
 * carries several variants. Each variant gets its own unlocalized name. The crafting hook passes
 * the block's attribute object to the shared block helper.
 */
package elnovik.items;

import elnovik.CustomBlockAttributes;
import elnovik.CustomBlockFunctions;
import elnovik.ICustomBlockOrItem;

import forge.ICraftingHandler;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.InventoryCrafting;
import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemCustomBlock extends ItemBlock implements ICustomBlockOrItem,
		ICraftingHandler {

	private CustomBlockAttributes CBP;

	public ItemCustomBlock(int i, CustomBlockAttributes CBP) {
		super(i);
		this.CBP = CBP;
		// With no durability and with subtypes on, the damage value only tells variants apart and
		// never counts wear.
		this.setMaxDamage(0);
		this.setHasSubtypes(true);

	}

	@Override
	public int getMetadata(int i) {
		return i;
	}

	@Override
	public String getUnlocalizedName(ItemStack itemstack) {
		// The block is looked up by the stack's own id, with the damage value appended. Damage 3
		// on a block named "x" gives "x3".
		return Block.blocksList[itemstack.itemID].getBlockName()
				+ itemstack.getItemDamage();
	}

	@Override
	public void onTakenFromCrafting(EntityPlayer player, ItemStack ist,
			InventoryCrafting craftMatrix) {
		CustomBlockFunctions.TakenFromCrafting(this.CBP, player, ist,
				craftMatrix);
	}

}
