/*
 * Adds optional gravity to a subtype block. CBP.gravity "true" makes it fall, "reverse" makes it
 * rise, and any other value leaves it in place. Placement, neighbour changes and ticks all lead to
 * tryToFall. That method either spawns a falling-block entity that carries the metadata, or moves
 * the block directly when fallInstantly is set or the nearby chunks are not loaded. canFallBelow
 * decides which cells the block may pass through.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.ICustomBlockOrItem;
import elnovik.entities.EntityCustomFallingBlock;

import forge.ITextureProvider;

import java.util.Random;

import unnamed.Block;
import unnamed.Material;
import unnamed.World;

public class BlockCustomBlockNormal extends BlockCustomBlockSubtype implements ITextureProvider, ICustomBlockOrItem
{

	public BlockCustomBlockNormal(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
		// Random ticks are on for every gravity value except "false", including values that cause
		// no movement.
		if (!CBP1.gravity.equals("false"))
			setTickRandomly(true);
	}

	//HANDLE FALLING
	@Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);
        
        if (CBP.gravity.equals("true") || CBP.gravity.equals("reverse"))
        {
            // The scheduled update reaches updateTick, which runs tryToFall.
            world.scheduleBlockUpdate(x, y, z, blockID, getTickRate());
        }
    }
	
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId){
		super.onNeighborBlockChange(world, x, y, z, neighborId);
		
		if (CBP.gravity.equals("true") || CBP.gravity.equals("reverse"))
	    {
			world.scheduleBlockUpdate(x, y, z, blockID, getTickRate());
	    }
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random){
		super.updateTick(world, x, y, z, random);
		
		if (CBP.gravity.equals("true") || CBP.gravity.equals("reverse"))
	        tryToFall(world, x, y, z);
	}
	
	private void tryToFall(World world,int x,int y,int z)
    {
        // Metadata is read before the block is removed, so its damage value survives the move.
        int damage = world.getBlockMetadata(x, y, z); //saved damage value
        if(CBP.gravity.equals("true")){
	        if (canFallBelow(world, x, y - 1, z) && y >= 0)
	        {
	            byte range = 32;
	            // The entity path is taken only when all chunks within 32 blocks in each direction
	            // exist.
	            if (!fallInstantly && world.checkChunksExist(x - range, y - range, z - range, x + range, y + range, z + range))
	            {
	                EntityCustomFallingBlock fallingBlock = new EntityCustomFallingBlock(CBP, world, x + 0.5F, y + 0.5F, z + 0.5F, blockID, damage);
	                world.spawnEntityInWorld(fallingBlock);
	            }
	            else
	            {
	                // Direct move: the block is cleared, then y steps down while the cell below is
	                // passable and y stays above 0. If the scan ends at y 0, the block is removed
	                // and not put back.
	                world.setBlockWithNotify(x, y, z, 0);
	                
	                for (; canFallBelow(world, x, y - 1, z) && y > 0; y--){ }
	                
	                if (y > 0)
	                {
	                    world.setBlockWithNotify(x, y, z, blockID);
	                    if(damage!=0)
		                    world.setBlockMetadataWithNotify(x, y, z, damage);
	                }
	            }
	        }
        }else if(CBP.gravity.equals("reverse")){
	        // Mirror of the downward case: checks the cell above and is limited to y 128.
	        if (canFallBelow(world, x, y + 1, z) && y <= 128)
	        {
	            byte range = 32;
	            if (!fallInstantly && world.checkChunksExist(x - range, y - range, z - range, x + range, y + range, z + range))
	            {
	                EntityCustomFallingBlock fallingBlock = new EntityCustomFallingBlock(CBP, world, x + 0.5F, y + 0.5F, z + 0.5F, blockID, damage);
	                world.spawnEntityInWorld(fallingBlock);
	            }
	            else
	            {
	                world.setBlockWithNotify(x, y, z, 0);
	
	                
	                // Example: with the block at y 60, open cells up to 70 and stone at 71, the
	                // loop stops at 70 and the block is placed there.
	                for (; canFallBelow(world, x, y + 1, z) && y < 128; y++){ }
	                
	                if (y < 128)
	                {
	                    world.setBlockWithNotify(x, y, z, blockID);
	                    if(damage!=0)
		                    world.setBlockMetadataWithNotify(x, y, z, damage);
	                }
	            }
	        }
        }

    }

    
    /**
     * A cell is passable when it is air (id 0), fire, or any block whose material is water or
     * lava.
     */
    public static boolean canFallBelow(World world, int x, int y, int z)
    {
        int blockId = world.getBlockId(x, y, z);
        if (blockId == 0)
            return true;
        if (blockId == Block.fire.blockID)
            return true;
        Material material = Block.blocksList[blockId].blockMaterial;
        if (material == Material.water)
            return true;
        return material == Material.lava;
    }
    /**
     * Static, so one setting applies to every instance of this class at once.
     */
    public static boolean fallInstantly = false;
}
