package unnamed;

public class Module extends Module {

	public Module(int title) {
		super(title, Category.MISC);
		setMode(ModuleMode.NORMAL);
	}

}
