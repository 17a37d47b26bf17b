/*
 * Stand-in for the host's block with a tile entity: it gets its tile entity when placed and
 * loses it when removed.
 */
package unnamed;

public abstract class BlockContainer extends Block {
    protected BlockContainer(int id, Material material) {
        super(id, material);
    }

    public abstract TileEntity createNewTileEntity();

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        super.onBlockAdded(world, x, y, z);
        world.setBlockTileEntity(x, y, z, createNewTileEntity());
    }

    @Override
    public void breakBlock(World world, int x, int y, int z) {
        super.breakBlock(world, x, y, z);
        world.removeBlockTileEntity(x, y, z);
    }
}
