package unnamed;

public class ItemFishingRod extends Item
{
  public Icon castIcon;

  public ItemFishingRod(int index)
  {
    super(index);
    setMaxDamage(64);
    setMaxStackSize(1);
    setCreativeTab(CreativeTabs.tabTools);
  }

  public boolean isFull3D() {
    return true;
  }

  public boolean shouldRotateAroundWhenRendering()
  {
    return true;
  }

  public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
  {
    // When the player already has a fishEntity entity, this reels it in
    // through the stack. Otherwise it casts.
    if (player.fishEntity != null)
    {
      stack.damageItem(player.fishEntity.reelIn(), player);
      player.startSwing();
    }
    else
    {
      // nextFloat is in [0,1), so the pitch falls in (0.333, 0.5].
      world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

      // Only spawns the new entity when the world flag is false. Both branches still call
      // startSwing.
      if (!world.isRemote)
      {
        world.spawnEntityInWorld(new FishHook(world, player));
      }

      player.startSwing();
    }

    return stack;
  }

  public void registerIcons(IconRegister iconRegister)
  {
    // The default icon is the "_uncast" one. getCastIcon returns the "_cast" one.
    this.itemIcon = iconRegister.getBlockByName(new StringBuilder().append(getIconString()).append("_uncast").toString());
    this.castIcon = iconRegister.getBlockByName(new StringBuilder().append(getIconString()).append("_cast").toString());
  }

  public Icon getCastIcon()
  {
    return this.castIcon;
  }
}
