/*
 * A configurable block whose properties all come from one CustomBlockAttributes record held in
 * CBP. The constructors copy its name, hardness, resistance, opacity, sound, transparency and
 * slipperiness onto the block. Most game callbacks pass straight to static CustomBlockFunctions
 * methods together with CBP, so the behaviour lives there. Per-damage arrays in CBP such as name,
 * hardness and light are read at index 0 wherever no damage value is at hand. updateTick
 * reschedules itself, so after one tick arrives the block keeps ticking every CBP.tickrate.
 */
package elnovik.blocks;

import elnovik.CustomBlockAttributes;
import elnovik.CustomBlockFunctions;
import elnovik.ICustomBlockOrItem;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.IBlockAccess;
import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.mod_elnoVik;

public class BlockCustomBlock extends Block implements ITextureProvider, ICustomBlockOrItem, ICraftingHandler
{
    /**
     * Shared with subclasses, which read its per-damage arrays by metadata.
     */
    protected CustomBlockAttributes CBP; // blockprop field
    protected boolean transparent; // says if the block should be seethrough

    /**
     * Takes the block id from CBP1.id and builds the material from the material, collision and
     * movebypiston settings. It also turns on random ticks, which give the self-rescheduling
     * updateTick its first call.
     */
    public BlockCustomBlock(CustomBlockAttributes CBP1, int terrainindex) // main constructor
    {
        super(CBP1.id, terrainindex, mod_elnoVik.getMaterial(CBP1.material, CBP1.collision, CBP1.movebypiston));
        CBP = CBP1; // saves instance
        setBlockName(CBP.name[0]); // sets the block name
        setHardness(CBP.hardness[0]);
        setResistance(CBP.resistance); // explosion resistance
        setLightOpacity(CBP.opacity); // sets light opacity
        setStepSound(CBP.stepsound); // sets the step sound
        transparent = CBP.transparent; // set transparency
        slipperiness = CBP.speed;
        useNeighborBrightness[CBP.id] = true;
        setTickRandomly(true);
    }

    // constructor with an explicit block id
    public BlockCustomBlock(int id, CustomBlockAttributes CBP1, int terrainindex)
    {
        super(id, terrainindex, mod_elnoVik.getMaterial(CBP1.material, CBP1.collision, CBP1.movebypiston));
        CBP = CBP1; // saves instance
        setBlockName(CBP.name[0]); // sets the block name
        setHardness(CBP.hardness[0]);
        setResistance(CBP.resistance); // explosion resistance
        setLightOpacity(CBP.opacity); // sets light opacity
        setStepSound(CBP.stepsound); // sets the step sound
        transparent = CBP.transparent; // set transparency
        slipperiness = CBP.speed;
        useNeighborBrightness[id] = true;
    }

    // calls the updateTick in CustomBlockFunctions
    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // The vanilla tick runs first, then the configured tick logic, then the next tick is
        // scheduled.
        super.updateTick(world, x, y, z, random);
        CustomBlockFunctions.updateTick(CBP, world, x, y, z);
        // The scheduled update comes back to this method, so ticking continues every CBP.tickrate
        // ticks.
        world.scheduleBlockUpdate(x, y, z, blockID, CBP.tickrate); // schedules the next tick for this block
    }

    public int getTickRate()
    {
        return CBP.tickrate;
    }
    
    // adds the damage values enabled in the settings to the creative inventory
    public void addCreativeItems(ArrayList itemList){
        for(int i = 0; i<=CBP.damagevalues; i++){
            if(CBP.addtocreative[i]){
                itemList.add(new ItemStack(CBP.id, 1, i));
            }
        }
    }

    // calls the blockActivated in CustomBlockFunctions
    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityplayer)
    {
        // The return value decides whether the click counts as handled.
        return CustomBlockFunctions.blockActivated(CBP, world, x, y, z, entityplayer);
    }

    // calls onBlockDestroyedByPlayer in CustomBlockFunctions
    @Override
    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta)
    {
        CustomBlockFunctions.onBlockDestroyedByPlayer(CBP, world, x, y, z, meta);
    }

    // calls onNeighborBlockChange in CustomBlockFunctions
    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        CustomBlockFunctions.onNeighborBlockChange(CBP, world, x, y, z, neighborId);
    }

    // calls onBlockClicked in CustomBlockFunctions
    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer entityplayer)
    {
        CustomBlockFunctions.onBlockClicked(CBP, world, x, y, z, entityplayer);
    }

    // calls onBlockAdded in CustomBlockFunctions
    @Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);
        CustomBlockFunctions.onBlockAdded(CBP, world, x, y, z);
    }

    // calls idDropped in CustomBlockFunctions
    @Override
    public int idDropped(int meta, Random random, int fortune)
    {
        // The fortune level is not passed on, so drops do not depend on it.
        return CustomBlockFunctions.idDropped(CBP, meta, random);
    }

    // calls damageDropped in CustomBlockFunctions
    @Override
    protected int damageDropped(int meta)
    {
        return CustomBlockFunctions.damageDropped(CBP, meta);
    }

    // gets LightValue
    public int getLightValue(IBlockAccess blockAccess, int x, int y, int z)
    {
        // Always uses light[0] whatever the metadata; BlockCustomBlockSubtype overrides this to
        // read light per damage value.
        return CBP.light[0];
    }

    @Override
    public int quantityDropped(int meta, int fortune, Random random)
    {
        // Fortune is ignored here as well; only the metadata and the random source reach the drop
        // count.
        return CustomBlockFunctions.quantityDropped(CBP, random, meta);
    }

    // returns correct block hardness
    public float getHardness(int md)
    {
        // The metadata is passed on so hardness can differ between damage values.
        return CustomBlockFunctions.GetHardness(CBP, md);
    }

    // the block is opaque unless it is transparent
    @Override
    public boolean isOpaqueCube()
    {
        return !transparent;
    }

    // no collision box when collision is disabled
    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, int i, int j, int k)
    {
        // Returning null gives the block no collision box, so entities move through it.
        if (!CBP.collision)
            return null;
        else
            return super.getCollisionBoundingBox(world, i, j, k);
    }

    // hides faces between two adjacent transparent blocks of this type
    @Override
    public boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // For transparent blocks other than the pressureplate type, a face is skipped when the
        // block at the given coordinates has this block's id. Two touching blocks of the same kind
        // therefore show no inner face.
        if (CBP.transparent && !CBP.type.equals("pressureplate"))
        {
            int blockId = blockAccess.getBlockId(x, y, z);
            if (blockId == blockID)
                return false;
            return super.shouldSideBeRendered(blockAccess, x, y, z, side);
        }
        else
            return super.shouldSideBeRendered(blockAccess, x, y, z, side);
    }

    /**
     * Names the texture sheet that the forge ITextureProvider renderer loads for this block.
     */
    public String getTextureFile()
    {
        return CBP.texturefile;
    }

    @Override
    public void onTakenFromCrafting(EntityPlayer player, ItemStack ist, IInventory craftMatrix)
    {
        // Forwarded when this block is taken out of a crafting result slot.
        CustomBlockFunctions.TakenFromCrafting(CBP, player, ist, craftMatrix);
    }
}
