package unnamed;

/**
 * Stand-in for the Realms backup screen's marker class passed to its restore task's constructor.
 */
class GuiScreenBackup1
{
}
