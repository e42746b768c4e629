/*
 * Base particle that subclasses adjust: the four-argument constructor rolls scale, lifetime and
 * spin, the seven-argument one adds a random normalised motion with a 0.1 upward bias, onUpdate
 * ages the particle and applies gravity and drag, and renderParticle draws it relative to the
 * shared camera fields. getTextureMode picks between two exclusive texture schemes, grid cells set
 * by setMiscTexture in mode 0 and an Icon set by setTexture in modes 1 and 2, and each setter
 * throws in the wrong mode. multiplyMotion and scaleParticle return this so they can be chained
 * after construction.
 */
package unnamed;

/**
 * Short-lived visual effect: it counts ticks up to maxAge, moves with motion that decays each
 * tick, and draws itself as one textured quad built from the rotation vectors passed to
 * renderParticle.
 */
public class EntityFX extends Entity
{
	/**
	 * Grid cell used for the UVs while texture is null; setMiscTexture and advanceTexColumn change
	 * it.
	 */
	public int texCol;
	public int texRow;
	/**
	 * Random values in [0, 3) set by the constructor.
	 */
	public float spinX;
	public float spinY;
	/**
	 * Ticks lived; onUpdate kills the particle once it reaches maxAge.
	 */
	public int age;
	public int maxAge;
	/**
	 * Multiplies the quad half-size of 0.1 in renderParticle.
	 */
	public float particleScale;
	/**
	 * Each unit pulls motionY down by 0.04 per tick before drag.
	 */
	public float gravity;

	/**
	 * Multiplied into the vertex colour; the constructor starts all three at 1, giving white.
	 */
	public float red;
	public float green;
	public float blue;
	public float alpha = 1.0F;
	public Icon texture;
	/**
	 * These are shared by every particle. renderParticle subtracts them from the interpolated
	 * position, so they must be set before any particle is drawn in a frame.
	 */
	public static double cameraX;
	public static double cameraY;
	public static double cameraZ;

