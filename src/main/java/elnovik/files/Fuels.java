/*
 * Loads the fuels: every file of the folder, one a line, as "id | burn time in ticks" or
 * "id-damage | burn time". They fill mod_elnoVik's fuelIds, fuelDuration and fuelDamages, with
 * damage -1 when none is given.
 */
package elnovik.files;

import elnovik.ElnoVikException;
import elnovik.ElnoVikFunctions;

import java.io.IOException;

import unnamed.jm;
import unnamed.mod_elnoVik;

public class Fuels {

	public static void LoadFuels(String path) throws IOException, ElnoVikException {
		for (String file : ElnoVikFunctions.getFiles(path, "")) {
			for (String[] entry : Recipes.getEntries(file, 2)) {
				if (entry.length < 2) throw new ElnoVikException("a fuel needs an item and a burn time", file);
				jm fuel = ElnoVikFunctions.getItemStack(entry[0].trim(), false);
				mod_elnoVik.fuelIds.add(fuel.itemID);
				mod_elnoVik.fuelDuration.add(Integer.parseInt(entry[1].trim()));
				mod_elnoVik.fuelDamages.add(fuel.h());
			}
		}
	}
}
