package unnamed;

/**
 * Stand-in for the engine's platform helper.
 */
public class Util
{
	public static EnumOS getOSType()
	{
		String name = System.getProperty("os.name").toLowerCase();
		return name.contains("win") ? EnumOS.WINDOWS : name.contains("mac") ? EnumOS.MACOS : name.contains("linux") || name.contains("unix") ? EnumOS.LINUX : name.contains("solaris") || name.contains("sunos") ? EnumOS.SOLARIS : EnumOS.UNKNOWN;
	}
}
