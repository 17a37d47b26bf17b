/*
 * A custom glass pane. It keeps the behaviour of a custom block; the game's shape
 * and rendering for it are not part of the mod.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;

public class BlockCustomPane extends BlockCustomBlockSubtype
{
	public BlockCustomPane(CustomBlockAttributes CBP1, int terrainindex)
	{
		super(CBP1, terrainindex);
	}
}
