/*
 * Sets up a panel anchored to the left with centred alignment.
 */
package unnamed;

public class SelectorPanel extends Panel {

	public SelectorPanel(int width) {
		super(width, Anchor.LEFT);
		this.setAlignment(Alignment.CENTER);
	}

}
