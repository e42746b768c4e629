package unnamed;

/**
 * Item whose behaviour depends on the int given to the constructor. A value of 0 takes from the
 * world, a negative value only swaps the stack, and a positive value is placed as a block.
 */
public class ItemBucket extends Item
{
  public int isFull;

  public ItemBucket(int par1, int par2)
  {
    super(par1);
    maxStackSize = 1;
    isFull = par2;
    setCreativeTab(CreativeTabs.tabMisc);
  }

  public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
  {
    // The last argument is true only when the value is 0, so the trace is made in a different mode
    // for taking than for placing.
    TileOrEntityRef localMovingObjectPosition = rayTrace(par2World, par3EntityPlayer, this.isFull == 0);

    if (localMovingObjectPosition == null)
    {
      return par1ItemStack;
    }

    if (localMovingObjectPosition.type == EnumMovingObjectType.TILE)
    {
      int i = localMovingObjectPosition.x;
      int j = localMovingObjectPosition.y;
      int k = localMovingObjectPosition.z;

      // Stops at once if the world check on the player and position fails; nothing is changed.
      if (!par2World.canPlayerEdit(par3EntityPlayer, i, j, k))
      {
        return par1ItemStack;
      }

      if (this.isFull == 0)
      {
        if (!par3EntityPlayer.canPlaceOn(i, j, k, localMovingObjectPosition.meta, par1ItemStack))
        {
          return par1ItemStack;
        }

        // Takes from the world only when the material matches and the second world query returns
        // 0; any other result falls through and returns the stack unchanged.
        if ((par2World.getBlockMaterial(i, j, k) == Material.water) && (par2World.getBlockMetadata(i, j, k) == 0))
        {
          par2World.setBlockToAir(i, j, k);

          // When this player flag is set, the block is still removed but the held stack keeps its
          // count and nothing new is given.
          if (par3EntityPlayer.abilities.isCreativeMode)
          {
            return par1ItemStack;
          }

          // Count reaches 0 or below: the held stack is replaced by a new one, so no inventory
          // call is made. Otherwise one new stack goes to the inventory, and if that call returns
          // false it is handed to the player method below.
          if (--par1ItemStack.stackSize <= 0)
          {
            return new ItemStack(Item.bucketWater);
          }

          if (!par3EntityPlayer.inventory.addItemStackToInventory(new ItemStack(Item.bucketWater)))
          {
            par3EntityPlayer.dropItem(new ItemStack(Item.bucketWater.itemID, 1, 0));
          }

          return par1ItemStack;
        }

        // Same steps as the branch above, for the second material and its own result stack.
        if ((par2World.getBlockMaterial(i, j, k) == Material.lava) && (par2World.getBlockMetadata(i, j, k) == 0))
        {
          par2World.setBlockToAir(i, j, k);

          if (par3EntityPlayer.abilities.isCreativeMode)
          {
            return par1ItemStack;
          }

          if (--par1ItemStack.stackSize <= 0)
          {
            return new ItemStack(Item.bucketLava);
          }

          if (!par3EntityPlayer.inventory.addItemStackToInventory(new ItemStack(Item.bucketLava)))
          {
            par3EntityPlayer.dropItem(new ItemStack(Item.bucketLava.itemID, 1, 0));
          }

          return par1ItemStack;
        }
      }
      else
      {
        // A negative value never traces or places; it only returns a new stack.
        if (this.isFull < 0)
        {
          return new ItemStack(Item.bucketEmpty);
        }
        // Side 0 to 5 moves the target one block off the hit face (0/1 on j, 2/3 on k, 4/5 on i).
        // Any other side leaves i, j and k on the hit block itself.
        if (localMovingObjectPosition.meta == 0)
        {
          j--;
        }

        if (localMovingObjectPosition.meta == 1)
        {
          j++;
        }

        if (localMovingObjectPosition.meta == 2)
        {
          k--;
        }

        if (localMovingObjectPosition.meta == 3)
        {
          k++;
        }

        if (localMovingObjectPosition.meta == 4)
        {
          i--;
        }

        if (localMovingObjectPosition.meta == 5)
        {
          i++;
        }

        if (!par3EntityPlayer.canPlaceOn(i, j, k, localMovingObjectPosition.meta, par1ItemStack))
        {
          return par1ItemStack;
        }

        // A new stack is returned only when placement succeeds and the player flag is clear;
        // otherwise the held stack is returned as is.
        if ((tryPlaceContainedLiquid(par2World, i, j, k)) && (!par3EntityPlayer.abilities.isCreativeMode))
        {
          return new ItemStack(Item.bucketEmpty);
        }
      }
    }

    return par1ItemStack;
  }

  /**
   * Returns true when the position was taken over: either the value was set there or the smoke and
   * sound ran instead. Returns false for a value of 0 or below, or when the position is neither
   * open nor of a material that fails the first query.
   */
  public boolean tryPlaceContainedLiquid(World par1World, int par2, int par3, int par4)
  {
    if (this.isFull <= 0)
    {
      return false;
    }
    Material localMaterial = par1World.getBlockMaterial(par2, par3, par4);
    // Used as a boolean: 1 when the material's first query is false.
    int i = localMaterial.isSolid() ? 0 : 1;

    if ((par1World.isAirBlock(par2, par3, par4)) || (i != 0))
    {
      if ((par1World.provider.isHellWorld) && (this.isFull == Block.waterMoving.blockID))
      {
        // Pitch is 2.6 plus the difference of two floats in [0,1) times 0.8. That puts it between
        // 1.8 and 3.4, for example 2.6 + (0.9 - 0.1) * 0.8 = 3.24.
        par1World.playSoundEffect(par2 + 0.5F, par3 + 0.5F, par4 + 0.5F, "random.fizz", 0.5F, 2.6F + (par1World.rand.nextFloat() - par1World.rand.nextFloat()) * 0.8F);

        // Eight puffs at random points inside the block; in this branch the block itself is never
        // set.
        for (int j = 0; j < 8; j++)
        {
          par1World.spawnParticle("largesmoke", par2 + Math.random(), par3 + Math.random(), par4 + Math.random(), 0.0D, 0.0D, 0.0D);
        }
      }
      else
      {
        // Runs before the set call below so the old block is handled first. It is skipped when the
        // world flag is set or the material's second query is true.
        if ((!par1World.isRemote) && (i != 0) && (!localMaterial.isLiquid()))
        {
          par1World.destroyBlock(par2, par3, par4, true);
        }

        par1World.setBlock(par2, par3, par4, this.isFull, 0, 3);
      }
    }
    else
    {
      return false;
    }
    return true;
  }
}
