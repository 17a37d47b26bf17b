/*
 * Test support: a fresh config/ folder in the test working directory, cleared static registries,
 * and the mod loaded the way the stand-in server loads it.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import elnovik.crafting.CraftingManager7x7;
import net.minecraft.server.MinecraftServer;

public class ModTestSupport {

	/** Writes each pair of a path under config/ and its text into a clean config folder. */
	public static void config(String... pathsAndTexts) throws IOException {
		Path config = Paths.get("config");
		if (Files.exists(config)) {
			try (Stream<Path> walk = Files.walk(config)) {
				walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		for (String dir : new String[] {"customItems", "customBlocks", "customOreGeneration", "customRecipes", "customSmeltingRecipes", "customFuels"}) {
			Files.createDirectories(config.resolve(dir));
		}
		for (int i = 0; i < pathsAndTexts.length; i += 2) {
			Files.write(config.resolve(pathsAndTexts[i]), pathsAndTexts[i + 1].getBytes());
		}
	}

	/** Clears what an earlier load registered, then loads the mod as ModLoader does. */
	public static mod_elnoVik load(String... pathsAndTexts) throws Exception {
		config(pathsAndTexts);
		ModLoader.mods.clear();
		ModLoader.inGameHooks.clear();
		ModLoader.blocks.clear();
		ModLoader.smelting.clear();
		ib.a().b().clear();
		CraftingManager7x7.getInstance().getRecipeList().clear();
		mod_elnoVik.customItems = null;
		mod_elnoVik.customBlocks = null;
		mod_elnoVik.recipes.clear();
		mod_elnoVik.fuelIds.clear();
		mod_elnoVik.fuelDuration.clear();
		mod_elnoVik.fuelDamages.clear();
		for (int id = 100; id < Block.blocksList.length; id++) Block.blocksList[id] = null;
		mod_elnoVik mod = new mod_elnoVik();
		ModLoader.addMod(mod);
		ModLoader.modsLoaded();
		return mod;
	}

	public static MinecraftServer serverWithPlayer() {
		MinecraftServer server = new MinecraftServer();
		server.configManager.playerEntities.add(new EntityPlayerMP(server.worldObj, "player"));
		return server;
	}

	/** Waits up to five seconds for a script thread to have done its work. */
	public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(50);
		return done.getAsBoolean();
	}
}
