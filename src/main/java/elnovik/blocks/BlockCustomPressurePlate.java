/*
 * A custom pressure plate. It is pressed (metadata 1) while an entity that pressureplatetrigger
 * names stands on it, and then gives power to its neighbours. activated runs when it is pressed
 * and deactivated when it is let go.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.CustomBlockFunctions;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.EntityAnimal;
import unnamed.EntityMob;
import unnamed.IBlockAccess;
import unnamed.World;
import unnamed.hk;
import unnamed.ia;
import unnamed.lx;
import unnamed.se;

public class BlockCustomPressurePlate extends BlockCustomBlock
{
	public BlockCustomPressurePlate(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}

	/** "all", a kind (player, monster, animal, creature, item), or "no" and a kind for all others. */
	public static boolean triggers(String trigger, se entity)
	{
		boolean not = trigger.startsWith("no");
		String kind = not ? trigger.substring(2) : trigger;
		Class type = kind.equals("player") ? hk.class : kind.equals("monster") ? EntityMob.class
				: kind.equals("animal") ? EntityAnimal.class : kind.equals("creature") ? lx.class
				: kind.equals("item") ? ia.class : se.class;
		return type.isInstance(entity) != not;
	}

	private void setPressed(World world, int x, int y, int z)
	{
		boolean pressed = false;
		for (se entity : world.getEntitiesWithinAABB(se.class, AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 0.25D, z + 1)))
		{
			pressed |= triggers(CBP.pressureplatetrigger, entity);
		}
		boolean was = world.getBlockMetadata(x, y, z) == 1;
		if (pressed == was)
			return;
		world.setBlockMetadataWithNotify(x, y, z, pressed ? 1 : 0);
		world.notifyBlocksOfNeighborChange(x, y - 1, z, blockID);
		CustomBlockFunctions.onPowerChange(CBP, world, x, y, z, pressed);
		if (pressed)
			world.scheduleBlockUpdate(x, y, z, blockID, getTickRate());
	}

	@Override
	public void onEntityCollidedWithBlock(World world, int x, int y, int z, se entity)
	{
		if (world.getBlockMetadata(x, y, z) == 0)
			setPressed(world, x, y, z);
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random)
	{
		super.updateTick(world, x, y, z, random);
		if (world.getBlockMetadata(x, y, z) == 1)
			setPressed(world, x, y, z);
	}

	@Override
	public boolean isPoweringTo(IBlockAccess world, int x, int y, int z, int side)
	{
		return world.getBlockMetadata(x, y, z) == 1;
	}

	@Override
	public boolean canProvidePower()
	{
		return true;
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
