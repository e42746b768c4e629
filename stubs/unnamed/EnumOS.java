package unnamed;

/**
 * Stand-in for the engine's operating system kinds.
 */
public enum EnumOS
{
	LINUX, SOLARIS, WINDOWS, MACOS, UNKNOWN;
}
