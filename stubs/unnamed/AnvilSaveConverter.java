package unnamed;

/**
 * Stand-in for the engine's save format that converts old region saves (.mcr) to the newer
 * format. Only its file filter names it; no save is converted here.
 */
public class AnvilSaveConverter
{
}
