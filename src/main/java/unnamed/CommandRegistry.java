package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class CommandRegistry {

	public HashMap<String, Command> commands = new HashMap<String, Command>();
	public HashMap<String, String> aliases = new HashMap<String, String>();

	public CommandRegistry(){

		getCommands().put("aimbot", new AimbotCommand());
		getCommands().put("alias", new AliasCommand());
		getCommands().put("autoegg", new AutoEggCommand());
		getCommands().put("autoenchant", new AutoEnchantCommand());
		getCommands().put("automine", new ToggleCommand(ModuleList.automine, "- Toggles AutoMine. (Automatically hits blocks)"));
		getCommands().put("autosign", new AutoSignCommand());
		getCommands().put("autotool", new ToggleCommand(ModuleList.autotool, "- Toggle AutoTool. (Automatically switches to best tool)"));
		getCommands().put("autowalk", new ToggleCommand(ModuleList.autowalk, "- Toggle AutoWalk. (Automatically walks forward)"));
		getCommands().put("disablenametags", new ToggleCommand(ModuleList.disablenametags, "- Toggle DisableNameTags. (Remove the box from Player-Nametags)"));
		getCommands().put("bind", new BindCommand());
		getCommands().put("blockesp", new BlockEspCommand());
		getCommands().put("chat", new ChatCommand());
		getCommands().put("build", new BuildCommand());
		getCommands().put("chestfinder", new ChestFinderCommand());
		getCommands().put("clickaimbot", new ClickAimbotCommand());
		getCommands().put("day", new DayCommand());
		getCommands().put("derp", new DerpCommand());
		getCommands().put("disable", new DisableCommand());
		getCommands().put("disconnect", new DisconnectCommand());
		getCommands().put("enemy", new EnemyCommand());
		getCommands().put("esp", new EspCommand());
		getCommands().put("fastbreak", new FastBreakCommand());
		getCommands().put("fastplace", new FastPlaceCommand());
		getCommands().put("flood", new FloodCommand());
		getCommands().put("irc", new IrcCommand());
		getCommands().put("fly", new FlyCommand());
		getCommands().put("forcefield", new ForceFieldCommand());
		getCommands().put("freecam", new FreecamCommand());
		getCommands().put("friend", new FriendCommand());
		getCommands().put("fullbright", new FullbrightCommand());
		getCommands().put("health", new HealthCommand());
		getCommands().put("help", new CommandHelp());
		getCommands().put("highjump", new HighJumpCommand());
		getCommands().put("nameprotect", new NameProtectCommand());
		getCommands().put("nofall", new NoFallCommand());
		getCommands().put("noflinch", new NoFlinchCommand());
		getCommands().put("norender", new NoRenderCommand());
		getCommands().put("noswing", new ToggleCommand(ModuleList.noswing, "- Toggle NoSwing."));
		getCommands().put("notifications", new ToggleCommand(ModuleList.notifications, "- Toggle Notifications. (Chat messages when people get close)"));
		getCommands().put("nuker", new NukerCommand());
		getCommands().put("radar", new RadarCommand());
		getCommands().put("noslowdown", new ToggleCommand(ModuleList.noslowdown, "- Toggle Slowdown. (Don't get slowed down by eat / crap / aiming / blocking)"));
		getCommands().put("sneak", new SneakCommand());
		getCommands().put("spam", new SpamCommand());
		getCommands().put("spider", new ToggleCommand(ModuleList.spider, "- Toggle Spider. (Climb walls)"));
		getCommands().put("sprint", new SprintCommand());
		getCommands().put("steal", new StealCommand());
		getCommands().put("step", new StepCommand());
		getCommands().put("timer", new TimerCommand());
		getCommands().put("tracers", new TracersCommand());
		getCommands().put("vclip", new VClipCommand());
		getCommands().put("wallhack", new ToggleCommand(ModuleList.wallhack, "- Toggle WallHack. (See entities through walls)"));
		getCommands().put("water", new ToggleCommand(ModuleList.water, "- Toggles Water. (Walk on water)"));
		getCommands().put("waypoints", new WaypointCommand());
		getCommands().put("weather", new ToggleCommand(ModuleList.weather, "- Toggles Weather. (Disables Rain/Snow/Dark Sky)"));
		getCommands().put("xray", new XRayCommand());

		this.aliases = DataStore.parseMap(Settings.get("aliases"));

	}

	public HashMap<String, Command> getCommands(){
		return this.commands;
	}

	public HashMap<String, String> getAliases(){
		return this.aliases;
	}

	public String getAlias(String name){
		return this.aliases.get(name);
	}

	/** Adds or replaces the alias and writes the aliases file. */
	public void addAlias(String name, String command){
		this.aliases.put(name, command);
		saveAliases();
	}

	/** Returns whether the alias existed; the aliases file is written either way. */
	public boolean removeAlias(String name){
		boolean exists = this.aliases.containsKey(name);
		this.aliases.remove(name);
		saveAliases();
		return exists;
	}

	public void saveAliases(){
		ArrayList<String> lines = new ArrayList<String>();
		for (String name : this.aliases.keySet()){
			lines.add(name + "\u00b6" + this.aliases.get(name));
		}
		Settings.set("aliases", lines);
	}

	public boolean isCommand(String name){
		return getCommands().containsKey(name.toLowerCase());
	}

	public void dispatch(String line){

		if (line == null){
			return;
		}

		String[] args;
		int spaceIndex = line.indexOf(" ");

		String name = ((spaceIndex < 0) ? line : line.substring(0, spaceIndex)).toLowerCase();

		if (spaceIndex < 0){
			args = new String[0];
		}else{
			args = line.substring(spaceIndex).trim().split(" ");
			// a leading "toggle" argument is dropped
			if (args[0].equalsIgnoreCase("toggle")){
				String[] tmp = new String[args.length - 1];
				for (int i = 1; i < args.length; i++){
					tmp[i - 1] = args[i];
				}
				args = tmp;
			}
		}

		if (getCommands().containsKey(name)){
			if (!((Command) getCommands().get(name)).run(args)){
				ClientMain.sendMessage("Invalid Arguments.");
			}
		}else if (this.aliases.containsKey(name)){
			this.dispatch((String) this.aliases.get(name));
		}else{
			ClientMain.sendMessage("Invalid Command.");
		}
	}

}
