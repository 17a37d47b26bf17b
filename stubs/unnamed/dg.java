/*
 * Stand-in for the host's step sound (short name): a sound name with volume a() and pitch b().
 */
package unnamed;

public class dg {
    private final String name;
    private final float volume;
    private final float pitch;

    public dg(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float a() { return volume; }

    public float b() { return pitch; }

    /** The sound played when the block is placed. */
    public String c() { return "step." + name; }
}
