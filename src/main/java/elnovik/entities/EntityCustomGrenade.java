/*
 * An entity holding a stack of the given item is launched along a yaw and pitch with a force, and
 * it counts down a fuse each tick. Until it explodes or stops, each tick it calls a(motionX, motionY, motionZ)
 * and reverses whichever of the three that call changed. It scales all three by bounceFactor after
 * any change, subtracts 0.04 from motionY only when motionY was unchanged, and damps by 0.99.
 * explode() runs at most once, from the fuse or from damage: it passes CIP.explode to
 * ElnoVikFunctions.ReadFunctionsNoThread at the entity's block coordinates and then calls T().
 */
package elnovik.entities;

import elnovik.CSFunctionParam;
import elnovik.CustomItemAttributes;
import elnovik.ElnoVikFunctions;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.script.ScriptException;

import unnamed.fq;
import unnamed.hg;
import unnamed.hk;
import unnamed.ia;
import unnamed.iy;
import unnamed.jm;
import unnamed.nu;
import unnamed.qc;
import unnamed.se;

public class EntityCustomGrenade extends ia {

	double bounceFactor;
	int fuse;
	boolean exploded;
	boolean collided;
	boolean stopped;
	CustomItemAttributes CIP;

	public EntityCustomGrenade(fq world, int item) {
		super(world);
		b(0.5F, 0.5F);
		bF = bH/2.0F;
		a = new jm(hg.d[item]);
		exploded = false;
		stopped = false;
		fuse = 0;
	}

	public EntityCustomGrenade(fq world, int item, double x, double y,
			double z, float yaw, float pitch, double force) {
		this(world, item);
		c(yaw, 0.0F);
		// Angles are in degrees and converted with 3.141593 / 180. The spawn point is shifted 0.8
		// along the heading from x and z.
		double xHeading = -iy.a(yaw * 3.141593F / 180.0F);
		double zHeading = iy.b(yaw * 3.141593F / 180.0F);
		motionX = force * xHeading * iy.b(pitch / 180.0F * 3.141593F);
		motionY = -force * iy.a(pitch / 180.0F * 3.141593F);
		motionZ = force * zHeading * iy.b(pitch / 180.0F * 3.141593F);
		c(x + xHeading * 0.8D, y, z + zHeading * 0.8D);
		bj = bm;
		bk = bn;
		bl = bo;

	}

	public EntityCustomGrenade(fq world, int item, se user, int fuse,
			double force, CustomItemAttributes CIP) {
		// Only this constructor sets CIP and bounceFactor, which explode() and y_() read. The
		// user's bm, bn, bo, bs and bt fill x, y, z, yaw and pitch.
		this(world, item, user.bm, user.bn, user.bo, user.rotationYaw, user.bt, force);
		this.fuse = fuse;
		this.bounceFactor = CIP.bounce;
		this.CIP = CIP;
	}

	@Override
	protected boolean g_() {
		return false;
	}

	@Override
	public void y_() {
		// The fuse is compared before it is decremented, so a fuse of 3 explodes on the fourth
		// tick. It keeps counting down afterwards, but the exploded flag prevents a second run.
		if (fuse-- <= 0) {
			explode();
		}

		if (!stopped && !exploded) {
			double prevVelX = motionX;
			double prevVelY = motionY;
			double prevVelZ = motionZ;

			bj = bm;
			bk = bn;
			bl = bo;
			a(motionX, motionY, motionZ);

			boolean collided = false;
			// bouncing
			if (motionX != prevVelX) {
				motionX = -prevVelX;
				collided = true;
			}

			if (motionZ != prevVelZ) {
				motionZ = -prevVelZ;
				collided = true;
			}

			if (motionY != prevVelY) {
				motionY = -prevVelY;
				collided = true;
			} else {
				motionY -= 0.04D;
			}

			if (collided) {
				motionX *= bounceFactor;
				motionY *= bounceFactor;
				motionZ *= bounceFactor;
			}

			motionX *= 0.99D;
			motionY *= 0.99D;
			motionZ *= 0.99D;
			// Stopping needs bx and a squared sum under 0.02. Values 0.1, 0, 0.1 give exactly 0.02
			// and keep moving; 0.1, 0, 0.09 give 0.0181 and stop.
			if (bx && motionX * motionX + motionY * motionY + motionZ * motionZ < 0.02D) {
				stopped = true;
				motionX = 0;
				motionY = 0;
				motionZ = 0;
			}
		}
	}

	@Override
	public void a_(hk player) {

	}

	protected void explode() {
		if (!exploded) {
			exploded = true;
			if (CIP.explode != null) {
				try {
					// The block coordinates are the floored position, so bm -0.3 gives -1. Any
					// exception is printed, and T() still runs.
					ElnoVikFunctions.ReadFunctionsNoThread(new CSFunctionParam(
							CIP.explode, bi, iy.b(bm),
							iy.b(bn), iy.b(bo), null, null,null,null));
				} catch (IOException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (ScriptException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				}
			}
			this.T();
		}
	}

	@Override
	public boolean a(qc dmgsrc, int dmg) {
		super.a(dmgsrc, dmg);
		// Any damage passed to super also triggers the explosion, and false is returned whatever
		// super returned.
		explode();
		return false;
	}

	@Override
	public void b(nu tag) {
		super.b(tag);
		// The byte cast keeps only -128 to 127, so a fuse of 200 is saved as -56.
		tag.a("Fuse", (byte) fuse);
	}

	@Override
	public void a(nu tag) {
		super.a(tag);
		fuse = tag.d("Fuse");
	}
}
