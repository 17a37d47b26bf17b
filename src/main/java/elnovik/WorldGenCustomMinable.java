/*
 * Generates one ore vein by walking a straight segment near the given coordinates and replacing
 * matching blocks inside a series of ellipsoids centred on points along it. The constructor turns
 * the configured generation-block strings into two parallel arrays of ids and damage values, and
 * generate consults them for every candidate block. A damage of 0 in those arrays lets any
 * metadata of that id be replaced, while a nonzero damage needs an exact metadata match. The vein
 * size sets both the segment length and the ellipsoid radii.
 */
package elnovik;

import java.util.ArrayList;
import java.util.Random;

import unnamed.MathHelper;
import unnamed.World;
import unnamed.WorldGenerator;

public class WorldGenCustomMinable extends WorldGenerator
{
    private int minableBlockId; // id of ore
    private int numberOfBlocks; // size of ore vein
    private int damageValue; // damage of ore
    /**
     * Parallel to generationblocksDamages: entry n of each array describes the same host block.
     */
    private Integer[] generationblocksIds; // the blocks that the ore can generate in
    private Integer[] generationblocksDamages; // the damage of the blocks that the ore can generate in

    /**
     * Each generation entry is read as either "id" or "id-damage". For example, "1-2" gives id 1
     * and damage 2, and "13" gives id 13 and damage 0. A part that is not numeric makes
     * Integer.parseInt throw NumberFormatException.
     */
    public WorldGenCustomMinable(CustomOreGenAttributes COGP)
    {
        // Initalize variables
        minableBlockId = COGP.id;
        numberOfBlocks = COGP.size;
        damageValue = COGP.damage;
        ArrayList genblocksIds = new ArrayList();
        ArrayList genblocksDamages = new ArrayList();
        // Parse through the generation-block list and parse out id and damage values
        for (String genblock : (String[])COGP.generationblocks.toArray(new String[0]))
        {
            // Damage starts at 0, so an entry with no dash matches any metadata of its id.
            int id, damage = 0;
            if (genblock.contains("-"))
            {
                // Only the first two parts of the split are read, so "1-2-3" gives id 1 and damage
                // 2.
                id = Integer.parseInt(genblock.split("\\-")[0]);
                damage = Integer.parseInt(genblock.split("\\-")[1]);
            }
            else
                id = Integer.parseInt(genblock);
            genblocksIds.add(id);
            genblocksDamages.add(damage);
        }
        // Save parsed ids and damage values as arrays
        generationblocksIds = (Integer[])genblocksIds.toArray(new Integer[0]);
        generationblocksDamages = (Integer[])genblocksDamages.toArray(new Integer[0]);
    }

