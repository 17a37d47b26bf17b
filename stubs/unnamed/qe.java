/*
 * Stand-in for the host's plain named inventory (short name) of a given number of slots.
 */
package unnamed;

public class qe implements IInventory {
    public final String name;
    private final jm[] stacks;

    public qe(String name, int size) {
        this.name = name;
        this.stacks = new jm[size];
    }

    public int getSizeInventory() { return stacks.length; }
    public jm getStackInSlot(int slot) { return stacks[slot]; }
    public void setInventorySlotContents(int slot, jm stack) { stacks[slot] = stack; }
}
