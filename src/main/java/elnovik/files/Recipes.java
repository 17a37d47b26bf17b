/*
 * Loads the crafting recipes: every file of the folder, one recipe a line, as
 *   shaped | row;row;... | output | script      cells of a row split by ",", 0 for an empty cell
 *   shapeless | item,item,... | output | script
 * Items are "id" or "id-damage" (no damage takes any), the output may end in "*count", and the
 * script is optional. Blank lines and lines starting with # are skipped. Shaped recipes up to
 * 3x3 and shapeless ones go to ModLoader, larger shaped ones (up to 7x7) to CraftingManager7x7,
 * and a recipe with a script also becomes a CSRecipe in mod_elnoVik.recipes.
 */
package elnovik.files;

import elnovik.CSRecipe;
import elnovik.ElnoVikException;
import elnovik.ElnoVikFunctions;
import elnovik.crafting.CraftingManager7x7;
import elnovik.crafting.CustomShapedRecipe;
import elnovik.crafting.CustomShapelessRecipe;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.ModLoader;
import unnamed.eg;
import unnamed.jm;
import unnamed.mod_elnoVik;

public class Recipes {

	/** "id", "id-damage", either with "*count". */
	public static jm getOutput(String text) {
		String[] parts = text.trim().split("\\*");
		jm output = ElnoVikFunctions.getItemStack(parts[0], true);
		if (parts.length > 1) output.stackSize = Integer.parseInt(parts[1].trim());
		return output;
	}

	/** The lines of the file that hold an entry, split at "|" into at most the given parts. */
	public static List<String[]> getEntries(String file, int parts) throws IOException {
		List<String[]> entries = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get(file))) {
			if (!line.trim().isEmpty() && !line.trim().startsWith("#")) entries.add(line.split("\\|", parts));
		}
		return entries;
	}

	public static void LoadRecipes(String path) throws IOException, ElnoVikException {
		for (String file : ElnoVikFunctions.getFiles(path, "")) {
			for (String[] entry : getEntries(file, 4)) {
				if (entry.length < 3) throw new ElnoVikException("a recipe needs a type, items and an output", file);
				String type = entry[0].trim();
				jm output = getOutput(entry[2]);
				eg recipe;
				if (type.equals("shaped")) {
					String[] rows = entry[1].trim().split(";");
					int width = rows[0].split(",").length;
					jm[] items = new jm[width * rows.length];
					for (int i = 0; i < items.length; i++) {
						String cell = rows[i / width].split(",")[i % width].trim();
						items[i] = cell.equals("0") ? null : ElnoVikFunctions.getItemStack(cell, false);
					}
					recipe = new CustomShapedRecipe(width, rows.length, items, output);
					if (width > 3 || rows.length > 3) {
						CraftingManager7x7.getInstance().getRecipeList().add(recipe);
					} else {
						List<Object> params = new ArrayList<>();
						for (int r = 0; r < rows.length; r++) {
							StringBuilder row = new StringBuilder();
							for (int c = 0; c < width; c++) row.append(items[r * width + c] == null ? ' ' : (char) ('a' + r * width + c));
							params.add(row.toString());
						}
						for (int i = 0; i < items.length; i++) {
							if (items[i] != null) {
								params.add((char) ('a' + i));
								params.add(items[i]);
							}
						}
						ModLoader.AddRecipe(output, params.toArray());
					}
				} else if (type.equals("shapeless")) {
					List<Object> items = new ArrayList<>();
					for (String cell : entry[1].trim().split(",")) items.add(ElnoVikFunctions.getItemStack(cell.trim(), false));
					recipe = new CustomShapelessRecipe(output, items);
					ModLoader.AddShapelessRecipe(output, items.toArray());
				} else {
					throw new ElnoVikException("unknown recipe type - " + type, file);
				}
				if (entry.length > 3 && !entry[3].trim().isEmpty()) {
					mod_elnoVik.recipes.add(new CSRecipe(recipe, entry[3]));
				}
			}
		}
	}
}
