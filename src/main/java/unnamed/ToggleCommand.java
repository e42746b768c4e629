package unnamed;

public class ToggleCommand extends Command {
	public Module owner;

	public ToggleCommand(Module owner, String name) {
		this.addString(name);
		this.owner = owner;
	}

	/**
	 * Arguments are ignored and the command always reports success.
	 */
	public boolean run(String[] args) {
		Minecraft.getMinecraft().renderGlobal.loadRenderers();
		this.owner.toggle();
		return true;
	}
}
