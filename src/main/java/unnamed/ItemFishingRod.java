package unnamed;

public class ItemFishingRod extends Item
{
  public Icon castIcon;

  public ItemFishingRod(int par1)
  {
    super(par1);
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

  public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
  {
    // When the player already has a fishEntity entity, this reels it in
    // through the stack. Otherwise it casts.
    if (par3EntityPlayer.fishEntity != null)
    {
      par1ItemStack.damageItem(par3EntityPlayer.fishEntity.reelIn(), par3EntityPlayer);
      par3EntityPlayer.startSwing();
    }
    else
    {
      // nextFloat is in [0,1), so the pitch falls in (0.333, 0.5].
      par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

      // Only spawns the new entity when the world flag is false. Both branches still call
      // startSwing.
      if (!par2World.isRemote)
      {
        par2World.spawnEntityInWorld(new FishHook(par2World, par3EntityPlayer));
      }

      par3EntityPlayer.startSwing();
    }

    return par1ItemStack;
  }

  public void registerIcons(IconRegister par1IconRegister)
  {
    // The default icon is the "_uncast" one. getCastIcon returns the "_cast" one.
    this.itemIcon = par1IconRegister.getBlockByName(new StringBuilder().append(getIconString()).append("_uncast").toString());
    this.castIcon = par1IconRegister.getBlockByName(new StringBuilder().append(getIconString()).append("_cast").toString());
  }

  public Icon getCastIcon()
  {
    return this.castIcon;
  }
}
