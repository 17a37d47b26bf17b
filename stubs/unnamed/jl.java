/*
 * Stand-in for the host's player inventory (short name): 36 main slots (a), 4 armor slots stored
 * boots first, and the selected hotbar slot (c).
 */
package unnamed;

public class jl {
    public jm[] a = new jm[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int c;
}
