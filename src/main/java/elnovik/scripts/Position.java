/*
 * A position in the world that scripts read and pass on.
 */
package elnovik.scripts;

public class Position {
	public double x;
	public double y;
	public double z;

	public Position(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
