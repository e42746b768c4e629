package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class ClientConfig extends ConfigBase
{
	public ClientConfig(String file) {
		super(file);
	}
	
	public void writeDefaults(File f) {
		
		LinkedList<String> output = new LinkedList<String>();
		output.add("#This is the Nodus config file.");
		output.add("#You shouldn't need to edit it directly.");
		output.add("first-run\u00b6" + Settings.firstRun);
		output.add("client-enabled\u00b6true");
		output.add("irm\u00b6true");
		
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
		
		ConfigIO.write(f, output);
		
	}
	
	/**
	 * Load config file
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean load(HashMap hm) {
		
		super.load(hm);
		
		if(getMap().size() < 1)
		{
			writeDefaults(getFile());
			load(new HashMap());
			return true;
		}
		
		Iterator<String> it = getMap().keySet().iterator();
		while (it.hasNext()) {
			String s = (String) it.next();
			String v = (String) getMap().get(s);

			if (s.equals("first-run")) {
				Settings.firstRun = (boolean) Boolean.parseBoolean(v);
			} else if (s.equals("client-enabled")) {
				Modules.disabled.setValue(!((boolean) Boolean.parseBoolean(v)));
			} else if (s.equals("bind-gui")) {
				Settings.binds.bindGui = Integer.parseInt(v);
			} else if (s.equals("bind-console")) {
				Settings.binds.bindConsole = Integer.parseInt(v);
			} else if (s.equals("bind-up")) {
				Settings.binds.bindUp = Integer.parseInt(v);
			} else if (s.equals("bind-down")) {
				Settings.binds.bindDown = Integer.parseInt(v);
			} else if (s.equals("bind-expand")) {
				Settings.binds.bindExpand = Integer.parseInt(v);
			} else if (s.equals("bind-collapse")) {
				Settings.binds.bindCollapse = Integer.parseInt(v);
			} else if (s.equals("bind-enter")) {
				Settings.binds.bindEnter = Integer.parseInt(v);
			} else if (s.equals("gui-click")) {
				Modules.gui.setFlag(0,Boolean.parseBoolean(v));
			} else if (s.equals("gui-keyboard")) {
				Modules.gui.setFlag(1,Boolean.parseBoolean(v));
			} else if (s.equals("gui-coordinates")) {
				Modules.gui.setFlag(2,Boolean.parseBoolean(v));
			} else if(s.equals("gui-enabled")) {
				Modules.gui.setFlag(3,Boolean.parseBoolean(v));
			} else if(s.equals("gui-radar")) {
				Modules.radar.setValue(Boolean.parseBoolean(v));
			} else if(s.equals("color-primary")) {
				Settings.colors.primary = new ColorValue(v.charAt(0));
			} else if(s.equals("color-secondary")) {
				Settings.colors.secondary = new ColorValue(v.charAt(0));
			} else if(s.equals("color-chest")) {
				Settings.colors.chest = new ColorValue(v.charAt(0));
			} else if(s.equals("color-default")) {
				Settings.colors.defaultColor = new ColorValue(v.charAt(0));
			} else if(s.equals("color-sneaking")) {
				Settings.colors.sneaking = new ColorValue(v.charAt(0));
			} else if(s.equals("color-friend")) {
				Settings.colors.friend = new ColorValue(v.charAt(0));
			} else if(s.equals("color-enemy")) {
				Settings.colors.enemy = new ColorValue(v.charAt(0));
			} else if(s.equals("color-mob-passive")) {
				Settings.colors.mobPassive = new ColorValue(v.charAt(0));
			} else if(s.equals("color-mob-agressive")) {
				Settings.colors.mobAggressive = new ColorValue(v.charAt(0));
			} else if(s.equals("aimbot-mode")) {
				Modules.aimbot.setMode(0,Integer.parseInt(v));
			} else if(s.equals("autoegg-amount")) {
				Modules.autoegg.setMode(0,Integer.parseInt(v));
			} else if(s.equals("autoenchant-level")) {
				Modules.autoenchant.setMode(0,Integer.parseInt(v));
			} else if(s.equals("build-mode")) {
				Modules.build.setMode(0, Integer.parseInt(v));
			} else if(s.equals("derp-mode")) {
				Modules.derp.setMode(0, Integer.parseInt(v));
			} else if(s.equals("esp-mode")) {
				Modules.esp.setMode(0,Integer.parseInt(v));
			} else if(s.equals("fastbreak-mode")) {
				Modules.fastbreak.setMode(0,Integer.parseInt(v));
			} else if(s.equals("flood-speed")) {
				Modules.flood.setMode(0,Integer.parseInt(v));
			} else if(s.equals("fly-mode")) {
				Modules.fly.setMode(0,Integer.parseInt(v));
			} else if(s.equals("fly-speed")) {
				Modules.fly.setAmount(0,Float.parseFloat(v));
			} else if(s.equals("forcefield-mode")) {
				Modules.forcefield.setMode(0,Integer.parseInt(v));
			} else if(s.equals("health-command")) {
				Modules.health.setCommand(0, v);
			} else if(s.equals("health-level")) {
				Modules.health.setMode(0, Integer.parseInt(v));
			} else if(s.equals("jump-height")) {
				Modules.highjump.setAmount(0, Float.parseFloat(v));
			} else if(s.equals("norender-mode")) {
				Modules.norender.setMode(0,Integer.parseInt(v));
			} else if(s.equals("radar-mode")) {
				try { Modules.radar.setFlag(0, Boolean.parseBoolean(v)); }
				catch (Exception ex) { Modules.radar.setFlag(0, false); }
			} else if(s.equals("sneak-mode")) {
				Modules.sneak.setMode(0,Integer.parseInt(v));
			} else if(s.equals("sprint-mode")) {
				Modules.sprint.setMode(0,Integer.parseInt(v));
			} else if(s.equals("step-height")) {
				Modules.step.setAmount(0,Float.parseFloat(v));
			} else if(s.equals("timer-speed")) {
				Modules.timer.setAmount(0,Float.parseFloat(v));
			} else if(s.equals("tracer-mode")) {
				Modules.tracers.setMode(0,Integer.parseInt(v));
			} else if(s.equals("xray-opacity")) {
				Modules.xray.setMode(0,Integer.parseInt(v));
			} else if(s.equals("irm")) {
				Settings.irm = Boolean.parseBoolean(v);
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
		output.add("first-run\u00b6" + getSetting("first_run"));
		output.add("client-enabled\u00b6" + Boolean.toString(!Modules.disabled.getValue()));
		output.add("irm\u00b6" + Settings.irm);

		output.add("");
		output.add("#Bind Settings");
		output.add("bind-gui\u00b6" + Settings.binds.bindGui);
		output.add("bind-console\u00b6" + Settings.binds.bindConsole);
		output.add("bind-up\u00b6" + Settings.binds.bindUp);
		output.add("bind-down\u00b6" + Settings.binds.bindDown);
		output.add("bind-expand\u00b6" + Settings.binds.bindExpand);
		output.add("bind-collapse\u00b6" + Settings.binds.bindCollapse);
		output.add("bind-enter\u00b6" + Settings.binds.bindEnter);
		
		output.add("");
		output.add("#GUI Settings");
		output.add("gui-click\u00b6" + Modules.gui.getFlag(0));
		output.add("gui-keyboard\u00b6" + Modules.gui.getFlag(1));
		output.add("gui-coordinates\u00b6" + Modules.gui.getFlag(2));
		output.add("gui-enabled\u00b6" + Modules.gui.getFlag(3));
		output.add("gui-radar\u00b6" + Modules.radar.getValue());
		output.add("gui-rearview\u00b6" + Modules.gui.getFlag(4));
		
		output.add("");
		output.add("#Color Settings");
		output.add("color-primary\u00b6" + Settings.colors.primary.getCode());
		output.add("color-secondary\u00b6" + Settings.colors.secondary.getCode());
		output.add("color-chest\u00b6" + Settings.colors.chest.getCode());
		output.add("color-default\u00b6" + Settings.colors.defaultColor.getCode());
		output.add("color-sneaking\u00b6" + Settings.colors.sneaking.getCode());
		output.add("color-friend\u00b6" + Settings.colors.friend.getCode());
		output.add("color-enemy\u00b6" + Settings.colors.enemy.getCode());
		output.add("color-mob-passive\u00b6" + Settings.colors.mobPassive.getCode());
		output.add("color-mob-agressive\u00b6" + Settings.colors.mobAggressive.getCode());
		
		output.add("");
		output.add("#Mod Settings");
		
		output.add("aimbot-mode\u00b6"+Modules.aimbot.getMode(0));
		output.add("autoegg-amount\u00b6"+Modules.autoegg.getMode(0));
		output.add("autoenchant-level\u00b6"+Modules.autoenchant.getMode(0));
		output.add("build-mode\u00b6"+Modules.build.getMode(0));
		output.add("derp-mode\u00b6"+Modules.derp.getMode(0));
		output.add("esp-mode\u00b6"+Modules.esp.getMode(0));
		output.add("fastbreak-mode\u00b6"+Modules.fastbreak.getMode(0));
		output.add("flood-speed\u00b6"+Modules.flood.getMode(0));
		output.add("fly-mode\u00b6"+Modules.fly.getMode(0));
		output.add("fly-speed\u00b6"+Modules.fly.getAmount(0));
		output.add("forcefield-mode\u00b6"+Modules.forcefield.getMode(0));
		output.add("health-command\u00b6"+Modules.health.getCommand(0));
		output.add("health-level\u00b6"+Modules.health.getMode(0));
		output.add("jump-height\u00b6"+Modules.highjump.getAmount(0));
		output.add("norender-mode\u00b6"+Modules.norender.getMode(0));
		output.add("radar-mode\u00b6" + Modules.radar.getFlag(0));
		output.add("sneak-mode\u00b6"+Modules.sneak.getMode(0));
		output.add("sprint-mode\u00b6"+Modules.sprint.getMode(0));
		output.add("step-height\u00b6"+Modules.step.getAmount(0));
		output.add("timer-speed\u00b6"+Modules.timer.getAmount(0));
		output.add("tracer-mode\u00b6"+Modules.tracers.getMode(0));
		output.add("xray-opacity\u00b6"+Modules.xray.getMode(0));

		ConfigIO.write(getFile(), output);
		
	}
	
}
