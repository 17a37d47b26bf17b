/*
 * Stand-in for the host's item stack under its short name; ItemStack extends it. It holds the
 * item id, the count and the damage. The short methods call the readable ones.
 */
package unnamed;

public class jm {
    public int itemID;
    public int stackSize;
    private int itemDamage;

    public jm(int itemID, int stackSize, int itemDamage) {
        this.itemID = itemID;
        this.stackSize = stackSize;
        this.itemDamage = itemDamage;
    }

    public jm(hg item) {
        this(item.shiftedIndex, 1, 0);
    }

    public hg getItem() { return hg.d[itemID]; }
    public int getItemDamage() { return itemDamage; }
    public void setItemDamage(int damage) { itemDamage = damage; }
    public int getMaxDamage() { return getItem() == null ? 0 : getItem().getMaxDamage(); }
    public jm copy() { return new jm(itemID, stackSize, itemDamage); }

    /** Wears the stack: past its last use one item of it breaks and the damage starts over. */
    public void damageItem(int amount, hk player) {
        if (getMaxDamage() <= 0) return;
        itemDamage += amount;
        if (itemDamage > getMaxDamage()) {
            stackSize--;
            itemDamage = 0;
        }
    }

    public hg a() { return getItem(); }
    public int g() { return getItemDamage(); }
    public int h() { return getItemDamage(); }
    public int i() { return getMaxDamage(); }
    public jm j() { return copy(); }
    public void a(int amount, hk player) { damageItem(amount, player); }
}
