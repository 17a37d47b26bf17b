/*
 * Stand-in for the host's player under its readable name; the state lives in hk.
 */
package unnamed;

public class EntityPlayer extends hk {
    public EntityPlayer(World world, String username) {
        super(world, username);
    }
}
