/*
 * A single shared instance holds an added recipe list and answers grid lookups. findMatchingRecipe
 * counts the filled slots; exactly two single stacks of the same repairable item merge into one
 * repaired item. Otherwise the recipes from ib.a().b() are rebuilt through
 * getCraftingManagerRecipes and tried first, then the added list. The first recipe whose a(grid)
 * is true supplies the result through b(grid), and with no match the result is null.
 */
package elnovik.crafting;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModLoader;
import unnamed.eg;
import unnamed.hg;
import unnamed.ib;
import unnamed.ji;
import unnamed.jm;
import unnamed.mod_elnoVik;
import unnamed.mq;
import unnamed.th;

public class CraftingManager7x7
{
    /** The static instance of this class */
    private static final CraftingManager7x7 instance = new CraftingManager7x7();

    /** A list of all the recipes added */
    private List recipes = new ArrayList();

    /**
     * Returns the static instance of this class
     */
    public static final CraftingManager7x7 getInstance()
    {
        return instance;
    }

    private CraftingManager7x7()
    {
    }

    /**
     * Searches for a matching recipe, first in getCraftingManagerRecipes, and then in our recipes list.
     */
    public jm findMatchingRecipe(mq inventoryCrafting)
    {
        // Only the first two filled slots are kept, but count covers every filled slot, so the
        // repair case needs exactly two.
        int count = 0;
        jm firstStack = null;
        jm secondStack = null;
        int index;

        for (index = 0; index < inventoryCrafting.c(); ++index)
        {
            jm stack = inventoryCrafting.c_(index);

            if (stack != null)
            {
                if (count == 0)
                {
                    firstStack = stack;
                }

                if (count == 1)
                {
                    secondStack = stack;
                }

                ++count;
            }
        }

        // Two single stacks of the same repairable item are combined into one repaired item
        if (count == 2 && firstStack.itemID == secondStack.itemID && firstStack.stackSize == 1 && secondStack.stackSize == 1 && hg.d[firstStack.itemID].isRepairable())
        {
            hg item = hg.d[firstStack.itemID];
            // With f() = 100 and g() values 80 and 90, the remainders are 20 and 10 and the bonus
            // is 100 * 10 / 100 = 10, so repaired = 40 and newDamage = 60. With g() values 30 and
            // 50, repaired is 130 and newDamage -30 is clamped to 0 below.
            int firstRemaining = item.f() - firstStack.g();
            int secondRemaining = item.f() - secondStack.g();
            int repaired = firstRemaining + secondRemaining + item.f() * 10 / 100;
            int newDamage = item.f() - repaired;

            if (newDamage < 0)
            {
                newDamage = 0;
            }

            return new jm(firstStack.itemID, 1, newDamage);
        }
        else
        {
        	// This local list shadows the field and is rebuilt on every lookup. Its entries are
        	// tried before this.recipes, so they win when both match.
        	List recipes = getCraftingManagerRecipes();
           
        	for (index = 0; index < recipes.size(); ++index)
            {
                eg recipe = (eg)recipes.get(index);

                if (recipe.a(inventoryCrafting))
                {
                    return recipe.b(inventoryCrafting);
                }
            }
        	
            for (index = 0; index < this.recipes.size(); ++index)
            {
                eg recipe = (eg)this.recipes.get(index);

                if (recipe.a(inventoryCrafting))
                {
                    return recipe.b(inventoryCrafting);
                }
            }
                 
            return null;
        }
    }

    /**
     * returns the List<> of all recipes of the vanilla crafting manager,
     * read out by reflection and converted into custom recipes
     */
    public List getCraftingManagerRecipes()
    {
        // Elements that are neither ji nor th are skipped, and mod_elnoVik.MCP picks which
        // field names are read. On a reflection failure the stack trace is printed and the recipes
        // converted so far are returned.
        List converted = new ArrayList();
        try {
			for (eg recipe : (eg[]) ib.a().b().toArray(new eg[0])) {
				if (recipe instanceof ji) {

					ji shaped = (ji)recipe;
					jm output = null;
					Integer width = null, height = null;
					jm[] items = null;
					if (mod_elnoVik.MCP) {
						output = (jm) ModLoader.getPrivateValue(ji.class, shaped, "recipeOutput");
						width = (Integer) ModLoader.getPrivateValue(ji.class, shaped, "recipeWidth");
						height = (Integer) ModLoader.getPrivateValue(ji.class, shaped, "recipeHeight");
						items = (jm[]) ModLoader.getPrivateValue(ji.class, shaped, "recipeItems");
					} else {
						output = (jm) ModLoader.getPrivateValue(ji.class, shaped, "e");
						width = (Integer) ModLoader.getPrivateValue(ji.class, shaped, "b");
						height = (Integer) ModLoader.getPrivateValue(ji.class, shaped, "c");
						items = (jm[]) ModLoader.getPrivateValue(ji.class, shaped, "d");
					}
					converted.add(new CustomShapedRecipe(width, height, items, output));
				} else if (recipe instanceof th) {
					th shapeless = (th)recipe;
					jm output = null;
					List items = null;
					if (mod_elnoVik.MCP) {
						output = (jm) ModLoader.getPrivateValue(th.class, shapeless, "recipeOutput");
						items = (List) ModLoader.getPrivateValue(th.class, shapeless, "recipeItems");
					} else {
						output = (jm) ModLoader.getPrivateValue(th.class, shapeless, "a");
						items = (List) ModLoader.getPrivateValue(th.class, shapeless, "b");
					}
                	converted.add(new CustomShapelessRecipe(output, items));
                }
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
        return converted;
    }

    public List getRecipeList()
    {
        // Returns the field itself, so recipes added to it are seen by the second loop of
        // findMatchingRecipe.
        return this.recipes;
    }
}
