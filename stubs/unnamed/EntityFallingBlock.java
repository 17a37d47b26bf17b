/*
 * Stand-in for the host's falling block: it takes the block out of its cell, falls, and puts the
 * block back where it lands.
 */
package unnamed;

public class EntityFallingBlock extends Entity {
    public final int blockID;

    public EntityFallingBlock(World world, double x, double y, double z, int blockID) {
        super(world);
        this.blockID = blockID;
        b(0.98F, 0.98F);
        bF = bH / 2.0F;
        setPosition(x, y, z);
    }

    @Override
    protected void b() {}

    @Override
    protected void b(nu tag) { tag.a("Tile", (byte) blockID); }

    @Override
    protected void a(nu tag) {}

    @Override
    public void y_() {
        int x = iy.b(bm), y = iy.b(bn), z = iy.b(bo);
        if (bi.getBlockId(x, y, z) == blockID) bi.setBlockWithNotify(x, y, z, 0);
        motionY -= 0.04D;
        moveEntity(motionX, motionY, motionZ);
        if (bx) {
            setDead();
            bi.setBlockWithNotify(iy.b(bm), iy.b(bn), iy.b(bo), blockID);
        }
    }
}
