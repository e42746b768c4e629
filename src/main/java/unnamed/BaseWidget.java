/*
 * An item whose icon for each damage value comes from side 2 of the held block, with subtypes on
 * and no durability.
 */
package unnamed;

public class BaseWidget extends ItemSkull {
    public Block font;

    public BaseWidget(int windowId, Block font) {
        super(windowId);
        this.font = font;
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
    public Icon getIcon(int i) {
        return this.font.getIcon(2, i);
    }

    /**
     * The metadata equals the argument, so 8 yields 8.
     */
    @Override
    public int getMetadata(int i) {
        return i;
    }

}
