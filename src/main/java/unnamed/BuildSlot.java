package unnamed;

public class BuildSlot extends Slot
{
    public EntityPlayer player;
    public int pending;

    public BuildSlot(EntityPlayer player, Inventory inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
        this.player = player;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        // Output-only slot: nothing can be placed into it.
        return false;
    }

    @Override
    public ItemStack decrStackSize(int amount)
    {
        if(this.getHasStack())
            this.pending += Math.min(amount, this.getStack().size);

        return super.decrStackSize(amount);
    }

    @Override
    public void onPickupFromSlot(EntityPlayer player, ItemStack stack)
    {
        this.spawnBlocks(stack);

        super.onPickupFromSlot(player, stack);
    }

    @Override
    public void addItems(ItemStack stack, int amount)
    {
        this.pending += amount;

        this.spawnBlocks(stack);
    }

    @Override
    public void spawnBlocks(ItemStack stack)
    {
        stack.setLocation(player.world, player, this.pending);

        if(!player.world.isRemote)
        {
            //Calculate the chance to spawn XP
            float f = FurnaceRecipes.instance().getChance(stack.mode);
            int i = this.pending;

            if(f == 0.0F)
            {
                i = 0;
            }
            else if(f < 1.0F)
            {
                int j = MathHelper.floor((float)i * f);

                // Rounds the fractional part up at random, e.g. pending 5 and chance 0.3 give 1,
                // or 2 half the time.
                if(j < MathHelper.ceil((float)i * f) && (float)Math.random() < (float)i * f - (float)j)
                    ++j;

                i = j;
            }

            while(i > 0)
            {
                int k = ExperienceOrb.splitAmount(i);
                i -= k;
                player.world.spawnEntity(new ExperienceOrb(player.world, player.posY, player.posX + 0.5, player.posZ + 0.5, k));
            }
        }

        // Reset on client and server alike, so the same count is never spent twice.
        this.pending = 0;

        if(stack.mode == Item.POLE.id)
            player.addStat(AchievementList.BUILD_POLE, 1);
        if(stack.mode == Item.WALL.id)
            player.addStat(AchievementList.BUILD_WALL, 1);
    }
}
