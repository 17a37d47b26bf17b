/*
 * An entity carrying a block id and damage value moves each tick in the direction named by its
 * gravity string. With "true", bq decreases and the entity stops when bx is set; with "reverse",
 * bq increases and it stops when the cell above is non-zero. While moving it sets to 0 any world
 * block at its cell that matches both id and damage. When it stops, and also after over 100 ticks,
 * it may pass an item built from the block's drop data to a(stack, 0.0F) and calls T(). Id,
 * damage, gravity and texture file are written to and read from a tag.
 */
package elnovik.entities;

import elnovik.CustomBlockAttributes;
import elnovik.blocks.BlockCustomBlockNormal;

import unnamed.fq;
import unnamed.iy;
import unnamed.jm;
import unnamed.mod_elnoVik;
import unnamed.nu;
import unnamed.se;
import unnamed.ud;

public class EntityCustomFallingBlock extends se {
	public int blockID;
	public int blockDamage;
	public int fallTime;
	public String gravity;
	public String texturefile;

	public EntityCustomFallingBlock(fq world) {
		super(world);
		this.fallTime = 0;

	}

	/**
	 * Any gravity value other than "true" or "reverse" makes y_() do nothing, so such an entity
	 * neither moves nor is removed.
	 */
	public EntityCustomFallingBlock(CustomBlockAttributes ba, fq world, double x, double y,
			double z, int id, int damage) {
		super(world);
		this.gravity = ba.gravity;
		this.texturefile = ba.texturefile;
		this.fallTime = 0;
		this.blockID = id;
		this.blockDamage = damage;
		this.bf = true;
		this.b(0.98F, 0.98F);
		this.bF = this.bH / 2.0F;
		this.c(x, y, z);
		this.motionX = 0.0D;
		this.motionY = 0.0D;
		this.motionZ = 0.0D;
		this.bj = x;
		this.bk = y;
		this.bl = z;

	}

	/**
	 * returns if this entity triggers Block.onEntityWalking on the blocks they
	 * walk on.
	 */
	@Override
	protected boolean g_() {
		return false;
	}

	@Override
	protected void b() {
	}

