/*
 * Shared helpers for running item scripts, building stacks from "id" or "id-damage" text, listing
 * config files, and testing fuel and bit flags. Scripts reach CSScriptLoader either through
 * ReadFunctions, which hands the parameters to a new ElnoVikThread, or directly through
 * ReadFunctionsNoThread and parse.
 */
package elnovik;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.script.ScriptException;

import unnamed.ModLoader;
import unnamed.hg;
import unnamed.jm;
import unnamed.ls;
import unnamed.ud;

public class ElnoVikFunctions
{

	/**
	 * Every event hook in CustomItemFunctions goes through this entry point.
	 */
	public static void ReadFunctions(CSFunctionParam functionParam)
	{
		new ElnoVikThread(functionParam);
	}
	
	public static void ReadFunctionsNoThread(CSFunctionParam functionParam) throws IOException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ScriptException, InstantiationException {
		ElnoVikFunctions.parse(functionParam.functions, functionParam);

	}
	
	
	public static void parse(String functions, CSFunctionParam functionParam) throws IOException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ScriptException, InstantiationException {
	
		// Blank or whitespace-only text skips creating a loader; a null string throws on trim.
		if (!functions.trim().isEmpty()) {
			CSScriptLoader scriptManager = new CSScriptLoader(functions, functionParam);
			scriptManager.run();
		}
	}
	
	/**
	 * "35-2" gives id 35 and damage 2. "35" gives damage 0 when isDamageValuesZero is true and -1
	 * otherwise. The count is always 1, and non-numeric text throws NumberFormatException.
	 */
	public static jm getItemStack(String item, boolean isDamageValuesZero) {
		int itemid = -1;
		int itemdamage = -1;
		if (item.contains("-")) {
			itemid = Integer.parseInt(item.split("-")[0]);
			itemdamage = Integer.parseInt(item.split("-")[1]);
		} else {
			itemid = Integer.parseInt(item);
			if (isDamageValuesZero) {
				itemdamage = 0;
			}
		}
		return new jm(itemid, 1, itemdamage);
	}

	/**
	 * Returns the canonical paths that end with the suffix. path must name an existing directory,
	 * since otherwise listFiles returns null and the loop throws.
	 */
	public static String[] getFiles(String path, String end) throws IOException {
		ArrayList filteredFiles = new ArrayList();
		File folder = new File(path);
		File[] listOfFiles = folder.listFiles();
		for (File file : listOfFiles) {
			if (file.getCanonicalPath().endsWith(end)) {
				filteredFiles.add(file.getCanonicalPath());
			}
		}
		return (String[])filteredFiles.toArray(new String[0]);
	}

	/**
	 * Ids below 256 count when ud.m[id] has ls.d, the material getMaterial maps from "wood". After
	 * that a few fixed ids match, and last of all a positive ModLoader.AddAllFuel result counts.
	 */
	public static boolean isFuel(jm receptacleStack) {
		if (receptacleStack == null) { return false; }
		int id = receptacleStack.a().shiftedIndex;
		if ((id < 256) && 
				(ud.m[id].blockMaterial == ls.d)) {
			return true;
		}
		if (id == hg.C.shiftedIndex) {
			return true;
		}
		if (id == hg.l.shiftedIndex) {
			return true;
		}
		if (id == hg.ax.shiftedIndex) {
			return true;
		}
		if (id == ud.A.blockID) {
			return true;
		}
		if (id == hg.bn.shiftedIndex) {
			return true;
		}
		int i = ModLoader.AddAllFuel(id);
		if (i > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * For n = 5 and pos = 2 the mask is 4 and 5 & 4 == 4, so the result is true; setBit(5, 1)
	 * gives 7.
	 */
	public static boolean testBit(int n, int pos) {
        final int mask = 1 << pos;
        if ((n & mask) == mask) { return true; }
        return false;
	}
	
	public static int setBit(int n, int pos) {
        return (n | (1 << pos));
	}

}
