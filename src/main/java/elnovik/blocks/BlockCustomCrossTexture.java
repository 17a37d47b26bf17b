/*
 * A subtype block that is never opaque and does not use the normal block renderer. Damage 0 uses
 * blockIndexInTexture, damages 1 to 15 use CBP.textureindex, and any other damage gets texture 0.
 * When CBP.gravity parses as true the block falls like sand: it spawns an EntityCustomFallingBlock
 * carrying the block id and damage value, or moves directly when fallInstantly is set or chunks
 * are missing.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.ElnoVikConsts;
import elnovik.ICustomBlockOrItem;
import elnovik.entities.EntityCustomFallingBlock;

import forge.ITextureProvider;

import java.util.Random;

import unnamed.World;

public class BlockCustomCrossTexture extends BlockCustomBlockSubtype implements ITextureProvider, ICustomBlockOrItem
{

	public BlockCustomCrossTexture(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}
	
	@Override
    public boolean renderAsNormalBlock()
    {
        return false;
    }
	
	@Override
    public boolean isOpaqueCube()
    {
        return false;
    }
	
	@Override
	public int getTextureIndex(int side, int meta)
	{
		if(meta==0)
			return blockIndexInTexture;
		else if(meta>0 && meta<=ElnoVikConsts.maxDamageValues)
			return CBP.textureindex[meta];
		else
			return 0;
	}
	
	@Override
	public int getTextureIndex(int side)
	{
		// Calls that give no metadata use the damage-0 texture, which is blockIndexInTexture.
		return getTextureIndex(side, 0); // uses the texture of damage value 0
	}

	//HANDLE FALLING
	@Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);
        
        // Boolean.parseBoolean is true only for "true" in any letter case, so "reverse" leaves
        // this block static.
        if (Boolean.parseBoolean(CBP.gravity))
            world.scheduleBlockUpdate(x, y, z, blockID, getTickRate());
    }
	
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId){
		super.onNeighborBlockChange(world, x, y, z, neighborId);
		
		if (Boolean.parseBoolean(CBP.gravity))
	        world.scheduleBlockUpdate(x, y, z, blockID, getTickRate());
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random){
		super.updateTick(world, x, y, z, random);
		
		if (Boolean.parseBoolean(CBP.gravity))
	        tryToFall(world, x, y, z);
	}
	
	private void tryToFall(World world,int x,int y,int z)
    {
        int damage = world.getBlockMetadata(x, y, z);
        // Checks only the cell directly below, by BlockCustomBlockNormal's passable-cell rule.
        if (BlockCustomBlockNormal.canFallBelow(world, x, y - 1, z) && y >= 0)
        {
            byte range = 32;
            if (!fallInstantly && world.checkChunksExist(x - range, y - range, z - range, x + range, y + range, z + range))
            {
                EntityCustomFallingBlock fallingBlock = new EntityCustomFallingBlock(CBP, world, x + 0.5F, y + 0.5F, z + 0.5F, blockID, damage);
                world.spawnEntityInWorld(fallingBlock);
            }
            else
            {
                // Direct move: clear the cell, step down while passable and above 0, then place
                // the block there with its damage value.
                world.setBlockWithNotify(x, y, z, 0);
                
                for (; BlockCustomBlockNormal.canFallBelow(world, x, y - 1, z) && y > 0; y--){ }
                
                if (y > 0)
                {
                    world.setBlockAndMetadataWithNotify(x, y, z, blockID, damage);
                }
            }
        }
    }

    
    /**
     * Static, so one setting applies to every cross-texture block together.
     */
    public static boolean fallInstantly = false;
}
