/*
 * Stand-in for the host's hunger and saturation of a player; a(int, float) adds to both, a() and
 * c() read them.
 */
package unnamed;

public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public void addStats(int food, float saturationAmount) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturation = Math.min(saturation + saturationAmount, foodLevel);
    }

    public void addStats(ItemFood food) {
        addStats(food.getHealAmount(), food.getHealAmount() * food.getSaturationModifier() * 2.0F);
    }

    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return saturation; }

    public void a(int food, float saturationAmount) { addStats(food, saturationAmount); }
    public int a() { return getFoodLevel(); }
    public float c() { return getSaturationLevel(); }
}
