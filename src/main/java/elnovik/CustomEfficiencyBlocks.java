/*
 * The blocks an item mines at its efficiency: all of them, none, or the listed blocks.
 */
package elnovik;

import java.util.ArrayList;

public class CustomEfficiencyBlocks {
	public boolean efficiencyOnAllBlocks = false;
	public boolean efficiencyOnNoneBlocks = false;
	public ArrayList efficiencyBlocks = new ArrayList();
}
