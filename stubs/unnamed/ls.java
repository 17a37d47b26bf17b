/*
 * Stand-in for the host's block material (short name). Only the materials the mod names exist;
 * n() and m() give variants that pistons do not push or that entities walk through.
 */
package unnamed;

public class ls implements Material {
    public static final ls b = new ls("grass", true);
    public static final ls c = new ls("ground", true);
    public static final ls d = new ls("wood", true);
    public static final ls e = new ls("rock", true);
    public static final ls f = new ls("iron", true);
    public static final ls g = new ls("water", false);
    public static final ls h = new ls("lava", false);
    public static final ls m = new ls("cloth", true);
    public static final ls o = new ls("sand", true);
    public static final ls q = new ls("glass", true);

    public final String name;
    public final boolean solid;
    public boolean pushedByPiston = true;

    public ls(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    public Material n() {
        ls copy = new ls(name, solid);
        copy.pushedByPiston = false;
        return copy;
    }

    public Material m() {
        return new ls(name, false);
    }

    public boolean isSolid() {
        return solid;
    }
}
