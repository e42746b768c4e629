/*
 * Square widget that flips a boolean on click. It is placed relative to its parent window's right
 * edge, at parent.x + parent.width + x. drawComponent draws a translucent border and a background
 * that is lighter when toggled. Hovering shows the text at the cursor. mouseClicked uses the same
 * bounds to toggle and play a click sound.
 */
package unnamed;

public class ToggleButton extends Widget
{
    /**
     * The parent component.
     */
    public Window parent;
    
    public String text;
    
    /**
     * Was this button toggled?
     */
    public boolean toggled;
    
    public ToggleButton(Window parent, String text, int x, int y, boolean toggled)
    {
        // The flag is set after the four-argument constructor has set up position and text.
        this(parent, text, x, y);
        this.setToggled(toggled);
    }
    
    public ToggleButton(Window parent, String text, int x, int y)
    {
        // Size is fixed at 10 by 10 here.
        super(text, x, y, 10, 10);
        this.parent = parent;
        this.text = text;
    }
    
    public ToggleButton(Window parent, String text, int x, int y, int width, int height)
    {
        // The superclass gets 10 by 10, which is then replaced by the given width and height.
        super(text, x, y, 10, 10);
        this.parent = parent;
        this.width = width;
        this.height = height;
        this.text = text;
    }
    
    public boolean isToggled()
    {
        return this.toggled;
    }
    
    public void setToggled(boolean toggled)
    {
        this.toggled = toggled;
    }
    
    @Override
    public void drawComponent(int mouseX, int mouseY, float partialTicks)
    {
        // Draw border
        drawRect(this.parent.x + this.parent.width + this.x - 1, this.parent.y + this.y, this.parent.x + this.parent.width + this.x + this.width - 2, this.parent.y + this.y + this.height - 1, 0x40ffffff);
        
        // Draw background
        drawRect(this.parent.x + this.parent.width + this.x, this.parent.y + this.y + 1, this.parent.x + this.parent.width + this.x + this.width - 3, this.parent.y + this.y + this.height - 2, this.isToggled() ? 0x60000000 : 0xcc000000);
        
        // Bounds are inclusive and match the border rectangle. For example, with parent.x 100,
        // parent.width 50, x 5 and width 10, mouseX 154 to 163 counts as inside.
        boolean hover = this.parent.x + this.parent.width + this.x - 1 <= mouseX
                && this.parent.y + this.y <= mouseY
                && this.parent.x + this.parent.width + this.x + this.width - 2 >= mouseX
                && this.parent.y + this.y + this.height - 1 >= mouseY;
        
        if(hover && this.text != null)
        {
            // The same translucent rectangle is drawn twice, so the backdrop behind the label is
            // darker.
            drawRect(mouseX, mouseY - 1, mouseX + context.fontRenderer.getStringWidth(this.text) + 4, mouseY + context.fontRenderer.fontHeight + 2, 0x60000000);
            drawRect(mouseX, mouseY - 1, mouseX + context.fontRenderer.getStringWidth(this.text) + 4, mouseY + context.fontRenderer.fontHeight + 2, 0x60000000);
            drawString(context.fontRenderer, "\u00a7f" + this.text, mouseX + 2, mouseY + 1, 0);
        }
    }
    
    @Override
    public boolean mouseClicked(int x, int y, int r)
    {
        // This must match the hover test in drawComponent, or clicks and highlighting would cover
        // different areas.
        boolean hover = this.parent.x + this.parent.width + this.x - 1 <= x
                && this.parent.y + this.y <= y
                && this.parent.x + this.parent.width + this.x + this.width - 2 >= x
                && this.parent.y + this.y + this.height - 1 >= y;
        if(hover)
        {
            this.setToggled(!this.isToggled());
            this.context.sndManager.playSound("random.click", 1.0F, 1.0F);
        }
        
        // Any mouse button toggles, because r is never checked; a return of true means the click
        // landed inside.
        return hover;
    }
    
    public void setTooltip(String tooltip)
    {
        // Sets the inherited label. The hover label drawn above uses text, not this value.
        this.label = tooltip;
    }
}
