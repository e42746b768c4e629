package unnamed;

/**
 * Stand-in for the engine's listener told when a simple inventory's contents change.
 */
public interface IInvBasic
{
	void onInventoryChanged(Inventory inventory);
}
