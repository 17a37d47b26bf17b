/*
 * Wraps an lx object for scripts. The Position overloads unpack x, y and z into the double
 * overloads, and getPosition copies the bm, bn and bo fields into a new Position. Most remaining
 * methods forward to a single member of the wrapped object.
 */
package elnovik.scripts;

import unnamed.iy;
import unnamed.jm;
import unnamed.lx;
import unnamed.qc;

public class Living {
    private lx living;

    public Living(lx living) {
        this.living = living;
    }

    public void move(Position pos) {
        move(pos.x, pos.y, pos.z);
    }

    public void move(double x, double y, double z) {
        living.a(x, y, z);
    }

    public void setPosition(Position pos) {
        setPosition(pos.x, pos.y, pos.z);
    }

    public void setPosition(double x, double y, double z) {
        living.c(x, y, z);
    }

    public void dropItem(int id, int amount, int damage) {
        living.a(new jm(id, amount, damage), 0F);
    }

    public void setOnFire(int amount) {
        living.a(qc.c, amount);
    }

    public void setHealth(int amount) {
        living.i(amount);
    }

    public void addVelo(double x, double y, double z) {
        living.b_(x, y, z);
    }

    public Position getPosition() {
        return new Position(living.bm, living.bn, living.bo);
    }

    public int getHealth() {
        return living.ap();
    }

    // returns 0 to 3, the quarter of the circle the entity faces
    public int getLookingSide() {
        // The & 3 keeps the two low bits, so any result of iy.b, negative ones included, ends up
        // in 0 to 3: 5 gives 1 and -1 gives 3.
        return iy.b(living.rotationYaw * 4F / 360F + 0.5D) & 3;
    }
}
