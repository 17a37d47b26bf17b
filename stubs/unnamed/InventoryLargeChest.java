/*
 * Stand-in for the host's double chest: the slots of the first half, then those of the second.
 */
package unnamed;

public class InventoryLargeChest implements IInventory {
    public final String name;
    private final IInventory first;
    private final IInventory second;

    public InventoryLargeChest(String name, IInventory first, IInventory second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }

    public int getSizeInventory() { return first.getSizeInventory() + second.getSizeInventory(); }

    public jm getStackInSlot(int slot) {
        int size = first.getSizeInventory();
        return slot < size ? first.getStackInSlot(slot) : second.getStackInSlot(slot - size);
    }

    public void setInventorySlotContents(int slot, jm stack) {
        int size = first.getSizeInventory();
        if (slot < size) first.setInventorySlotContents(slot, stack); else second.setInventorySlotContents(slot - size, stack);
    }
}
