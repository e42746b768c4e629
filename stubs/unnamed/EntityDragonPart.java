package unnamed;

/**
 * Stand-in for the engine's part of a multi-part entity: the entity it belongs to.
 */
public abstract class EntityDragonPart extends Entity
{
	public final IEntityMultiPart entityDragonObj;

	public EntityDragonPart(IEntityMultiPart owner)
	{
		super(null);
		this.entityDragonObj = owner;
	}
}
