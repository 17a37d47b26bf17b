/*
 * Stand-in for the host's inventory under its short name: c() counts the slots, c_(slot) reads
 * one, a(slot, stack) writes one and a() is the largest stack a slot takes. IInventory extends
 * it and gives these as calls of its readable methods.
 */
package unnamed;

public interface mb {
    int c();

    jm c_(int slot);

    void a(int slot, jm stack);

    int a();
}
