/*
 * Stand-in for the host server's list of online players.
 */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityPlayerMP;

public class ServerConfigurationManager {
    public final List<EntityPlayerMP> playerEntities = new ArrayList<>();

    public String getPlayerNames() {
        List<String> names = new ArrayList<>();
        for (EntityPlayerMP player : playerEntities) names.add(player.username);
        return String.join(",", names);
    }

    public EntityPlayerMP getPlayerForUsername(String name) {
        for (EntityPlayerMP player : playerEntities) {
            if (player.username.equalsIgnoreCase(name)) return player;
        }
        return null;
    }
}
