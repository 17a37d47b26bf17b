/*
 * A chest block set up from CBP that passes most callbacks to CustomBlockFunctions and keeps its
 * items in a TileEntityCustomChest. It joins with one adjacent chest of the same id to form a
 * double chest. canPlaceBlockAt allows at most two such chests side by side. onBlockActivated
 * wraps neighbouring tile entities in InventoryLargeChest and opens it outside the remote side.
 * breakBlock scatters the contents before the superclass removes the block.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.CustomBlockFunctions;
import elnovik.ICustomBlockOrItem;
import elnovik.tileentities.TileEntityCustomChest;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.BlockContainer;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.InventoryLargeChest;
import unnamed.ItemStack;
import unnamed.TileEntity;
import unnamed.World;

public class BlockCustomChest extends BlockContainer implements ITextureProvider,
		ICustomBlockOrItem, ICraftingHandler
{

	/**
	 * Used only to scatter the dropped contents.
	 */
	private Random random = new Random();
	private CustomBlockAttributes CBP; // blockprop field
	private boolean transparent; // says if the block should be seethrough

	public BlockCustomChest(CustomBlockAttributes CBP1)
	{
		super(CBP1.id, CBP1.material);
		blockIndexInTexture = 26;
		CBP = CBP1; // saves instance
		setBlockName(CBP.name[0]); // sets the block name
		setHardness(CBP.hardness[0].floatValue());
		setResistance(CBP.resistance); // explosion resistance
		// The light level is fixed from light[0] for every damage value.
		setLightValue(CBP.light[0].intValue()); // sets light level
		setLightOpacity(CBP.opacity); // sets light opacity
		setStepSound(CBP.stepsound); // sets the step sound
		transparent = CBP.transparent; // set transparency
		slipperiness = CBP.speed;
	}

	// Passes updateTick to CustomBlockFunctions
	@Override
	public void updateTick(World world, int x, int y, int z, Random random)
	{
		super.updateTick(world, x, y, z, random);
		CustomBlockFunctions.updateTick(CBP, world, x, y, z);
	}

	// Passes onBlockDestroyedByPlayer to CustomBlockFunctions
	@Override
	public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta)
	{
		CustomBlockFunctions.onBlockDestroyedByPlayer(CBP, world, x, y, z, meta);
	}

	// Passes onNeighborBlockChange to CustomBlockFunctions
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		CustomBlockFunctions.onNeighborBlockChange(CBP, world, x, y, z, neighborId);
	}

	// Passes onBlockClicked to CustomBlockFunctions
	@Override
	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entityplayer)
	{
		CustomBlockFunctions.onBlockClicked(CBP, world, x, y, z, entityplayer);
	}

	// Passes onBlockAdded to CustomBlockFunctions
	@Override
	public void onBlockAdded(World world, int x, int y, int z)
	{
		// Unlike BlockCustomBlock, the configured logic runs before the superclass call.
		CustomBlockFunctions.onBlockAdded(CBP, world, x, y, z);
		super.onBlockAdded(world, x, y, z);
	}

	// Sets number of dropped items
	@Override
	public int quantityDropped(Random random)
	{
		// The drop count is computed as if the metadata were 0.
		return CustomBlockFunctions.quantityDropped(CBP, random, 0);
	}

	// sets the item drop id
	public int idDropped(int i, Random random)
	{
		return CustomBlockFunctions.idDropped(CBP, i, random);
	}

	// Sets correct drop damage
	@Override
	protected int damageDropped(int meta)
	{
		return CustomBlockFunctions.damageDropped(CBP, meta);
	}

	// gets correct render pass
	public int getRenderBlockPass()
	{
		return 0;
	}

	// the chest is opaque unless it is transparent
	@Override
	public boolean isOpaqueCube()
	{
		return !transparent;
	}

	// Nullifies block collision if the common block flag has it set to not
	// collide
	@Override
	public AxisAlignedBB getCollisionBoundingBox(World world, int i, int j, int k)
	{
		if (!CBP.collision)
			return null;
		else
			return super.getCollisionBoundingBox(world, i, j, k);
	}

	/**
	 * Top and bottom share chesttextureindex[0], side 3 uses [2], and every other side uses [1].
	 */
	@Override
	public int getTextureIndex(int side)
	{
		// set textureindex to corresponding one
		if (side == 1)
		{
			return CBP.chesttextureindex[0];
		}
		if (side == 0)
		{
			return CBP.chesttextureindex[0];
		}
		if (side == 3)
		{
			return CBP.chesttextureindex[2];
		}
		return CBP.chesttextureindex[1];
	}

	@Override
	public boolean canPlaceBlockAt(World world, int i, int j, int k)
	{
		// Counts same-id chests among the four horizontal neighbours; two or more would make a row
		// of three.
		int adjacentChests = 0;
		if (world.getBlockId(i - 1, j, k) == blockID)
			adjacentChests++;
		if (world.getBlockId(i + 1, j, k) == blockID)
			adjacentChests++;
		if (world.getBlockId(i, j, k - 1) == blockID)
			adjacentChests++;
		if (world.getBlockId(i, j, k + 1) == blockID)
			adjacentChests++;
		if (adjacentChests > 1)
			return false;
		// Also refused when a neighbouring chest already has its own partner. Example: chests at
		// i-1 and i-2 make isThereANeighborChest(i-1) true, so the placement fails.
		if (isThereANeighborChest(world, i - 1, j, k))
			return false;
		if (isThereANeighborChest(world, i + 1, j, k))
			return false;
		if (isThereANeighborChest(world, i, j, k - 1))
			return false;
		if (isThereANeighborChest(world, i, j, k + 1))
			return false;
		else
			return true;
	}

	/**
	 * True only when the cell holds this chest and at least one of its four horizontal neighbours
	 * does too.
	 */
	private boolean isThereANeighborChest(World world, int i, int j, int k)
	{
		if (world.getBlockId(i, j, k) != blockID)
			return false;
		if (world.getBlockId(i - 1, j, k) == blockID)
			return true;
		if (world.getBlockId(i + 1, j, k) == blockID)
			return true;
		if (world.getBlockId(i, j, k - 1) == blockID)
			return true;
		if (world.getBlockId(i, j, k + 1) == blockID)
			return true;
		else
			return false;
	}

	// drops the contents when the chest is removed
	@Override
	public void breakBlock(World world, int i, int j, int k)
	{
		// The cast assumes this position holds a TileEntityCustomChest.
		TileEntityCustomChest tileentitychest = (TileEntityCustomChest) world
				.getBlockTileEntity(i, j, k);
		for (int slot = 0; slot < tileentitychest.getSizeInventory(); slot++)
		{
			ItemStack itemstack = tileentitychest.getStackInSlot(slot);
			if (itemstack == null)
				continue;
			// Each stack's drop point lies between 0.1 and 0.9 inside the block on every axis.
			float xOffset = (random.nextFloat() * 0.8F) + 0.1F;
			float yOffset = (random.nextFloat() * 0.8F) + 0.1F;
			float zOffset = (random.nextFloat() * 0.8F) + 0.1F;
			while (itemstack.stackSize > 0)
			{
				// Each slot's stack is split into portions of 10 to 30, with the last portion
				// capped at what remains. A stack of 64 might split as 25, then 30, then the
				// remaining 9.
				int portion = random.nextInt(21) + 10;
				if (portion > itemstack.stackSize)
					portion = itemstack.stackSize;
				// The slot's own stack is counted down to 0, and each spawned entity gets a new
				// ItemStack.
				itemstack.stackSize -= portion;
				EntityItem entityitem = new EntityItem(world, i + xOffset, j
						+ yOffset, k + zOffset, new ItemStack(itemstack.itemID, portion,
						itemstack.getItemDamage()));
				float spread = 0.05F;
				// A small Gaussian spread with an upward push of 0.2 scatters the items.
				entityitem.motionX = (float)random.nextGaussian() * spread;
				entityitem.motionY = (float)random.nextGaussian() * spread + 0.2F;
				entityitem.motionZ = (float)random.nextGaussian() * spread;
				world.spawnEntityInWorld(entityitem);
			}
		}
		// Called after the spill so the tile entity is still readable above.
		super.breakBlock(world, i, j, k);
	}

	@Override
	public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
	{
		// The configured activation runs first, and its result is not used.
		CustomBlockFunctions.blockActivated(CBP, world, i, j, k, entityplayer);
		
		IInventory inventory = (TileEntityCustomChest) world.getBlockTileEntity(i, j, k);
		// Opening is blocked when a normal cube sits above this chest or above any adjacent chest
		// of the same id. The method still returns true, so the click counts as handled.
		if (world.isBlockNormalCube(i, j + 1, k))
			return true;
		if (world.getBlockId(i - 1, j, k) == blockID && world.isBlockNormalCube(i - 1, j + 1, k))
			return true;
		if (world.getBlockId(i + 1, j, k) == blockID && world.isBlockNormalCube(i + 1, j + 1, k))
			return true;
		if (world.getBlockId(i, j, k - 1) == blockID && world.isBlockNormalCube(i, j + 1, k - 1))
			return true;
		if (world.getBlockId(i, j, k + 1) == blockID && world.isBlockNormalCube(i, j + 1, k + 1))
			return true;
		// A neighbour at -x or -z goes first in InventoryLargeChest and one at +x or +z goes
		// second, so both halves show the slots in the same order.
		if (world.getBlockId(i - 1, j, k) == blockID)
			inventory = new InventoryLargeChest("Large chest",
					(TileEntityCustomChest) world.getBlockTileEntity(i - 1, j, k),
					inventory);
		if (world.getBlockId(i + 1, j, k) == blockID)
			inventory = new InventoryLargeChest("Large chest", inventory,
					(TileEntityCustomChest) world.getBlockTileEntity(i + 1, j, k));
		if (world.getBlockId(i, j, k - 1) == blockID)
			inventory = new InventoryLargeChest("Large chest",
					(TileEntityCustomChest) world.getBlockTileEntity(i, j, k - 1),
					inventory);
		if (world.getBlockId(i, j, k + 1) == blockID)
			inventory = new InventoryLargeChest("Large chest", inventory,
					(TileEntityCustomChest) world.getBlockTileEntity(i, j, k + 1));
		// The remote side reports success without opening a GUI.
		if (world.isRemote)
		{
			return true;
		}
		entityplayer.displayGUIChest(inventory);
		return true;
	}

	// creates the chest tile entity
	@Override
	public TileEntity createNewTileEntity()
	{
		// Each placed chest gets its own tile entity to hold its items.
		return new TileEntityCustomChest();
	}

	@Override
	public String getTextureFile()
	{
		return CBP.texturefile;
	}

	@Override
	public void onTakenFromCrafting(EntityPlayer player, ItemStack ist, IInventory craftMatrix)
	{
		CustomBlockFunctions.TakenFromCrafting(CBP, player, ist,
				craftMatrix);
	}

}
