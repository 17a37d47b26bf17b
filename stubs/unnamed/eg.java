/*
 * Stand-in for the host's recipe (short name): a(grid) tells whether it matches, b(grid) gives
 * the result.
 */
package unnamed;

public interface eg {
    boolean a(mq grid);

    jm b(mq grid);
}
