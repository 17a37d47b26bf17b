/*
 * Places a plant block on top of matching ground blocks. The constructor turns each
 * generationblocks string into an id and a damage held in two parallel arrays. a(...) then tries
 * 64 positions in one column and places the plant wherever the block below matches an entry.
 */
package elnovik;

import java.util.ArrayList;
import java.util.Random;

import unnamed.fq;
import unnamed.pg;

public class WorldGenCustomFlowers extends pg
{

	private int plantBlockId;
	private int damageValue;
	private Integer[] generationblocksIds;
	private Integer[] generationblocksDamages;

	public WorldGenCustomFlowers(CustomOreGenAttributes ccg)
	{

		this.plantBlockId = ccg.id;
		this.damageValue = ccg.damage;
		ArrayList genblocksIds = new ArrayList();
		ArrayList genblocksDamages = new ArrayList();
		for (String genblock : (String[])ccg.generationblocks.toArray(new String[0])) {
			int id = -1;
			int damage = 0;
			// "12-3" gives id 12 and damage 3, while a bare "12" keeps damage 0, which a(...)
			// treats as any damage.
			if (genblock.contains("-")) {
				id = Integer.parseInt(genblock.split("\\-")[0]);
				damage = Integer.parseInt(genblock.split("\\-")[1]);
			} else {
				id = Integer.parseInt(genblock);
			}
			genblocksIds.add(id);
			genblocksDamages.add(damage);
		}
		this.generationblocksIds = (Integer[])genblocksIds.toArray(new Integer[0]);
		this.generationblocksDamages = (Integer[])genblocksDamages.toArray(new Integer[0]);
	}

	@Override
    public boolean a(fq world, Random random, int x, int y, int z)
    {
        // x and z never change, so every try is in the same column. y moves by nextInt(4) -
        // nextInt(4), from -3 to 3, capped at 128: y 64 with draws 3 and 0 gives 67.
        for (int i = 0; i < 64 ; i++)
        {
        	int y1 = y + random.nextInt(4) - random.nextInt(4);
        	if (y1 > 128) { y1= 128; }
            for (int ii = 0; ii < generationblocksIds.length; ii++) {

            	// Damage 0 matches on the id of the block below alone; any other damage also needs
            	// c() below to equal it.
            	if (generationblocksDamages[ii] == 0) {

                	if (world.f(x, y1, z) && world.a(x, y1 - 1, z) == generationblocksIds[ii])
                	{
                		world.b(x, y1, z, plantBlockId);
                		// Damage is set only when nonzero.
                		if (damageValue != 0)
                		{
                			world.d(x, y1, z, damageValue);
                		}
                	}
                } else {
                	if (world.f(x, y1, z) && world.a(x, y1 - 1, z) == generationblocksIds[ii] && world.c(x, y1 - 1, z) == generationblocksDamages[ii])
                	{
                		world.b(x, y1, z, plantBlockId);
                		if (damageValue != 0)
                		{
                			world.d(x, y1, z, damageValue);
                		}
                	}
                }
            }
        }

        return true;
    }
}
