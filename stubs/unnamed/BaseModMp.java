/*
 * Stand-in for the host's multiplayer mod base class: the hooks ModLoader calls, each doing
 * nothing until a mod overrides it.
 */
package unnamed;

import java.util.Random;

import net.minecraft.server.MinecraftServer;

public abstract class BaseModMp {
    public void ModsLoaded() {}

    public void OnTickInGame(MinecraftServer server) {}

    public void GenerateSurface(World world, Random random, int chunkX, int chunkZ) {}

    public void GenerateNether(World world, Random random, int chunkX, int chunkZ) {}

    public int AddFuel(int id) { return 0; }

    public abstract String getVersion();

    public abstract void load();
}
