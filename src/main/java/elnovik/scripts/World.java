/*
 * Wraps the world for scripts: block ids and damage values at a position, setting a block, and
 * the weather as a Weather code.
 */
package elnovik.scripts;

import unnamed.fq;
import unnamed.iy;

public class World {
    public fq world;

    public World(fq world) {
        this.world = world;
    }

    public int getBlockId(int x, int y, int z) {
        return world.a(x, y, z);
    }

    public int getBlockId(Position pos) {
        return getBlockId(iy.b(pos.x), iy.b(pos.y), iy.b(pos.z));
    }

    public int getBlockDamage(int x, int y, int z) {
        return world.c(x, y, z);
    }

    public void setBlock(int x, int y, int z, int id, int damage) {
        world.b(x, y, z, id, damage);
    }

    public void setBlock(Position pos, int id, int damage) {
        setBlock(iy.b(pos.x), iy.b(pos.y), iy.b(pos.z), id, damage);
    }

    public int getWeather() {
        return world.thundering ? Weather.THUNDERING : world.raining ? Weather.RAIN : Weather.SUN;
    }

    public void setWeather(int weather) {
        world.raining = weather != Weather.SUN;
        world.thundering = weather == Weather.THUNDERING;
    }
}
