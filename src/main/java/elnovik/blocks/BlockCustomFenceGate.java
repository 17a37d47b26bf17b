/*
 * A custom fence gate: it opens and closes like a trap door, and an open gate lets entities
 * through.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.CustomBlockFunctions;

import unnamed.AxisAlignedBB;
import unnamed.World;

public class BlockCustomFenceGate extends BlockCustomTrapDoor
{
	public BlockCustomFenceGate(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBox(World world, int i, int j, int k)
	{
		if (CustomBlockFunctions.isOpen(world, i, j, k))
			return null;
		return super.getCollisionBoundingBox(world, i, j, k);
	}
}
