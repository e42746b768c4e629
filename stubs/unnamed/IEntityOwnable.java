package unnamed;

/**
 * Stand-in for the engine's mark of a creature that has an owner (a tamed one): the owner's name
 * and, when present, the owner.
 */
public interface IEntityOwnable
{
	String getOwnerName();

	Entity getOwner();
}
