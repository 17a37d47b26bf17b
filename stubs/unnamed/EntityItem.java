/*
 * Stand-in for the host's item entity under its readable name; the state lives in ia.
 */
package unnamed;

public class EntityItem extends ia {
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        setPosition(x, y, z);
        a = stack;
    }
}
