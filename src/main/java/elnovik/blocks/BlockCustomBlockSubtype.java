/*
 * Chooses the texture, colour and light for each damage value from parallel CBP arrays. Side 1
 * uses textureindextop, sides 2 to 5 use the east, west, north and south arrays in that order, and
 * side 0 or any other side uses textureindex. Each array needs an entry for every damage value in
 * use.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.ICustomBlockOrItem;

import forge.ITextureProvider;

import unnamed.IBlockAccess;

public class BlockCustomBlockSubtype extends BlockCustomBlock implements ITextureProvider, ICustomBlockOrItem
{
	public BlockCustomBlockSubtype(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}
	
	@Override
	public int getTextureIndex(int side)
	{
		// Calls that give no metadata use the damage-0 textures.
		return getTextureIndex(side,0);
	}

	@Override
	public int getTextureIndex(int side, int meta)
	{
		if(side == 0)
        {
            return CBP.textureindex[meta];
        }
        else if(side == 1)
        {
            return CBP.textureindextop[meta];
        }
        else if(side == 2)
        {
            return CBP.textureindexeast[meta];
        }
        else if(side == 3)
        {
            return CBP.textureindexwest[meta];
        }
        else if(side == 4)
        {
            return CBP.textureindexnorth[meta];
        }
        else if(side == 5)
        {
            return CBP.textureindexsouth[meta];
        }
        else
            return CBP.textureindex[meta];
	}
	
	public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z){
		// The metadata at the position picks the colour entry.
		return CBP.color[blockAccess.getBlockMetadata(x, y, z)];
    }
	
	@Override
	public int getLightValue(IBlockAccess blockAccess, int x, int y, int z)
    {
		int meta = blockAccess.getBlockMetadata(x, y, z);
		// Light is per damage value here, unlike the fixed light[0] in BlockCustomBlock.
		return CBP.light[meta];
    }

}
