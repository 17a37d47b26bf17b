/*
 * What one script run is given: its text, the world, the position and side an event happened
 * at, the player, item stack and living entity involved and, for recipe scripts, the crafting
 * grid as it was before the result was taken and the grid itself. Each may be null.
 */
package elnovik;

import unnamed.fq;
import unnamed.hk;
import unnamed.jm;
import unnamed.lx;
import unnamed.mb;

public class CSFunctionParam {
	public String functions;
	public fq world;
	public Integer x;
	public Integer y;
	public Integer z;
	public hk player;
	public jm itemstack;
	public lx living;
	public Integer side;
	public mb craftingBefore;
	public mb inventory;

	public CSFunctionParam(String functions, fq world, Integer x, Integer y, Integer z, hk player, jm itemstack, lx living, Integer side) {
		this.functions = functions;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.player = player;
		this.itemstack = itemstack;
		this.living = living;
		this.side = side;
	}

	public CSFunctionParam(String functions, fq world, Integer x, Integer y, Integer z, hk player, jm itemstack, lx living, Integer side, mb craftingBefore, mb inventory) {
		this(functions, world, x, y, z, player, itemstack, living, side);
		this.craftingBefore = craftingBefore;
		this.inventory = inventory;
	}
}
