/*
 * Stand-in for the host's inventory under its readable name.
 */
package unnamed;

public interface IInventory extends mb {
    int getSizeInventory();

    jm getStackInSlot(int slot);

    void setInventorySlotContents(int slot, jm stack);

    /**
     * Fixed at 64 here; the game's interface declares it abstract.
     */
    default int getInventoryStackLimit() { return 64; }

    default int c() { return getSizeInventory(); }

    default jm c_(int slot) { return getStackInSlot(slot); }

    default void a(int slot, jm stack) { setInventorySlotContents(slot, stack); }

    default int a() { return getInventoryStackLimit(); }
}
