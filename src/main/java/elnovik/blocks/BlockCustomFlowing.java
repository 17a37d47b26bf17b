/*
 * The flowing block of a custom liquid. Its metadata is the distance from a source (0 is the
 * source). Every flowspeed ticks it flows down, or sideways up to a distance of 7 (over liquid
 * only from a source), and takes the distance of its nearest neighbour; cut off from every
 * source it dries up, and with infinitesource two neighbouring sources over solid ground make
 * a new one. When it no longer spreads it turns into the liquid's stationary block (id2).
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.World;

public class BlockCustomFlowing extends BlockCustomBlock
{
	private static final int[][] SIDES = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};

	public BlockCustomFlowing(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}

	private int level(World world, int x, int y, int z)
	{
		int id = world.getBlockId(x, y, z);
		return id == CBP.id || id == CBP.id2 ? world.getBlockMetadata(x, y, z) : -1;
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z)
	{
		super.onBlockAdded(world, x, y, z);
		world.scheduleBlockUpdate(x, y, z, blockID, CBP.flowspeed);
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random)
	{
		super.updateTick(world, x, y, z, random);
		int meta = world.getBlockMetadata(x, y, z);
		if (meta > 0)
		{
			int nearest = 8;
			int sources = 0;
			for (int[] s : SIDES)
			{
				int l = level(world, x + s[0], y, z + s[1]);
				if (l >= 0)
					nearest = Math.min(nearest, l);
				if (l == 0)
					sources++;
			}
			int next = level(world, x, y + 1, z) >= 0 ? 1 : nearest + 1;
			if (CBP.infinitesource && sources >= 2 && world.isSolidBlock(x, y - 1, z))
				next = 0;
			if (next > 7)
			{
				world.setBlockWithNotify(x, y, z, 0);
				return;
			}
			if (next != meta)
				world.setBlockMetadataWithNotify(x, y, z, meta = next);
		}
		boolean spread = false;
		if (world.isAirBlock(x, y - 1, z))
			spread = world.setBlockAndMetadataWithNotify(x, y - 1, z, blockID, 1);
		else if (meta < 7 && (meta == 0 || level(world, x, y - 1, z) < 0))
		{
			for (int[] s : SIDES)
			{
				if (world.isAirBlock(x + s[0], y, z + s[1]))
					spread |= world.setBlockAndMetadataWithNotify(x + s[0], y, z + s[1], blockID, meta + 1);
			}
		}
		if (!spread)
			world.setBlockAndMetadata(x, y, z, CBP.id2, meta);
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
