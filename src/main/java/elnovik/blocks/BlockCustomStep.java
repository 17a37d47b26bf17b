/*
 * A custom slab. A slab placed on a slab of the same block and damage value turns the two into
 * the double slab its settings name (doubleslabid, doubleslabdamage), when they name one.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;

import unnamed.World;

public class BlockCustomStep extends BlockCustomBlockSubtype
{
	public BlockCustomStep(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z)
	{
		super.onBlockAdded(world, x, y, z);
		int meta = world.getBlockMetadata(x, y, z);
		if (CBP.doubleslabid[meta] != 0 && world.getBlockId(x, y - 1, z) == blockID && world.getBlockMetadata(x, y - 1, z) == meta)
		{
			world.setBlockWithNotify(x, y, z, 0);
			world.setBlockAndMetadataWithNotify(x, y - 1, z, CBP.doubleslabid[meta], CBP.doubleslabdamage[meta]);
		}
	}
}
