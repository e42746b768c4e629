package unnamed;

/**
 * Stand-in for the engine's block materials: what a kind of block is made of, and whether it is
 * solid, liquid, opaque or in the way of movement.
 */
public class Material
{
	public static final Material air = new Material(false, false, false);
	public static final Material grass = new Material(true, false, true);
	public static final Material ground = new Material(true, false, true);
	public static final Material wood = new Material(true, false, true);
	public static final Material rock = new Material(true, false, true);
	public static final Material iron = new Material(true, false, true);
	public static final Material water = new Material(false, true, false);
	public static final Material lava = new Material(false, true, false);
	public static final Material leaves = new Material(true, false, false);
	public static final Material plants = new Material(false, false, false);
	public static final Material vine = new Material(false, false, false);
	public static final Material cloth = new Material(true, false, true);
	public static final Material fire = new Material(false, false, false);
	public static final Material sand = new Material(true, false, true);
	public static final Material circuits = new Material(false, false, false);
	public static final Material glass = new Material(true, false, false);
	public static final Material tnt = new Material(true, false, false);
	public static final Material ice = new Material(true, false, false);
	public static final Material snow = new Material(false, false, false);
	public static final Material craftedSnow = new Material(true, false, true);
	public static final Material cactus = new Material(true, false, false);
	public static final Material clay = new Material(true, false, true);
	public static final Material portal = new Material(false, false, false);
	// The first commit's eye frame block and its dispenser's boat behaviour name these materials only so.
	public static final Material MATERIAL_DECOR = new Material(true, false, true);
	public static final Material SOLID = new Material(true, false, true);
	public static final Material piston = new Material(true, false, false);

	public final boolean solid;
	public final boolean liquid;
	public final boolean opaque;

	public Material(boolean solid, boolean liquid, boolean opaque)
	{
		this.solid = solid;
		this.liquid = liquid;
		this.opaque = opaque;
	}

	public boolean isSolid()
	{
		return solid;
	}

	public boolean isLiquid()
	{
		return liquid;
	}

	public boolean isOpaque()
	{
		return opaque;
	}

	public boolean blocksMovement()
	{
		return solid;
	}

	public boolean blocksLight()
	{
		return solid;
	}

	/**
	 * No material may be broken by a player who is not allowed to edit.
	 */
	public boolean isAdventureModeExempt()
	{
		return false;
	}
}
