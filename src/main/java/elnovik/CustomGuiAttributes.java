/*
 * Holds one crafting GUI's settings from a .gui file: its id, size, the positions of the crafting
 * grid, the result slot and the two inventory parts, the texture and the strings it draws.
 */
package elnovik;

public class CustomGuiAttributes implements ICustomAttributes {

	public int id;
	public int width;
	public int height;
	public int craftingx;
	public int craftingy;
	public int resultx;
	public int resulty;
	public int upperinvx;
	public int upperinvy;
	public int lowerinvx;
	public int lowerinvy;
	public String guifile;
	public String name;
	public String type;
	public DrawingString[] strings;

	public Class getAttributeClass() {
		return CustomGuiAttributes.class;
	}
}
