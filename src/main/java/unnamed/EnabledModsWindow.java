package unnamed;

import java.util.ArrayList;

import org.lwjgl.input.Mouse;

public class EnabledModsWindow extends Window
{
	public Module[] modules;
	public PinButton pinButton;
	public EnabledModsWindow(int x, int y, boolean defaultPinned)
	{
		super("Enabled Mods", x, y, 100, 0);
		this.pinned = defaultPinned;
		getChildren().add(pinButton = new PinButton(this, "Pin", -10, 4, defaultPinned));
	}
	public void refreshModules()
	{
		pinned = pinButton.isPinned();
		ArrayList<Module> activeModules = new ArrayList();
		for (Module module : Module.getAll()) {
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
			hasModules = false;
		}
		else
		{
			hasModules = true;
			contentHeight = (16 + modules.length * 15);
		}
		scrollMax = 100;
	}
	
	@Override
	public void drawWindow(int mouseX, int mouseY, float partialTicks)
			throws PanelException
	{
		if (!Module.gui.isOn(3)) {
			throw new PanelException();
		}
		refreshModules();
		super.drawWindow(mouseX, mouseY, partialTicks);
		boolean ld = Mouse.isButtonDown(0);
		Module mclicked = null;
		for (int i = 0; i != modules.length; i++)
		{
			Module mod = modules[i];
			int y = baseY + 19 + i * 15;
			String name = mod.getName();
			try
			{
				name = name.toUpperCase().charAt(0) + name.substring(1);
			}
			catch (Exception e) {}
			// Append the current mode or value to the names of configurable modules
			String extra = name.replace("Aimbot", new StringBuilder("Aimbot (").append(Module.aimbot.getMode(0) == 1 ? "Mob" : Module.aimbot.getMode(0) == 0 ? "Player" : Module.aimbot.getModeName(0) == null ? "Both" : Module.aimbot.getModeName(0)).append(")").append(Module.aimbot.isOn(0)? " (Attack)" : "").toString()).replace("Autoegg", new StringBuilder("AutoEgg (").append(Module.autoegg.getMode(0)).append(")").toString()).replace("AutoEnchant", new StringBuilder("AutoEnchant (").append(Module.autoenchant.getMode(0) == 0 ? "Auto" : (Object) Integer.valueOf(Module.autoenchant.getMode(0))).append(")").toString()).replace("Build", new StringBuilder("Build (").append(Module.build.getMode(0) == 2 ? "Floor" : Module.build.getMode(0) == 1 ? "Wall" : Module.build.getMode(0) == 0 ? "Pole" : "Swastika").append(")").toString()).replace("Derp", new StringBuilder("Derp (").append(Module.derp.getMode(0) == 3 ? "Hump" : Module.derp.getMode(0) == 2 ? "Head" : Module.derp.getMode(0) == 1 ? "Spin" : Module.derp.getMode(0) == 0 ? "Normal" : "UpsideDown").append(")").toString()).replace("ESP", new StringBuilder("ESP (").append(Module.esp.getMode(0) == 1 ? "Mob" : Module.esp.getMode(0) == 0 ? "Player" : "Both").append(")").toString()).replace("FastBreak", new StringBuilder("FastBreak (").append(Module.fastbreak.getMode(0) == 0 ? "Normal" : "Packet").append(")").toString()).replace("Flood", new StringBuilder("Flood (").append(Module.flood.getMode(0)).append("ms)").toString()).replace("Fly", new StringBuilder("Fly ").append(Module.fly.getMode(0) == 0 ? new StringBuilder("(Normal ").append(Module.fly.getValue(0)).append(")").toString() : "(Creative)").toString()).replace("Forcefield", new StringBuilder("Forcefield (").append(Module.forcefield.getMode(0) == 1 ? "Mob" : Module.forcefield.getMode(0) == 0 ? "Player" : "Both").append(")").toString()).replace("Health", new StringBuilder("Health (").append(Module.health.getMode(0)).append(")").toString()).replace("Highump", new StringBuilder("Highump (").append(Module.highjump.getValue(0)).append(")").toString()).replace("NoRender", new StringBuilder("NoRender (").append(Module.norender.getMode(0) == 1 ? "Mobs" : Module.norender.getMode(0) == 0 ? "Items" : "Both").append(")").toString()).replace("Nuker", new StringBuilder("Nuker (").append(Module.nuker.getMode(0) == 1 ? "Smasher" : Module.nuker.getMode(0) == 2 ? "Creative" : Module.nuker.getMode(0) == 0 ? new StringBuilder("Survival [").append(Module.nuker.getMode(1)).append("]").toString() : "Click").append(")").toString()).replace("Sneak", new StringBuilder("Sneak (").append(Module.sneak.getMode(0) == 0 ? "Packet" : "Shift").append(")").toString()).replace("Sprint", new StringBuilder("Sprint (").append(Module.sprint.getMode(0) == 0 ? "Normal" : "Fast").append(")").toString()).replace("Step", new StringBuilder("Step (").append(Module.step.getValue(0)).append(")").toString()).replace("Timer", new StringBuilder("Timer (").append(Module.timer.getValue(0)).append(")").toString()).replace("Tracers", new StringBuilder("Tracers (").append(Module.tracers.getMode(0) == 1 ? "Mobs" : Module.tracers.getMode(0) == 0 ? "Player" : "Both").append(")").toString());

			ClientMain.fontRenderer.fontRendererObj.drawString(new StringBuilder(String.valueOf(Colors.Text.color)).append(extra).toString(), baseX + 5, y + 1, 0);
		}
	}
}
