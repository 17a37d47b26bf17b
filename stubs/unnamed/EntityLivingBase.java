/*
 * Stand-in for the host's living entity under its readable name; the state lives in lx.
 */
package unnamed;

public class EntityLivingBase extends lx {
    public EntityLivingBase(fq world) {
        super(world);
    }
}
