/*
 * A custom door, two blocks high: metadata bit 8 marks the upper half and bit 4 an open door.
 * Right-click opens and closes both halves unless redstoneonly is set, and power opens it,
 * running activated, while losing it closes it, running deactivated. A half whose other half is
 * gone is removed. The lower half shows the bottom texture.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.CustomBlockFunctions;

import unnamed.EntityPlayer;
import unnamed.World;

public class BlockCustomDoor extends BlockCustomBlock
{
	private int bottomTextureIndex;

	public BlockCustomDoor(CustomBlockAttributes CBP1, int terrainindex, int bottomterrainindex)
	{
		super(CBP1, terrainindex);
		bottomTextureIndex = bottomterrainindex;
	}

	@Override
	public int getTextureIndex(int side, int meta)
	{
		return (meta & 8) != 0 ? blockIndexInTexture : bottomTextureIndex;
	}

	private void setOpen(World world, int x, int y, int z, boolean open)
	{
		CustomBlockFunctions.setOpen(world, x, y, z, open);
		if (world.getBlockId(x, y + 1, z) == blockID)
			CustomBlockFunctions.setOpen(world, x, y + 1, z, open);
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityplayer)
	{
		boolean handled = super.onBlockActivated(world, x, y, z, entityplayer);
		if (CBP.redstoneonly)
			return handled;
		if ((world.getBlockMetadata(x, y, z) & 8) != 0)
			y--;
		setOpen(world, x, y, z, !CustomBlockFunctions.isOpen(world, x, y, z));
		return true;
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		super.onNeighborBlockChange(world, x, y, z, neighborId);
		if ((world.getBlockMetadata(x, y, z) & 8) != 0)
		{
			if (world.getBlockId(x, y - 1, z) != blockID)
				world.setBlockWithNotify(x, y, z, 0);
			return;
		}
		if (world.getBlockId(x, y + 1, z) != blockID)
		{
			world.setBlockWithNotify(x, y, z, 0);
			return;
		}
		boolean powered = world.isBlockIndirectlyGettingPowered(x, y, z) || world.isBlockIndirectlyGettingPowered(x, y + 1, z);
		boolean open = CustomBlockFunctions.isOpen(world, x, y, z);
		CustomBlockFunctions.followPower(CBP, world, x, y, z, neighborId, powered);
		if (open != CustomBlockFunctions.isOpen(world, x, y, z))
			CustomBlockFunctions.setOpen(world, x, y + 1, z, !open);
	}

	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z)
	{
		return y < 127 && world.isBlockNormalCube(x, y - 1, z) && super.canPlaceBlockAt(world, x, y, z)
				&& super.canPlaceBlockAt(world, x, y + 1, z);
	}
}
