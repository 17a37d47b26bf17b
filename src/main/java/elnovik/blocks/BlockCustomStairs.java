/*
 * A custom stairs. It keeps the behaviour of a custom block; the game's shape
 * and rendering for it are not part of the mod.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;

public class BlockCustomStairs extends BlockCustomBlockSubtype
{
	public BlockCustomStairs(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}
}
