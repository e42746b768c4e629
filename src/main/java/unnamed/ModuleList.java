package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every module of the mod, by name.
 */
public class ModuleList
{
	public static final List<Module> modules = new ArrayList<Module>();

	public static final Module aimbot = add(new Module("aimbot"));
	public static final Module autoegg = add(new Module("autoegg"));
	public static final Module autoenchant = add(new Module("autoenchant"));
	public static final Module automine = add(new Module("automine"));
	public static final Module autosign = add(new Module("autosign"));
	public static final Module autotool = add(new Module("autotool"));
	public static final Module autowalk = add(new Module("autowalk"));
	public static final Module blockesp = add(new Module("blockesp"));
	public static final Module build = add(new Module("build"));
	public static final Module chestfinder = add(new Module("chestfinder"));
	public static final Module clickaimbot = add(new Module("clickaimbot"));
	public static final Module day = add(new Module("day"));
	public static final Module derp = add(new Module("derp"));
	public static final Module disabled = add(new Module("disabled"));
	public static final Module disablenametags = add(new Module("disablenametags"));
	public static final Module esp = add(new Module("esp"));
	public static final Module fastbreak = add(new Module("fastbreak"));
	public static final Module fastplace = add(new Module("fastplace"));
	public static final Module flood = add(new Module("flood"));
	public static final Module fly = add(new Module("fly"));
	public static final Module forcefield = add(new Module("forcefield"));
	public static final Module freecam = add(new Module("freecam"));
	public static final Module fullbright = add(new Module("fullbright"));
	public static final Module gui = add(new Module("gui"));
	public static final Module health = add(new Module("health"));
	public static final Module highjump = add(new Module("highjump"));
	public static final Module messagestack = add(new Module("messagestack"));
	public static final Module nofall = add(new Module("nofall"));
	public static final Module noflinch = add(new Module("noflinch"));
	public static final Module norender = add(new Module("norender"));
	public static final Module noslowdown = add(new Module("noslowdown"));
	public static final Module noswing = add(new Module("noswing"));
	public static final Module notifications = add(new Module("notifications"));
	public static final Module nuker = add(new Module("nuker"));
	public static final Module radar = add(new Module("radar"));
	public static final Module sneak = add(new Module("sneak"));
	public static final Module spider = add(new Module("spider"));
	public static final Module sprint = add(new Module("sprint"));
	public static final Module step = add(new Module("step"));
	public static final Module timer = add(new Module("timer"));
	public static final Module tracers = add(new Module("tracers"));
	public static final Module ttf = add(new Module("ttf"));
	public static final Module wallhack = add(new Module("wallhack"));
	public static final Module water = add(new Module("water"));
	public static final Module waypoints = add(new Module("waypoints"));
	public static final Module weather = add(new Module("weather"));
	public static final Module xray = add(new Module("xray"));

	public static Module add(Module module)
	{
		modules.add(module);
		return module;
	}

	public static Module get(String name)
	{
		for (Module module : modules)
		{
			if (module.name.equalsIgnoreCase(name))
			{
				return module;
			}
		}
		return null;
	}
}
