/*
 * Stand-in for the host's entity under its short name; Entity extends it. It holds position (bm,
 * bn, bo), the position of the last tick (bj, bk, bl), motion, rotation, size and the world (bi).
 * moveEntity stops at solid blocks: a stopped axis loses its motion, and landing sets onGround
 * (bx) and deals the fall damage. The short methods call the readable ones.
 */
package unnamed;

import java.util.Random;

public abstract class se {
    public World bi;
    public double bm, bn, bo;
    public double bj, bk, bl;
    public double motionX, motionY, motionZ;
    public float rotationYaw, bt;
    public float bG, bH, bF;
    public boolean bx;
    public boolean bE;
    public boolean bf;
    public Random bS = new Random();
    public float fallDistance;
    public boolean isImmuneToFire;

    public se(fq world) {
        bi = (World) world;
        b(0.6F, 1.8F);
    }

    protected abstract void b();

    protected abstract void b(nu tag);

    protected abstract void a(nu tag);

    public void b(float width, float height) {
        bG = width;
        bH = height;
    }

    public void setPosition(double x, double y, double z) {
        bm = x;
        bn = y;
        bo = z;
    }

    public void setRotation(float yaw, float pitch) {
        rotationYaw = yaw;
        bt = pitch;
    }

    private boolean solidAt(double x, double y, double z) {
        int bx0 = iy.b(x), by0 = iy.b(y), bz0 = iy.b(z);
        ud block = ud.m[bi.getBlockId(bx0, by0, bz0)];
        return block != null && block.blockMaterial.isSolid() && block.getCollisionBoundingBox(bi, bx0, by0, bz0) != null;
    }

    /**
     * Collision is tested only at single points on the entity's centre column, and a blocked step
     * cancels that axis entirely, whereas the host sweeps the whole bounding box against each
     * colliding block box and moves the entity up to the contact.
     */
    public void moveEntity(double dx, double dy, double dz) {
        double bottom = bn - bF + dy;
        bx = false;
        if (dy < 0 && solidAt(bm, bottom, bo)) {
            bottom = Math.floor(bottom) + 1;
            motionY = 0;
            bx = true;
        } else if (dy > 0 && solidAt(bm, bottom + bH, bo)) {
            bottom = Math.floor(bottom + bH) - bH - 0.001D;
            motionY = 0;
        }
        if (solidAt(bm + dx, bottom + 0.01D, bo)) motionX = 0; else bm += dx;
        if (solidAt(bm, bottom + 0.01D, bo + dz)) motionZ = 0; else bo += dz;
        bn = bottom + bF;
        if (dy < 0 && !bx) fallDistance -= dy;
        if (bx) {
            if (fallDistance > 3.0F) attackEntityFrom(qc.fall, (int) Math.ceil(fallDistance - 3.0F));
            fallDistance = 0;
        }
    }

    public void setDead() { bE = true; }

    public ia entityDropItem(jm stack, float yOffset) {
        EntityItem item = new EntityItem(bi, bm, bn + yOffset, bo, ItemStack.of(stack));
        bi.spawnEntityInWorld(item);
        return item;
    }

    public void addVelocity(double x, double y, double z) {
        motionX += x;
        motionY += y;
        motionZ += z;
    }

    public boolean attackEntityFrom(qc source, int damage) { return false; }
    protected boolean g_() { return true; }
    public boolean e_() { return false; }
    public void y_() {}
    public void a_(hk player) {}

    public void c(double x, double y, double z) { setPosition(x, y, z); }
    public void c(float yaw, float pitch) { setRotation(yaw, pitch); }
    public void a(double dx, double dy, double dz) { moveEntity(dx, dy, dz); }
    public void T() { setDead(); }
    public ia a(jm stack, float yOffset) { return entityDropItem(stack, yOffset); }
    public void b_(double x, double y, double z) { addVelocity(x, y, z); }
    public boolean a(qc source, int damage) { return attackEntityFrom(source, damage); }
}
