/*
 * The stationary block of a custom liquid, registered under id2: when a neighbour changes it
 * turns back into the flowing block, keeping its metadata, so that the liquid flows again.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;

import unnamed.AxisAlignedBB;
import unnamed.World;

public class BlockCustomStationary extends BlockCustomBlock
{
	public BlockCustomStationary(int id, CustomBlockAttributes CBP1, int terrainindex)
	{
		super(id, CBP1, terrainindex);
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		super.onNeighborBlockChange(world, x, y, z, neighborId);
		world.setBlockAndMetadata(x, y, z, CBP.id, world.getBlockMetadata(x, y, z));
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBox(World world, int i, int j, int k)
	{
		return null;
	}
}