    // Carves an ellipsoid vein along a random line, replacing only the configured generation blocks
    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // The angle lies in [0, pi) and sets the horizontal direction of the segment. Its two ends
        // sit symmetrically around (x+8, z+8), each numberOfBlocks/8 away. With size 8 and angle
        // 0, startX = endX = x+8, startZ = z+9 and endZ = z+7.
        float angle = random.nextFloat() * 3.141593F;
        double startX = x + 8 + MathHelper.sin(angle) * numberOfBlocks / 8F;
        double endX = x + 8 - MathHelper.sin(angle) * numberOfBlocks / 8F;
        double startZ = z + 8 + MathHelper.cos(angle) * numberOfBlocks / 8F;
        double endZ = z + 8 - MathHelper.cos(angle) * numberOfBlocks / 8F;
        // The vertical ends are y plus 2 to 4, picked separately for each end.
        double startY = y + random.nextInt(3) + 2;
        double endY = y + random.nextInt(3) + 2;
        // Takes numberOfBlocks+1 evenly spaced samples from start to end inclusive.
        for (int step = 0; step <= numberOfBlocks; step++)
        {
            double px = startX + ((endX - startX) * step) / numberOfBlocks;
            double py = startY + ((endY - startY) * step) / numberOfBlocks;
            double pz = startZ + ((endZ - startZ) * step) / numberOfBlocks;
            // A random base in [0, numberOfBlocks/16) is drawn again at every step, so the vein's
            // thickness varies along its length.
            double radiusBase = (random.nextDouble() * numberOfBlocks) / 16D;
            // The sine is 0 at both ends and 1 at the middle step. The diameter therefore runs
            // from radiusBase+1 at the ends up to 2*radiusBase+1 at the midpoint. For size 16,
            // step 8 and radiusBase 0.5: (1+1)*0.5+1 = 2.
            double sizeX = ((MathHelper.sin((step * 3.141593F) / numberOfBlocks) + 1.0F) * radiusBase) + 1.0D;
            double sizeY = ((MathHelper.sin((step * 3.141593F) / numberOfBlocks) + 1.0F) * radiusBase) + 1.0D;
            // Integer bounds of the box that encloses this step's ellipsoid.
            int minXi = MathHelper.floor(px - sizeX / 2D);
            int minYi = MathHelper.floor(py - sizeY / 2D);
            int minZi = MathHelper.floor(pz - sizeX / 2D);
            int maxXi = MathHelper.floor(px + sizeX / 2D);
            int maxYi = MathHelper.floor(py + sizeY / 2D);
            int maxZi = MathHelper.floor(pz + sizeX / 2D);
            for (int bx = minXi; bx <= maxXi; bx++)
            {
                // dx is the block centre's distance from the ellipsoid centre, scaled by the
                // half-width. A value of 1 or more means the whole x slice lies outside, so it is
                // skipped.
                double dx = ((bx + 0.5D) - px) / (sizeX / 2D);
                if (dx * dx >= 1.0D)
                {
                    continue;
                }
                for (int by = minYi; by <= maxYi; by++)
                {
                    double dy = ((by + 0.5D) - py) / (sizeY / 2D);
                    // Same test with y added, which skips columns outside the ellipse before the z
                    // loop runs.
                    if (dx * dx + dy * dy >= 1.0D)
                    {
                        continue;
                    }
                    for (int bz = minZi; bz <= maxZi; bz++)
                    {
                        double dz = ((bz + 0.5D) - pz) / (sizeX / 2D);
                        // Now we have reached the point where we must determine whether we are able to
                        // generate this ore in the block we are trying to replace. We start by doing a test
                        // based on damage value, and depending on which test is used, we iterate through all
                        // generation block values to test a match against the one we are trying to replace. If
                        // we find a match, we replace it.
                        for (int genIndex = 0; genIndex < generationblocksIds.length; genIndex++)
                        {
                            if (generationblocksDamages[genIndex] == 0) // if the specific damage value of this ore
                                                                        // generation block is to be disregarded
                            {
                                // The block must lie strictly inside the ellipsoid and carry the
                                // entry's id; its metadata is ignored.
                                if (((dx * dx) + (dy * dy) + (dz * dz)) < 1.0D && world.getBlockId(bx, by, bz) == generationblocksIds[genIndex])
                                {
                                    world.setBlock(bx, by, bz, minableBlockId);
                                    // The ore's own damage is written only when it is nonzero; for
                                    // 0, no separate metadata call is made.
                                    if (damageValue != 0)
                                        world.setBlockMetadata(bx, by, bz, damageValue);
                                }
                            }
                            else // and if a specific damage-value match is required as well
                            {
                                // This branch also needs the block's current metadata to equal the
                                // entry's damage.
                                if (((dx * dx) + (dy * dy) + (dz * dz)) < 1.0D && world.getBlockId(bx, by, bz) == generationblocksIds[genIndex] && world.getBlockMetadata(bx, by, bz) == generationblocksDamages[genIndex])
                                {
                                    world.setBlock(bx, by, bz, minableBlockId);
                                    if (damageValue != 0)
                                        world.setBlockMetadata(bx, by, bz, damageValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns true whether or not any block was replaced.
        return true;
    }
}
