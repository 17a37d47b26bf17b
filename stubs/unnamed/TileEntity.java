/*
 * Stand-in for the host's tile entity: data kept at one block position.
 */
package unnamed;

public class TileEntity {
    public World worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;
}
