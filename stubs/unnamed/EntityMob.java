/*
 * Stand-in for the host's monster: a living entity that is hostile.
 */
package unnamed;

public class EntityMob extends EntityLivingBase {
    public EntityMob(World world) {
        super(world);
    }
}
