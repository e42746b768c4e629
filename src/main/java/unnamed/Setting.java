package unnamed;

/**
 * One of the mod's settings: its title, the category it is listed under and its mode.
 */
public class Setting {

	public final int title;
	public final Category category;
	public Mode mode;

	public Setting(int title, Category category) {
		this.title = title;
		this.category = category;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

}
