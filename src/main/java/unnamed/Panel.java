/*
 * Keeps a width and an anchor that are fixed at construction, and an alignment that stays null
 * until setAlignment is called.
 */
package unnamed;

/**
 * A panel of a given width, anchored to one side, with its content aligned one way.
 */
public class Panel {

	public final int width;
	public final Anchor anchor;
	public Alignment alignment;

	public Panel(int width, Anchor anchor) {
		this.width = width;
		this.anchor = anchor;
	}

	public void setAlignment(Alignment alignment) {
		this.alignment = alignment;
	}

}
