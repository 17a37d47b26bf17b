/*
 * Stand-in for the host's crafting grid under its readable name.
 */
package unnamed;

public class InventoryCrafting extends mq {
    public InventoryCrafting(int width, int height) {
        super(width, height);
    }
}
