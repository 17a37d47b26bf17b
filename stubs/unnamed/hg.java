/*
 * Stand-in for the host's item under its short name; Item extends it. Ids given to the
 * constructor are shifted past the 256 block ids, and every item puts itself into itemsList (d).
 * Only the vanilla items the mod names exist. The short methods call the readable ones.
 */
package unnamed;

public class hg {
    public static final hg[] d = new hg[32000];
    public static final hg[] itemsList = d;

    public static final hg l = new Item(263 - 256);
    public static final hg C = new Item(280 - 256);
    public static final hg ax = new Item(327 - 256);
    public static final hg bn = new Item(369 - 256);

    public final int shiftedIndex;
    public int maxStackSize = 64;
    public boolean canRepair = true;
    public int iconIndex;
    private int maxDamage;
    private boolean hasSubtypes;
    private String itemName;

    public hg(int id) {
        shiftedIndex = 256 + id;
        d[shiftedIndex] = this;
    }

    public Item setUnlocalizedName(String name) { itemName = name; return (Item) this; }
    public String getUnlocalizedName() { return itemName; }
    public String getUnlocalizedName(ItemStack stack) { return itemName; }
    public Item setIconIndex(int index) { iconIndex = index; return (Item) this; }
    public Item setMaxDamage(int damage) { maxDamage = damage; return (Item) this; }
    public int getMaxDamage() { return maxDamage; }
    public Item setHasSubtypes(boolean subtypes) { hasSubtypes = subtypes; return (Item) this; }
    public int getMetadata(int damage) { return 0; }
    public boolean isRepairable() { return canRepair && maxDamage > 0 && !hasSubtypes; }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) { return false; }
    public float getStrVsBlock(ItemStack stack, Block block) { return 1.0F; }
    public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean onBlockDestroyed(ItemStack stack, int id, int x, int y, int z, EntityLivingBase living) { return false; }
    public int getDamageVsEntity(Entity entity) { return 1; }
    public boolean isFull3D() { return false; }
    public boolean canHarvestBlock(Block block) { return false; }
    public EnumAction getItemUseAction(ItemStack stack) { return EnumAction.NONE; }
    public int getMaxItemUseDuration(ItemStack stack) { return 0; }

    /** Called when the result slot of a crafting grid hands this item to the player. */
    public void onTakenFromCrafting(EntityPlayer player, ItemStack stack, InventoryCrafting craftMatrix) {}

    /** The host's crafting hook: a crafting grid goes on to the form above. */
    public void onTakenFromCrafting(EntityPlayer player, ItemStack stack, IInventory craftMatrix) {
        if (craftMatrix instanceof InventoryCrafting) onTakenFromCrafting(player, stack, (InventoryCrafting) craftMatrix);
    }

    public Item d(int index) { return setIconIndex(index); }
    public Item a(String name) { return setUnlocalizedName(name); }
    public int f() { return getMaxDamage(); }
}
