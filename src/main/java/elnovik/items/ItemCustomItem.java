/*
 * Base custom item built from an attribute set; the door item extends it. Mining speed, harvest
 * checks, block use, hits and block breaking all go to the shared item helper, using harvest and
 * efficiency lists built once in the constructor. A "grenade" type spawns a thrown grenade entity
 * on right-click. The block flag turns right-click into a long held block action.
 */
package elnovik.items;

import elnovik.CustomEfficiencyBlocks;
import elnovik.CustomHarvestBlocks;
import elnovik.CustomItemAttributes;
import elnovik.CustomItemFunctions;
import elnovik.ICustomBlockOrItem;
import elnovik.entities.EntityCustomGrenade;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityLivingBase;
import unnamed.EntityPlayer;
import unnamed.EnumAction;
import unnamed.InventoryCrafting;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemCustomItem extends Item implements ITextureProvider,
		ICustomBlockOrItem, ICraftingHandler {
	private CustomHarvestBlocks chb;
	private CustomEfficiencyBlocks ceb;
	private float efficiencyOnProperMaterial;
	private int damageVsEntity;
	protected World worldObj;
	protected CustomItemAttributes CIP;

	public ItemCustomItem(CustomItemAttributes CIP1) {

		super(CIP1.id);
		this.setUnlocalizedName(CIP1.name);
		this.CIP = CIP1;
		this.maxStackSize = this.CIP.maxstack;
		// As in the food item, maxuses 1 gives a max damage of 0, which makes right-click use up
		// stack items rather than durability.
		this.setMaxDamage(this.CIP.maxuses - 1);
		this.damageVsEntity = this.CIP.damage;
		this.efficiencyOnProperMaterial = this.CIP.efficiency;
		if (!this.CIP.repairable) {
			this.canRepair = false;
		}
		if (this.CIP.efficiencyblocks != null) {
			this.ceb = CustomItemFunctions
					.getEfficiencyBlocks(this.CIP.efficiencyblocks);
		}
		if (this.CIP.harvestblocks != null) {
			this.chb = CustomItemFunctions
					.getHarvestBlocks(this.CIP.harvestblocks);
		}

	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// Each grenade takes one durability point, or one stack item when max damage is 0. The
		// entity gets this item's index, the fuse time, the throw force and the attribute set.
		if (this.CIP.type.equals("grenade")) {
			if (this.getMaxDamage() > 0) {
				itemstack.damageItem(1, entityplayer);
				if (!world.isRemote) world.spawnEntityInWorld(new EntityCustomGrenade(world,
						this.shiftedIndex, entityplayer, this.CIP.grenadetime,
						this.CIP.grenadethrowforce, this.CIP));
			} else if (this.getMaxDamage() == 0) {
				itemstack.stackSize--;
				if (!world.isRemote) world.spawnEntityInWorld(new EntityCustomGrenade(world,
						this.shiftedIndex, entityplayer, this.CIP.grenadetime,
						this.CIP.grenadethrowforce, this.CIP));

			}
		}
		// This check is separate from the grenade branch, so an item with both settings throws a
		// grenade and also starts blocking.
		if (this.CIP.block) {
			entityplayer.setItemInUse(itemstack,
					this.getMaxItemUseDuration(itemstack));
		}
		return itemstack;
	}

	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer,
			World world, int i, int j, int k, int l) {
		CustomItemFunctions.onItemUse(this.CIP, itemstack, entityplayer, world,
				i, j, k, l);
		// The helper's result is ignored; false is returned whatever it did.
		return false;
	}

	@Override
	public float getStrVsBlock(ItemStack itemstack, Block block) {
		return CustomItemFunctions.getStrVsBlock(itemstack, block, this.ceb,
				this.efficiencyOnProperMaterial);
	}

	@Override
	public boolean hitEntity(ItemStack itemstack, EntityLivingBase entityliving,
			EntityLivingBase entityliving1) {
		CustomItemFunctions.hitEntity(this.CIP, itemstack, entityliving,
				entityliving1);

		return false;
	}

	@Override
	public boolean onBlockDestroyed(ItemStack itemstack, int i, int j, int k,
			int l, EntityLivingBase entityliving) {
		CustomItemFunctions.onBlockDestroyed(this.CIP, itemstack, i, j, k, l,
				entityliving);
		return false;
	}

	@Override
	public int getDamageVsEntity(Entity entity) {
		return this.damageVsEntity;
	}

	@Override
	public boolean isFull3D() {
		return true;
	}

	@Override
	public boolean canHarvestBlock(Block block) {
		// The helper is called twice: once for console output, together with the harvest list size
		// when a list exists, and once for the return value.
		System.out.println(CustomItemFunctions.canHarvestBlock(block, this.chb));
		if (this.chb != null) {
			System.out.println(this.chb.harvestBlocks.size());
		}
		return CustomItemFunctions.canHarvestBlock(block, this.chb);

	}

	@Override
	public EnumAction getItemUseAction(ItemStack itemstack) {
		if (this.CIP.block) {
			return EnumAction.BLOCK;
		}
		return EnumAction.NONE;
	}

	@Override
	public int getMaxItemUseDuration(ItemStack itemstack) {
		if (this.CIP.block) {
			// 72000 keeps the block action going for as long as the button is held in practice.
			// Without the block flag, the duration is 0 and the action is NONE.
			return 72000;
		}
		return 0;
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
