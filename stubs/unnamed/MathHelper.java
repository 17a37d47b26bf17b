/*
 * Stand-in for the host's math helper under its readable name; the methods live in iy.
 */
package unnamed;

public class MathHelper extends iy {
}
