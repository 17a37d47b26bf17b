/*
 * Stand-in for the host's block item: using it on a face places its block there, with the
 * metadata getMetadata gives for the stack's damage.
 */
package unnamed;

public class ItemBlock extends Item {
    public final int blockID;

    public ItemBlock(int id) {
        super(id);
        blockID = id + 256;
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
        int[][] offsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        x += offsets[side][0];
        y += offsets[side][1];
        z += offsets[side][2];
        if (stack.stackSize == 0 || !world.canBlockBePlacedAt(blockID, x, y, z, false, side)) return false;
        if (world.setBlockAndMetadataWithNotify(x, y, z, blockID, getMetadata(stack.getItemDamage()))) stack.stackSize--;
        return true;
    }
}
