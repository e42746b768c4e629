package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A count of one item id, with a damage value and an optional tag compound. The fields are public,
 * and most methods look the item up by itemID in Field_607344359644955706864536479794.
 */
public final class ItemStack
{
    /** Size of the stack. */
    public int stackSize;
    /** Number of animation frames to go. */
    public int animationsToGo;
    /** ID of the item. */
    public int itemID;
    /** A NBTTagMap containing data about an ItemStack. Can be null. */
    public TRP_51757777548650967755876 stackTagCompound;
    /** Damage dealt to the item or number of use. */
    public int itemDamage;
    /**
     * This field is not carried over by copy() or splitStack(), and writeToNBT does not write it.
     */
    public TRP_5971426643757677579435662765149 capabilities;
    
    /**
     * Keeps up to three fraction digits and drops trailing zeros, so 2.0 formats as "2" and
     * 1.23456 as "1.235".
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.###");
    
    public ItemStack(TRP_585153456379495841435702765461 block)
    {
        this(block, 1);
    }
    
    public ItemStack(TRP_585153456379495841435702765461 block, int size)
    {
        this(block.Field_735256500736935066665466667067, size, 0);
    }
    
    public ItemStack(TRP_585153456379495841435702765461 block, int size, int damage)
    {
        this(block.Field_735256500736935066665466667067, size, damage);
    }
    
    public ItemStack(TRP_07914160485274434517944764756 item)
    {
        this(item.Field_0696872446827505163455986278, 1, 0);
    }
    
    public ItemStack(TRP_07914160485274434517944764756 item, int size)
    {
        this(item.Field_0696872446827505163455986278, size, 0);
    }
    
    public ItemStack(TRP_07914160485274434517944764756 item, int size, int damage)
    {
        this(item.Field_0696872446827505163455986278, size, damage);
    }
    
    public ItemStack(int id, int size, int damage)
    {
        this.itemID = id;
        this.stackSize = size;
        this.itemDamage = damage;
        
        // Negative damage is clamped to 0 here, in readFromNBT and in setItemDamage.
        if (this.itemDamage < 0)
        {
            this.itemDamage = 0;
        }
    }
    
    /**
     * Reads a tag containing an ItemStack and returns a new ItemStack that
     * it reads.
     */
    public static ItemStack loadFromNBT(TRP_51757777548650967755876 tag)
    {
        ItemStack stack = new ItemStack();
        stack.readFromNBT(tag);
        // An id that resolves to no item makes this return null rather than a stack.
        return stack.getItem() != null ? stack : null;
    }
    
    public ItemStack()
    {
    }
    
    /**
     * Splits off a stack of the given amount of this stack and reduces
     * this stack by the amount.
     */
    public ItemStack splitStack(int amount)
    {
        // Callers keep amount within stackSize. Nothing clamps it, so splitting 5 from a stack of
        // 3 leaves this stack at -2.
        ItemStack split = new ItemStack(this.itemID, amount, this.itemDamage);
        
        if (this.stackTagCompound != null)
        {
            split.stackTagCompound = (TRP_51757777548650967755876) this.stackTagCompound.Func_67758547952694872774858787460();
        }
        
        this.stackSize -= amount;
        return split;
    }
    
