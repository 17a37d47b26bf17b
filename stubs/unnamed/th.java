/*
 * Stand-in for the host's shapeless recipe (short name): output a, items b in any cells.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class th implements eg {
    private jm a;
    private List b;

    public th(jm output, List items) {
        a = output;
        b = items;
    }

    public boolean a(mq grid) {
        List<jm> left = new ArrayList<>(b);
        for (int slot = 0; slot < grid.c(); slot++) {
            jm have = grid.c_(slot);
            if (have != null && !left.removeIf(new java.util.function.Predicate<jm>() {
                boolean taken;
                public boolean test(jm want) {
                    boolean hit = !taken && want.itemID == have.itemID && (want.getItemDamage() == -1 || want.getItemDamage() == have.getItemDamage());
                    taken |= hit;
                    return hit;
                }
            })) return false;
        }
        return left.isEmpty();
    }

    public jm b(mq grid) { return a.copy(); }
}
