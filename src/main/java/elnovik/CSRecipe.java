/*
 * A recipe whose script runs when its result is taken from a crafting grid.
 */
package elnovik;

import unnamed.eg;

public class CSRecipe {
	public eg recipe;
	public String function;

	public CSRecipe(eg recipe, String function) {
		this.recipe = recipe;
		this.function = function;
	}
}
