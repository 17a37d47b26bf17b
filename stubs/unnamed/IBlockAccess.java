/*
 * Stand-in for the host's read access to the blocks of a world.
 */
package unnamed;

public interface IBlockAccess {
    int getBlockId(int x, int y, int z);

    int getBlockMetadata(int x, int y, int z);
}
