package unnamed;

public class ToggleSetting extends Setting {

	public ToggleSetting(int title) {
		super(title, Category.MISC);
		setMode(Mode.NORMAL);
	}

}
