/*
 * Stand-in for the host's living entity under its short name: it has health and takes damage.
 */
package unnamed;

public class lx extends Entity {
    public int health = 20;

    public lx(fq world) {
        super(world);
    }

    @Override
    protected void b() {}

    @Override
    protected void b(nu tag) { tag.a("Health", (byte) health); }

    @Override
    protected void a(nu tag) { health = tag.d("Health"); }

    @Override
    public boolean attackEntityFrom(qc source, int damage) {
        if (bE || (source.fire && isImmuneToFire)) return false;
        health -= damage;
        if (health <= 0) setDead();
        return true;
    }

    public void setEntityHealth(int amount) { health = amount; }
    public int getHealth() { return health; }

    public void i(int amount) { setEntityHealth(amount); }
    public int ap() { return getHealth(); }
}
