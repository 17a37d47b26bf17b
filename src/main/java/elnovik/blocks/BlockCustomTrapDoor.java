/*
 * A custom trap door. Right-click opens and closes it unless redstoneonly is set, and power from
 * a neighbour opens it, running activated, while losing it closes it, running deactivated.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.CustomBlockFunctions;

import unnamed.EntityPlayer;
import unnamed.World;

public class BlockCustomTrapDoor extends BlockCustomBlock
{
	public BlockCustomTrapDoor(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityplayer)
	{
		boolean handled = super.onBlockActivated(world, x, y, z, entityplayer);
		if (CBP.redstoneonly)
			return handled;
		CustomBlockFunctions.setOpen(world, x, y, z, !CustomBlockFunctions.isOpen(world, x, y, z));
		return true;
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		super.onNeighborBlockChange(world, x, y, z, neighborId);
		CustomBlockFunctions.followPower(CBP, world, x, y, z, neighborId, world.isBlockIndirectlyGettingPowered(x, y, z));
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}
}