	public EntityFX(World world, double x, double y, double z)
	{
		super(world);
		setSize(0.2F, 0.2F);
		// Half the 0.2 height just set, so 0.1.
		yOffset = height / 2.0F;
		setPosition(x, y, z);
		lastTickPosX = x;
		lastTickPosY = y;
		lastTickPosZ = z;
		blue = 1.0F;
		green = 1.0F;
		red = 1.0F;
		spinX = rand.nextFloat() * 3.0F;
		spinY = rand.nextFloat() * 3.0F;
		// nextFloat is in [0, 1), so the scale is in [1.0, 2.0). For example, a roll of 0.5 gives
		// (0.25 + 0.5) * 2 = 1.5.
		particleScale = (rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
		// The denominator is in [0.1, 1.0), so maxAge runs from 4 up to 40 ticks. For example, a
		// roll of 0.5 gives 4 / 0.55, which truncates to 7.
		maxAge = (int) (4.0F / (rand.nextFloat() * 0.9F + 0.1F));
		age = 0;
	}

	public EntityFX(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		// Runs the four-argument constructor first, so scale, lifetime and spin are rolled before
		// the motion is set.
		this(world, x, y, z);

		// Each axis gets up to ±0.4 random jitter. The division by length below keeps only the
		// resulting direction.
		motionX = xSpeed + (float) (Math.random() * 2.0D - 1.0D) * 0.4F;
		motionY = ySpeed + (float) (Math.random() * 2.0D - 1.0D) * 0.4F;
		motionZ = zSpeed + (float) (Math.random() * 2.0D - 1.0D) * 0.4F;

		// normalise the motion to a random speed, with a small upward bias
		float speed = (float) (Math.random() + Math.random() + 1.0D) * 0.15F;
		// speed is in [0.15, 0.45), and the final magnitude is speed * 0.4. For example, speed 0.3
		// gives 0.12 before the upward bias.
		float length = MathHelper.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
		motionX = motionX / length * speed * 0.4000000059604645D;
		// The 0.1 upward bias is added after scaling. multiplyMotion depends on this because it
		// removes and re-adds exactly the same 0.1.
		motionY = motionY / length * speed * 0.4000000059604645D + 0.10000000149011612D;
		motionZ = motionZ / length * speed * 0.4000000059604645D;
	}

	/**
	 * Example: motionY 0.3 with factor 0.5 becomes (0.3 - 0.1) * 0.5 + 0.1 = 0.2, while x and z
	 * are simply halved.
	 */
	public EntityFX multiplyMotion(float factor)
	{
		motionX *= factor;
		// Only the part of y motion above the 0.1 bias is scaled, so a factor of 0 leaves y motion
		// at 0.1, not 0.
		motionY = (motionY - 0.10000000149011612D) * factor + 0.10000000149011612D;
		motionZ *= factor;
		return this;
	}

	public EntityFX scaleParticle(float factor)
	{
		// The 0.2 values are rescaled from the constructor's base each call, but particleScale
		// compounds. Two calls with 2 give 0.4 here and four times the original scale.
		setSize(0.2F * factor, 0.2F * factor);
		particleScale *= factor;
		return this;
	}

	public void setColor(float red, float green, float blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}

	public float getRed()
	{
		return red;
	}

	public float getGreen()
	{
		return green;
	}

	public float getBlue()
	{
		return blue;
	}

	@Override
	public boolean canTriggerWalking()
	{
		return false;
	}

	@Override
    public void entityInit()
	{
	}

	@Override
    public void onUpdate()
	{
		// The old position is saved before moving so renderParticle can blend old and new with
		// partialTicks.
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;

		// The comparison uses age before the increment, so the removal call first runs when age
		// equals maxAge. The particle still moves for the rest of this tick.
		if (age++ >= maxAge)
		{
			setDead();
		}

		// gravity starts at 0, so unless it is set, only the 2% drag below changes vertical
		// motion.
		motionY -= 0.04D * gravity;
		moveEntity(motionX, motionY, motionZ);
		// Example: with no gravity and off the ground, horizontal speed 0.1 falls to about 0.082
		// after ten ticks, since 0.98 to the tenth is about 0.817.
		motionX *= 0.9800000190734863D;
		motionY *= 0.9800000190734863D;
		motionZ *= 0.9800000190734863D;

		// While this flag holds, horizontal motion loses a further 30% each tick.
		if (onGround)
		{
			motionX *= 0.699999988079071D;
			motionZ *= 0.699999988079071D;
		}
	}

	/**
	 * Emits four vertices for one quad: each corner adds or subtracts size times two of the
	 * rotation values per axis, and the colour is set once for all four.
	 */
	public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
	{
		// Default UVs select one cell of a 16 by 16 grid. The width 0.0624375 is just under 1/16
		// (0.0625), so the quad stays inside its cell.
		float uMin = texCol / 16.0F;
		float uMax = uMin + 0.0624375F;
		float vMin = texRow / 16.0F;
		float vMax = vMin + 0.0624375F;
		float size = 0.1F * particleScale;

		// A set texture replaces the grid coordinates entirely.
		if (texture != null)
		{
			uMin = texture.getMinU();
			uMax = texture.getMaxU();
			vMin = texture.getMinV();
			vMax = texture.getMaxV();
		}

		// The result is relative to the shared camera position, not in world space.
		float x = (float) (prevPosX + (posX - prevPosX) * partialTicks - cameraX);
		float y = (float) (prevPosY + (posY - prevPosY) * partialTicks - cameraY);
		float z = (float) (prevPosZ + (posZ - prevPosZ) * partialTicks - cameraZ);
		// Fixed at 1, so the stored colour passes through unchanged.
		float shade = 1.0F;

		tessellator.setColorRGBA_F(red * shade, green * shade, blue * shade, alpha);
		// Each corner lies size = 0.1 * particleScale along the rotation vectors, for example 0.15
		// for scale 1.5.
		tessellator.addVertexWithUV(x - rotX * size - rotYZ * size, y - rotXZ * size, z - rotZ * size - rotXY * size, uMax, vMax);
		tessellator.addVertexWithUV(x - rotX * size + rotYZ * size, y + rotXZ * size, z - rotZ * size + rotXY * size, uMax, vMin);
		tessellator.addVertexWithUV(x + rotX * size + rotYZ * size, y + rotXZ * size, z + rotZ * size + rotXY * size, uMin, vMin);
		tessellator.addVertexWithUV(x + rotX * size - rotYZ * size, y - rotXZ * size, z + rotZ * size - rotXY * size, uMin, vMax);
	}

	/**
	 * Subclasses override this to pick the texture scheme; 0 selects grid cells and makes
	 * setTexture throw.
	 */
	public int getTextureMode()
	{
		return 0;
	}

	/**
	 * Both NBT methods are empty, so a particle writes and reads no state.
	 */
	@Override
    public void writeEntityToNBT(NBTTagCompound tile)
	{
	}

	@Override
    public void readEntityFromNBT(NBTTagCompound chunkCache)
	{
	}

	/**
	 * Only texture modes 1 and 2 accept a texture. This class reports mode 0, so only subclasses
	 * that return 1 or 2 can call this without an exception.
	 */
	public void setTexture(Icon texture)
	{
		if (getTextureMode() == 1)
		{
			this.texture = texture;
		}
		else
		{
			if (getTextureMode() != 2)
			{
				throw new RuntimeException("Invalid call to Particle.setTex, use coordinate methods");
			}

			this.texture = texture;
		}
	}

	/**
	 * Only valid in mode 0. The index wraps into rows of 16; for example, 37 gives column 5, row
	 * 2.
	 */
	public void setMiscTexture(int index)
	{
		if (getTextureMode() != 0)
		{
			throw new RuntimeException("Invalid call to Particle.setMiscTex");
		}

		// Java's % and / keep the sign, so a negative index such as -1 gives column -1 and row 0.
		texCol = index % 16;
		texRow = index / 16;
	}

	/**
	 * Unlike the setters it never checks getTextureMode.
	 */
	public void advanceTexColumn()
	{
		// The column does not wrap into the next row.
		texCol += 1;
	}

	@Override
	public boolean canAttackWithItem()
	{
		return false;
	}

	@Override
    public String toString()
	{
		// Shows the runtime subclass name, position, colour with alpha, and age.
		return getClass().getSimpleName() + ", Pos (" + posX + "," + posY + "," + posZ + "), RGBA (" + red + "," + green + "," + blue + "," + alpha + "), Age " + age;
	}
}
