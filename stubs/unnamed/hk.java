/*
 * Stand-in for the host's player under its short name; EntityPlayer extends it. It keeps the
 * inventory, the chat messages sent to it, its food stats, the effects on it and the inventory
 * it has opened. Sign-in and the network are not part of it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class hk extends EntityLivingBase {
    public final String username;
    public jl inventory = new jl();
    public final List<String> messages = new ArrayList<>();
    public final List<PotionEffect> potionEffects = new ArrayList<>();
    public IInventory openedInventory;
    public jm itemInUse;
    public int itemInUseCount;
    private final FoodStats foodStats = new FoodStats();

    public hk(fq world, String username) {
        super(world);
        this.username = username;
    }

    public void addChatMessage(String message) { messages.add(message); }
    public FoodStats getFoodStats() { return foodStats; }
    public boolean canPlayerEdit(int x, int y, int z) { return true; }
    public boolean canEat(boolean always) { return always || foodStats.getFoodLevel() < 20; }
    public void addPotionEffect(PotionEffect effect) { potionEffects.add(effect); }
    public void displayGUIChest(IInventory chest) { openedInventory = chest; }

    public void setItemInUse(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    public void a(String message) { addChatMessage(message); }
    public FoodStats aa() { return getFoodStats(); }
}
