/*
 * Dark grey particle that grows from zero to its base size early in life. It drifts upward, loses
 * speed each tick and counts its texture index down from 7 as it ages.
 */
package unnamed;

public class SplashParticle extends EntityFX
{
	float baseSize;

	public SplashParticle(World world, double x, double y, double z, double d, double d1, double d2)
	{
		this(world, x, y, z, d, d1, d2, 1.0F);
	}

	public SplashParticle(World world, double x, double y, double z, double d, double d1, double d2, float scale)
	{
		super(world, x, y, z, 0.0, 0.0, 0.0);
		motionX *= 0.10000000149011612D;
		motionY *= 0.10000000149011612D;
		motionZ *= 0.10000000149011612D;
		motionX += d;
		motionY += d1;
		motionZ += d2;
		red = green = blue = (float)(Math.random() * 0.30000001192092896D);
		particleScale *= 0.75F;
		particleScale *= scale;
		baseSize = particleScale;
		// Divides 8 by a random factor in [0.2, 1.0), giving a life of about 8 to 40 ticks, which
		// is then multiplied by scale.
		maxAge = (int)(8D / (Math.random() * 0.80000000000000004D + 0.20000000000000001D));
		maxAge *= scale;
		noClip = false;
	}

	public void renderParticle(Tessellator tessellator, float f, float f1, float f2, float f3, float f4, float f5)
	{
		float size = ((float)age + f) / (float)maxAge;
		// The factor of 32 makes full size arrive after 1/32 of maxAge. With maxAge 32, size
		// reaches 1 at age 1.
		size *= 32F;
		if(size < 0.0F)
		{
			size = 0.0F;
		}
		if(size > 1.0F)
		{
			size = 1.0F;
		}
		particleScale = baseSize * size;
		super.renderParticle(tessellator, f, f1, f2, f3, f4, f5);
	}

	public void onUpdate()
	{
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		if(age++ >= maxAge)
		{
			setDead();
		}
		setMiscTexture(7 - (age * 8) / maxAge);
		motionY += 0.004D;
		moveEntity(motionX, motionY, motionZ);
		// If moveEntity left posY unchanged, horizontal speed is raised by 1.1 before the 0.96
		// drag applies.
		if(posY == prevPosY)
		{
			motionX *= 1.1000000000000001D;
			motionZ *= 1.1000000000000001D;
		}
		motionX *= 0.95999997854232788D;
		motionY *= 0.95999997854232788D;
		motionZ *= 0.95999997854232788D;
		if(onGround)
		{
			motionX *= 0.69999998807907104D;
			motionZ *= 0.69999998807907104D;
		}
	}
}
