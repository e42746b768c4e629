package unnamed;

/**
 * Short-lived visual effect: it counts ticks up to maxAge, moves with motion that decays each
 * tick, and draws itself as one textured quad built from the rotation vectors passed to
 * renderParticle.
 */
public class EffectParticle extends TRP_5759484464533676142767963774675
{
	public int texCol;
	public int texRow;
	public float spinX;
	public float spinY;
	public int age;
	public int maxAge;
	public float particleScale;
	public float gravity;

	public float red;
	public float green;
	public float blue;
	public float alpha = 1.0F;
	public TRP_63536968444676644794660676365 texture;
	/**
	 * These are shared by every particle. renderParticle subtracts them from the interpolated
	 * position, so they must be set before any particle is drawn in a frame.
	 */
	public static double cameraX;
	public static double cameraY;
	public static double cameraZ;

	public EffectParticle(TRP_478575556764439455560544763 world, double x, double y, double z)
	{
		super(world);
		Func_59554886378754371596265578493(0.2F, 0.2F);
		Field_754264655874514895424324767 = Field_424663727256644144345724978632 / 2.0F;
		Func_667167775377149868787056797241(x, y, z);
		Field_475697056915536777441746658 = x;
		Field_797376586348577570748669684566 = y;
		Field_525235755737350647351665476774 = z;
		blue = 1.0F;
		green = 1.0F;
		red = 1.0F;
		spinX = Field_676249375961764975436045657654.nextFloat() * 3.0F;
		spinY = Field_676249375961764975436045657654.nextFloat() * 3.0F;
		// nextFloat is in [0, 1), so the scale is in [1.0, 2.0). For example, a roll of 0.5 gives
		// (0.25 + 0.5) * 2 = 1.5.
		particleScale = (Field_676249375961764975436045657654.nextFloat() * 0.5F + 0.5F) * 2.0F;
		// The denominator is in [0.1, 1.0), so maxAge runs from 4 up to 40 ticks. For example, a
		// roll of 0.5 gives 4 / 0.55, which truncates to 7.
		maxAge = (int) (4.0F / (Field_676249375961764975436045657654.nextFloat() * 0.9F + 0.1F));
		age = 0;
	}

	public EffectParticle(TRP_478575556764439455560544763 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		this(world, x, y, z);

		// Each axis gets up to ±0.4 random jitter. The division by length below keeps only the
		// resulting direction.
		Field_6657662594849578752415245359 = xSpeed + (float) (Math.random() * 2.0D - 1.0D) * 0.4F;
		Field_46556776646769615074448754577 = ySpeed + (float) (Math.random() * 2.0D - 1.0D) * 0.4F;
		Field_6145716662525754446963724734360 = zSpeed + (float) (Math.random() * 2.0D - 1.0D) * 0.4F;

		// normalise the motion to a random speed, with a small upward bias
		float speed = (float) (Math.random() + Math.random() + 1.0D) * 0.15F;
		// speed is in [0.15, 0.45), and the final magnitude is speed * 0.4. For example, speed 0.3
		// gives 0.12 before the upward bias.
		float length = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(Field_6657662594849578752415245359 * Field_6657662594849578752415245359 + Field_46556776646769615074448754577 * Field_46556776646769615074448754577 + Field_6145716662525754446963724734360 * Field_6145716662525754446963724734360);
		Field_6657662594849578752415245359 = Field_6657662594849578752415245359 / length * speed * 0.4000000059604645D;
		// The 0.1 upward bias is added after scaling. multiplyMotion depends on this because it
		// removes and re-adds exactly the same 0.1.
		Field_46556776646769615074448754577 = Field_46556776646769615074448754577 / length * speed * 0.4000000059604645D + 0.10000000149011612D;
		Field_6145716662525754446963724734360 = Field_6145716662525754446963724734360 / length * speed * 0.4000000059604645D;
	}

	public EffectParticle multiplyMotion(float factor)
	{
		Field_6657662594849578752415245359 *= factor;
		// Only the part of y motion above the 0.1 bias is scaled, so a factor of 0 leaves y motion
		// at 0.1, not 0.
		Field_46556776646769615074448754577 = (Field_46556776646769615074448754577 - 0.10000000149011612D) * factor + 0.10000000149011612D;
		Field_6145716662525754446963724734360 *= factor;
		return this;
	}

