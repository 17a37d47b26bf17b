/*
 * Stand-in for the host's item under its readable name; the state and behaviour live in hg.
 */
package unnamed;

public class Item extends hg {
    public Item(int id) {
        super(id);
    }
}
