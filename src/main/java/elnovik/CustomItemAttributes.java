/*
 * Holds one custom item's settings as public fields that start out unset, with ints and floats at
 * -1 and strings and Boolean flags at null. CustomItemFunctions reads them: harvestblocks and
 * efficiencyblocks as comma lists, and rightclick, hitmob, blockdestroyed, eaten and crafted as
 * script text that runs when set.
 */
package elnovik;

import unnamed.dc;

public class CustomItemAttributes implements ICustomAttributes {

	public String name = null;
	public String iconfile = null;
	public String type = null;
	public int id;
	public int iddoor;
	public int iconindex;
	public int healamount;
	public int maxstack;
	public int damage;
	public int armortype;
	public int maxuses;
	public int grenadetime;
	public float efficiency;
	public float grenadethrowforce;
	public float bounce;
	public float saturation;
	public String harvestblocks = null;
	public String efficiencyblocks = null;
	public String rightclick = null;
	public String blockdestroyed = null;
	public String hitmob = null;
	public String explode = null;
	public String eaten = null;
	public String crafted = null;
	public String armorname = null;
	/**
	 * Boxed Boolean, so null can mean "not given" as well as true or false.
	 */
	public Boolean infiniteair;
	public Boolean nofalldamage;
	public Boolean noburning;
	public Boolean lavaimmunity;
	public Boolean block;
	public Boolean repairable;
	public dc armormaterial;
	

	/**
	 * Fields without initializers get -1 or null here, so a 0 or false can be told apart from a
	 * value never set. The string fields only repeat their initializers.
	 */
	public CustomItemAttributes() {
		this.blockdestroyed = null;
		this.hitmob = null;
		this.explode = null;
		this.eaten = null;
		this.crafted = null;
		this.id = -1;
		this.iddoor = -1;
		this.iconindex = -1;
		this.healamount = -1;
		this.maxstack = -1;
		this.damage = -1;
		this.armortype = -1;
		this.maxuses = -1;
		this.grenadetime = -1;
		this.efficiency = -1;
		this.grenadethrowforce = -1;
		this.saturation = -1;
		this.bounce = -1;
		this.infiniteair = null;
		this.nofalldamage = null;
		this.noburning = null;
		this.lavaimmunity = null;
		this.block = null;
		this.repairable = null;
		this.armormaterial = null;
	}

	public Class getAttributeClass() {
		return CustomItemAttributes.class;
	}

}
