/*
 * Holds trade offers and answers lookups by the stacks a buyer offers. findRecipe matches a pair
 * of input stacks against the offers, and addOrUpdate merges a new offer into the list. The list
 * moves to and from a tag compound through load and save, and to and from a byte stream through
 * write and read, which use matching layouts. List order matters, because the first matching offer
 * in a scan is the one returned.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * An ArrayList of TradeOffer entries in insertion order. It can be saved
 * as compound tags under "Recipes" or written as a byte stream.
 */
public class RecipeList extends ArrayList
{
    public RecipeList()
    {
    }

    public RecipeList(NBTTagCompound nbttagcompound)
    {
        // load appends to the list, which is still empty here, so the new list holds exactly the
        // saved offers.
        load(nbttagcompound);
    }

    /**
     * Returns a matching offer or null; item1 must be non-null because its itemID and stackSize
     * are read directly. Example: an offer asking 5 of some item and no second stack matches item1
     * of that item with stackSize 7 and item2 null, but not stackSize 4.
     */
    public TradeOffer findRecipe(ItemStack item1, ItemStack item2, int i)
    {
        // A valid index hint checks only the recipe at that index
        if(i > 0 && i < size())
        {
            TradeOffer pickupmapping = (TradeOffer)get(i);
            // item1 must share itemID with the recipe's first stack
            // and have no less stackSize. item2 must be null exactly
            // when hasBuyB is false; otherwise it is compared the same
            // way.
            if(item1.itemID == pickupmapping.getBuy().itemID && (item2 == null && !pickupmapping.hasBuyB() || pickupmapping.hasBuyB() && item2 != null && pickupmapping.getBuyB().itemID == item2.itemID) && item1.stackSize >= pickupmapping.getBuy().stackSize && (!pickupmapping.hasBuyB() || item2.stackSize >= pickupmapping.getBuyB().stackSize))
            {
                return pickupmapping;
            } else
            {
                return null;
            }
        }
        // This scan is reached when the hint is 0, negative or not below size(), and it tries each
        // offer in list order.
        for(int j = 0; j < size(); j++)
        {
            TradeOffer pickupmapping1 = (TradeOffer)get(j);
            if(item1.itemID == pickupmapping1.getBuy().itemID && item1.stackSize >= pickupmapping1.getBuy().stackSize && (!pickupmapping1.hasBuyB() && item2 == null || pickupmapping1.hasBuyB() && item2 != null && pickupmapping1.getBuyB().itemID == item2.itemID && item2.stackSize >= pickupmapping1.getBuyB().stackSize))
            {
                return pickupmapping1;
            }
        }

        return null;
    }

    public void addOrUpdate(TradeOffer pickupmapping)
    {
        for(int i = 0; i < size(); i++)
        {
            TradeOffer pickupmapping1 = (TradeOffer)get(i);
            // Only the first entry accepted here is considered. It is replaced only if
            // isCheaperThan also holds, and nothing is appended in either
            // case.
            if(pickupmapping.isSameAs(pickupmapping1))
            {
                if(pickupmapping.isCheaperThan(pickupmapping1))
                {
                    set(i, pickupmapping);
                }
                return;
            }
        }

        // No entry was accepted by isSameAs, so the offer goes at the end.
        add(pickupmapping);
    }

    public void write(DataOutputStream datainputstream)
        throws IOException
    {
        // The count takes a single byte, and read masks it back into the range 0 to 255.
        datainputstream.writeByte((byte)(size() & 0xff));
        // Each entry is the buy stack, the sell stack, a presence flag and then the second buy
        // stack only if it is present, and last the out-of-stock flag; read must consume the same
        // order.
        for(int i = 0; i < size(); i++)
        {
            TradeOffer pickupmapping = (TradeOffer)get(i);
            PacketType.writeItemStack(pickupmapping.getBuy(), datainputstream);
            PacketType.writeItemStack(pickupmapping.getSell(), datainputstream);
            ItemStack itemstack = pickupmapping.getBuyB();
            datainputstream.writeBoolean(itemstack != null);
            if(itemstack != null)
            {
                PacketType.writeItemStack(itemstack, datainputstream);
            }
            datainputstream.writeBoolean(pickupmapping.isOutOfStock());
        }

    }

    public static RecipeList read(DataInputStream dataoutputstream)
        throws IOException
    {
        RecipeList pickuplist = new RecipeList();
        int i = dataoutputstream.readByte() & 0xff;
        for(int j = 0; j < i; j++)
        {
            ItemStack itemstack = PacketType.readItemStack(dataoutputstream);
            ItemStack itemstack1 = PacketType.readItemStack(dataoutputstream);
            ItemStack itemstack2 = null;
            if(dataoutputstream.readBoolean())
            {
                itemstack2 = PacketType.readItemStack(dataoutputstream);
            }
            boolean flag = dataoutputstream.readBoolean();
            // The stream order is buy, sell, buyB, but the constructor takes them as buy, buyB,
            // sell.
            TradeOffer pickupmapping = new TradeOffer(itemstack, itemstack2, itemstack1);
            if(flag)
            {
                // The out-of-stock flag is applied after construction, through the setter.
                pickupmapping.setOutOfStock();
            }
            pickuplist.add(pickupmapping);
        }

        return pickuplist;
    }

    public void load(NBTTagCompound nbttagcompound)
    {
        // Entries are appended to whatever the list already holds, and each element is cast to a
        // compound.
        ListTag nbttaglist = nbttagcompound.getList("Recipes");
        for(int i = 0; i < nbttaglist.size(); i++)
        {
            NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.get(i);
            add(new TradeOffer(nbttagcompound1));
        }

    }

    public NBTTagCompound save()
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        ListTag nbttaglist = new ListTag("Recipes");
        for(int i = 0; i < size(); i++)
        {
            nbttaglist.add(((TradeOffer)get(i)).writeToTag());
        }

        // The list tag is both named and keyed "Recipes", which is the key load reads.
        nbttagcompound.put("Recipes", nbttaglist);
        return nbttagcompound;
    }
}
