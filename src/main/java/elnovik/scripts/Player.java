/*
 * Gives scripts control over one player: chat messages, inventory edits, block placement beside a
 * clicked face, and hunger and saturation values. It passes the same hk object to Living, so the
 * inherited position, health and movement calls act on this player, and it keeps the World wrapper
 * for placement. The stack methods read and replace entries of the jm array player.inventory.a directly.
 * They match a stack by comparing field c with the item id and h() with the damage, and treat 64
 * as the stack limit.
 */
package elnovik.scripts;

import elnovik.ElnoVikFunctions;

import unnamed.hk;
import unnamed.iy;
import unnamed.jl;
import unnamed.jm;
import unnamed.ud;

public class Player extends Living {
    public hk player;
    private World world;

    public Player(hk player, World world) {
        super(player);
        this.player = player;
        this.world = world;
    }

    public void sendMessage(String message) {
        player.a(message);
    }

    public void clearInventory() {
        jl inv = player.inventory;
        for (int i=0; i<inv.a.length; i++) {
            if (inv.a[i] != null) {
                inv.a[i] = null;
            }
        }
    }

    /**
     * Slots holding another id or damage are left alone. Every empty or matching slot becomes a
     * fresh stack of 64, whatever its count was before.
     */
    public void fillInventory(int id, int damage) {
        jl inv = player.inventory;
        for (int x=0; x<inv.a.length; x++) {
            jm itemstack = inv.a[x];
            if (itemstack == null || (itemstack.itemID == id && itemstack.h() == damage)) {
                inv.a[x] = new jm(id, 64, damage);
            }
        }
    }

    public void addToInventory(int id, int amt, int damage) {
        jl inv = player.inventory;
        int slot = 0;

        // Adds one item per pass. A matching stack below 64, or an empty slot, takes the item and
        // the same slot is tried again; otherwise the scan moves on. For example, with amt 3 and
        // slot 0 at 63, slot 0 becomes 64, then an empty slot 1 gets 1 and then 2. If the scan
        // runs past the last slot, the remaining amount is dropped without notice.
        while (amt > 0) {
            jm itemstack = inv.a[slot];

            if (itemstack == null || (itemstack.itemID == id && itemstack.h() == damage && itemstack.stackSize != 64)) {
                if (itemstack == null) {
                    inv.a[slot] = new jm(id, 1, damage);
                    --amt;
                }
                else {
                    inv.a[slot] = new jm(id, itemstack.stackSize+1, damage);
                    --amt;
                }
            } else {
                slot++;
            }
            if (slot >= inv.a.length) {
                return;
            }
        }
    }

    public void removeFromInventory(int id, int amt, int damage) {
        jl inv = player.inventory;
        int slot = 0;

        // Mirrors addToInventory: it takes one item per pass from the first matching slot and
        // empties that slot when its count reaches zero. With amt 5 and only 3 matching items,
        // those 3 are removed and the rest is ignored once the scan passes the end.
        while (amt > 0) {
            jm itemstack = inv.a[slot];

            if (itemstack != null && itemstack.itemID == id && itemstack.h() == damage) {
                if (itemstack.stackSize - 1 == 0) {
                    inv.a[slot] = null;
                }
                else {
                    inv.a[slot] = new jm(id, itemstack.stackSize - 1, damage);
                }
                --amt;

            } else {
                slot++;
            }
            if (slot >= inv.a.length) {
                return;
            }
        }
    }

    public void clearInventorySlot(int slot) {
        jm[] stacks = player.inventory.a;
        // This method and the slot methods below it, up to addToInventorySlot, ignore slot numbers
        // at or past the array length rather than throwing.
        if (slot < stacks.length) {
            stacks[slot] = null;
        }
    }

    public void fillInventorySlot(int slot) {
        jm[] stacks = player.inventory.a;
        if (slot < stacks.length) {
            jm itemstack = stacks[slot];
            if (itemstack != null) {
                // Keeps the id and damage of the stack found and only raises its count to 64. An
                // empty slot stays empty.
                stacks[slot] = new jm(itemstack.itemID, 64, itemstack.h());
            }
        }
    }

    public void setInventorySlot(int slot, int id, int amount, int damage) {
        jm[] stacks = player.inventory.a;
        if (slot < stacks.length) {
            stacks[slot] = new jm(id, amount, damage);
        }
    }

    public void removeFromInventorySlot(int slot, int amt) {
        jm[] stacks = player.inventory.a;
        if (slot < stacks.length) {
            jm itemstack = stacks[slot];
            if (itemstack != null) {
                // The stack is changed in place. A count that falls to zero or below empties the
                // slot, so removing 15 from 10 clears it.
                itemstack.stackSize -= amt;
                if (itemstack.stackSize <= 0) {
                    itemstack = null;
                }
                stacks[slot] = itemstack;
            }
        }
    }

