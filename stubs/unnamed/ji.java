/*
 * Stand-in for the host's shaped recipe (short name) of up to 3x3: width b, height c, items d
 * row by row with null for an empty cell, output e. The items' bounding box in the grid must be
 * the pattern itself; damage -1 takes any damage.
 */
package unnamed;

public class ji implements eg {
    private int b;
    private int c;
    private jm[] d;
    private jm e;

    public ji(int width, int height, jm[] items, jm output) {
        b = width;
        c = height;
        d = items;
        e = output;
    }

    public boolean a(mq grid) {
        int side = (int) Math.round(Math.sqrt(grid.c()));
        int minRow = side, minCol = side, maxRow = -1, maxCol = -1;
        for (int slot = 0; slot < grid.c(); slot++) {
            if (grid.c_(slot) == null) continue;
            minRow = Math.min(minRow, slot / side);
            maxRow = Math.max(maxRow, slot / side);
            minCol = Math.min(minCol, slot % side);
            maxCol = Math.max(maxCol, slot % side);
        }
        if (maxRow - minRow + 1 != c || maxCol - minCol + 1 != b) return false;
        for (int row = 0; row < c; row++) {
            for (int col = 0; col < b; col++) {
                jm want = d[row * b + col];
                jm have = grid.c_((minRow + row) * side + minCol + col);
                if ((want == null) != (have == null)) return false;
                if (want != null && (want.itemID != have.itemID || (want.getItemDamage() != -1 && want.getItemDamage() != have.getItemDamage()))) return false;
            }
        }
        return true;
    }

    public jm b(mq grid) { return e.copy(); }
}
