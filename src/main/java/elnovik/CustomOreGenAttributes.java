/*
 * Holds one generation entry, with -1 and null meaning unset. generationblocks starts as an empty
 * list, so entries can be added at once.
 */
package elnovik;

import java.util.ArrayList;

public class CustomOreGenAttributes implements ICustomAttributes {

	public int id;
	public int damage;
	public int size;
	public String type;
	public int heightmin;
	public int heightmax;
	public float rate;
	/**
	 * Strings of the form "id" or "id-damage", parsed by WorldGenCustomFlowers.
	 */
	public ArrayList generationblocks;
	public String dimension;
	
	public CustomOreGenAttributes() {
		this.id = -1;
		this.damage = -1;
		this.size = -1;
		this.type = null;
		this.heightmin = -1;
		this.heightmax = -1;
		this.rate = -1;
		this.generationblocks = new ArrayList();
		this.dimension = null;
	}

	public Class getAttributeClass() {
		return CustomOreGenAttributes.class;
	}

}
