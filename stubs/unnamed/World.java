/*
 * Stand-in for the host's world under its readable name. The state and behaviour live in the
 * short-named fq, which this extends; this type is the one the host creates.
 */
package unnamed;

public class World extends fq {
    public World(int groundLevel) {
        super(groundLevel);
    }
}
