/*
 * Stand-in for the host's damage source (short name); c is fire.
 */
package unnamed;

public class qc {
    public static final qc c = new qc("inFire", true);
    public static final qc fall = new qc("fall", false);

    public final String damageType;
    public final boolean fire;

    public qc(String damageType, boolean fire) {
        this.damageType = damageType;
        this.fire = fire;
    }
}
