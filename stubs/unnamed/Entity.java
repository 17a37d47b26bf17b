/*
 * Stand-in for the host's entity under its readable name; the state lives in se.
 */
package unnamed;

public abstract class Entity extends se {
    public Entity(fq world) {
        super(world);
    }
}
