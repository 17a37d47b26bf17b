/*
 * The blocks an item can harvest: all of them, rock and iron materials, and the listed blocks.
 */
package elnovik;

import java.util.ArrayList;

public class CustomHarvestBlocks {
	public boolean harvestAllBlocks = false;
	public boolean harvestRock = false;
	public ArrayList harvestBlocks = new ArrayList();
}
