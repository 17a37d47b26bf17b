/*
 * Holds one custom block's settings from a .block file. Per-damage settings are boxed arrays of
 * 16, one entry for each damage value, so that getAttributes can fill them by reflection; each
 * script slot has a b-prefixed Boolean array that tells which damage values hold a script.
 */
package elnovik;

import unnamed.Material;
import unnamed.dg;

public class CustomBlockAttributes implements ICustomAttributes {

	public String texturefile;
	public Material material;
	public dg stepsound;
	public String type;
	/**
	 * door, trapdoor, fencegate, pressureplate and liquid make every per-damage lookup use index
	 * 0.
	 */
	public String gravity;
	/**
	 * all, a kind such as player, or no plus a kind; an unknown kind matches any entity.
	 */
	public String pressureplatetrigger;
	public int id;
	/**
	 * Stationary block id of a liquid; blocks with id or id2 both count as that liquid when levels
	 * are read.
	 */
	public int id2;
	public int resistance;
	public int opacity;
	public int damagevalues;
	/**
	 * Ticks between a flowing block's updates, given to scheduleBlockUpdate when the block is
	 * added.
	 */
	public int flowspeed;
	public int tickrate;
	public float speed;
	/**
	 * When set, doors and trap doors open only by power, and right-click returns whether a
	 * rightclicked script exists.
	 */
	public boolean redstoneonly;
	public boolean transparent;
	public boolean collision;
	public boolean movebypiston;
	public boolean infinitesource;

	public String[] name = new String[16];
	/**
	 * With quantitydroppedmax -1 or not above this, exactly this many drop; else e.g. 2 and 5 drop
	 * 2, 3 or 4.
	 */
	public Integer[] quantitydropped = new Integer[16];
	public Integer[] quantitydroppedmax = new Integer[16];
	public Integer[] color = new Integer[16];
	public Integer[] textureindex = new Integer[16];
	public Integer[] textureindextop = new Integer[16];
	public Integer[] textureindexeast = new Integer[16];
	public Integer[] textureindexwest = new Integer[16];
	public Integer[] textureindexnorth = new Integer[16];
	public Integer[] textureindexsouth = new Integer[16];
	public Integer[] texturebottomindex = new Integer[16];
	public Integer[] light = new Integer[16];
	public Integer[] iddropped = new Integer[16];
	public Integer[] damagedropped = new Integer[16];
	/**
	 * 0 means slabs of this damage value never merge into a double slab.
	 */
	public Integer[] doubleslabid = new Integer[16];
	public Integer[] doubleslabdamage = new Integer[16];
	public Float[] hardness = new Float[16];
	public Boolean[] addtocreative = new Boolean[16];
	public Integer[] chesttextureindex = new Integer[7];

	public String[] destroyed = new String[16];
	public String[] neighborchanged = new String[16];
	public String[] added = new String[16];
	public String[] clicked = new String[16];
	public String[] activated = new String[16];
	public String[] deactivated = new String[16];
	public String[] rightclicked = new String[16];
	public String[] update = new String[16];
	public String[] crafted = new String[16];
	public Boolean[] bdestroyed = new Boolean[16];
	public Boolean[] bneighborchanged = new Boolean[16];
	public Boolean[] badded = new Boolean[16];
	public Boolean[] bclicked = new Boolean[16];
	/**
	 * activated and deactivated are always taken from index 0, whatever the block's metadata.
	 */
	public Boolean[] bactivated = new Boolean[16];
	public Boolean[] bdeactivated = new Boolean[16];
	public Boolean[] brightclicked = new Boolean[16];
	public Boolean[] bupdate = new Boolean[16];
	public Boolean[] bcrafted = new Boolean[16];

	public Class getAttributeClass() {
		return CustomBlockAttributes.class;
	}
}
