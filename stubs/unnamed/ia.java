/*
 * Stand-in for the host's item entity under its short name: an entity that carries a stack (a).
 */
package unnamed;

public class ia extends Entity {
    public jm a;

    public ia(fq world) {
        super(world);
        b(0.25F, 0.25F);
    }

    @Override
    protected void b() {}

    @Override
    public void b(nu tag) {
        if (a != null) {
            tag.a("Item", String.valueOf(a.itemID));
            tag.a("Count", (byte) a.stackSize);
        }
    }

    @Override
    public void a(nu tag) {
        if (!tag.j("Item").isEmpty()) a = new jm(Integer.parseInt(tag.j("Item")), tag.d("Count"), 0);
    }
}
