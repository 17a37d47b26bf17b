/*
 * Stand-in for the host's armor material (short name): durability factor and protection per slot.
 */
package unnamed;

public class dc {
    public static final dc a = new dc(5, new int[] {1, 3, 2, 1});
    public static final dc b = new dc(15, new int[] {2, 5, 4, 1});
    public static final dc c = new dc(15, new int[] {2, 6, 5, 2});
    public static final dc d = new dc(7, new int[] {2, 5, 3, 1});
    public static final dc e = new dc(33, new int[] {3, 8, 6, 3});

    private static final int[] baseDurability = {11, 16, 15, 13};
    public final int durabilityFactor;
    public final int[] reduction;

    public dc(int durabilityFactor, int[] reduction) {
        this.durabilityFactor = durabilityFactor;
        this.reduction = reduction;
    }

    public int getDurability(int armorType) {
        return baseDurability[armorType] * durabilityFactor;
    }
}
