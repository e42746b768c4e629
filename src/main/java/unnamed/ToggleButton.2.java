package unnamed;

/**
 * A toggle box placed relative to its parent. Its x offset starts at the parent's x plus the
 * parent's width.
 */
public class ToggleButton extends TRP_43627557767249785773776905472
{
    /**
     * The parent component.
     */
    public TRP_52714524297952754974696556459 parent;
    
    public String text;
    
    /**
     * Was this button toggled?
     */
    public boolean toggled;
    
    public ToggleButton(TRP_52714524297952754974696556459 parent, String text, int x, int y, boolean toggled)
    {
        // The base is constructed first, then the initial state is applied.
        this(parent, text, x, y);
        this.setToggled(toggled);
    }
    
    public ToggleButton(TRP_52714524297952754974696556459 parent, String text, int x, int y)
    {
        // The size is always 10 by 10 in this constructor.
        super(text, x, y, 10, 10);
        this.parent = parent;
        this.text = text;
    }
    
    public ToggleButton(TRP_52714524297952754974696556459 parent, String text, int x, int y, int width, int height)
    {
        // The base still receives 10 by 10. The given width and height only overwrite the fields
        // afterwards.
        super(text, x, y, 10, 10);
        this.parent = parent;
        this.Field_6725375425551525036636826359 = width;
        this.Field_260505161414748715554593416558 = height;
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
    public void Func_42727559746695847714348646465(int mouseX, int mouseY, float partialTicks)
    {
        // Draw border
        Func_77452916366536148744377737760(this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 - 1, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270, this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 2, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 1, 0x40ffffff);
        
        // Draw background
        Func_77452916366536148744377737760(this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + 1, this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 3, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 2, this.isToggled() ? 0x60000000 : 0xcc000000);
        
        // The edges are inclusive and match the border rectangle drawn above. This test must stay
        // identical to the one in the click handler.
        boolean hover = this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 - 1 <= mouseX
                && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 <= mouseY
                && this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 2 >= mouseX
                && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 1 >= mouseY;
        
        // The label is shown only while hovered and only if text is set. The box is the text width
        // plus 4 wide and the font height plus 2 tall.
        if(hover && this.text != null)
        {
            Func_77452916366536148744377737760(mouseX, mouseY - 1, mouseX + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Func_6559236645865647477566487262(this.text) + 4, mouseY + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Field_724751497462524663796241734276 + 2, 0x60000000);
            Func_77452916366536148744377737760(mouseX, mouseY - 1, mouseX + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Func_6559236645865647477566487262(this.text) + 4, mouseY + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Field_724751497462524663796241734276 + 2, 0x60000000);
            Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, "\u00a7f" + this.text, mouseX + 2, mouseY + 1, 0);
        }
    }
    
    @Override
    public boolean Func_4242545494348431620450625555(int x, int y, int r)
    {
        // The mouse button r is not checked, so any button toggles.
        boolean hover = this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 - 1 <= x
                && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 <= y
                && this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 2 >= x
                && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 1 >= y;
        if(hover)
        {
            this.setToggled(!this.isToggled());
            // The click sound plays only when the state actually flipped.
            this.Field_5034866443776108626175687958.Field_7172486146707762555053447848.Func_5905245597966564969797643597257("random.click", 1.0F, 1.0F);
        }
        
        // Returns whether the click landed on this button.
        return hover;
    }
    
    public void setTooltip(String tooltip)
    {
        // Sets the inherited tooltip field. The hover label drawn above uses text, not this value.
        this.Field_5161754362671347257758636742 = tooltip;
    }
}
