/*
 * Stand-in for the host's item stack under its readable name; the state lives in jm.
 */
package unnamed;

public class ItemStack extends jm {
    public ItemStack(int itemID, int stackSize, int itemDamage) {
        super(itemID, stackSize, itemDamage);
    }

    /** The stack itself when it is already an ItemStack, else an ItemStack holding the same. */
    public static ItemStack of(jm stack) {
        if (stack == null || stack instanceof ItemStack) return (ItemStack) stack;
        return new ItemStack(stack.itemID, stack.stackSize, stack.getItemDamage());
    }
}
