/*
 * Stand-in for the host's crafting manager (short name): one instance, a() gives it and b() its
 * recipe list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ib {
    private static final ib instance = new ib();
    private final List<eg> recipes = new ArrayList<>();

    public static ib a() { return instance; }

    public List<eg> b() { return recipes; }
}
