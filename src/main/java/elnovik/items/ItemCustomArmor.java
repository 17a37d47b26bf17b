/*
 * Wraps one set of custom item attributes as a wearable armor piece. The id, material, armor slot,
 * durability, name and repairability are all read from that object once, in the constructor. The
 * crafting hook passes the same attributes on to the shared item helper.
 */
package elnovik.items;

import elnovik.CustomItemAttributes;
import elnovik.CustomItemFunctions;
import elnovik.ICustomBlockOrItem;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.EntityPlayer;
import unnamed.InventoryCrafting;
import unnamed.ItemArmor;
import unnamed.ItemStack;

public class ItemCustomArmor extends ItemArmor implements ITextureProvider, ICustomBlockOrItem,
		ICraftingHandler {

	CustomItemAttributes CIP;

	/**
	 * renderIndex goes to the superclass unchanged. Every other setting comes from CIP, so CIP
	 * must be non-null and fully filled in before construction.
	 */
	public ItemCustomArmor(int renderIndex, CustomItemAttributes CIP) {
		super(CIP.id, CIP.armormaterial, renderIndex, CIP.armortype);
		this.CIP = CIP;
		this.setMaxDamage(this.CIP.maxuses);
		this.maxStackSize = 1;
		this.setUnlocalizedName(this.CIP.name);
		if (!this.CIP.repairable) {
			// Only a non-repairable attribute set changes anything here. Repairable armor keeps
			// the superclass default.
			this.canRepair = false;
		}
	}

	@Override
	public String getTextureFile() {
		return this.CIP.iconfile;
	}

	@Override
	public void onTakenFromCrafting(EntityPlayer player, ItemStack ist,
			InventoryCrafting craftMatrix) {
		CustomItemFunctions.TakenFromCrafting(this.CIP, player, ist,
				craftMatrix);
	}
}
