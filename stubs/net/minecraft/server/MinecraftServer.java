/*
 * Stand-in for the host game server. main does ModLoader's part and no more: it makes config/ in
 * the working directory, constructs every mod class named on the command line, calls ModsLoaded,
 * generates a few chunks of a stone world through the mods, runs a few ticks with one player
 * online and prints what was registered and placed. It is not the game.
 */
package net.minecraft.server;

import java.io.File;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import unnamed.BaseModMp;
import unnamed.Block;
import unnamed.EntityPlayerMP;
import unnamed.Item;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.hg;
import unnamed.ib;

public class MinecraftServer {
    public final ServerConfigurationManager configManager = new ServerConfigurationManager();
    public final World worldObj = new World(64);

    public void tick() {
        worldObj.tick();
        ModLoader.onTick(this);
    }

    public static void main(String[] args) throws Exception {
        new File("config").mkdirs();
        for (String name : args) {
            ModLoader.addMod((BaseModMp) Class.forName(name).getDeclaredConstructor().newInstance());
        }
        ModLoader.modsLoaded();
        MinecraftServer server = new MinecraftServer();
        server.configManager.playerEntities.add(new EntityPlayerMP(server.worldObj, "player"));
        Random random = new Random(1L);
        for (int cx = 0; cx < 2; cx++) {
            for (int cz = 0; cz < 2; cz++) ModLoader.populateChunk(server.worldObj, random, cx, cz);
        }
        for (int t = 0; t < 20; t++) server.tick();

        for (BaseModMp mod : ModLoader.mods) System.out.println("mod: " + mod.getClass().getName() + " " + mod.getVersion());
        for (Block block : ModLoader.blocks) {
            System.out.println("block: " + block.blockID + " " + block.getBlockName() + " (" + block.getClass().getSimpleName() + ")");
        }
        for (hg item : hg.itemsList) {
            if (item != null && item.getClass() != Item.class && !(item.getClass().getSimpleName().equals("ItemCustomBlock"))) {
                System.out.println("item: " + item.shiftedIndex + " " + item.getUnlocalizedName() + " (" + item.getClass().getSimpleName() + ")");
            }
        }
        System.out.println("entities: " + ModLoader.entities.keySet() + ", tile entities: " + ModLoader.tileEntities.keySet());
        System.out.println("recipes: " + ib.a().b().size() + ", smelting: " + ModLoader.smelting.size());
        Map<Integer, Integer> placed = new TreeMap<>();
        for (int x = 0; x < 32; x++) {
            for (int z = 0; z < 32; z++) {
                for (int y = 0; y < 128; y++) {
                    int id = server.worldObj.getBlockId(x, y, z);
                    if (id != 0 && id != Block.v.blockID) placed.merge(id, 1, Integer::sum);
                }
            }
        }
        for (Map.Entry<Integer, Integer> e : placed.entrySet()) System.out.println("placed: block " + e.getKey() + " x" + e.getValue());
    }
}
