/*
 * Stand-in for the host's mod loader. It keeps the loaded mods and what they register (blocks,
 * entities, tile entities, armor names, recipes in the crafting manager, smelting results) and
 * calls their hooks: ModsLoaded, chunk generation, the in-game tick and the fuel lookup.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.server.MinecraftServer;

public class ModLoader {
    public static final List<BaseModMp> mods = new ArrayList<>();
    public static final List<BaseModMp> inGameHooks = new ArrayList<>();
    public static final List<Block> blocks = new ArrayList<>();
    public static final Map<String, Class<?>> entities = new LinkedHashMap<>();
    public static final Map<String, Class<?>> tileEntities = new LinkedHashMap<>();
    public static final List<String> armorNames = new ArrayList<>();
    public static final Map<Integer, jm> smelting = new HashMap<>();
    private static int nextEntityId = 200;

    public static void addMod(BaseModMp mod) {
        mods.add(mod);
        mod.load();
    }

    public static void modsLoaded() {
        for (BaseModMp mod : mods) mod.ModsLoaded();
    }

    /**
     * This stub calls only GenerateSurface, for every world. ModLoader calls GenerateNether for
     * nether chunks instead.
     */
    public static void populateChunk(World world, Random random, int chunkX, int chunkZ) {
        for (BaseModMp mod : mods) mod.GenerateSurface(world, random, chunkX * 16, chunkZ * 16);
    }

    public static void onTick(MinecraftServer server) {
        for (BaseModMp mod : inGameHooks) mod.OnTickInGame(server);
    }

    /**
     * This stub ignores useClock and calls a hooked mod on every onTick, unlike ModLoader, which
     * uses the flag to choose how hooks are timed.
     */
    public static void SetInGameHook(BaseModMp mod, boolean enable, boolean useClock) {
        inGameHooks.remove(mod);
        if (enable) inGameHooks.add(mod);
    }

    public static int getUniqueEntityId() {
        return nextEntityId++;
    }

    /**
     * This stub ignores id and keeps only the name, unlike ModLoader, which also registers the
     * class under that id.
     */
    public static void RegisterEntityID(Class<?> entityClass, String name, int id) {
        entities.put(name, entityClass);
    }

    public static void RegisterTileEntity(Class<?> tileEntityClass, String name) {
        tileEntities.put(name, tileEntityClass);
    }

    public static void RegisterBlock(Block block) {
        blocks.add(block);
    }

    public static int AddArmor(String name) {
        if (!armorNames.contains(name)) armorNames.add(name);
        return armorNames.indexOf(name);
    }

    /** The first burn time a mod gives for this id, or 0. */
    public static int AddAllFuel(int id) {
        for (BaseModMp mod : mods) {
            int time = mod.AddFuel(id);
            if (time > 0) return time;
        }
        return 0;
    }

    public static void AddSmelting(int input, jm output) {
        smelting.put(input, output);
    }

    private static jm toStack(Object o) {
        if (o instanceof hg) return new jm(((hg) o).shiftedIndex, 1, -1);
        if (o instanceof ud) return new jm(((ud) o).blockID, 1, -1);
        return (jm) o;
    }

    /** A pattern of row strings, then pairs of a character and the item it stands for. */
    public static void AddRecipe(jm output, Object... params) {
        List<String> rows = new ArrayList<>();
        int n = 0;
        while (params[n] instanceof String) rows.add((String) params[n++]);
        Map<Character, jm> keys = new HashMap<>();
        for (; n < params.length; n += 2) keys.put((Character) params[n], toStack(params[n + 1]));
        int width = rows.get(0).length();
        jm[] items = new jm[width * rows.size()];
        for (int i = 0; i < items.length; i++) items[i] = keys.get(rows.get(i / width).charAt(i % width));
        ib.a().b().add(new ji(width, rows.size(), items, output));
    }

    public static void AddShapelessRecipe(jm output, Object... params) {
        List<jm> items = new ArrayList<>();
        for (Object o : params) items.add(toStack(o));
        ib.a().b().add(new th(output, items));
    }

    public static Object getPrivateValue(Class<?> type, Object instance, String name) throws IllegalArgumentException, SecurityException, NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        try {
            return field.get(instance);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