	public EffectParticle scaleParticle(float factor)
	{
		// The 0.2 values are rescaled from the constructor's base each call, but particleScale
		// compounds. Two calls with 2 give 0.4 here and four times the original scale.
		Func_59554886378754371596265578493(0.2F * factor, 0.2F * factor);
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
	public boolean Func_042787755616407243785243627571()
	{
		return false;
	}

	@Override
    public void Func_5214645425073726649511586149()
	{
	}

	@Override
    public void Func_42570127256784565761052079()
	{
		// The old position is saved before moving so renderParticle can blend old and new with
		// partialTicks.
		Field_57055696144504767562724456367 = Field_4772747760454273423646154684772;
		Field_726367777448636458947786573841 = Field_59447626157865657696967496551;
		Field_5460774648372665246598725668 = Field_60504952597278665675106661848;

		// The comparison uses age before the increment, so the removal call first runs when age
		// equals maxAge. The particle still moves for the rest of this tick.
		if (age++ >= maxAge)
		{
			Func_507751646967755258436762344171();
		}

		// gravity starts at 0, so unless it is set, only the 2% drag below changes vertical
		// motion.
		Field_46556776646769615074448754577 -= 0.04D * gravity;
		Func_94141258615667563494678644254(Field_6657662594849578752415245359, Field_46556776646769615074448754577, Field_6145716662525754446963724734360);
		Field_6657662594849578752415245359 *= 0.9800000190734863D;
		Field_46556776646769615074448754577 *= 0.9800000190734863D;
		Field_6145716662525754446963724734360 *= 0.9800000190734863D;

		// While this flag holds, horizontal motion loses a further 30% each tick.
		if (Field_5568576453845496756775041617752)
		{
			Field_6657662594849578752415245359 *= 0.699999988079071D;
			Field_6145716662525754446963724734360 *= 0.699999988079071D;
		}
	}

	public void renderParticle(TRP_49697559707374694346774178795160 tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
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
			uMin = texture.Func_417704377635165744406714978();
			uMax = texture.Func_422744872496449767745715827461();
			vMin = texture.Func_43696478719078257362284149();
			vMax = texture.Func_6525644377749590414571497473();
		}

		// The result is relative to the shared camera position, not in world space.
		float x = (float) (Field_57055696144504767562724456367 + (Field_4772747760454273423646154684772 - Field_57055696144504767562724456367) * partialTicks - cameraX);
		float y = (float) (Field_726367777448636458947786573841 + (Field_59447626157865657696967496551 - Field_726367777448636458947786573841) * partialTicks - cameraY);
		float z = (float) (Field_5460774648372665246598725668 + (Field_60504952597278665675106661848 - Field_5460774648372665246598725668) * partialTicks - cameraZ);
		float shade = 1.0F;

		tessellator.Func_493674859466346555427505352(red * shade, green * shade, blue * shade, alpha);
		// Each corner lies size = 0.1 * particleScale along the rotation vectors, for example 0.15
		// for scale 1.5.
		tessellator.Func_7067715379744656547169464576859(x - rotX * size - rotYZ * size, y - rotXZ * size, z - rotZ * size - rotXY * size, uMax, vMax);
		tessellator.Func_7067715379744656547169464576859(x - rotX * size + rotYZ * size, y + rotXZ * size, z - rotZ * size + rotXY * size, uMax, vMin);
		tessellator.Func_7067715379744656547169464576859(x + rotX * size + rotYZ * size, y + rotXZ * size, z + rotZ * size + rotXY * size, uMin, vMin);
		tessellator.Func_7067715379744656547169464576859(x + rotX * size - rotYZ * size, y - rotXZ * size, z + rotZ * size - rotXY * size, uMin, vMax);
	}

	public int getTextureMode()
	{
		return 0;
	}

	@Override
    public void Func_7941485655361278775050965791(TRP_51757777548650967755876 tile)
	{
	}

	@Override
    public void Func_6242695166672664467551525473(TRP_51757777548650967755876 chunkCache)
	{
	}

	/**
	 * Only texture modes 1 and 2 accept a texture. This class reports mode 0, so only subclasses
	 * that return 1 or 2 can call this without an exception.
	 */
	public void setTexture(TRP_63536968444676644794660676365 texture)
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

		texCol = index % 16;
		texRow = index / 16;
	}

	public void advanceTexColumn()
	{
		// The column does not wrap into the next row.
		texCol += 1;
	}

	@Override
	public boolean Func_74342605055474361646456616552()
	{
		return false;
	}

	@Override
    public String toString()
	{
		return getClass().getSimpleName() + ", Pos (" + Field_4772747760454273423646154684772 + "," + Field_59447626157865657696967496551 + "," + Field_60504952597278665675106661848 + "), RGBA (" + red + "," + green + "," + blue + "," + alpha + "), Age " + age;
	}
}
