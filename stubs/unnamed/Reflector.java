package unnamed;

/**
 * Stand-in for the graphics add-on's hooks into another mod loader's client hooks. That loader
 * is not here: its class is looked up and found absent, no hook method exists, calls do nothing,
 * and the add-on keeps its own path.
 */
public class Reflector
{
	public static final ClassReference forgeHooksClient = new ClassReference("net.minecraftforge.client.ForgeHooksClient");
	public static final ReflectorMethod forgeHooksClientOrientBedCamera = new ReflectorMethod(forgeHooksClient, "orientBedCamera");
	public static final ReflectorMethod forgeHooksClientSetRenderPass = new ReflectorMethod(forgeHooksClient, "setRenderPass");
	public static final ReflectorMethod forgeHooksClientOnDrawBlockHighlight = new ReflectorMethod(forgeHooksClient, "onDrawBlockHighlight");
	public static final ReflectorMethod forgeHooksClientDispatchRenderLast = new ReflectorMethod(forgeHooksClient, "dispatchRenderLast");

	public static void callVoid(ReflectorMethod method, Object... args)
	{
	}

	public static boolean callBoolean(ReflectorMethod method, Object... args)
	{
		return false;
	}

	/** Whether two parameter lists name the same types in the same order. */
	public static boolean sameTypes(Class[] wanted, Class[] found)
	{
		return java.util.Arrays.equals(wanted, found);
	}
}
