/*
 * A labelled widget that, while the mouse is over it, draws one small square per option running
 * leftward from its right edge. It shows an option's text beside the cursor and reports a click on
 * an option to its parent window. drawComponent stores the mouse position and hover state, and
 * drawEntry, tryClickEntry and mouseClicked read them, so hit tests use the position from the last
 * draw.
 */
package unnamed;

import java.util.HashMap;

public class DropdownButton extends Widget
{

    public DropdownButton(Window _parent, HashMap _options, String _label, int _x, int _y)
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
    public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException
    {
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        setHovered(x - 1 <= mouseX && y <= mouseY && x + width - 2 >= mouseX && y + height - 1 >= mouseY);
        ColorCode color = ClientMain.colors.secondary;
        // translucent background, tinted with the current color while hovered
        drawRect(x, y - 3, x + width - 3, y + height - 2, isHovered() ? 0x7d000000 | (((int)(color.getRed() * 255F) & 0xff) << 16) | (((int)(color.getGreen() * 255F) & 0xff) << 8) | (((int)(color.getBlue() * 255F) & 0xff) << 0) : 0xaa000000);
        drawString(context.fontRenderer, (new StringBuilder()).append("\247f").append(label).toString(), x + 2, y + 1, 0);
        if (!isHovered())
        {
            return;
        }
        for (int i = 0; i < options.size(); i++)
        {
            // Option i is placed 13 px further left per index: with x 10 and width 100, option 0
            // starts at 94 and option 1 at 81. The inner 9 px square is inset by one pixel.
            drawEntry(11, 11, (getX() - 3 + getWidth()) - 13 * (i + 1), getY(), 0xaa000000, options.values().toArray()[i].toString());
            drawEntry(9, 9, ((getX() - 3 + getWidth()) - 13 * (i + 1)) + 1, getY() + 1, 0xaa000000, null);
        }

    }

    public void drawEntry(int w, int h, int x, int y, int color, String text)
    {
        drawRect(x, y, w + x, h + y, color);
        if (text != null && lastMouseX <= w + x && lastMouseY <= h + y && lastMouseX >= x && lastMouseY >= y)
        { drawString(context.fontRenderer, (new StringBuilder()).append("\247f").append(text).toString(), lastMouseX + 2, lastMouseY + 1, 0); }
    }

    public boolean tryClickEntry(int id, int w, int h, int x, int y, String text)
    {
        if (!isHovered())
        {
            return false;
        }
        if (text != null && lastMouseX <= w + x && lastMouseY <= h + y && lastMouseX >= x && lastMouseY >= y)
        {
            ((DropdownListener)parent).onOptionSelected(id, this);
            return true;
        } else
        { return false; }
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button)
    {
        if (!isHovered())
        {
            return false;
        }
        for (int i = 0; i < options.size(); i++)
        {
            // Ids are indexes into the map's value iteration order, which is the same order the
            // drawing loop uses.
            if (tryClickEntry(i, 11, 11, (getX() - 3 + getWidth()) - 13 * (i + 1), getY(), options.values().toArray()[i].toString()))
            {
                return true;
            }
        }

        return false;
    }

    public Window parent;
    public String label;
    public HashMap options;
    public boolean hovered;
    public int lastMouseX;
    public int lastMouseY;
}
