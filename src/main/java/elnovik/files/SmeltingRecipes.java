/*
 * Loads the smelting recipes: every file of the folder, one a line, as "input id | output",
 * the output written as in a crafting recipe. They go to ModLoader's smelting list.
 */
package elnovik.files;

import elnovik.ElnoVikException;
import elnovik.ElnoVikFunctions;

import java.io.IOException;

import unnamed.ModLoader;

public class SmeltingRecipes {

	public static void LoadRecipes(String path) throws IOException, ElnoVikException {
		for (String file : ElnoVikFunctions.getFiles(path, "")) {
			for (String[] entry : Recipes.getEntries(file, 2)) {
				if (entry.length < 2) throw new ElnoVikException("a smelting recipe needs an input and an output", file);
				ModLoader.AddSmelting(Integer.parseInt(entry[0].trim()), Recipes.getOutput(entry[1]));
			}
		}
	}
}
