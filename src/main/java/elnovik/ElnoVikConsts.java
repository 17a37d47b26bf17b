/*
 * Maps config words to game constants and lists block groups for tool behaviour. Each of the three
 * getters compares the text against fixed words and falls back to a default for anything else, so
 * a misspelled or differently capitalised word silently yields the default. getEfficiencyBlocks
 * and getHarvestBlocks add the block arrays when a config list names a tool group.
 */
package elnovik;

import unnamed.dc;
import unnamed.dg;
import unnamed.ls;
import unnamed.ud;

public class ElnoVikConsts {

	/**
	 * These paths are relative, so they resolve against the process's working directory.
	 */
	public final static String customItemsPath = "config/customItems/";
	public final static String customBlocksPath = "config/customBlocks/";
	public final static String customRecipesPath = "config/customRecipes/";
	public final static String customGuisPath = "config/customGuis/";
	public final static String customSmeltingRecipesPath = "config/customSmeltingRecipes/";
	public final static String customFuelsPath = "config/customFuels/";
	public final static String customOreGenerationPath = "config/customOreGeneration/";
	public final static String elnoVikFunctionsPath = "config/elnoVikFunctions/";
	public final static String errorFile = "config/elnoVikErrorServer.txt";

	public final static int maxDamageValues = 15;
	
	/**
	 * Any unknown word returns ls.e, the same as "rock". canHarvestBlock treats ls.e and ls.f as
	 * rock-like.
	 */
	public final static ls getMaterial(String mat)
    {
		if (mat.equals("grass")) {
			return ls.b;
		}
		if (mat.equals("ground")) {
			return ls.c;
		}
		if (mat.equals("wood")) {
			return ls.d;
		}
		if (mat.equals("rock")) {
			return ls.e;
		}
		if (mat.equals("iron")) {
			return ls.f;
		}
		if (mat.equals("cloth")) {
			return ls.m;
		}
		if (mat.equals("sand")) {
			return ls.o;
		}
		if (mat.equals("glass")) {
			return ls.q;
		}
		if (mat.equals("water")) {
			return ls.g;
		}
		if (mat.equals("lava")) {
			return ls.h;
		}
		return ls.e;
        
    }
	
	/**
	 * Falls back to ud.h, the value for "stone".
	 */
	public final static dg getStepSound(String s)
    {
        if (s.equals("wood"))
        {
            return ud.e;
        }
        if (s.equals("gravel"))
        {
            return ud.f;
        }
        if (s.equals("grass"))
        {
            return ud.g;
        }
        if (s.equals("stone"))
        {
            return ud.h;
        }
        if (s.equals("metal"))
        {
            return ud.i;
        }
        if (s.equals("cloth"))
        {
            return ud.k;
        }
        if (s.equals("glass"))
        {
            return ud.j;
        }
        return ud.h;
    }
	
	/**
	 * Falls back to dc.a, the value for "cloth".
	 */
	public final static dc getArmorMaterial(String s)
    {
        if (s.equals("cloth"))
        {
            return dc.a;
        }
        if (s.equals("chain"))
        {
            return dc.b;
        }
        if (s.equals("iron"))
        {
            return dc.c;
        }
        if (s.equals("gold"))
        {
            return dc.d;
        }
        if (s.equals("diamond"))
        {
            return dc.e;
        }
        return dc.a;
    }
	
	public final static ud[] efficiencyBlocksAxe = new ud[] { ud.z, ud.ap, ud.L, ud.aw };

	public final static ud[] efficiencyBlocksPickaxe = new ud[] { ud.y, ud.al, ud.am, ud.v, ud.S, ud.aq, ud.J, ud.ak, ud.K, ud.aj, ud.I, ud.ay, ud.az, ud.aV, ud.bd, ud.P, ud.Q };

	public final static ud[] efficiencyBlocksShovel = new ud[] { ud.w, ud.x, ud.G, ud.H, ud.aU, ud.aW, ud.aY, ud.aC };

	/**
	 * Each harvest tier repeats the one before it: the iron list starts with the four stone
	 * entries, and the diamond list is the iron list plus ud.ar. Combining tiers therefore only
	 * adds duplicates.
	 */
	public final static ud[] harvestBlocksPickaxeStone = new ud[] { ud.ak, ud.J, ud.Q, ud.P };

	public final static ud[] harvestBlocksPickaxeIron = new ud[] { ud.ak, ud.J, ud.Q, ud.P, ud.aj, ud.I, ud.az, ud.ay, ud.aP, ud.aQ };

	public final static ud[] harvestBlocksPickaxeDiamond = new ud[] { ud.ak, ud.J, ud.Q, ud.P, ud.aj, ud.I, ud.az, ud.ay, ud.aP, ud.aQ, ud.ar };

	
}
