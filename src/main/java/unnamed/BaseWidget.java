package unnamed;

public class BaseWidget extends Widget {
    public Block font;

    public BaseWidget(int windowId, Block font) {
        super(windowId);
        this.font = font;
        setHeight(0);
        setVisible(true);
    }

    @Override
    public Component getTooltip(int i) {
        return this.font.getComponent(2, i);
    }

    /**
     * Spacing equals the argument, so 8 yields 8.
     */
    @Override
    public int getSpacing(int i) {
        return i;
    }

}
