/*
 * A shaped recipe of up to 7x7 for a square crafting grid of any width up to 7. The pattern may
 * stand anywhere in the grid and also matches mirrored; every other cell must be empty. An item
 * with damage -1 takes any damage.
 */
package elnovik.crafting;

import unnamed.eg;
import unnamed.jm;
import unnamed.mq;

public class CustomShapedRecipe implements eg
{
    private final int width;
    private final int height;
    private final jm[] items;
    private final jm output;

    public CustomShapedRecipe(int width, int height, jm[] items, jm output)
    {
        this.width = width;
        this.height = height;
        this.items = items;
        this.output = output;
    }

    static boolean matches(jm want, jm have)
    {
        if (want == null || have == null)
        {
            return want == have;
        }
        return want.itemID == have.itemID && (want.h() == -1 || want.h() == have.h());
    }

    public boolean a(mq grid)
    {
        int side = (int) Math.round(Math.sqrt(grid.c()));
        for (int dx = 0; dx <= side - width; dx++)
        {
            for (int dy = 0; dy <= side - height; dy++)
            {
                if (matchesAt(grid, side, dx, dy, false) || matchesAt(grid, side, dx, dy, true))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(mq grid, int side, int dx, int dy, boolean mirrored)
    {
        for (int col = 0; col < side; col++)
        {
            for (int row = 0; row < side; row++)
            {
                int x = col - dx;
                int y = row - dy;
                jm want = null;
                if (x >= 0 && y >= 0 && x < width && y < height)
                {
                    want = items[(mirrored ? width - 1 - x : x) + y * width];
                }
                if (!matches(want, grid.c_(col + row * side)))
                {
                    return false;
                }
            }
        }
        return true;
    }

    public jm b(mq grid)
    {
        return output.j();
    }
}
