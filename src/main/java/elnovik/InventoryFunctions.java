/*
 * Reads and edits the slots of an mb, using c() for the slot count, c_(slot) to read and a(slot,
 * stack) to write. Edits either write a new jm or change a stack's count field a and write it
 * back. 64 is used as the full stack size throughout, and the getters return -1 for an empty slot.
 */
package elnovik;

import unnamed.hk;
import unnamed.jm;
import unnamed.mb;

public class InventoryFunctions {


	
	public static void clearInventory(mb inventory) {
    	for (int inventorySlot = 0; inventorySlot < inventory.c(); inventorySlot++) {
    		if (inventory.c_(inventorySlot) != null) {
    			inventory.a(inventorySlot, null);
    		}
    	}
    }

    /**
     * Fills every empty slot, and every slot already holding the same id and damage, with a stack
     * of 64.
     */
    public static void fillInventory(mb inventory, int itemId, int itemDamage) {
    	for(int inventorySlot = 0; inventorySlot < inventory.c(); inventorySlot++) {
    		jm itemStack = inventory.c_(inventorySlot);
    		if (itemStack == null || (itemStack.itemID == itemId && itemStack.h() == itemDamage)) {
    			inventory.a(inventorySlot, new jm(itemId, 64, itemDamage));
    		}
    	}
    }

    /**
     * Adds one item per pass and stays on a slot until it reaches 64 or holds something else. With
     * amount 3 and slot 0 at 63 of the same item, slot 0 becomes 64, then an empty slot 1 gets 1
     * and then 2. After the last slot the loop stops and any remainder is dropped.
     */
    public static void addToInventory(mb inventory, int itemId, int amount, int itemDamage) {
    	int amountLeft = amount;
    	int inventorySlot = 0;
    	while (amountLeft > 0) {
        	jm itemStack = inventory.c_(inventorySlot);
        	if (itemStack == null || (itemStack.itemID == itemId && itemStack.h() == itemDamage && itemStack.stackSize != 64)) {
        		if (itemStack == null) {
        			inventory.a(inventorySlot, new jm(itemId, 1, itemDamage));
        			amountLeft--;
        		}
        		else {
        			inventory.a(inventorySlot, new jm(itemId, itemStack.stackSize+1, itemDamage));
        			amountLeft--;
        		}
        	} else {
        		inventorySlot += 1;
        	}
        	if (inventorySlot >= inventory.c()) { break; }
    	}

    }
    
    /**
     * Takes one item per pass from the first matching slot and clears that slot at zero, so the
     * next pass moves on. If fewer than amount exist, the loop ends after the last slot.
     */
    public static void removeFromInventory(mb inventory, int itemId, int amount, int itemDamage) {
    	int amountLeft = amount;
    	int inventorySlot = 0;
    	while (amountLeft > 0) {
        	jm itemStack = inventory.c_(inventorySlot);
        	if (itemStack != null && (itemStack.itemID == itemId && itemStack.h() == itemDamage)) {
        		if (itemStack.stackSize - 1 == 0) {
        			inventory.a(inventorySlot, null);
        		} else {
        			inventory.a(inventorySlot, new jm(itemId, itemStack.stackSize-1, itemDamage));
        		}
        		amountLeft--;
        		
        	} else {
        		inventorySlot += 1;
        	}
        	if (inventorySlot >= inventory.c()) { break; }
    	}

    }
    
    public static void clearInventorySlot(mb inventory, int slotId) {
    	if (slotId < inventory.c()) {
    		inventory.a(slotId, null);
    	}
    }
    
    public static void fillInventorySlot(mb inventory, int slotId) {
    	if (slotId < inventory.c()) {
	    	jm itemStack = inventory.c_(slotId);
	    	if (itemStack != null) {
	    		inventory.a(slotId, new jm(itemStack.itemID, 64, itemStack.h()));
	    	}
    	}
    }
    
    public static void setInventorySlot(mb inventory, int slotId, int itemId, int itemCount, int itemDamage) {
    	if (slotId < inventory.c()) {
    		inventory.a(slotId, new jm(itemId, itemCount, itemDamage));
    	}
    }

    /**
     * A count at or below zero clears the slot.
     */
    public static void removeFromInventorySlot(mb inventory, int slotId, int amount) {
    	if (slotId < inventory.c()) {
	    	jm itemStack = inventory.c_(slotId);
	    	if (itemStack != null) {
	    		itemStack.stackSize -= amount;
	    		if (itemStack.stackSize <= 0) { itemStack = null; }
	    		inventory.a(slotId, itemStack);
	    	}

    	}
    }
    
    /**
     * Changes the stack in place and caps it at 64 before writing it back.
     */
    public static void addToInventorySlot(mb inventory, int slotId, int amount) {
    	if (slotId < inventory.c()) {
	    	jm itemStack = inventory.c_(slotId);
	    	if (itemStack != null) {
	    		itemStack.stackSize += amount;
	    		if (itemStack.stackSize > 64) {
	    			itemStack.stackSize = 64;
	    		}
	    		inventory.a(slotId, itemStack);
	    	}
    	}
    }

    /**
     * When i() equals h(), or i() is below amount, one item is taken off the stack instead,
     * clearing the slot at zero. Otherwise a(amount, entityplayer) is called on the stack.
     */
    public static void damageItem(mb inventory, hk entityplayer, int slot, int amount) {
    	jm itemStack = inventory.c_(slot);
    	if (itemStack != null) {
    		if (itemStack.i() == itemStack.h() || itemStack.i() < amount) {
    			itemStack.stackSize -= 1;
    			if (itemStack.stackSize == 0) {
    				inventory.a(slot, null);
    			}
 
    		} else {
    			itemStack.a(amount, entityplayer);
    		}
			
    	}
    }

    public static int getItemId(mb inventory, int slot) {
    	int id = -1;
    	jm itemStack = inventory.c_(slot);
    	if (itemStack != null) {
    		id = itemStack.itemID;
    	}
    	return id;
    }

    public static int getItemStackSize(mb inventory, int slot) {
    	int stackSize = -1;
    	jm itemStack = inventory.c_(slot);
    	if (itemStack != null) {
    		stackSize = itemStack.stackSize;
    	}
    	return stackSize;
    }

    public static int getItemDamage(mb inventory, int slot) {
    	int damage = -1;
    	jm itemStack = inventory.c_(slot);
    	if (itemStack != null) {
    		damage = itemStack.h();
    	}
    	return damage;
    }
    
    public static int getMaxItemDamage(mb inventory, int slot) {
    	int maxDamage = -1;
    	jm itemStack = inventory.c_(slot);
    	if (itemStack != null) {
    		maxDamage = itemStack.i();
    	}
    	return maxDamage;
    }

    /**
     * Sums the counts of all slots with the same id and damage; the result is 0 when none match.
     */
    public static int getItemCount(mb inventory, int itemId, int itemDamage) {
    	int countInInv = 0;
		for(int inventorySlot = 0; inventorySlot < inventory.c(); inventorySlot++) {
			if (inventory.c_(inventorySlot) != null && 
					inventory.c_(inventorySlot).itemID == itemId && inventory.c_(inventorySlot).h() == itemDamage) {
				countInInv += inventory.c_(inventorySlot).stackSize;
			}
		}
		return countInInv;
    }
}
