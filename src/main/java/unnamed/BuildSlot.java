/*
 * Output slot that takes nothing placed into it and counts items removed or crafted in pending.
 * onSlotChanged reports that count to the stack's onCrafting, spawns experience on the non-remote
 * side from the furnace chance, clears the count and grants pole and wall achievements.
 */
package unnamed;

public class BuildSlot extends Slot
{
    public EntityPlayer player;
    /**
     * Items taken or crafted since the last onSlotChanged, which resets it to 0.
     */
    public int pending;

    public BuildSlot(EntityPlayer player, EntryContainer inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
        this.player = player;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return false;
    }

    @Override
    public ItemStack takeStack(int amount)
    {
        // Counts no more than the stack holds: taking 10 from a stack of 3 adds 3.
        if(this.hasStack())
            this.pending += Math.min(amount, this.getStack().stackSize);

        return super.takeStack(amount);
    }

    @Override
    public void onTake(EntityPlayer player, ItemStack stack)
    {
        this.onSlotChanged(stack);

        super.onTake(player, stack);
    }

    @Override
    public void onCraft(ItemStack stack, int amount)
    {
        this.pending += amount;

        this.onSlotChanged(stack);
    }

    @Override
    public void onSlotChanged(ItemStack stack)
    {
        stack.onCrafting(player.world, player, this.pending);

        if(!player.world.isRemote)
        {
            //Calculate the chance to spawn XP
            float f = FurnaceRecipes.instance().getChance(stack.itemID);
            int i = this.pending;

            if(f == 0.0F)
            {
                i = 0;
            }
            else if(f < 1.0F)
            {
                // Fractional experience is rounded at random: pending 5 at chance 0.35 gives 1.75,
                // so j is 1 and becomes 2 with probability 0.75. A chance of 1 or more leaves i at
                // pending.
                int j = MathHelper.floorFloat((float)i * f);

                if(j < MathHelper.ceil((float)i * f) && (float)Math.random() < (float)i * f - (float)j)
                    ++j;

                i = j;
            }

            // Each orb's value k is subtracted from the total until none remains.
            while(i > 0)
            {
                int k = ExperienceOrb.roundToTier(i);
                i -= k;
                player.world.spawnEntityInWorld(new ExperienceOrb(player.world, player.posX, player.posY + 0.5, player.posZ + 0.5, k));
            }
        }

        this.pending = 0;

        if(stack.itemID == Item.POLE.itemID)
            player.addStat(AchievementList.BUILD_POLE, 1);
        if(stack.itemID == Item.WALL.itemID)
            player.addStat(AchievementList.BUILD_WALL, 1);
    }
}
