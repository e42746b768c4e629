package unnamed;

import java.util.ArrayList;

import org.lwjgl.input.Mouse;

public class EnabledModsWindow extends Window
{
	public Module[] modules;
	public ToggleButton pinButton;
	public EnabledModsWindow(int x, int y, boolean defaultPinned)
	{
		super("Enabled Mods", x, y, 100, 0);
		this.pinned = defaultPinned;
		getChildren().add(pinButton = new ToggleButton(this, "Pin", -10, 4, defaultPinned));
	}
	public void refreshModules()
	{
		pinned = pinButton.isToggled();
		ArrayList<Module> activeModules = new ArrayList();
		for (Module module : ModuleList.modules) {
			if ((module.isEnabled()) && (!module.getName().equalsIgnoreCase("Radar")) && (!module.getName().equalsIgnoreCase("MessageStack")) && (!module.getName().equalsIgnoreCase("GUI")) && (!module.getName().equalsIgnoreCase("TTF"))) {
				activeModules.add(module);
			}
		}
		modules = new Module[activeModules.size()];
		for (int i = 0; i != activeModules.size(); i++) {
			modules[i] = ((Module)activeModules.get(i));
		}
		if (activeModules.isEmpty())
		{
			expanded = false;
		}
		else
		{
			expanded = true;
			height = (16 + modules.length * 15);
		}
		width = 100;
	}
	
	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks)
			throws PanelException
	{
		if (!ModuleList.gui.getFlag(3)) {
			throw new PanelException();
		}
		refreshModules();
		super.drawComponent(mouseX, mouseY, partialTicks);
		boolean ld = Mouse.isButtonDown(0);
		Module mclicked = null;
		for (int i = 0; i != modules.length; i++)
		{
			Module mod = modules[i];
			int y = this.y + 19 + i * 15;
			String name = mod.getName();
			try
			{
				name = name.toUpperCase().charAt(0) + name.substring(1);
			}
			catch (Exception e) {}
			// Append the current mode or value to the names of configurable modules
			String extra = name.replace("Aimbot", new StringBuilder("Aimbot (").append(ModuleList.aimbot.getMode(0) == 1 ? "Mob" : ModuleList.aimbot.getMode(0) == 0 ? "Player" : ModuleList.aimbot.getString(0) == null ? "Both" : ModuleList.aimbot.getString(0)).append(")").append(ModuleList.aimbot.getFlag(0)? " (Attack)" : "").toString()).replace("Autoegg", new StringBuilder("AutoEgg (").append(ModuleList.autoegg.getMode(0)).append(")").toString()).replace("AutoEnchant", new StringBuilder("AutoEnchant (").append(ModuleList.autoenchant.getMode(0) == 0 ? "Auto" : (Object) Integer.valueOf(ModuleList.autoenchant.getMode(0))).append(")").toString()).replace("Build", new StringBuilder("Build (").append(ModuleList.build.getMode(0) == 2 ? "Floor" : ModuleList.build.getMode(0) == 1 ? "Wall" : ModuleList.build.getMode(0) == 0 ? "Pole" : "Swastika").append(")").toString()).replace("Derp", new StringBuilder("Derp (").append(ModuleList.derp.getMode(0) == 3 ? "Hump" : ModuleList.derp.getMode(0) == 2 ? "Head" : ModuleList.derp.getMode(0) == 1 ? "Spin" : ModuleList.derp.getMode(0) == 0 ? "Normal" : "UpsideDown").append(")").toString()).replace("ESP", new StringBuilder("ESP (").append(ModuleList.esp.getMode(0) == 1 ? "Mob" : ModuleList.esp.getMode(0) == 0 ? "Player" : "Both").append(")").toString()).replace("FastBreak", new StringBuilder("FastBreak (").append(ModuleList.fastbreak.getMode(0) == 0 ? "Normal" : "Packet").append(")").toString()).replace("Flood", new StringBuilder("Flood (").append(ModuleList.flood.getMode(0)).append("ms)").toString()).replace("Fly", new StringBuilder("Fly ").append(ModuleList.fly.getMode(0) == 0 ? new StringBuilder("(Normal ").append(ModuleList.fly.getAmount(0)).append(")").toString() : "(Creative)").toString()).replace("Forcefield", new StringBuilder("Forcefield (").append(ModuleList.forcefield.getMode(0) == 1 ? "Mob" : ModuleList.forcefield.getMode(0) == 0 ? "Player" : "Both").append(")").toString()).replace("Health", new StringBuilder("Health (").append(ModuleList.health.getMode(0)).append(")").toString()).replace("Highump", new StringBuilder("Highump (").append(ModuleList.highjump.getAmount(0)).append(")").toString()).replace("NoRender", new StringBuilder("NoRender (").append(ModuleList.norender.getMode(0) == 1 ? "Mobs" : ModuleList.norender.getMode(0) == 0 ? "Items" : "Both").append(")").toString()).replace("Nuker", new StringBuilder("Nuker (").append(ModuleList.nuker.getMode(0) == 1 ? "Smasher" : ModuleList.nuker.getMode(0) == 2 ? "Creative" : ModuleList.nuker.getMode(0) == 0 ? new StringBuilder("Survival [").append(ModuleList.nuker.getMode(1)).append("]").toString() : "Click").append(")").toString()).replace("Sneak", new StringBuilder("Sneak (").append(ModuleList.sneak.getMode(0) == 0 ? "Packet" : "Shift").append(")").toString()).replace("Sprint", new StringBuilder("Sprint (").append(ModuleList.sprint.getMode(0) == 0 ? "Normal" : "Fast").append(")").toString()).replace("Step", new StringBuilder("Step (").append(ModuleList.step.getAmount(0)).append(")").toString()).replace("Timer", new StringBuilder("Timer (").append(ModuleList.timer.getAmount(0)).append(")").toString()).replace("Tracers", new StringBuilder("Tracers (").append(ModuleList.tracers.getMode(0) == 1 ? "Mobs" : ModuleList.tracers.getMode(0) == 0 ? "Player" : "Both").append(")").toString());

			context.fontRenderer.drawStringPlain(new StringBuilder(String.valueOf(ClientMain.colors.secondary)).append(extra).toString(), x + 5, y + 1, 0);
		}
	}
}