    public void addToInventorySlot(int slot, int amt) {
        jm[] stacks = player.inventory.a;
        if (slot < stacks.length) {
            jm itemstack = stacks[slot];
            if (itemstack != null) {
                itemstack.stackSize += amt;
                // Capped at 64, so adding 10 to 60 leaves 64 and the excess is lost.
                if (itemstack.stackSize > 64) {
                    itemstack.stackSize = 64;
                }
                stacks[slot] = itemstack;
            }
        }
    }

    public void damageItem(int slot, int damage) {
        jm itemstack = player.inventory.a[slot];
        if (itemstack != null) {
            // The call on the stack is used only when i() differs from h() and is at least the
            // requested damage. Otherwise one item is taken from the stack, and the slot is
            // emptied when none remain.
            if (itemstack.i() != itemstack.h() && itemstack.i() >= damage) {
                itemstack.a(damage, player);
            }
            else {
                itemstack.stackSize--;
                if (itemstack.stackSize == 0)
                    player.inventory.a[slot] = null;
            }
        }
    }

    public void placeBlock(Position pos, int blockid, int metadata, int side) {
        // The coordinates are floored, so a coordinate of -1.5 becomes -2.
        placeBlock(iy.b(pos.x), iy.b(pos.y), iy.b(pos.z), blockid, metadata, side);
    }

    public void placeBlock(int x, int y, int z, int id, int damage, int side) {
        // Checking for new coords
        switch (side)
        {
            // Faces 0 to 5 shift the target one block along -y, +y, -z, +z, -x and +x. Clicking
            // (10, 64, 10) on face 1 targets (10, 65, 10), and any other face value keeps the
            // clicked coordinates.
            case 0:
                --y;
                break;
            case 1:
                ++y;
                break;
            case 2:
                --z;
                break;
            case 3:
                ++z;
                break;
            case 4:
                --x;
                break;
            case 5:
                ++x;
                break;
        }

        // Checking for block can be placed
        if (ud.m[id].c(world.world, x, y, z))
        {
            world.world.e(x, y, z, id);
            // Damage 0 skips the second world call.
            if (damage != 0)
                world.world.c(x, y, z, damage);

            // Play place sound
            ud block = ud.m[id];
            // Adding 0.5 centres the sound on the block, and the two numeric arguments are derived
            // from bZ as (a() + 1) / 2 and b() * 0.8. For example, a() of 1.0 gives 1.0.
            world.world.a(x + 0.5F, y + 0.5F, z + 0.5F, block.stepSound.c(), (block.stepSound.a() + 1.0F) / 2.0F, block.stepSound.b() * 0.8F);
        }
    }

    public void setSaturation(float amount) {
        // Turns an absolute target into a delta for aa().a by passing the target minus the current
        // c(). With current 5 and amount 8, 3 is passed.
        player.aa().a(0, amount - player.aa().c());
    }

    public void addSaturation(float amount) {
        player.aa().a(0, amount);
    }

    public void setHunger(int amount) {
        // Uses the same delta scheme on the first argument, with a() as the current value, so
        // setHunger(20) from 14 passes 6.
        player.aa().a(amount - player.aa().a(), 0.0F);
    }

    public void addHunger(int amount) {
        player.aa().a(amount, 0.0F);
    }

    public int getCurrentSlot() {
        return player.inventory.c;
    }

    public int getItemId(int slot) {
        // This getter and the three after it return -1 for an empty slot. The caller must pass an
        // index inside the array.
        jm itemstack = player.inventory.a[slot];
        if (itemstack != null)
            return itemstack.itemID;
        else
            return -1;
    }

    public int getItemStackSize(int slot) {
        jm itemstack = player.inventory.a[slot];
        if (itemstack != null)
            return itemstack.stackSize;
        else
             return -1;
    }

    public int getItemDamage(int slot) {
        jm itemstack = player.inventory.a[slot];
        if (itemstack != null)
            return itemstack.h();
        else
             return -1;
    }

    public int getMaxItemDamage(int slot) {
        jm itemstack = player.inventory.a[slot];
        if (itemstack != null)
            return itemstack.i();
        else
             return -1;
    }

    public int getItemCount(int id, int damage) {
        int countInInv = 0;
        jm[] stacks = player.inventory.a;
        // Sums counts over every matching slot, so stacks split across slots add up. The result is
        // 0 when nothing matches.
        for (jm stack : stacks) {
            if (stack != null && stack.itemID == id && stack.h() == damage) {
                countInInv += stack.stackSize;
            }
        }
        return countInInv;
    }

    public boolean isFuelInSlot(int slot) {
        jm is = player.inventory.a[slot];
        // The slot's stack is passed on as is, which is null when the slot is empty.
        return ElnoVikFunctions.isFuel(is);
    }

    public float getSaturation() {
        return player.aa().c();
    }

    public float getHunger() {
        return player.aa().a();
    }
}
