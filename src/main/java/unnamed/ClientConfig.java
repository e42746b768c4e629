package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class ClientConfig extends DataStore
{
	public ClientConfig(String file) {
		super(file);
	}
	
	public void writeDefaults(File f) {
		
		LinkedList<String> output = new LinkedList<String>();
		output.add("#This is the Nodus config file.");
		output.add("#You shouldn't need to edit it directly.");
		output.add("first-run\u00b6" + ClientMain.firstRun);
		output.add("client-enabled\u00b6true");
		output.add("irm\u00b6true");
		output.add("irc\u00b6127.0.0.1");
		output.add("irc-port\u00b66667");
		
		output.add("");
		output.add("#Bind Settings");
		output.add("bind-gui\u00b621");
		output.add("bind-console\u00b622");
		output.add("bind-up\u00b6200");
		output.add("bind-down\u00b6208");
		output.add("bind-expand\u00b6205");
		output.add("bind-collapse\u00b6203");
		output.add("bind-enter\u00b628");
		
		output.add("");
		output.add("#GUI Settings");
		output.add("gui-ttf\u00b6false");
		output.add("gui-ttf-font\u00b6Arial Bold 17");
		output.add("gui-click\u00b6true");
		output.add("gui-keyboard\u00b6true");
		output.add("gui-coordinates\u00b6true");
		output.add("gui-enabled\u00b6true");
		output.add("gui-radar\u00b6true");
		
		output.add("");
		output.add("#Color Settings");
		output.add("color-primary\u00b6f");
		output.add("color-secondary\u00b6a");
		output.add("color-chest\u00b6a");
		output.add("color-default\u00b6f");
		output.add("color-sneaking\u00b6c");
		output.add("color-friend\u00b6a");
		output.add("color-enemy\u00b64");
		output.add("color-mob-passive\u00b6d");
		output.add("color-mob-agressive\u00b65");
		
		output.add("");
		output.add("#Mod Settings");
		
		output.add("aimbot-mode\u00b60");
		output.add("autoegg-amount\u00b620");
		output.add("autoenchant-level\u00b60");
		output.add("bowaimbot-mode\u00b60");
		output.add("build-mode\u00b60");
		output.add("derp-mode\u00b60");
		output.add("esp-mode\u00b60");
		output.add("fastbreak-mode\u00b60");
		output.add("flood-speed\u00b650");
		output.add("fly-mode\u00b60");
		output.add("fly-speed\u00b610");
		output.add("forcefield-mode\u00b60");
		output.add("health-command\u00b6chat /spawn");
		output.add("health-level\u00b617");
		output.add("jump-height\u00b62");
		output.add("norender-mode\u00b60");
		output.add("radar-mode\u00b60");
		output.add("sneak-mode\u00b60");
		output.add("sprint-mode\u00b60");
		output.add("step-height\u00b61");
		output.add("timer-speed\u00b62");
		output.add("tracer-mode\u00b60");
		output.add("xray-opacity\u00b60");
		
		output.add("steal-list\u00b617");
		
		output.add("message-stack\u00b6true");
		
		FileUtils.writeFile(f, output);
		
	}
	
	/**
	 * Load config file
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean load(HashMap hm) {
		
		super.load(hm);
		
		if(getData().size() < 1)
		{
			writeDefaults(getFile());
			load(new HashMap());
			return true;
		}
		
		Iterator<String> it = getData().keySet().iterator();
		while (it.hasNext()) {
			String s = (String) it.next();
			String v = (String) getData().get(s);

			if (s.equals("first-run")) {
				ClientMain.firstRun = (boolean) Boolean.parseBoolean(v);
			} else if (s.equals("client-enabled")) {
				ModuleList.disabled.setEnabled(!((boolean) Boolean.parseBoolean(v)));
			} else if (s.equals("bind-gui")) {
				ClientMain.binds.bindGui = Integer.parseInt(v);
			} else if (s.equals("bind-console")) {
				ClientMain.binds.bindConsole = Integer.parseInt(v);
			} else if (s.equals("bind-up")) {
				ClientMain.binds.bindUp = Integer.parseInt(v);
			} else if (s.equals("bind-down")) {
				ClientMain.binds.bindDown = Integer.parseInt(v);
			} else if (s.equals("bind-expand")) {
				ClientMain.binds.bindExpand = Integer.parseInt(v);
			} else if (s.equals("bind-collapse")) {
				ClientMain.binds.bindCollapse = Integer.parseInt(v);
			} else if (s.equals("bind-enter")) {
				ClientMain.binds.bindEnter = Integer.parseInt(v);
			} else if (s.equals("gui-click")) {
				ModuleList.gui.setFlag(0,Boolean.parseBoolean(v));
			} else if (s.equals("gui-keyboard")) {
				ModuleList.gui.setFlag(1,Boolean.parseBoolean(v));
			} else if (s.equals("gui-coordinates")) {
				ModuleList.gui.setFlag(2,Boolean.parseBoolean(v));
			} else if(s.equals("gui-enabled")) {
				ModuleList.gui.setFlag(3,Boolean.parseBoolean(v));
			} else if(s.equals("gui-radar")) {
				ModuleList.radar.setEnabled(Boolean.parseBoolean(v));
			} else if(s.equals("gui-rearview")) {
				ModuleList.gui.setFlag(4, Boolean.parseBoolean(v));
			} else if(s.equals("gui-ttf-font")) {
				ModuleList.ttf.setString(0, v);
			} else if(s.equals("color-primary")) {
				ClientMain.colors.primary = new ColorCode(v.charAt(0));
			} else if(s.equals("color-secondary")) {
				ClientMain.colors.secondary = new ColorCode(v.charAt(0));
			} else if(s.equals("color-chest")) {
				ClientMain.colors.chest = new ColorCode(v.charAt(0));
			} else if(s.equals("color-default")) {
				ClientMain.colors.defaultColor = new ColorCode(v.charAt(0));
			} else if(s.equals("color-sneaking")) {
				ClientMain.colors.sneaking = new ColorCode(v.charAt(0));
			} else if(s.equals("color-friend")) {
				ClientMain.colors.friend = new ColorCode(v.charAt(0));
			} else if(s.equals("color-enemy")) {
				ClientMain.colors.enemy = new ColorCode(v.charAt(0));
			} else if(s.equals("color-mob-passive")) {
				ClientMain.colors.mobPassive = new ColorCode(v.charAt(0));
			} else if(s.equals("color-mob-agressive")) {
				ClientMain.colors.mobAggressive = new ColorCode(v.charAt(0));
			} else if(s.equals("aimbot-mode")) {
				ModuleList.aimbot.setMode(0,Integer.parseInt(v));
			} else if(s.equals("autoegg-amount")) {
				ModuleList.autoegg.setMode(0,Integer.parseInt(v));
			} else if(s.equals("autoenchant-level")) {
				ModuleList.autoenchant.setMode(0,Integer.parseInt(v));
			} else if(s.equals("build-mode")) {
				ModuleList.build.setMode(0, Integer.parseInt(v));
			} else if(s.equals("derp-mode")) {
				ModuleList.derp.setMode(0, Integer.parseInt(v));
			} else if(s.equals("esp-mode")) {
				ModuleList.esp.setMode(0,Integer.parseInt(v));
			} else if(s.equals("fastbreak-mode")) {
				ModuleList.fastbreak.setMode(0,Integer.parseInt(v));
			} else if(s.equals("flood-speed")) {
				ModuleList.flood.setMode(0,Integer.parseInt(v));
			} else if(s.equals("fly-mode")) {
				ModuleList.fly.setMode(0,Integer.parseInt(v));
			} else if(s.equals("fly-speed")) {
				ModuleList.fly.setAmount(0,Float.parseFloat(v));
			} else if(s.equals("forcefield-mode")) {
				ModuleList.forcefield.setMode(0,Integer.parseInt(v));
			} else if(s.equals("health-command")) {
				ModuleList.health.setString(0, v);
			} else if(s.equals("health-level")) {
				ModuleList.health.setMode(0, Integer.parseInt(v));
			} else if(s.equals("jump-height")) {
				ModuleList.highjump.setAmount(0, Float.parseFloat(v));
			} else if(s.equals("norender-mode")) {
				ModuleList.norender.setMode(0,Integer.parseInt(v));
			} else if(s.equals("radar-mode")) {
				try { ModuleList.radar.setFlag(0, Boolean.parseBoolean(v)); }
				catch (Exception ex) { ModuleList.radar.setFlag(0, false); }
			} else if(s.equals("sneak-mode")) {
				ModuleList.sneak.setMode(0,Integer.parseInt(v));
			} else if(s.equals("sprint-mode")) {
				ModuleList.sprint.setMode(0,Integer.parseInt(v));
			} else if(s.equals("step-height")) {
				ModuleList.step.setAmount(0,Float.parseFloat(v));
			} else if(s.equals("timer-speed")) {
				ModuleList.timer.setAmount(0,Float.parseFloat(v));
			} else if(s.equals("tracer-mode")) {
				ModuleList.tracers.setMode(0,Integer.parseInt(v));
			} else if(s.equals("xray-opacity")) {
				ModuleList.xray.setMode(0,Integer.parseInt(v));
			} else if(s.equals("irm")) {
				ClientMain.irm = Boolean.parseBoolean(v);
			} else if(s.startsWith("module-") && ModuleList.get(s.substring(7)) != null) {
				ModuleList.get(s.substring(7)).setEnabled(Boolean.parseBoolean(v));
			}
		}

		return true;
	}
	
	/**
	 * Save config file
	 */
	@Override
	public void save() {
		LinkedList<String> output = new LinkedList<String>();
		
		output.add("#This is the Nodus config file.");
		output.add("#You shouldn't need to edit it directly.");
		output.add("first-run\u00b6" + get("first_run"));
		output.add("client-enabled\u00b6" + Boolean.toString(!ModuleList.disabled.isEnabled()));
		output.add("irm\u00b6" + ClientMain.irm);
		output.add("irc\u00b6" + get("irc"));
		output.add("irc-port\u00b6" + get("irc-port"));

		output.add("");
		output.add("#Bind Settings");
		output.add("bind-gui\u00b6" + ClientMain.binds.bindGui);
		output.add("bind-console\u00b6" + ClientMain.binds.bindConsole);
		output.add("bind-up\u00b6" + ClientMain.binds.bindUp);
		output.add("bind-down\u00b6" + ClientMain.binds.bindDown);
		output.add("bind-expand\u00b6" + ClientMain.binds.bindExpand);
		output.add("bind-collapse\u00b6" + ClientMain.binds.bindCollapse);
		output.add("bind-enter\u00b6" + ClientMain.binds.bindEnter);
		
		output.add("");
		output.add("#GUI Settings");
		output.add("gui-click\u00b6" + ModuleList.gui.getFlag(0));
		output.add("gui-keyboard\u00b6" + ModuleList.gui.getFlag(1));
		output.add("gui-coordinates\u00b6" + ModuleList.gui.getFlag(2));
		output.add("gui-enabled\u00b6" + ModuleList.gui.getFlag(3));
		output.add("gui-radar\u00b6" + ModuleList.radar.isEnabled());
		output.add("gui-rearview\u00b6" + ModuleList.gui.getFlag(4));
		output.add("gui-ttf-font\u00b6" + ModuleList.ttf.getString(0));
		
		output.add("");
		output.add("#Color Settings");
		output.add("color-primary\u00b6" + ClientMain.colors.primary.getCode());
		output.add("color-secondary\u00b6" + ClientMain.colors.secondary.getCode());
		output.add("color-chest\u00b6" + ClientMain.colors.chest.getCode());
		output.add("color-default\u00b6" + ClientMain.colors.defaultColor.getCode());
		output.add("color-sneaking\u00b6" + ClientMain.colors.sneaking.getCode());
		output.add("color-friend\u00b6" + ClientMain.colors.friend.getCode());
		output.add("color-enemy\u00b6" + ClientMain.colors.enemy.getCode());
		output.add("color-mob-passive\u00b6" + ClientMain.colors.mobPassive.getCode());
		output.add("color-mob-agressive\u00b6" + ClientMain.colors.mobAggressive.getCode());
		
		output.add("");
		output.add("#Mod Settings");
		
		output.add("aimbot-mode\u00b6"+ModuleList.aimbot.getMode(0));
		output.add("autoegg-amount\u00b6"+ModuleList.autoegg.getMode(0));
		output.add("autoenchant-level\u00b6"+ModuleList.autoenchant.getMode(0));
		output.add("build-mode\u00b6"+ModuleList.build.getMode(0));
		output.add("derp-mode\u00b6"+ModuleList.derp.getMode(0));
		output.add("esp-mode\u00b6"+ModuleList.esp.getMode(0));
		output.add("fastbreak-mode\u00b6"+ModuleList.fastbreak.getMode(0));
		output.add("flood-speed\u00b6"+ModuleList.flood.getMode(0));
		output.add("fly-mode\u00b6"+ModuleList.fly.getMode(0));
		output.add("fly-speed\u00b6"+ModuleList.fly.getAmount(0));
		output.add("forcefield-mode\u00b6"+ModuleList.forcefield.getMode(0));
		output.add("health-command\u00b6"+ModuleList.health.getString(0));
		output.add("health-level\u00b6"+ModuleList.health.getMode(0));
		output.add("jump-height\u00b6"+ModuleList.highjump.getAmount(0));
		output.add("norender-mode\u00b6"+ModuleList.norender.getMode(0));
		output.add("radar-mode\u00b6" + ModuleList.radar.getFlag(0));
		output.add("sneak-mode\u00b6"+ModuleList.sneak.getMode(0));
		output.add("sprint-mode\u00b6"+ModuleList.sprint.getMode(0));
		output.add("step-height\u00b6"+ModuleList.step.getAmount(0));
		output.add("timer-speed\u00b6"+ModuleList.timer.getAmount(0));
		output.add("tracer-mode\u00b6"+ModuleList.tracers.getMode(0));
		output.add("xray-opacity\u00b6"+ModuleList.xray.getMode(0));

		output.add("");
		output.add("#Module States");
		for (Module module : ModuleList.modules) {
			output.add("module-" + module.name + "\u00b6" + module.isEnabled());
		}

		FileUtils.writeFile(getFile(), output);
		
	}
	
}
