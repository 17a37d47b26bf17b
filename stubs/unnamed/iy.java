/*
 * Stand-in for the host's math helper under its short name; MathHelper extends it. The short
 * methods call the readable ones.
 */
package unnamed;

public class iy {
    public static float sin(float f) { return (float) Math.sin(f); }
    public static float cos(float f) { return (float) Math.cos(f); }
    public static int floor(double d) { return (int) Math.floor(d); }

    public static float a(float f) { return sin(f); }
    public static float b(float f) { return cos(f); }
    public static int b(double d) { return floor(d); }
}
