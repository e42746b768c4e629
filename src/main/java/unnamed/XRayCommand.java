package unnamed;

public class XRayCommand extends Command {
	
	public XRayCommand () {
		addString("- Toggles XRay. (See ores)");
		addString("opacity [0-100]% - Changes XRay opacity.");
		addString("mode [mode] - Sets XRay mode to [mode]");
		addString("add [id] - Adds [id] to the current mode.");
		addString("del [id] - Removes [id] from the current mode.");
		addString("cycle - Cycles through the modes.");
	}
	
	@Override
	public boolean run(String[] params) {
		int opacity;
		if (params.length < 1) {
			ModuleList.xray.toggle();
			// Renderers reload so chunks rebuild under the new xray state.
			Minecraft.getMinecraft().renderGlobal.loadRenderers();
			return true;
		}
		if (params[0].equalsIgnoreCase("opacity")) {
			if (params.length < 2) {
				return false;
			}
			try {
				opacity = Integer.parseInt(params[1]);
				// Non-numeric values or values outside 0 to 100 reject the command.
				if (opacity < 0 || opacity > 100) {
					throw new Exception("Out of bounds");
				}
			} catch (Exception e) {
				return false;
			}
			ModuleList.xray.setMode(0, opacity);
			ClientMain.saveConfig();
			return true;
		} else if (params[0].equalsIgnoreCase("add")) {
			if (params.length < 2) {
				return false;
			}
			try {
				// Here opacity holds the block id.
				opacity = Integer.parseInt(params[1]);
			} catch (Exception e) {
				return false;
			}
			ClientMain.xrayBlocks.add(opacity);
			ClientMain.saveConfig();
			// Renderers reload only while xray is on, since otherwise the next toggle picks up the
			// change.
			if (ModuleList.xray.isEnabled()) {
				Minecraft.getMinecraft().renderGlobal.loadRenderers();
			}
			return true;
		} else if (params[0].equalsIgnoreCase("del")) {
			if (params.length < 2) {
				return false;
			}
			try {
				opacity = Integer.parseInt(params[1]);
			} catch (Exception e) {
				return false;
			}
			ClientMain.xrayBlocks.remove(opacity);
			ClientMain.xrayBlocks.save();
			if (ModuleList.xray.isEnabled()) {
				Minecraft.getMinecraft().renderGlobal.loadRenderers();
			}
			return true;
		}
		// Unrecognized subcommands return false.
		return false;
	}
}