    /**
     * Returns the item associated with this ItemStack.
     */
    public TRP_07914160485274434517944764756 getItem()
    {
        // Returns null for an id outside the array or for an empty slot. Methods that index
        // Field_607344359644955706864536479794 directly, or that dereference getItem(), throw for
        // such ids instead.
        if (this.itemID < 0 || this.itemID >= TRP_07914160485274434517944764756.Field_607344359644955706864536479794.length)
        {
            return null;
        }
        
        return TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID];
    }
    
    public TRP_63536968444676644794660676365 getItemUseAction()
    {
        return this.getItem().Func_41545044466674557452416770524242(this);
    }
    
    public int getMaxItemUseDuration()
    {
        return getItem().Func_45946594871557534814351445();
    }
    
    public boolean onItemUse(TRP_4445566425954797674647798462 player, TRP_478575556764439455560544763 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        boolean used = this.getItem().Func_48725744707104777517365427788(this, player, world, x, y, z, side, hitX, hitY, hitZ);
        
        if (used)
        {
            // The stat for this item id is incremented only when the item reports that the use
            // succeeded.
            player.Func_4654258854425563253735667582(TRP_55605378609597879474654741556.Field_56766964426459464576757076415553[this.itemID], 1);
        }
        
        return used;
    }
    
    public float getBlockStrength(TRP_585153456379495841435702765461 block)
    {
        return this.getItem().Func_166563505147368796446071542(this, block);
    }
    
    public ItemStack onItemRightClick(TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player)
    {
        return getItem().Func_6372505543634862565274646167177(this, world, player);
    }
    
    public ItemStack onItemUseFinish(TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player)
    {
        return getItem().Func_59684371516667424177069595250(this, world, player);
    }
    
    public TRP_51757777548650967755876 writeToNBT(TRP_51757777548650967755876 tag)
    {
        // These casts narrow without warning. A Count of 200 is written as (byte)200 = -56, and an
        // id or Damage above 32767 wraps the same way as a short.
        tag.Func_6044751717479506568714758615978("id", (short) this.itemID);
        tag.Func_49857487974774435056950616175("Count", (byte) this.stackSize);
        tag.Func_6044751717479506568714758615978("Damage", (short) this.itemDamage);
        
        if (this.stackTagCompound != null)
        {
            tag.Func_73506257878536475494351534855("tag", this.stackTagCompound);
        }
        
        return tag;
    }
    
    /**
     * Read the stack fields from a NBT object.
     */
    public void readFromNBT(TRP_51757777548650967755876 tag)
    {
        this.itemID = tag.Func_636175535457948706946655754747("id");
        this.stackSize = tag.Func_5448456352726777446416747514676("Count");
        this.itemDamage = tag.Func_636175535457948706946655754747("Damage");
        
        if (this.itemDamage < 0)
        {
            this.itemDamage = 0;
        }
        
        // When the tag has no "tag" key the field is left untouched. Reading into a stack that
        // already holds a compound therefore keeps the old one.
        if (tag.Func_754970149725659463635744646863("tag"))
        {
            this.stackTagCompound = tag.Func_79074445145564669564242675045("tag");
        }
    }
    
    /**
     * Returns maximum size of the stack.
     */
    public int getMaxStackSize()
    {
        return this.getItem().Func_83748206617645529450342();
    }
    
    /**
     * Returns true if this stack can hold more than one item and is not damaged.
     */
    public boolean isStackableAndUndamaged()
    {
        // An item that cannot take damage counts as undamaged here, so only the max stack size and
        // the current damage matter.
        return this.getMaxStackSize() > 1 && (!this.isItemStackDamageable() || !this.isItemDamaged());
    }
    
    /**
     * Returns true if this itemstack can be damaged.
     */
    public boolean isItemStackDamageable()
    {
        // An item is damageable when its maximum damage is above 0. getMaxDamage() reads the same
        // value.
        return TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_795360646764667447043705551() <= 0 ? false : true;
    }
    
    /**
     * Returns true if the item has subtypes.
     */
    public boolean getHasSubtypes()
    {
        return TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_686574442755672466342556787855();
    }
    
    /**
     * returns true if this ItemStack is damaged
     */
    public boolean isItemDamaged()
    {
        return this.isItemStackDamageable() && this.itemDamage > 0;
    }
    
    /**
     * returns the damage of an itemstack
     */
    public int getItemDamage()
    {
        return this.itemDamage;
    }
    
    /**
     * Returns the damage of an item stack.
     */
    public int getDamage()
    {
        // Returns the same field as getItemDamage().
        return this.itemDamage;
    }
    
    /**
     * set the damage for an ItemStack
     */
    public void setItemDamage(int damage)
    {
        this.itemDamage = damage;
        
        if (this.itemDamage < 0)
        {
            this.itemDamage = 0;
        }
    }
    
    public int getMaxDamage()
    {
        return TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_795360646764667447043705551();
    }
    
    /**
     * Attempts to damage the ItemStack by the given amount. An enchantment
     * may negate each point of damage. Returns true if it takes more damage
     * than getMaxDamage(). Returns false otherwise or if the ItemStack can't
     * be damaged.
     */
    public boolean attemptDamageItem(int amount, Random random)
    {
        if (!this.isItemStackDamageable())
        {
            return false;
        }
        else
        {
            // Enchantment rolls apply only to positive amounts, one roll per point. With amount 3
            // and two points negated, damage rises by 1. If every point is negated, damage is left
            // unchanged and false is returned.
            if (amount > 0)
            {
                int enchantLevel = TRP_465164850747670725264756685.Func_527672434766744487016352737365(TRP_444243587161776957168227560.Field_587943554555301544135427146.Field_4264769477845206672778595744, this);
                int negated = 0;
                
                for (int i = 0; enchantLevel > 0 && i < amount; ++i)
                {
                    if (TRP_47564417245616549977445846726.Func_4660776841074483624359445343(this, enchantLevel, random))
                    {
                        ++negated;
                    }
                }
                
                amount -= negated;
                
                if (amount <= 0)
                {
                    return false;
                }
            }
            
            this.itemDamage += amount;
            // The item counts as broken only once damage strictly exceeds the maximum. With a
            // maximum of 59, damage 59 still returns false and 60 returns true.
            return this.itemDamage > this.getMaxDamage();
        }
    }
    
    public void damageItem(int amount, TRP_6069784772785756517943535642655 entity)
    {
        // Damage is skipped entirely for a TRP_4445566425954797674647798462 whose
        // Field_7063704686036477254416494861.Field_4648645843569636355637955651 is set.
        if (!(entity instanceof TRP_4445566425954797674647798462) || !((TRP_4445566425954797674647798462) entity).Field_7063704686036477254416494861.Field_4648645843569636355637955651)
        {
            if (this.isItemStackDamageable())
            {
                if (this.attemptDamageItem(amount, entity.Func_595977667065416754475045452510()))
                {
                    entity.Func_266652251744698076575471(this);
                    --this.stackSize;
                    
                    if (entity instanceof TRP_4445566425954797674647798462)
                    {
                        TRP_4445566425954797674647798462 player = (TRP_4445566425954797674647798462) entity;
                        player.Func_4654258854425563253735667582(TRP_55605378609597879474654741556.Field_4747546461845526374705044794969[this.itemID], 1);
                        
                        // Func_58163495156765425745870656472 runs only when the last item of the
                        // stack broke and the item is a TRP_6669772626264465244788734437.
                        if (this.stackSize == 0 && this.getItem() instanceof TRP_6669772626264465244788734437)
                        {
                            player.Func_58163495156765425745870656472();
                        }
                    }
                    
                    // The decrement can take an already empty stack to -1, so this keeps stackSize
                    // at zero or above.
                    if (this.stackSize < 0)
                    {
                        this.stackSize = 0;
                    }
                    
                    // The broken item has already been removed from the count, so the next item in
                    // the stack starts undamaged.
                    this.itemDamage = 0;
                }
            }
        }
    }
    
    /**
     * Calls the item's hit entity function
     */
    public void hitEntity(TRP_6069784772785756517943535642655 target, TRP_4445566425954797674647798462 player)
    {
        boolean hit = TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_58494244615734267716557797366(this, target, player);
        
        if (hit)
        {
            player.Func_4654258854425563253735667582(TRP_55605378609597879474654741556.Field_56766964426459464576757076415553[this.itemID], 1);
        }
    }
    
    public void onBlockDestroyed(TRP_478575556764439455560544763 world, int blockId, int x, int y, int z, TRP_4445566425954797674647798462 player)
    {
        boolean destroyed = TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_51487845269705552504958687545(this, world, blockId, x, y, z, player);
        
        if (destroyed)
        {
            player.Func_4654258854425563253735667582(TRP_55605378609597879474654741556.Field_56766964426459464576757076415553[this.itemID], 1);
        }
    }
    
    public boolean canHarvestBlock(TRP_585153456379495841435702765461 block)
    {
        return TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_6657446178447952724976552478(block);
    }
    
    public boolean itemInteractionForEntity(TRP_4445566425954797674647798462 player, TRP_6069784772785756517943535642655 entity)
    {
        return TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_6356634843425141537162845644952(this, player, entity);
    }
    
    public ItemStack copy()
    {
        // Only id, size, damage and the tag are carried over. animationsToGo and capabilities
        // start at their defaults.
        ItemStack stack = new ItemStack(this.itemID, this.stackSize, this.itemDamage);
        
        if (this.stackTagCompound != null)
        {
            stack.stackTagCompound = (TRP_51757777548650967755876) this.stackTagCompound.Func_67758547952694872774858787460();
        }
        
        return stack;
    }
    
    /**
     * Checks whether two ItemStack have the same NBTTagMapCompound.
     */
    public static boolean areItemStackTagsEqual(ItemStack first, ItemStack second)
    {
        // Both stacks null counts as equal, and exactly one null counts as unequal. When the first
        // tag is null, only a null second tag matches. A non-null first tag decides through its
        // own equals, even when the second tag is null.
        return first == null && second == null ? true : (first != null && second != null ? (first.stackTagCompound == null && second.stackTagCompound != null ? false : first.stackTagCompound == null || first.stackTagCompound.equals(second.stackTagCompound)) : false);
    }
    
    /**
     * compares the item stacks, stackSize considered.
     */
    public static boolean areItemStacksEqual(ItemStack first, ItemStack second)
    {
        return first == null && second == null ? true : (first != null && second != null ? first.isEqual(second) : false);
    }
    
    /**
     * True if the itemstacks are equal, stackSize considered.
     */
    public boolean isEqual(ItemStack other)
    {
        // other must be non-null. Size, id and damage are compared before the tags, and the tags
        // follow the same null rules as areItemStackTagsEqual.
        return this.stackSize != other.stackSize ? false : (this.itemID != other.itemID ? false : (this.itemDamage != other.itemDamage ? false : (this.stackTagCompound == null && other.stackTagCompound != null ? false : this.stackTagCompound == null || this.stackTagCompound.equals(other.stackTagCompound))));
    }
    
    public boolean isSameItemWithDamage(ItemStack other)
    {
        // Size and tag are ignored here.
        return this.itemID != other.itemID ? false : this.itemDamage == other.itemDamage;
    }
    
    /**
     * Returns unlocalized name.
     */
    public String getUnlocalizedName()
    {
        return TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_705150416947769546750656850260(this);
    }
    
    /**
     * Returns a new stack with the same properties.
     */
    public static ItemStack copyItemStack(ItemStack stack)
    {
        return stack == null ? null : stack.copy();
    }
    
    @Override
    public String toString()
    {
        // A stack of 3 with damage 0 reads as "3x", then the item's
        // Func_0494250694651450736942597257 result, then "@0".
        return this.stackSize + "x" + TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_0494250694651450736942597257() + "@" + this.itemDamage;
    }
    
    /**
     * Will call onUpdate for this Item. This occurs when the Item
     * stack is in either the inventory's main storage, the hotbar,
     * or in the player's hand.
     */
    public void onUpdate(TRP_478575556764439455560544763 world, TRP_5759484464533676142767963774675 entity, int slot, boolean isCurrentItem)
    {
        // Counts down by one per update and stops at 0.
        if (this.animationsToGo > 0)
        {
            --this.animationsToGo;
        }
        
        TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_6784854749458564647535975858(this, world, entity, slot, isCurrentItem);
    }
    
    public void onCrafting(TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player, int amount)
    {
        // The crafting stat rises by the full amount crafted, and this happens before the item's
        // own hook runs.
        player.Func_4654258854425563253735667582(TRP_55605378609597879474654741556.Field_6762574567274764453457075556370[this.itemID], amount);
        TRP_07914160485274434517944764756.Field_607344359644955706864536479794[this.itemID].Func_7243575646704875705941648545059(this, world, player);
    }
    
    /**
     * Returns the item's enchantability for this stack.
     */
    public int getItemEnchantability()
    {
        return this.getItem().Func_68449047946717694959526751(this);
    }
    
    /**
     * Gets the rarity code of this item stack.
     */
    public TRP_5147558784774965496236625564 getRarity()
    {
        return this.getItem().Func_4956757645755951787597755597052(this);
    }
    
    /**
     * Called when the player stops using this item.
     */
    public void onPlayerStoppedUsing(TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player, int timeLeft)
    {
        this.getItem().Func_52849051434257487450667694256(this, world, player, timeLeft);
    }
    
    /**
     * Returns true if the ItemStack has an NBTTagMapCompound.
     */
    public boolean hasTagCompound()
    {
        return this.stackTagCompound != null;
    }
    
    /**
     * Returns the NBTTagMapCompound of the ItemStack.
     */
    public TRP_51757777548650967755876 getTagCompound()
    {
        return this.stackTagCompound;
    }
    
    /**
     * Returns the tag list of enchantments on this stack, or null if the
     * stack has no tag.
     */
    public TRP_4640586516773797159485072483 getEnchantmentTagList()
    {
        return this.stackTagCompound == null ? null : (TRP_4640586516773797159485072483) this.stackTagCompound.Func_7558350466571554948566848575746("ench");
    }
    
    /**
     * Assigns a NBTTagMapCompound to the ItemStack.
     */
    public void setTagCompound(TRP_51757777548650967755876 tag)
    {
        this.stackTagCompound = tag;
    }
    
    public String getDisplayName()
    {
        String s = this.getItem().Func_483571747256424243385636542(this);
        
        if (this.stackTagCompound != null && this.stackTagCompound.Func_754970149725659463635744646863("display"))
        {
            TRP_51757777548650967755876 nbttagmapcompound = this.stackTagCompound.Func_79074445145564669564242675045("display");
            
            if (nbttagmapcompound.Func_754970149725659463635744646863("Name"))
            {
                s = nbttagmapcompound.Func_4648373629617951370671565453("Name");
            }
        }
        
        return s;
    }
    
    public void setDisplayName(String name)
    {
        if (this.stackTagCompound == null)
        {
            // The compound is created on demand, so setting a display name alone is enough to give
            // the stack a tag.
            this.stackTagCompound = new TRP_51757777548650967755876("tag");
        }
        
        if (!this.stackTagCompound.Func_754970149725659463635744646863("display"))
        {
            this.stackTagCompound.Func_44443604453446144565547777494("display", new TRP_51757777548650967755876());
        }
        
        this.stackTagCompound.Func_79074445145564669564242675045("display").Func_42565672514375153252962534659("Name", name);
    }
    
    public void clearCustomName()
    {
        if (this.stackTagCompound != null && this.stackTagCompound.Func_754970149725659463635744646863("display"))
        {
            TRP_51757777548650967755876 display = this.stackTagCompound.Func_79074445145564669564242675045("display");
            // Empty containers are removed from the inside out: first Name, then display if
            // nothing else is in it, then the whole compound. hasTagCompound() therefore turns
            // false when the name was the only data.
            display.Func_5847511498725437877564670451("Name");
            
            if (display.Func_227562726316065683604375846())
            {
                this.stackTagCompound.Func_5847511498725437877564670451("display");
                
                if (this.stackTagCompound.Func_227562726316065683604375846())
                {
                    this.setTagCompound((TRP_51757777548650967755876) null);
                }
            }
        }
    }
    
    /**
     * Return whether this stack has a custom display name or not.
     * @return {@code true} if this stack has a custom display name, {@code false} otherwise
     */
    public boolean hasCustomName()
    {
        return this.stackTagCompound == null ? false : (!this.stackTagCompound.Func_754970149725659463635744646863("display") ? false : this.stackTagCompound.Func_79074445145564669564242675045("display").Func_754970149725659463635744646863("Name"));
    }
    
    /**
     * Return the tooltip for being hovered over in the inventory.
     */
    @SuppressWarnings("rawtypes")
    public List getTooltip(TRP_4445566425954797674647798462 player, boolean advanced)
    {
        ArrayList list = new ArrayList();
        TRP_07914160485274434517944764756 item = this.getItem();
        String s = this.getDisplayName();
        
        if (this.hasCustomName())
        {
            // Custom names are shown in italics.
            s = TRP_464417742737274577761594234752.ITALIC + s + TRP_464417742737274577761594234752.RESET;
        }
        
        if (advanced)
        {
            // Parentheses wrap the id only when the name is non-empty. Id 280 prints as "#0280",
            // and with subtypes, id 5 at damage 2 prints as "#0005/2".
            String s1 = "";
            
            if (s.length() > 0)
            {
                s = s + " (";
                s1 = ")";
            }
            
            if (this.getHasSubtypes())
            {
                s += String.format("#%04d/%d%s", new Object[] { Integer.valueOf(this.itemID), Integer.valueOf(this.itemDamage), s1 });
            }
            else
            {
                s += String.format("#%04d%s", new Object[] { Integer.valueOf(this.itemID), s1 });
            }
        }
        else if (!this.hasCustomName() && this.itemID == TRP_07914160485274434517944764756.Field_496077867624478576564599684965.Field_0696872446827505163455986278)
        {
            s = s + " #" + this.itemDamage;
        }
        
        list.add(s);
        item.Func_6459475659456845596364653437579(this, player, list, advanced);
        
        if (this.hasTagCompound())
        {
            TRP_4640586516773797159485072483 nbttaglist = this.getEnchantmentTagList();
            
            if (nbttaglist != null)
            {
                for (int k1 = 0; k1 < nbttaglist.Func_526694865542705552577568467954(); ++k1)
                {
                    short short1 = ((TRP_51757777548650967755876)nbttaglist.Func_5754657692456026676726646959(k1)).Func_636175535457948706946655754747("id");
                    short short2 = ((TRP_51757777548650967755876)nbttaglist.Func_5754657692456026676726646959(k1)).Func_636175535457948706946655754747("lvl");
                    
                    // Entries whose id falls outside Field_535976544561560626160775687, or lands
                    // on an empty slot, are skipped without a line.
                    if (short1 >= 0 && short1 < TRP_444243587161776957168227560.Field_535976544561560626160775687.length && TRP_444243587161776957168227560.Field_535976544561560626160775687[short1] != null)
                    {
                        list.add(TRP_444243587161776957168227560.Field_535976544561560626160775687[short1].Func_594552570455744587466734637250(short2));
                    }
                }
            }
            
            if (this.stackTagCompound.Func_754970149725659463635744646863("display"))
            {
                TRP_51757777548650967755876 nbttagmapcompound = this.stackTagCompound.Func_79074445145564669564242675045("display");
                
                if (nbttagmapcompound.Func_754970149725659463635744646863("color"))
                {
                    if (advanced)
                    {
                        // The colour is printed in upper-case hex without padding: 16711680 shows
                        // as "FF0000" and 255 as "FF".
                        list.add("Color: #" + Integer.toHexString(nbttagmapcompound.Func_524554846446248484855579735867("color")).toUpperCase());
                    }
                    else
                    {
                        list.add(TRP_464417742737274577761594234752.ITALIC + TRP_059660634657655947607665973.Func_5560585880783436784466677("item.dyed"));
                    }
                }
                
                if (nbttagmapcompound.Func_754970149725659463635744646863("Lore"))
                {
                    TRP_4640586516773797159485072483 nbttaglist1 = nbttagmapcompound.Func_71657941656851148486651371955("Lore");
                    
                    if (nbttaglist1.Func_526694865542705552577568467954() > 0)
                    {
                        for (int i2 = 0; i2 < nbttaglist1.Func_526694865542705552577568467954(); ++i2)
                        {
                            list.add(TRP_464417742737274577761594234752.DARK_PURPLE + "" + TRP_464417742737274577761594234752.ITALIC + ((TRP_4557707614142637771672512359)nbttaglist1.Func_5754657692456026676726646959(i2)).Field_54496076842546054655694977069);
                        }
                    }
                }
            }
        }
        
        Multimap multimap = this.getAttributeModifiers();
        
        if (!multimap.isEmpty())
        {
            // The blank entry separates the modifier lines from the lines above them.
            list.add("");
            Iterator iterator = multimap.entries().iterator();
            
            while (iterator.hasNext())
            {
                Map.Entry entry = (Map.Entry)iterator.next();
                TRP_4854517146544371596658236478 attributemodifier = (TRP_4854517146544371596658236478)entry.getValue();
                double d0 = attributemodifier.Func_526846072796267702496665695248();
                double d1;
                
                // Operations 1 and 2 are shown scaled by 100, so an amount of 0.125 prints as
                // "12.5". Other operations print the raw amount.
                if (attributemodifier.Func_616416547505476755265486054872() != 1 && attributemodifier.Func_616416547505476755265486054872() != 2)
                {
                    d1 = attributemodifier.Func_526846072796267702496665695248();
                }
                else
                {
                    d1 = attributemodifier.Func_526846072796267702496665695248() * 100.0D;
                }
                
                // A zero amount produces no line. A negative amount is flipped for display, so
                // -0.5 prints as "0.5" under the take key.
                if (d0 > 0.0D)
                {
                    list.add(TRP_464417742737274577761594234752.BLUE + TRP_059660634657655947607665973.Func_67606424555456365158858455366("attribute.modifier.plus." + attributemodifier.Func_616416547505476755265486054872(), new Object[] { DECIMAL_FORMAT.format(d1), TRP_059660634657655947607665973.Func_5560585880783436784466677("attribute.name." + (String)entry.getKey())}));
                }
                else if (d0 < 0.0D)
                {
                    d1 = d1 * -1.0D;
                    list.add(TRP_464417742737274577761594234752.RED + TRP_059660634657655947607665973.Func_67606424555456365158858455366("attribute.modifier.take." + attributemodifier.Func_616416547505476755265486054872(), new Object[] { DECIMAL_FORMAT.format(d1), TRP_059660634657655947607665973.Func_5560585880783436784466677("attribute.name." + (String)entry.getKey())}));
                }
            }
        }
        
        if (advanced && this.isItemDamaged())
        {
            // Durability is shown only for damaged items. A maximum of 250 with damage 10 reads
            // "240 / 250".
            list.add("Durability: " + (this.getMaxDamage() - this.getItemDamage()) + " / " + this.getMaxDamage());
        }
        
        return list;
    }
    
    /**
     * Return true if this itemstack has an effect.
     * @return true if this itemstack has an effect.
     */
    public boolean hasEffect()
    {
        return getItem().Func_7055273651632576314742725041(this);
    }
    
    /**
     * Returns the type of itemstack this is
     */
    public TRP_4671704555976155695057152779 getItemType()
    {
        return getItem().Func_7851505362637741676754405745(this);
    }
    
    /**
     * Will check if the itemstack can be enchanted
     * @return true if the itemstack is enchantable and not already enchanted
     */
    public boolean isEnchantableAndUnenchanted()
    {
        return !getItem().Func_705653555654557861527154425976(this) ? false : !isEnchanted();
    }
    
    public void addEnchantment(TRP_444243587161776957168227560 enchantment, int level)
    {
        if (this.stackTagCompound == null)
        {
            this.setTagCompound(new TRP_51757777548650967755876());
        }

        if (!this.stackTagCompound.Func_754970149725659463635744646863("ench"))
        {
            this.stackTagCompound.Func_73506257878536475494351534855("ench", new TRP_4640586516773797159485072483("ench"));
        }

        TRP_4640586516773797159485072483 nbttaglist = (TRP_4640586516773797159485072483)this.stackTagCompound.Func_7558350466571554948566848575746("ench");
        TRP_51757777548650967755876 nbttagmapcompound = new TRP_51757777548650967755876();
        nbttagmapcompound.Func_6044751717479506568714758615978("id", (short)enchantment.Field_4264769477845206672778595744);
        // The level passes through a byte before it widens to a short, so level 300 is stored as
        // 44 and level 200 as -56.
        nbttagmapcompound.Func_6044751717479506568714758615978("lvl", (short)((byte)level));
        // Entries are appended without checking for an existing id, so adding the same enchantment
        // twice yields two entries.
        nbttaglist.Func_42617141715271683858418476349(nbttagmapcompound);
    }
    
    public boolean isEnchanted()
    {
        // Returns true whenever the "ench" key exists, even if the list in it has no entries.
        return this.stackTagCompound != null && this.stackTagCompound.Func_754970149725659463635744646863("ench");
    }
    
    public void setTagInfo(String key, TRP_57435868778587841460515679633 value)
    {
        if (this.stackTagCompound == null)
        {
            this.setTagCompound(new TRP_51757777548650967755876());
        }

        this.stackTagCompound.Func_73506257878536475494351534855(key, value);
    }
    
    /**
     * Returns whether the item is full 3D.
     */
    public boolean isFull3D()
    {
        return this.getItem().Func_46251862737169775676794574534();
    }
    
    public boolean hasCapabilities()
    {
        return capabilities != null;
    }
    
    public void setCapabilities(TRP_5971426643757677579435662765149 value)
    {
        capabilities = value;
    }
    
    public TRP_5971426643757677579435662765149 getCapabilities()
    {
        return capabilities;
    }

    public int getRepairCost()
    {
        // A stack with no tag, or with no RepairCost entry, costs 0.
        return this.hasTagCompound() && this.stackTagCompound.Func_754970149725659463635744646863("RepairCost") ? this.stackTagCompound.Func_524554846446248484855579735867("RepairCost") : 0;
    }

    public void setRepairCost(int cost)
    {
        if (!this.hasTagCompound())
        {
            this.stackTagCompound = new TRP_51757777548650967755876("tag");
        }

        this.stackTagCompound.Func_492537306959436644750074541("RepairCost", cost);
    }

    public Multimap getAttributeModifiers()
    {
        Multimap object;

        if (this.hasTagCompound() && this.stackTagCompound.Func_754970149725659463635744646863("AttributeModifiers"))
        {
            object = HashMultimap.create();
            TRP_4640586516773797159485072483 nbttaglist = this.stackTagCompound.Func_71657941656851148486651371955("AttributeModifiers");

            for (int i = 0; i < nbttaglist.Func_526694865542705552577568467954(); ++i)
            {
                TRP_51757777548650967755876 nbttagmapcompound = (TRP_51757777548650967755876)nbttaglist.Func_5754657692456026676726646959(i);
                TRP_4854517146544371596658236478 attributemodifier = TRP_77434955463775717179738535666.Func_50760415559744941594971242476(nbttagmapcompound);

                // A modifier is kept only when both halves of its id are non-zero. One zero half
                // is enough to drop it.
                if (attributemodifier.Func_65618853426673474646024770().getLeastSignificantBits() != 0L && attributemodifier.Func_65618853426673474646024770().getMostSignificantBits() != 0L)
                {
                    object.put(nbttagmapcompound.Func_4648373629617951370671565453("AttributeName"), attributemodifier);
                }
            }
        }
        else
        {
            // Any AttributeModifiers key in the tag replaces the item's own modifiers entirely, so
            // an empty list there yields an empty map.
            object = this.getItem().Func_675167647113442351618547264();
        }

        return (Multimap)object;
    }
}
