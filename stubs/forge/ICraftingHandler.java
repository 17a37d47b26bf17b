/*
 * Stand-in for the Forge interface of a block or item that is told when a crafting grid hands it
 * to a player.
 */
package forge;

import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.ItemStack;

public interface ICraftingHandler {
    void onTakenFromCrafting(EntityPlayer player, ItemStack stack, IInventory craftMatrix);
}
