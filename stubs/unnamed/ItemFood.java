/*
 * Stand-in for the host's food item: eating takes one from the stack and feeds the player.
 */
package unnamed;

public class ItemFood extends Item {
    private final int healAmount;
    private final float saturation;
    private final boolean wolfsMeat;

    public ItemFood(int id, int healAmount, float saturation, boolean wolfsMeat) {
        super(id);
        this.healAmount = healAmount;
        this.saturation = saturation;
        this.wolfsMeat = wolfsMeat;
    }

    public int getHealAmount() { return healAmount; }
    public float getSaturationModifier() { return saturation; }
    public boolean isWolfsFavoriteMeat() { return wolfsMeat; }

    public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
        stack.stackSize--;
        player.getFoodStats().addStats(this);
        return stack;
    }
}
