/*
 * A text a crafting GUI draws: the text, where it stands and its colour.
 */
package elnovik;

public class DrawingString {
	public String text;
	public int x;
	public int y;
	public int color;
}
