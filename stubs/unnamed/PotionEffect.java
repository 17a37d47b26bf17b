/*
 * Stand-in for the host's potion effect: id, duration in ticks and amplifier.
 */
package unnamed;

public class PotionEffect {
    public final int potionID;
    public final int duration;
    public final int amplifier;

    public PotionEffect(int potionID, int duration, int amplifier) {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
