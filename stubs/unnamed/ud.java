/*
 * Stand-in for the host's block class under its short name; Block extends it. It holds the state
 * and the readable behaviour, and the short methods call the readable ones. blocksList (m) has
 * 256 entries and every block puts itself there. Only the vanilla blocks the mod names exist.
 */
package unnamed;

import java.util.Random;

public class ud {
    public static final dg e = new dg("wood", 1.0F, 1.0F);
    public static final dg f = new dg("gravel", 1.0F, 1.0F);
    public static final dg g = new dg("grass", 1.0F, 1.0F);
    public static final dg h = new dg("stone", 1.0F, 1.0F);
    public static final dg i = new dg("stone", 1.0F, 1.5F);
    public static final dg j = new dg("stone", 1.0F, 1.0F);
    public static final dg k = new dg("cloth", 1.0F, 1.0F);

    public static final Block[] m = new Block[256];
    public static final Block[] blocksList = m;
    public static final boolean[] useNeighborBrightness = new boolean[256];

    public static final ud v = new Block(1, 1, ls.e);
    public static final ud w = new Block(2, 3, ls.b);
    public static final ud x = new Block(3, 2, ls.c);
    public static final ud y = new Block(4, 16, ls.e);
    public static final ud z = new Block(5, 4, ls.d);
    public static final ud A = new Block(6, 15, ls.b);
    public static final ud G = new Block(12, 18, ls.o);
    public static final ud H = new Block(13, 19, ls.o);
    public static final ud I = new Block(14, 32, ls.e);
    public static final ud J = new Block(15, 33, ls.e);
    public static final ud K = new Block(16, 34, ls.e);
    public static final ud L = new Block(17, 20, ls.d);
    public static final ud P = new Block(21, 160, ls.e);
    public static final ud Q = new Block(22, 144, ls.e);
    public static final ud S = new Block(24, 192, ls.e);
    public static final ud fire = new Block(51, 31, ls.h.m());
    public static final ud aj = new Block(41, 23, ls.f);
    public static final ud ak = new Block(42, 22, ls.f);
    public static final ud al = new Block(43, 6, ls.e);
    public static final ud am = new Block(44, 6, ls.e);
    public static final ud ap = new Block(47, 35, ls.d);
    public static final ud aq = new Block(48, 36, ls.e);
    public static final ud ar = new Block(49, 37, ls.e);
    public static final ud aw = new Block(54, 26, ls.d);
    public static final ud ay = new Block(56, 50, ls.e);
    public static final ud az = new Block(57, 24, ls.f);
    public static final ud aC = new Block(60, 87, ls.c);
    public static final ud aP = new Block(73, 51, ls.e);
    public static final ud aQ = new Block(74, 51, ls.e);
    public static final ud aU = new Block(78, 66, ls.c);
    public static final ud aV = new Block(79, 67, ls.q);
    public static final ud aW = new Block(80, 66, ls.c);
    public static final ud aY = new Block(82, 72, ls.c);
    public static final ud bd = new Block(87, 103, ls.e);

    public final int blockID;
    public Material blockMaterial;
    public dg stepSound = h;
    public int blockIndexInTexture;
    public float slipperiness = 0.6F;
    public float blockHardness;
    public float blockResistance;
    public int lightOpacity = 255;
    public int lightValue;
    public boolean tickRandomly;
    public boolean enableStats = true;
    public boolean requiresSelfNotify;
    private String blockName;

    public ud(int id, Material material) {
        blockID = id;
        blockMaterial = material;
        m[id] = (Block) this;
    }

    public ud(int id, int textureIndex, Material material) {
        this(id, material);
        blockIndexInTexture = textureIndex;
    }

    public ud setBlockName(String name) { blockName = name; return this; }
    public String getBlockName() { return blockName; }
    public ud setHardness(float hardness) { blockHardness = hardness; return this; }
    public ud setResistance(float resistance) { blockResistance = resistance * 3.0F; return this; }
    public ud setLightOpacity(int opacity) { lightOpacity = opacity; return this; }
    public ud setLightValue(int light) { lightValue = light; return this; }
    public ud setStepSound(dg sound) { stepSound = sound; return this; }
    public ud setTickRandomly(boolean random) { tickRandomly = random; return this; }

    public ud c(float hardness) { return setHardness(hardness); }
    public ud g(int opacity) { return setLightOpacity(opacity); }
    public ud a(String name) { return setBlockName(name); }
    public ud p() { enableStats = false; return this; }
    public ud i() { requiresSelfNotify = true; return this; }
    public boolean c(fq world, int x, int y, int z) { return canPlaceBlockAt((World) world, x, y, z); }
    public int a(int meta, Random random, int fortune) { return idDropped(meta, random, fortune); }

    public void updateTick(World world, int x, int y, int z, Random random) {}
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player) { return false; }
    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta) {}
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {}
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {}
    public void onBlockAdded(World world, int x, int y, int z) {}
    public void breakBlock(World world, int x, int y, int z) {}
    public void onEntityCollidedWithBlock(World world, int x, int y, int z, se entity) {}
    public boolean isPoweringTo(IBlockAccess world, int x, int y, int z, int side) { return false; }
    public boolean canProvidePower() { return false; }

    public int idDropped(int meta, Random random, int fortune) { return blockID; }
    protected int damageDropped(int meta) { return 0; }
    public int quantityDropped(Random random) { return 1; }
    public int quantityDropped(int meta, int fortune, Random random) { return quantityDropped(random); }

    /** Drops what the block gives for this metadata as item entities at its position. */
    public void dropBlockAsItem(World world, int x, int y, int z, int meta) {
        // Drops appear at the exact block centre and also when the world isRemote, whereas the
        // host spawns them only on the server, at a random offset within the block and with a
        // short pickup delay.
        int count = quantityDropped(meta, 0, world.rand);
        for (int n = 0; n < count; n++) {
            int id = idDropped(meta, world.rand, 0);
            if (id > 0) {
                world.spawnEntityInWorld(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(id, 1, damageDropped(meta))));
            }
        }
    }

    public boolean isOpaqueCube() { return true; }
    public boolean renderAsNormalBlock() { return true; }
    public int getTextureIndex(int side) { return blockIndexInTexture; }
    public int getTextureIndex(int side, int meta) { return getTextureIndex(side); }

    public AxisAlignedBB getCollisionBoundingBox(World world, int x, int y, int z) {
        return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);
    }

    public boolean shouldSideBeRendered(IBlockAccess world, int x, int y, int z, int side) {
        ud block = m[world.getBlockId(x, y, z)];
        return block == null || !block.isOpaqueCube();
    }

    /** The cell must be empty or hold fire or a liquid. */
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        ud block = m[world.getBlockId(x, y, z)];
        return block == null || block == fire || block.blockMaterial == Material.water || block.blockMaterial == Material.lava;
    }
}
