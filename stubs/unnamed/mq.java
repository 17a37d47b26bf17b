/*
 * Stand-in for the host's crafting grid under its short name: width times height slots, read
 * row by row.
 */
package unnamed;

public class mq extends qe {
    public mq(int width, int height) {
        super("crafting", width * height);
    }
}
