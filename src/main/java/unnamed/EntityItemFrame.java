package unnamed;

public class EntityItemFrame extends HangingEntity
{
    /** Chance for this item frame's item to drop from the frame. */
    public float itemDropChance = 1.0F;

    public EntityItemFrame(World world)
    {
        super(world);
    }

    public EntityItemFrame(World world, int x, int y, int z, int direction)
    {
        super(world, x, y, z, direction);
        this.setDirection(direction);
    }

    public void entityInit()
    {
        // Slot 2 holds the displayed item stack and slot 3 the rotation byte. getDisplayedItem and
        // getRotation read these same indices.
        this.getDataWatcher().addObjectByDataType(2, 5);
        this.getDataWatcher().addObject(3, Byte.valueOf((byte)0));
    }

    /**
     * returns the width of the entity teh type of painting, used to calculate it's bounding box.
     */
    public int getWidth()
    {
        return 9;
    }

    /**
     * returns the height of entity the type of painting, used to calculate it's bounding box.
     */
    public int getHeight()
    {
        return 9;
    }

    /**
     * Checks if the entity is in range to render by using the past in distance and comparing it to its average edge
     * length * 64 * renderDistanceWeight. Args: distance
     */
    public boolean isInRangeToRenderDist(double distanceSq)
    {
        double maxDistance = 16.0D;
        // With renderDistanceWeight 1.0 the limit is 16 * 64 = 1024 blocks. It is compared squared
        // so no square root is needed.
        maxDistance *= 64.0D * this.renderDistanceWeight;
        return distanceSq < maxDistance * maxDistance;
    }

    /**
     * Called when this entity is broken. Entity parameter may be null.
     */
    public void onBroken(Entity entity)
    {
        ItemStack item = this.getDisplayedItem();

        // A creative player's break only detaches the item, and nothing drops.
        if (entity instanceof EntityPlayer && ((EntityPlayer)entity).abilities.isCreativeMode)
        {
            this.clearItemFrame(item);
        }
        else
        {
            // The frame item always drops. The held item drops only with probability
            // itemDropChance.
            this.dropItemWithOffset(new ItemStack(Item.itemFrame), 0.0F);

            if (item != null && this.rand.nextFloat() < this.itemDropChance)
            {
                // The copy is the one detached from this frame and dropped.
                item = item.copy();
                this.clearItemFrame(item);
                this.dropItemWithOffset(item, 0.0F);
            }
        }
    }

    /**
     * A null stack is ignored. For a filled map, this frame's "frame-<entityId>" marker is removed
     * from the map data.
     */
    public void clearItemFrame(ItemStack stack)
    {
        if (stack != null)
        {
            if (stack.itemID == Item.filledMap.itemID)
            {
                MapData mapData = ((ItemMap)stack.getItem()).getMapData(stack, this.world);
                mapData.frames.remove("frame-" + this.entityId);
            }

            stack.setCapabilities((EntityItemFrame)null);
        }
    }

    public ItemStack getDisplayedItem()
    {
        return this.getDataWatcher().getWatchedItemStack(2);
    }

    public void setDisplayedItem(ItemStack stack)
    {
        // Stores a one-item copy, so the caller's stack count is untouched. stack must not be
        // null.
        stack = stack.copy();
        stack.stackSize = 1;
        stack.setCapabilities(this);
        this.getDataWatcher().updateObject(2, stack);
        this.getDataWatcher().setWatchable(2);
    }

    /**
     * Return the rotation of the item currently on this item frame.
     */
    public int getRotation()
    {
        return this.getDataWatcher().getWatchableObjectByte(3);
    }

    public void setRotation(int rotation)
    {
        // Keeps rotation in 0..3, so repeated interact calls cycle 0, 1, 2, 3, 0. A negative input
        // keeps its sign under %.
        this.getDataWatcher().updateObject(3, Byte.valueOf((byte)(rotation % 4)));
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void writeEntityToNBT(NBTTagCompound tag)
    {
        // An empty frame writes none of Item, ItemRotation or ItemDropChance.
        if (this.getDisplayedItem() != null)
        {
            tag.put("Item", this.getDisplayedItem().writeToNBT(new NBTTagCompound()));
            tag.putByte("ItemRotation", (byte)this.getRotation());
            tag.putFloat("ItemDropChance", this.itemDropChance);
        }

        super.writeEntityToNBT(tag);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void readEntityFromNBT(NBTTagCompound tag)
    {
        NBTTagCompound itemTag = tag.getCompound("Item");

        if (itemTag != null && !itemTag.isEmpty())
        {
            this.setDisplayedItem(ItemStack.loadFromNBT(itemTag));
            this.setRotation(tag.getByte("ItemRotation"));

            // Without this key, itemDropChance keeps its current value.
            if (tag.contains("ItemDropChance"))
            {
                this.itemDropChance = tag.getFloat("ItemDropChance");
            }
        }

        super.readEntityFromNBT(tag);
    }

    /**
     * First layer of player interaction
     */
    public boolean interact(EntityPlayer player)
    {
        // On the server, an empty frame takes one item from the held stack. Outside creative mode
        // that item is consumed, and the slot is cleared when the stack reaches zero. A filled
        // frame rotates instead. The method always returns true.
        if (this.getDisplayedItem() == null)
        {
            ItemStack heldItem = player.getCurrentItem();

            if (heldItem != null && !this.world.isRemote)
            {
                this.setDisplayedItem(heldItem);

                if (!player.abilities.isCreativeMode && --heldItem.stackSize <= 0)
                {
                    player.inventory.setInventorySlotContents(player.inventory.currentItem, (ItemStack)null);
                }
            }
        }
        else if (!this.world.isRemote)
        {
            this.setRotation(this.getRotation() + 1);
        }

        return true;
    }
}
