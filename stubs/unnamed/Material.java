/*
 * Stand-in for the host's block material under its readable name; the short name is ls, which
 * implements this type and holds the instances. Kept as an interface so that neither name's
 * constants wait on the other's initialization.
 */
package unnamed;

public interface Material {
    Material water = ls.g;
    Material lava = ls.h;

    /** The same material, but not pushed by pistons. */
    Material n();

    /** The same material, but without a collision box. */
    Material m();

    boolean isSolid();
}
