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
 * and most methods look the item up by itemID in itemsList.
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
    public NBTTagCompound stackTagCompound;
    /** Damage dealt to the item or number of use. */
    public int itemDamage;
    /**
     * This field is not carried over by copy() or splitStack(), and writeToNBT does not write it.
     */
    public EntityItemFrame capabilities;
    
    /**
     * Keeps up to three fraction digits and drops trailing zeros, so 2.0 formats as "2" and
     * 1.23456 as "1.235".
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.###");
    
    public ItemStack(Block block)
    {
        this(block, 1);
    }
    
    public ItemStack(Block block, int size)
    {
        this(block.blockID, size, 0);
    }
    
    public ItemStack(Block block, int size, int damage)
    {
        this(block.blockID, size, damage);
    }
    
    public ItemStack(Item item)
    {
        this(item.itemID, 1, 0);
    }
    
    public ItemStack(Item item, int size)
    {
        this(item.itemID, size, 0);
    }
    
    public ItemStack(Item item, int size, int damage)
    {
        this(item.itemID, size, damage);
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
    public static ItemStack loadFromNBT(NBTTagCompound tag)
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
            split.stackTagCompound = (NBTTagCompound) this.stackTagCompound.copy();
        }
        
        this.stackSize -= amount;
        return split;
    }
    
    /**
     * Returns the item associated with this ItemStack.
     */
    public Item getItem()
    {
        // Returns null for an id outside the array or for an empty slot. Methods that index
        // itemsList directly, or that dereference getItem(), throw for
        // such ids instead.
        if (this.itemID < 0 || this.itemID >= Item.itemsList.length)
        {
            return null;
        }
        
        return Item.itemsList[this.itemID];
    }
    
    public Icon getItemUseAction()
    {
        return this.getItem().getIconIndex(this);
    }
    
    public int getMaxItemUseDuration()
    {
        return getItem().getMaxItemUseDuration(this);
    }
    
    public boolean onItemUse(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        boolean used = this.getItem().onItemUse(this, player, world, x, y, z, side, hitX, hitY, hitZ);
        
        if (used)
        {
            // The stat for this item id is incremented only when the item reports that the use
            // succeeded.
            player.addStat(StatList.objectUseStats[this.itemID], 1);
        }
        
        return used;
    }
    
    public float getBlockStrength(Block block)
    {
        return this.getItem().getStrVsBlock(this, block);
    }
    
    public ItemStack onItemRightClick(World world, EntityPlayer player)
    {
        return getItem().onItemRightClick(this, world, player);
    }
    
    public ItemStack onItemUseFinish(World world, EntityPlayer player)
    {
        return getItem().onItemUseFinish(this, world, player);
    }
    
    public NBTTagCompound writeToNBT(NBTTagCompound tag)
    {
        // These casts narrow without warning. A Count of 200 is written as (byte)200 = -56, and an
        // id or Damage above 32767 wraps the same way as a short.
        tag.putShort("id", (short) this.itemID);
        tag.putByte("Count", (byte) this.stackSize);
        tag.putShort("Damage", (short) this.itemDamage);
        
        if (this.stackTagCompound != null)
        {
            tag.put("tag", this.stackTagCompound);
        }
        
        return tag;
    }
    
    /**
     * Read the stack fields from a NBT object.
     */
    public void readFromNBT(NBTTagCompound tag)
    {
        this.itemID = tag.getShort("id");
        this.stackSize = tag.getByte("Count");
        this.itemDamage = tag.getShort("Damage");
        
        if (this.itemDamage < 0)
        {
            this.itemDamage = 0;
        }
        
        // When the tag has no "tag" key the field is left untouched. Reading into a stack that
        // already holds a compound therefore keeps the old one.
        if (tag.contains("tag"))
        {
            this.stackTagCompound = tag.getCompound("tag");
        }
    }
    
    /**
     * Returns maximum size of the stack.
     */
    public int getMaxStackSize()
    {
        return this.getItem().getItemStackLimit();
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
        return Item.itemsList[this.itemID].getMaxDamage() <= 0 ? false : true;
    }
    
    /**
     * Returns true if the item has subtypes.
     */
    public boolean getHasSubtypes()
    {
        return Item.itemsList[this.itemID].getHasSubtypes();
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
        return Item.itemsList[this.itemID].getMaxDamage();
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
                int enchantLevel = EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_34.id, this);
                int negated = 0;
                
                for (int i = 0; enchantLevel > 0 && i < amount; ++i)
                {
                    if (DurabilityEnchantment.negatesDamage(this, enchantLevel, random))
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
    
    public void damageItem(int amount, LivingEntity entity)
    {
        // Damage is skipped entirely for a EntityPlayer whose
        // capabilities.isCreativeMode is set.
        if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).abilities.isCreativeMode)
        {
            if (this.isItemStackDamageable())
            {
                if (this.attemptDamageItem(amount, entity.getRandom()))
                {
                    entity.renderBrokenItemStack(this);
                    --this.stackSize;
                    
                    if (entity instanceof EntityPlayer)
                    {
                        EntityPlayer player = (EntityPlayer) entity;
                        player.addStat(StatList.objectBreakStats[this.itemID], 1);
                        
                        // destroyCurrentItem runs only when the last item of the
                        // stack broke and the item is a ItemBow.
                        if (this.stackSize == 0 && this.getItem() instanceof ItemBow)
                        {
                            player.destroyCurrentItem();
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
    public void hitEntity(LivingEntity target, EntityPlayer player)
    {
        boolean hit = Item.itemsList[this.itemID].hitEntity(this, target, player);
        
        if (hit)
        {
            player.addStat(StatList.objectUseStats[this.itemID], 1);
        }
    }
    
    public void onBlockDestroyed(World world, int blockId, int x, int y, int z, EntityPlayer player)
    {
        boolean destroyed = Item.itemsList[this.itemID].onBlockDestroyed(this, world, blockId, x, y, z, player);
        
        if (destroyed)
        {
            player.addStat(StatList.objectUseStats[this.itemID], 1);
        }
    }
    
    public boolean canHarvestBlock(Block block)
    {
        return Item.itemsList[this.itemID].canHarvestBlock(block);
    }
    
    public boolean itemInteractionForEntity(EntityPlayer player, LivingEntity entity)
    {
        return Item.itemsList[this.itemID].itemInteractionForEntity(this, player, entity);
    }
    
    public ItemStack copy()
    {
        // Only id, size, damage and the tag are carried over. animationsToGo and capabilities
        // start at their defaults.
        ItemStack stack = new ItemStack(this.itemID, this.stackSize, this.itemDamage);
        
        if (this.stackTagCompound != null)
        {
            stack.stackTagCompound = (NBTTagCompound) this.stackTagCompound.copy();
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
        return Item.itemsList[this.itemID].getUnlocalizedName(this);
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
        // getUnlocalizedName result, then "@0".
        return this.stackSize + "x" + Item.itemsList[this.itemID].getUnlocalizedName() + "@" + this.itemDamage;
    }
    
    /**
     * Will call onUpdate for this Item. This occurs when the Item
     * stack is in either the inventory's main storage, the hotbar,
     * or in the player's hand.
     */
    public void onUpdate(World world, Entity entity, int slot, boolean isCurrentItem)
    {
        // Counts down by one per update and stops at 0.
        if (this.animationsToGo > 0)
        {
            --this.animationsToGo;
        }
        
        Item.itemsList[this.itemID].onUpdate(this, world, entity, slot, isCurrentItem);
    }
    
    public void onCrafting(World world, EntityPlayer player, int amount)
    {
        // The crafting stat rises by the full amount crafted, and this happens before the item's
        // own hook runs.
        player.addStat(StatList.objectCraftStats[this.itemID], amount);
        Item.itemsList[this.itemID].onCreated(this, world, player);
    }
    
    /**
     * Returns the item's enchantability for this stack.
     */
    public int getItemEnchantability()
    {
        return this.getItem().getEnchantability();
    }
    
    /**
     * Gets the rarity code of this item stack.
     */
    public EnumAction getRarity()
    {
        return this.getItem().getItemUseAction(this);
    }
    
    /**
     * Called when the player stops using this item.
     */
    public void onPlayerStoppedUsing(World world, EntityPlayer player, int timeLeft)
    {
        this.getItem().onPlayerStoppedUsing(this, world, player, timeLeft);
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
    public NBTTagCompound getTagCompound()
    {
        return this.stackTagCompound;
    }
    
    /**
     * Returns the tag list of enchantments on this stack, or null if the
     * stack has no tag.
     */
    public ListTag getEnchantmentTagList()
    {
        return this.stackTagCompound == null ? null : (ListTag) this.stackTagCompound.getTag("ench");
    }
    
    /**
     * Assigns a NBTTagMapCompound to the ItemStack.
     */
    public void setTagCompound(NBTTagCompound tag)
    {
        this.stackTagCompound = tag;
    }
    
    public String getDisplayName()
    {
        String s = this.getItem().getItemDisplayName(this);
        
        if (this.stackTagCompound != null && this.stackTagCompound.contains("display"))
        {
            NBTTagCompound nbttagmapcompound = this.stackTagCompound.getCompound("display");
            
            if (nbttagmapcompound.contains("Name"))
            {
                s = nbttagmapcompound.getString("Name");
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
            this.stackTagCompound = new NBTTagCompound("tag");
        }
        
        if (!this.stackTagCompound.contains("display"))
        {
            this.stackTagCompound.putCompound("display", new NBTTagCompound());
        }
        
        this.stackTagCompound.getCompound("display").putString("Name", name);
    }
    
    public void clearCustomName()
    {
        if (this.stackTagCompound != null && this.stackTagCompound.contains("display"))
        {
            NBTTagCompound display = this.stackTagCompound.getCompound("display");
            // Empty containers are removed from the inside out: first Name, then display if
            // nothing else is in it, then the whole compound. hasTagCompound() therefore turns
            // false when the name was the only data.
            display.remove("Name");
            
            if (display.isEmpty())
            {
                this.stackTagCompound.remove("display");
                
                if (this.stackTagCompound.isEmpty())
                {
                    this.setTagCompound((NBTTagCompound) null);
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
        return this.stackTagCompound == null ? false : (!this.stackTagCompound.contains("display") ? false : this.stackTagCompound.getCompound("display").contains("Name"));
    }
    
    /**
     * Return the tooltip for being hovered over in the inventory.
     */
    @SuppressWarnings("rawtypes")
    public List getTooltip(EntityPlayer player, boolean advanced)
    {
        ArrayList list = new ArrayList();
        Item item = this.getItem();
        String s = this.getDisplayName();
        
        if (this.hasCustomName())
        {
            // Custom names are shown in italics.
            s = EnumChatFormatting.ITALIC + s + EnumChatFormatting.RESET;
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
        else if (!this.hasCustomName() && this.itemID == Item.filledMap.itemID)
        {
            s = s + " #" + this.itemDamage;
        }
        
        list.add(s);
        item.addInformation(this, player, list, advanced);
        
        if (this.hasTagCompound())
        {
            ListTag nbttaglist = this.getEnchantmentTagList();
            
            if (nbttaglist != null)
            {
                for (int k1 = 0; k1 < nbttaglist.size(); ++k1)
                {
                    short short1 = ((NBTTagCompound)nbttaglist.get(k1)).getShort("id");
                    short short2 = ((NBTTagCompound)nbttaglist.get(k1)).getShort("lvl");
                    
                    // Entries whose id falls outside ENCHANTMENTS_BY_ID, or lands
                    // on an empty slot, are skipped without a line.
                    if (short1 >= 0 && short1 < Enchantment.ENCHANTMENTS_BY_ID.length && Enchantment.ENCHANTMENTS_BY_ID[short1] != null)
                    {
                        list.add(Enchantment.ENCHANTMENTS_BY_ID[short1].getFullname(short2));
                    }
                }
            }
            
            if (this.stackTagCompound.contains("display"))
            {
                NBTTagCompound nbttagmapcompound = this.stackTagCompound.getCompound("display");
                
                if (nbttagmapcompound.contains("color"))
                {
                    if (advanced)
                    {
                        // The colour is printed in upper-case hex without padding: 16711680 shows
                        // as "FF0000" and 255 as "FF".
                        list.add("Color: #" + Integer.toHexString(nbttagmapcompound.getInt("color")).toUpperCase());
                    }
                    else
                    {
                        list.add(EnumChatFormatting.ITALIC + StatCollector.translateToLocal("item.dyed"));
                    }
                }
                
                if (nbttagmapcompound.contains("Lore"))
                {
                    ListTag nbttaglist1 = nbttagmapcompound.getList("Lore");
                    
                    if (nbttaglist1.size() > 0)
                    {
                        for (int i2 = 0; i2 < nbttaglist1.size(); ++i2)
                        {
                            list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + ((NBTTagString)nbttaglist1.get(i2)).value);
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
                AttributeModifier attributemodifier = (AttributeModifier)entry.getValue();
                double d0 = attributemodifier.getAmount();
                double d1;
                
                // Operations 1 and 2 are shown scaled by 100, so an amount of 0.125 prints as
                // "12.5". Other operations print the raw amount.
                if (attributemodifier.getOperation() != 1 && attributemodifier.getOperation() != 2)
                {
                    d1 = attributemodifier.getAmount();
                }
                else
                {
                    d1 = attributemodifier.getAmount() * 100.0D;
                }
                
                // A zero amount produces no line. A negative amount is flipped for display, so
                // -0.5 prints as "0.5" under the take key.
                if (d0 > 0.0D)
                {
                    list.add(EnumChatFormatting.BLUE + StatCollector.translateToLocalFormatted("attribute.modifier.plus." + attributemodifier.getOperation(), new Object[] { DECIMAL_FORMAT.format(d1), StatCollector.translateToLocal("attribute.name." + (String)entry.getKey())}));
                }
                else if (d0 < 0.0D)
                {
                    d1 = d1 * -1.0D;
                    list.add(EnumChatFormatting.RED + StatCollector.translateToLocalFormatted("attribute.modifier.take." + attributemodifier.getOperation(), new Object[] { DECIMAL_FORMAT.format(d1), StatCollector.translateToLocal("attribute.name." + (String)entry.getKey())}));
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
        return getItem().hasEffect(this);
    }
    
    /**
     * Returns the type of itemstack this is
     */
    public Icon getItemType()
    {
        return getItem().getIconIndex(this);
    }
    
    /**
     * Will check if the itemstack can be enchanted
     * @return true if the itemstack is enchantable and not already enchanted
     */
    public boolean isEnchantableAndUnenchanted()
    {
        return !getItem().isItemTool(this) ? false : !isEnchanted();
    }
    
    public void addEnchantment(Enchantment enchantment, int level)
    {
        if (this.stackTagCompound == null)
        {
            this.setTagCompound(new NBTTagCompound());
        }

        if (!this.stackTagCompound.contains("ench"))
        {
            this.stackTagCompound.put("ench", new ListTag("ench"));
        }

        ListTag nbttaglist = (ListTag)this.stackTagCompound.getTag("ench");
        NBTTagCompound nbttagmapcompound = new NBTTagCompound();
        nbttagmapcompound.putShort("id", (short)enchantment.id);
        // The level passes through a byte before it widens to a short, so level 300 is stored as
        // 44 and level 200 as -56.
        nbttagmapcompound.putShort("lvl", (short)((byte)level));
        // Entries are appended without checking for an existing id, so adding the same enchantment
        // twice yields two entries.
        nbttaglist.add(nbttagmapcompound);
    }
    
    public boolean isEnchanted()
    {
        // Returns true whenever the "ench" key exists, even if the list in it has no entries.
        return this.stackTagCompound != null && this.stackTagCompound.contains("ench");
    }
    
    public void setTagInfo(String key, NBTBase value)
    {
        if (this.stackTagCompound == null)
        {
            this.setTagCompound(new NBTTagCompound());
        }

        this.stackTagCompound.put(key, value);
    }
    
    /**
     * Returns whether the item is full 3D.
     */
    public boolean isFull3D()
    {
        return this.getItem().canItemEditBlocks();
    }
    
    public boolean hasCapabilities()
    {
        return capabilities != null;
    }
    
    public void setCapabilities(EntityItemFrame value)
    {
        capabilities = value;
    }
    
    public EntityItemFrame getCapabilities()
    {
        return capabilities;
    }

    public int getRepairCost()
    {
        // A stack with no tag, or with no RepairCost entry, costs 0.
        return this.hasTagCompound() && this.stackTagCompound.contains("RepairCost") ? this.stackTagCompound.getInt("RepairCost") : 0;
    }

    public void setRepairCost(int cost)
    {
        if (!this.hasTagCompound())
        {
            this.stackTagCompound = new NBTTagCompound("tag");
        }

        this.stackTagCompound.putInt("RepairCost", cost);
    }

    public Multimap getAttributeModifiers()
    {
        Multimap object;

        if (this.hasTagCompound() && this.stackTagCompound.contains("AttributeModifiers"))
        {
            object = HashMultimap.create();
            ListTag nbttaglist = this.stackTagCompound.getList("AttributeModifiers");

            for (int i = 0; i < nbttaglist.size(); ++i)
            {
                NBTTagCompound nbttagmapcompound = (NBTTagCompound)nbttaglist.get(i);
                AttributeModifier attributemodifier = SharedMonsterAttributes.readAttributeModifierFromNBT(nbttagmapcompound);

                // A modifier is kept only when both halves of its id are non-zero. One zero half
                // is enough to drop it.
                if (attributemodifier.getID().getLeastSignificantBits() != 0L && attributemodifier.getID().getMostSignificantBits() != 0L)
                {
                    object.put(nbttagmapcompound.getString("AttributeName"), attributemodifier);
                }
            }
        }
        else
        {
            // Any AttributeModifiers key in the tag replaces the item's own modifiers entirely, so
            // an empty list there yields an empty map.
            object = this.getItem().getItemAttributeModifiers();
        }

        return (Multimap)object;
    }
}
