/*
 * Builds a food item from an attribute set. It also works as a tool or weapon: efficiency,
 * harvestable blocks, entity damage and use hooks all go through the shared item helper. Eating
 * first runs the helper's eaten hook, then wears the item or shrinks the stack, adds food stats,
 * and may add a potion effect. The potion settings and the always-edible flag only change through
 * setPotionEffect and setAlwaysEdible. Those calls return this so they can be chained after
 * construction.
 */
package elnovik.items;

import elnovik.CustomEfficiencyBlocks;
import elnovik.CustomHarvestBlocks;
import elnovik.CustomItemAttributes;
import elnovik.CustomItemFunctions;
import elnovik.ICustomBlockOrItem;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityLivingBase;
import unnamed.EntityPlayer;
import unnamed.EnumAction;
import unnamed.InventoryCrafting;
import unnamed.Item;
import unnamed.ItemFood;
import unnamed.ItemStack;
import unnamed.PotionEffect;
import unnamed.World;

public class ItemCustomFood extends ItemFood implements ITextureProvider,
		ICustomBlockOrItem, ICraftingHandler {
	private CustomHarvestBlocks chb;
	private CustomEfficiencyBlocks ceb;
	private float efficiencyOnProperMaterial;
	private int damageVsEntity;
	protected World worldObj;
	protected CustomItemAttributes CIP;
	private final float saturationModifier;
	private final boolean isWolfsFavoriteMeat;
	private boolean alwaysEdible;
	private int potionId;
	private int potionDuration;
	private int potionAmplifier;
	private float potionEffectProbability;

	public ItemCustomFood(CustomItemAttributes CIP1) {

		// The heal amount and saturation go to the superclass, and the fixed false there matches
		// isWolfsFavoriteMeat below.
		super(CIP1.id, CIP1.healamount, CIP1.saturation, false);// never wolfs
																// meat
		this.CIP = CIP1;
		this.maxStackSize = this.CIP.maxstack;
		this.saturationModifier = this.CIP.saturation;
		this.isWolfsFavoriteMeat = false;
		// maxuses 1 gives a max damage of 0, so each bite removes one from the stack. maxuses 5
		// gives 4, so each bite adds one damage instead.
		this.setMaxDamage(this.CIP.maxuses - 1);
		this.damageVsEntity = this.CIP.damage;
		if (!this.CIP.repairable) {
			this.canRepair = false;
		}
		this.efficiencyOnProperMaterial = this.CIP.efficiency;
		// When the attributes leave these lists null, ceb and chb stay null and are passed to the
		// helper as null.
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
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer,
			World world, int i, int j, int k, int l) {
		CustomItemFunctions.onItemUse(this.CIP, itemstack, entityplayer, world,
				i, j, k, l);
		// The helper's result is ignored; false is returned whatever it did.
		return false;
	}

	@Override
	public int getHealAmount() {
		return this.CIP.healamount;
	}

	@Override
	public boolean isWolfsFavoriteMeat() {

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
		return false;
	}

	@Override
	public boolean canHarvestBlock(Block block) {
		return CustomItemFunctions.canHarvestBlock(block, this.chb);
	}

	@Override
	public ItemStack onFoodEaten(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		CustomItemFunctions.onFoodEaten(this.CIP, itemstack, world,
				entityplayer);

		// A max damage below zero, from maxuses 0, matches neither branch, so the stack is left as
		// it is.
		if (this.getMaxDamage() > 0) {
			itemstack.damageItem(1, entityplayer);
		} else if (this.getMaxDamage() == 0) {
			itemstack.stackSize--;
		}

		entityplayer.getFoodStats().addStats(this);
		// No effect is rolled on the client side or when no potion id was set. A probability of
		// 0.25 adds the effect on about a quarter of bites.
		if (!world.isRemote && this.potionId > 0) {
			if (world.rand.nextFloat() < this.potionEffectProbability) {
				entityplayer
						.addPotionEffect(new PotionEffect(this.potionId,
								this.potionDuration * 20, this.potionAmplifier));
			}
		}

		return itemstack;
	}

	@Override
	public int getMaxItemUseDuration(ItemStack itemstack) {
		return 32;
	}

	@Override
	public EnumAction getItemUseAction(ItemStack itemstack) {
		return EnumAction.EAT;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// Eating only starts when the player can eat, or when setAlwaysEdible was called. It then
		// lasts the 32 uses from getMaxItemUseDuration.
		if (entityplayer.canEat(this.alwaysEdible)) {
			entityplayer.setItemInUse(itemstack,
					this.getMaxItemUseDuration(itemstack));
		}
		return itemstack;
	}

	@Override
	public float getSaturationModifier() {
		return this.saturationModifier;
	}

	public ItemFood setPotionEffect(int i, int j, int k, float f) {
		this.potionId = i;
		this.potionDuration = j;
		this.potionAmplifier = k;
		this.potionEffectProbability = f;
		return this;
	}

	public ItemFood setAlwaysEdible() {
		this.alwaysEdible = true;
		return this;
	}

	@Override
	public Item setUnlocalizedName(String s) {
		return super.setUnlocalizedName(s);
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
