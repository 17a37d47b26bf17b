/*
 * A shapeless recipe: each listed item in some cell of the grid, in any order, and nothing else.
 */
package elnovik.crafting;

import java.util.ArrayList;
import java.util.List;

import unnamed.eg;
import unnamed.jm;
import unnamed.mq;

public class CustomShapelessRecipe implements eg
{
    private final jm output;
    private final List items;

    public CustomShapelessRecipe(jm output, List items)
    {
        this.output = output;
        this.items = items;
    }

    /**
     * Each filled cell uses up the first still-unused listed item that matches it; a cell with no
     * match fails at once, and listed items left over fail at the end, so items [planks, planks]
     * against a grid holding one plank give false.
     */
    public boolean a(mq grid)
    {
        // A copy, so that using up matches never removes entries from the recipe's own list.
        List left = new ArrayList(items);
        for (int slot = 0; slot < grid.c(); slot++)
        {
            jm have = grid.c_(slot);
            if (have == null)
            {
                continue;
            }
            int found = -1;
            for (int i = 0; i < left.size() && found == -1; i++)
            {
                if (CustomShapedRecipe.matches((jm) left.get(i), have))
                {
                    found = i;
                }
            }
            if (found == -1)
            {
                return false;
            }
            left.remove(found);
        }
        return left.isEmpty();
    }

    public jm b(mq grid)
    {
        return output.j();
    }
}
