package unnamed;

/**
 * Stand-in for the engine's dispenser behaviour for potions; only its type is used here.
 */
public class DispenserBehaviorPotion
{
}
