/*
 * A single-stack item that opens the book screen on right-click and returns the stack unchanged.
 * Its tag is shared. hasValidPages checks a tag's page list.
 */
package unnamed;

public class WritableBookBehavior extends Item
{
    public WritableBookBehavior(int id)
    {
        super(id);
        this.setMaxStackSize(1);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        player.displayGUIBook(stack);
        return stack;
    }

    @Override
    public boolean getShareTag()
    {
        return true;
    }

    /**
     * Returns false for a null tag, a missing "pages" key, any null page, or any page longer than
     * 256 characters. An empty list passes.
     */
    public static boolean hasValidPages(NBTTagCompound tag)
    {
        if (tag == null)
        {
            return false;
        }
        else if (!tag.contains("pages"))
        {
            return false;
        }
        else
        {
            // Throws ClassCastException if "pages" is not a ListTag, or, at the next cast, if an
            // element is not an NBTTagString.
            ListTag nbttaglist = (ListTag)tag.getTag("pages");

            for (int i = 0; i < nbttaglist.size(); ++i)
            {
                NBTTagString nbttagstring = (NBTTagString)nbttaglist.get(i);

                if (nbttagstring.value == null)
                {
                    return false;
                }

                if (nbttagstring.value.length() > 256)
                {
                    return false;
                }
            }

            return true;
        }
    }
}