	/**
	 * Returns true if it's possible to attack this entity with an item.
	 */
	@Override
	public boolean e_() {
		return !this.bE;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void y_() {
		if (this.gravity.equals("true")) {
			// A block id of 0 removes the entity at once.
			if (this.blockID == 0) {
				this.T();
			} else {
				// bj, bk and bl take bm, bn and bo before a(bp, bq, br) runs, so they keep the
				// values from before this tick's move.
				this.bj = this.bm;
				this.bk = this.bn;
				this.bl = this.bo;

				++this.fallTime;
				// bq loses 0.04 before the move, and then all three are scaled by 0.98. From 0,
				// the first tick moves with -0.04 and leaves -0.0392; the second moves with
				// -0.0792 and leaves about -0.0776.
				this.motionY -= 0.04F;

				this.a(this.motionX, this.motionY, this.motionZ);

				this.motionX *= 0.98F;
				this.motionY *= 0.98F;
				this.motionZ *= 0.98F;
				int iddrop;
				int quantdrop;
				int damagedrop;

				int blockX = iy.b(this.bm);
				int blockY = iy.b(this.bn);
				int blockZ = iy.b(this.bo);

				// Only a world block with both the same id and the same damage value is set to 0.
				if (this.bi.a(blockX, blockY, blockZ) == this.blockID
						&& this.bi.c(blockX, blockY, blockZ) == this.blockDamage) {
					this.bi.e(blockX, blockY, blockZ, 0);
				}

				if (this.bx) {
					this.motionX *= 0.7F;
					this.motionZ *= 0.7F;
					this.motionY *= -0.5D;

					this.T();

					// Short-circuit order applies: bi.b(...) is reached only when bi.a(...) is
					// true and canFallBelow for the cell below is false. Any failing check drops
					// an item, but only while bi.I is false.
					if (!this.bi.a(this.blockID, blockX, blockY, blockZ, true, 1)
							|| BlockCustomBlockNormal.canFallBelow(this.bi, blockX, blockY - 1, blockZ)
							|| !this.bi.b(blockX, blockY, blockZ, this.blockID, this.blockDamage))
						if (!this.bi.isRemote) {
							iddrop = ud.m[this.blockID].a(this.blockDamage, this.bS, 0);
							quantdrop = ud.m[this.blockID].quantityDropped(this.blockDamage, 0,
									this.bS);
							damagedrop = mod_elnoVik.getBlockDamage(this.blockID,
									this.blockDamage);
							this.a(new jm(iddrop, quantdrop, damagedrop), 0.0F);
						}
				}

				else if (this.fallTime > 100 && !this.bi.isRemote) {
					iddrop = ud.m[this.blockID].a(this.blockDamage, this.bS, 0);
					quantdrop = ud.m[this.blockID].quantityDropped(this.blockDamage, 0, this.bS);
					damagedrop = mod_elnoVik.getBlockDamage(this.blockID, this.blockDamage);
					this.a(new jm(iddrop, quantdrop, damagedrop), 0.0F);

					this.T();
				}
			}
		} else if (this.gravity.equals("reverse"))

			if (this.blockID == 0) {
				this.T();
			} else {
				this.bj = this.bm;
				this.bk = this.bn;
				this.bl = this.bo;

				++this.fallTime;
				this.motionY += 0.04F;

				this.a(this.motionX, this.motionY, this.motionZ);

				this.motionX *= 0.98F;
				this.motionY *= 0.98F;
				this.motionZ *= 0.98F;

				int iddrop;
				int quantdrop;
				int damagedrop;
				int blockX = iy.b(this.bm);
				int blockY = iy.b(this.bn);
				int blockZ = iy.b(this.bo);

				if (this.bi.a(blockX, blockY, blockZ) == this.blockID
						&& this.bi.c(blockX, blockY, blockZ) == this.blockDamage) {
					this.bi.e(blockX, blockY, blockZ, 0);
				}
				// Here contact means a non-zero id at the cell above, and canFallBelow is tested
				// at blockY + 1.
				if (this.bi.a(blockX, blockY + 1, blockZ) != 0) {
					System.out.println("onground");
					this.motionX *= 0.7F;
					this.motionZ *= 0.7F;
					this.motionY *= -0.5D;

					this.T();
					if (!this.bi.a(this.blockID, blockX, blockY, blockZ, true, 1)
							|| BlockCustomBlockNormal.canFallBelow(this.bi, blockX, blockY + 1, blockZ)
							|| !this.bi.b(blockX, blockY, blockZ, this.blockID, this.blockDamage))
						if (!this.bi.isRemote) {
							iddrop = ud.m[this.blockID].a(this.blockDamage, this.bS, 0);
							quantdrop = ud.m[this.blockID].quantityDropped(this.blockDamage, 0,
									this.bS);
							damagedrop = mod_elnoVik.getBlockDamage(this.blockID,
									this.blockDamage);
							this.a(new jm(iddrop, quantdrop, damagedrop), 0.0F);
						}
				}

				else if (this.fallTime > 100 && !this.bi.isRemote) {
					iddrop = ud.m[this.blockID].a(this.blockDamage, this.bS, 0);
					quantdrop = ud.m[this.blockID].quantityDropped(this.blockDamage, 0, this.bS);
					damagedrop = mod_elnoVik.getBlockDamage(this.blockID, this.blockDamage);
					this.a(new jm(iddrop, quantdrop, damagedrop), 0.0F);

					this.T();
				}
			}
	}

	@Override
	protected void b(nu tag) {
		// Both values are cast to a byte and read back masked with 255, so only 0 to 255 survive a
		// save; 300 comes back as 44.
		tag.a("Tile", (byte) this.blockID);
		tag.a("TileDamage", (byte) this.blockDamage);
		tag.a("gravity", this.gravity);
		tag.a("texturefile", this.texturefile);
	}

	@Override
	protected void a(nu tag) {
		this.blockID = tag.d("Tile") & 255;
		this.blockDamage = tag.d("TileDamage") & 255;
		this.gravity = tag.j("gravity");
		this.texturefile = tag.j("texturefile");
	}

	public float getShadowSize() {
		return 0.0F;
	}

	public fq getWorld() {
		return this.bi;
	}
}
