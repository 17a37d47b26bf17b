/*
 * Stand-in for the host's world generator under its short name: a(...) places one feature.
 */
package unnamed;

import java.util.Random;

public abstract class pg extends WorldGenerator {
    public abstract boolean a(fq world, Random random, int x, int y, int z);

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return a(world, random, x, y, z);
    }
}
