package unnamed;

public class QuitCommand extends Command {
	public ModuleList owner;

	public QuitCommand(ModuleList owner, String name) {
		this.addUsage(name);
		this.owner = owner;
	}

	/**
	 * Arguments are ignored and the command always reports success.
	 */
	public boolean execute(String[] args) {
		Minecraft.getMinecraft().renderGlobal.loadRenderers();
		this.owner.toggle();
		return true;
	}
}
