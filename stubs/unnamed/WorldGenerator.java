/*
 * Stand-in for the host's world generator under its readable name: generate places one feature.
 */
package unnamed;

import java.util.Random;

public abstract class WorldGenerator {
    public abstract boolean generate(World world, Random random, int x, int y, int z);
}
