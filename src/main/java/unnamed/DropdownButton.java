package unnamed;

import java.util.HashMap;

/**
 * While the mouse is over this button, it shows one small square per option. Clicking a square
 * reports that option's index to the parent.
 */
public class DropdownButton extends TRP_43627557767249785773776905472
{

    public DropdownButton(TRP_52714524297952754974696556459 _parent, HashMap _options, String _label, int _x, int _y)
    {
        super(_label, 0, 0, _x, _y);

        parent = _parent;
        options = _options;
        label = _label;
    }

    public boolean isHovered()
    {
        return hovered;
    }

    public void setHovered(boolean _hovered)
    {
        hovered = _hovered;
    }

    @Override
    public void Func_42727559746695847714348646465(int mouseX, int mouseY, float partialTicks) throws TRP_66485363737346547342697756714970
    {
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        // The hover box is inclusive: from x-1 to x+width-2 across and from y to y+height-1 down.
        setHovered(Field_16757544156358777657454754842 - 1 <= mouseX && Field_53444258516678735296272664270 <= mouseY && Field_16757544156358777657454754842 + Field_6725375425551525036636826359 - 2 >= mouseX && Field_53444258516678735296272664270 + Field_260505161414748715554593416558 - 1 >= mouseY);
        // When hovered, alpha 0x7d is combined with the color's three channels scaled to 0-255.
        // For example, 1.0, 0.5 and 0.0 give 0x7dff7f00. Otherwise the background is a fixed
        // 0xaa000000.
        TRP_635676866514543615254797042254 color = TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777;
        // translucent background, tinted with the current color while hovered
        Func_77452916366536148744377737760(Field_16757544156358777657454754842, Field_53444258516678735296272664270 - 3, Field_16757544156358777657454754842 + Field_6725375425551525036636826359 - 3, Field_53444258516678735296272664270 + Field_260505161414748715554593416558 - 2, isHovered() ? 0x7d000000 | (((int)(color.Func_5414667217070435526760525079() * 255F) & 0xff) << 16) | (((int)(color.Func_74637378645587625620506342() * 255F) & 0xff) << 8) | (((int)(color.Func_63634579443706272486358834450() * 255F) & 0xff) << 0) : 0xaa000000);
        Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, (new StringBuilder()).append("\247f").append(label).toString(), Field_16757544156358777657454754842 + 2, Field_53444258516678735296272664270 + 1, 0);
        // Options are drawn only while hovered.
        if (!isHovered())
        {
            return;
        }
        for (int i = 0; i < options.size(); i++)
        {
            // Each entry is shifted 13 further back per index, so i=0 is offset by 13 and i=1 by
            // 26. The outer 11x11 square carries the option text, and the 9x9 square drawn 1
            // inside it has none.
            drawEntry(11, 11, (Func_6844536066624450626748733762() - 3 + Func_5067755459605157636755776674656()) - 13 * (i + 1), Func_48714274627541450645578505153(), 0xaa000000, options.values().toArray()[i].toString());
            drawEntry(9, 9, ((Func_6844536066624450626748733762() - 3 + Func_5067755459605157636755776674656()) - 13 * (i + 1)) + 1, Func_48714274627541450645578505153() + 1, 0xaa000000, null);
        }

    }

    /**
     * Text follows the mouse and appears only while the last drawn mouse position is inside the
     * bounds. Both edges count, so the area is w+1 pixels wide.
     */
    public void drawEntry(int w, int h, int x, int y, int color, String text)
    {
        Func_77452916366536148744377737760(x, y, w + x, h + y, color);
        if (text != null && lastMouseX <= w + x && lastMouseY <= h + y && lastMouseX >= x && lastMouseY >= y)
        { Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, (new StringBuilder()).append("\247f").append(text).toString(), lastMouseX + 2, lastMouseY + 1, 0); }
    }

    /**
     * parent must be of the type cast below. A hit with non-null text passes the entry's id and
     * this button to it.
     */
    public boolean tryClickEntry(int id, int w, int h, int x, int y, String text)
    {
        if (!isHovered())
        {
            return false;
        }
        if (text != null && lastMouseX <= w + x && lastMouseY <= h + y && lastMouseX >= x && lastMouseY >= y)
        {
            ((TRP_6057634377436117347744142794764)parent).Func_37572142276759765641747452(id, this);
            return true;
        } else
        { return false; }
    }

    @Override
    public boolean Func_4242545494348431620450625555(int mouseX, int mouseY, int button)
    {
        // Hit testing uses the mouse position stored at the last draw, not mouseX and mouseY.
        if (!isHovered())
        {
            return false;
        }
        // i is the position in the HashMap's value iteration, which does not follow insertion
        // order. The search stops at the first entry hit.
        for (int i = 0; i < options.size(); i++)
        {
            if (tryClickEntry(i, 11, 11, (Func_6844536066624450626748733762() - 8 + Func_5067755459605157636755776674656()) - 13 * (i + 1), Func_48714274627541450645578505153(), options.values().toArray()[i].toString()))
            {
                return true;
            }
        }

        return false;
    }

    public TRP_52714524297952754974696556459 parent;
    public String label;
    public HashMap options;
    public boolean hovered;
    public int lastMouseX;
    public int lastMouseY;
}
