/*
 * Places a custom two-high door block when the item is used on the top face of a block. The door
 * block comes from an id in the item's attributes. The door faces along the player's yaw, and it
 * is mirrored when a door of the same block, or more solid blocks, sit on the positive side. Both
 * halves are written while world updates are suppressed. After that, neighbors of each half are
 * notified.
 */
package elnovik.items;

import elnovik.CustomItemAttributes;
import elnovik.ICustomBlockOrItem;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.World;

public class ItemCustomDoor extends ItemCustomItem implements
		ITextureProvider, ICustomBlockOrItem, ICraftingHandler {

	public ItemCustomDoor(CustomItemAttributes CIP1) {
		super(CIP1);
	}

	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer,
			World world, int i, int j, int k, int l) {
		// Face 1 is the only face accepted; any other face leaves the stack untouched and returns
		// false.
		if (l != 1) {
			return false;
		} else {
			// j now points at the cell above the clicked block, where the lower half goes. Both it
			// and j + 1 must be editable.
			j++;
			Block block = Block.blocksList[this.CIP.iddoor];
			if (!entityplayer.canPlayerEdit(i, j, k)
					|| !entityplayer.canPlayerEdit(i, j + 1, k)) {
				return false;
			}
			if (!block.canPlaceBlockAt(world, i, j, k)) {
				return false;
			}
			// Yaw is mapped to a quarter turn 0 to 3. Yaw 0 gives floor(2 - 0.5) = 1, and yaw 90
			// gives floor(3 - 0.5) = 2.
			int facing = MathHelper
					.floor(((entityplayer.rotationYaw + 180F) * 4F) / 360F - 0.5D) & 3;
			ItemCustomDoor.placeDoorBlock(world, i, j, k, facing, block);
			itemstack.stackSize--;
			return true;
		}
	}

	/**
	 * l picks the sideways axis through offsetX and offsetZ: 0 and 2 step along k, 1 and 3
	 * along i, with opposite signs.
	 */
	public static void placeDoorBlock(World world, int i, int j, int k, int l,
			Block block) {
		byte offsetX = 0;
		byte offsetZ = 0;
		if (l == 0) {
			offsetZ = 1;
		}
		if (l == 1) {
			offsetX = -1;
		}
		if (l == 2) {
			offsetZ = -1;
		}
		if (l == 3) {
			offsetX = 1;
		}
		// number of solid blocks on each side of the door
		int solidMinus = (world.isSolidBlock(i - offsetX, j, k - offsetZ) ? 1 : 0)
				+ (world.isSolidBlock(i - offsetX, j + 1, k - offsetZ) ? 1 : 0);
		// solidMinus counts solid cells on the minus side and solidPlus on the plus side, each
		// from 0 to 2 over both heights.
		int solidPlus = (world.isSolidBlock(i + offsetX, j, k + offsetZ) ? 1 : 0)
				+ (world.isSolidBlock(i + offsetX, j + 1, k + offsetZ) ? 1 : 0);
		boolean doorMinus = world.getBlockId(i - offsetX, j, k - offsetZ) == block.blockID
				|| world.getBlockId(i - offsetX, j + 1, k - offsetZ) == block.blockID;
		boolean doorPlus = world.getBlockId(i + offsetX, j, k + offsetZ) == block.blockID
				|| world.getBlockId(i + offsetX, j + 1, k + offsetZ) == block.blockID;
		// The door is flipped when a matching door lies only on the minus side, or when the plus
		// side has more solid cells.
		boolean mirrored = false;
		if (doorMinus && !doorPlus) {
			mirrored = true;
		} else if (solidPlus > solidMinus) {
			mirrored = true;
		}
		if (mirrored) {
			// Subtraction binds tighter than &, so l = 0 becomes (0 - 1) & 3 = 3, then 7. Values 4
			// to 7 mark a mirrored lower half.
			l = l - 1 & 3;
			l += 4;
		}
		world.suppressUpdates = true;
		world.setBlockAndMetadata(i, j, k, block.blockID, l);
		// The upper half takes the lower half's value plus 8, so bit 8 tells the halves apart.
		world.setBlockAndMetadata(i, j + 1, k, block.blockID, l + 8);

		world.suppressUpdates = false;
		world.notifyBlocksOfNeighborChange(i, j, k, block.blockID);
		world.notifyBlocksOfNeighborChange(i, j + 1, k, block.blockID);
	}

}
