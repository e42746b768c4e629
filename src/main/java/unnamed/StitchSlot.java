package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Node of a rectangle packing tree; a slot either holds one texture or is split into sub slots
 * covering its area.
 */
public class StitchSlot
{

    public final int originX;

    public final int originY;

    public final int width;

    public final int height;

    public List<StitchSlot> subSlots;

    public Texture texture;

    public StitchSlot(int originX, int originY, int width, int height)
    {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }

    public Texture getTexture()
    {
        return texture;
    }

    public int getOriginX()
    {
        return originX;
    }

    public int getOriginY()
    {
        return originY;
    }

    /**
     * Returns false when the texture fits nowhere in this slot or its sub slots.
     */
    public boolean add(Texture texture)
    {
        if (this.texture != null)
        // slot is full
        {
            return false;
        }

        int displayWidth = texture.width;
        int displayHeight = texture.height;
        if (displayWidth > width || displayHeight > height)
        // texture doesn't fit
        {
            return false;
        }

        if (displayWidth == width && displayHeight == height)
        // texture perfectly fills slot
        {
            this.texture = texture;
            return true;
        }

        // The first partial fit splits this slot once: a piece of exactly the texture's size at
        // the origin, which the loop below fills, plus the leftover strips.
        if (subSlots == null)
        {
            subSlots = new ArrayList<>(1);

            StitchSlot subSlot = new StitchSlot(originX, originY, displayWidth, displayHeight);
            subSlots.add(subSlot);

            int remainingWidth = width - displayWidth;
            int remainingHeight = height - displayHeight;
            if (remainingHeight > 0 && remainingWidth > 0)
            {
                // Picks which strip gets the full side. For a 10x10 slot and a 4x3 texture,
                // max(10, 6) >= max(10, 7), so the bottom strip is 4x7 at y+3 and the right strip
                // is 6x10 at x+4.
                if (Math.max(height, remainingWidth) >= Math.max(width, remainingHeight))
                {
                    subSlots.add(new StitchSlot(originX, originY + displayHeight, displayWidth, remainingHeight));
                    subSlots.add(new StitchSlot(originX + displayWidth, originY, remainingWidth, height));
                }
                else
                {
                    subSlots.add(new StitchSlot(originX + displayWidth, originY, remainingWidth, displayHeight));
                    subSlots.add(new StitchSlot(originX, originY + displayHeight, width, remainingHeight));
                }
            }
            else if (remainingWidth == 0)
            {
                // Both remainders zero cannot happen here, since an exact fit returned above.
                subSlots.add(new StitchSlot(originX, originY + displayHeight, displayWidth, remainingHeight));
            }
            else if (remainingHeight == 0)
            {
                subSlots.add(new StitchSlot(originX + displayWidth, originY, remainingWidth, displayHeight));
            }
        }

        // Sub slots are tried in list order, so the origin piece comes before the strips.
        Iterator<StitchSlot> iterator = subSlots.iterator();
        while (iterator.hasNext())
        {
            if (iterator.next().add(texture))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Adds only slots holding a texture and does not descend below them.
     */
    public void collectLeaves(List list)
    {
        if (texture != null)
        {
            list.add(this);
        }
        else if (subSlots != null)
        {
            for (StitchSlot slot : subSlots)
            {
                slot.collectLeaves(list);
            }
        }
    }

    @Override
    public String toString()
    {
        return "StitchSlot{" + "originX=" + originX + ", originY=" + originY + ", width=" + width + ", height=" + height + ", texture=" + texture + ", subSlots=" + subSlots + '}';
    }
}
