/*
 * Stand-in for the host's world under its short name; World extends it. Block ids and metadata
 * are held in memory: every cell below groundLevel is stone until it is set. It keeps the spawned
 * entities in a list, the tile entities by position and the scheduled block updates; tick() runs
 * the updates that are due and updates the entities. The short methods call the readable ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class fq implements IBlockAccess {
    public boolean isRemote;
    public boolean suppressUpdates;
    public boolean raining;
    public boolean thundering;
    public Random rand = new Random();
    public long worldTime;
    public final List<se> loadedEntityList = new ArrayList<>();
    private final int groundLevel;
    private final Map<Long, Integer> ids = new HashMap<>();
    private final Map<Long, Integer> metadata = new HashMap<>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<>();
    private final List<long[]> scheduled = new ArrayList<>();

    public fq(int groundLevel) {
        this.groundLevel = groundLevel;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL);
    }

    public int getBlockId(int x, int y, int z) {
        if (y < 0 || y >= 128) return 0;
        Integer id = ids.get(key(x, y, z));
        return id != null ? id : (y < groundLevel ? ud.v.blockID : 0);
    }

    public int getBlockMetadata(int x, int y, int z) {
        return metadata.getOrDefault(key(x, y, z), 0);
    }

    public boolean isAirBlock(int x, int y, int z) {
        return getBlockId(x, y, z) == 0;
    }

    /**
     * Sets id and metadata without telling the neighbours. The old block is broken and the new
     * one added when the id changes.
     */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        if (y < 0 || y >= 128) return false;
        int old = getBlockId(x, y, z);
        if (old == id && getBlockMetadata(x, y, z) == meta) return false;
        ids.put(key(x, y, z), id);
        metadata.put(key(x, y, z), meta);
        if (old != id && old != 0 && ud.m[old] != null) ud.m[old].breakBlock((World) this, x, y, z);
        if (old != id && id != 0 && ud.m[id] != null) ud.m[id].onBlockAdded((World) this, x, y, z);
        return true;
    }

    public boolean setBlock(int x, int y, int z, int id) {
        return setBlockAndMetadata(x, y, z, id, 0);
    }

    public void setBlockMetadata(int x, int y, int z, int meta) {
        metadata.put(key(x, y, z), meta);
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id) {
        return setBlockAndMetadataWithNotify(x, y, z, id, 0);
    }

    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta) {
        if (!setBlockAndMetadata(x, y, z, id, meta)) return false;
        notifyBlocksOfNeighborChange(x, y, z, id);
        return true;
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int meta) {
        setBlockMetadata(x, y, z, meta);
        notifyBlocksOfNeighborChange(x, y, z, getBlockId(x, y, z));
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id) {
        if (suppressUpdates) return;
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] s : sides) {
            ud block = ud.m[getBlockId(x + s[0], y + s[1], z + s[2])];
            if (block != null) block.onNeighborBlockChange((World) this, x + s[0], y + s[1], z + s[2], id);
        }
    }

    /** The player breaks the block: its destroyed hook runs, the cell empties and it drops. */
    public void destroyBlockByPlayer(int x, int y, int z, hk player) {
        ud block = ud.m[getBlockId(x, y, z)];
        if (block == null) return;
        int meta = getBlockMetadata(x, y, z);
        setBlockWithNotify(x, y, z, 0);
        block.onBlockDestroyedByPlayer((World) this, x, y, z, meta);
        block.dropBlockAsItem((World) this, x, y, z, meta);
    }

    public boolean isSolidBlock(int x, int y, int z) {
        ud block = ud.m[getBlockId(x, y, z)];
        return block != null && block.blockMaterial.isSolid() && block.isOpaqueCube();
    }

    public boolean isBlockNormalCube(int x, int y, int z) {
        ud block = ud.m[getBlockId(x, y, z)];
        return block != null && block.isOpaqueCube() && block.renderAsNormalBlock();
    }

    /** True when a neighbouring block gives power towards this cell. */
    public boolean isBlockIndirectlyGettingPowered(int x, int y, int z) {
        int[][] sides = {{0, -1, 0, 1}, {0, 1, 0, 0}, {0, 0, -1, 3}, {0, 0, 1, 2}, {-1, 0, 0, 5}, {1, 0, 0, 4}};
        for (int[] s : sides) {
            ud block = ud.m[getBlockId(x + s[0], y + s[1], z + s[2])];
            if (block != null && block.isPoweringTo(this, x + s[0], y + s[1], z + s[2], s[3])) return true;
        }
        return false;
    }

    public boolean canBlockBePlacedAt(int id, int x, int y, int z, boolean ignoreEntities, int side) {
        ud block = ud.m[id];
        return block != null && block.canPlaceBlockAt((World) this, x, y, z);
    }

    /**
     * Each call appends an entry, so scheduling the same block at the same cell twice runs its
     * updateTick twice, whereas the host keeps at most one pending update per position and block
     * id.
     */
    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
        scheduled.add(new long[] {x, y, z, id, worldTime + delay});
    }

    /** Every chunk of this world is loaded. */
    public boolean checkChunksExist(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return true;
    }

    public boolean spawnEntityInWorld(se entity) {
        loadedEntityList.add(entity);
        return true;
    }

    public List<se> getEntitiesWithinAABB(Class<?> type, AxisAlignedBB box) {
        List<se> found = new ArrayList<>();
        // An entity counts only when the single point at bm, bn - bF, bo lies in the box, whereas
        // the host tests its whole bounding box for intersection, so an entity that only overlaps
        // an edge of the box is missed here.
        for (se entity : loadedEntityList) {
            if (!entity.bE && type.isInstance(entity) && box.isVecInside(entity.bm, entity.bn - entity.bF, entity.bo)) found.add(entity);
        }
        return found;
    }

    public TileEntity getBlockTileEntity(int x, int y, int z) {
        return tileEntities.get(key(x, y, z));
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tile) {
        tile.worldObj = (World) this;
        tile.xCoord = x;
        tile.yCoord = y;
        tile.zCoord = z;
        tileEntities.put(key(x, y, z), tile);
    }

    public void removeBlockTileEntity(int x, int y, int z) {
        tileEntities.remove(key(x, y, z));
    }

    /** Sounds are not played by this stand-in. */
    public void playSoundEffect(double x, double y, double z, String sound, float volume, float pitch) {}

    /** Runs the due block updates, then updates every entity and lets it touch its cell. */
    public void tick() {
        // No random block ticks run, so setTickRandomly has no effect here, unlike the host, which
        // updates randomly chosen cells of blocks that tick randomly in each loaded chunk every
        // tick.
        worldTime++;
        List<long[]> due = new ArrayList<>();
        for (Iterator<long[]> it = scheduled.iterator(); it.hasNext();) {
            long[] u = it.next();
            if (u[4] <= worldTime) { due.add(u); it.remove(); }
        }
        for (long[] u : due) {
            int x = (int) u[0], y = (int) u[1], z = (int) u[2];
            if (getBlockId(x, y, z) == u[3]) ud.m[(int) u[3]].updateTick((World) this, x, y, z, rand);
        }
        for (se entity : new ArrayList<>(loadedEntityList)) {
            if (entity.bE) continue;
            entity.y_();
            int x = iy.b(entity.bm), y = iy.b(entity.bn - entity.bF), z = iy.b(entity.bo);
            ud block = ud.m[getBlockId(x, y, z)];
            if (block != null) block.onEntityCollidedWithBlock((World) this, x, y, z, entity);
        }
        loadedEntityList.removeIf(entity -> entity.bE);
    }

    public int a(int x, int y, int z) { return getBlockId(x, y, z); }
    public int c(int x, int y, int z) { return getBlockMetadata(x, y, z); }
    public boolean f(int x, int y, int z) { return isAirBlock(x, y, z); }
    public boolean b(int x, int y, int z, int id) { return setBlock(x, y, z, id); }
    public void d(int x, int y, int z, int meta) { setBlockMetadata(x, y, z, meta); }
    public boolean e(int x, int y, int z, int id) { return setBlockWithNotify(x, y, z, id); }
    public void c(int x, int y, int z, int meta) { setBlockMetadataWithNotify(x, y, z, meta); }
    public boolean b(int x, int y, int z, int id, int meta) { return setBlockAndMetadataWithNotify(x, y, z, id, meta); }
    public boolean a(int id, int x, int y, int z, boolean ignoreEntities, int side) { return canBlockBePlacedAt(id, x, y, z, ignoreEntities, side); }
    public void a(double x, double y, double z, String sound, float volume, float pitch) { playSoundEffect(x, y, z, sound, volume, pitch); }
}
