/*
 * Stand-in for the host's player on the server.
 */
package unnamed;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String username) {
        super(world, username);
    }
}
