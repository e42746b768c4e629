package unnamed;

/**
 * Stand-in for the engine's tool item: one to a stack, made of a tool material, and meant for the
 * blocks it is given.
 */
public class ItemTool extends Item
{
	public final Block[] blocksEffectiveAgainst;
	public final float damageVsEntity;
	public final EnumToolMaterial toolMaterial;

	public ItemTool(int id, float damageVsEntity, EnumToolMaterial toolMaterial, Block[] blocksEffectiveAgainst)
	{
		super(id);
		// Stored as given; the engine adds the material's damage and sets durability.
		this.damageVsEntity = damageVsEntity;
		this.toolMaterial = toolMaterial;
		this.blocksEffectiveAgainst = blocksEffectiveAgainst;
		setMaxStackSize(1);
	}
}
