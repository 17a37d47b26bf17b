/*
 * Stand-in for the host's animal: a living entity that is not hostile.
 */
package unnamed;

public class EntityAnimal extends EntityLivingBase {
    public EntityAnimal(World world) {
        super(world);
    }
}
