/*
 * onItemRightClick traces the player's view and, on a tile hit the player may edit, either picks
 * up a water or lava block with metadata 0, or for a positive id moves one block off the hit face
 * and asks tryPlaceContainedLiquid to set liquidId there. The returned stack is what the player
 * ends up holding, so each branch chooses between the held stack and a new bucket stack. Creative
 * mode still changes the world but keeps the held stack.
 */
package unnamed;

/**
 * Item whose behaviour depends on the int given to the constructor. A value of 0 takes from the
 * world, a negative value only swaps the stack, and a positive value is placed as a block.
 */
public class ItemBucket extends Item
{
  /**
   * Block id to place; 0 and negative values select the other behaviours, so the sign is part of
   * what the item does.
   */
  public int liquidId;

  public ItemBucket(int index, int liquidId)
  {
    super(index);
    // With a maximum of 1, the decrement during a pickup normally reaches 0, so the held stack is
    // replaced outright.
    maxStackSize = 1;
    this.liquidId = liquidId;
    setCreativeTab(CreativeTabs.tabMisc);
  }

  public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
  {
    // The last argument is true only when the value is 0, so the trace is made in a different mode
    // for taking than for placing.
    TileOrEntityRef localMovingObjectPosition = rayTrace(world, player, this.liquidId == 0);

    // A miss returns the held stack untouched, and a non-tile hit also falls through to the final
    // return.
    if (localMovingObjectPosition == null)
    {
      return stack;
    }

    if (localMovingObjectPosition.type == EnumMovingObjectType.TILE)
    {
      // The coordinates are copied into locals because the placing branch shifts them.
      int i = localMovingObjectPosition.x;
      int j = localMovingObjectPosition.y;
      int k = localMovingObjectPosition.z;

      // Stops at once if the world check on the player and position fails; nothing is changed.
      if (!world.canPlayerEdit(player, i, j, k))
      {
        return stack;
      }

      if (this.liquidId == 0)
      {
        // For a pickup the check runs on the hit block itself, not on an offset one.
        if (!player.canPlaceOn(i, j, k, localMovingObjectPosition.sideHit, stack))
        {
          return stack;
        }

        // Takes from the world only when the material matches and the second world query returns
        // 0; any other result falls through and returns the stack unchanged.
        if ((world.getBlockMaterial(i, j, k) == Material.water) && (world.getBlockMetadata(i, j, k) == 0))
        {
          world.setBlockToAir(i, j, k);

          // When this player flag is set, the block is still removed but the held stack keeps its
          // count and nothing new is given.
          if (player.abilities.isCreativeMode)
          {
            return stack;
          }

          // Count reaches 0 or below: the held stack is replaced by a new one, so no inventory
          // call is made. Otherwise one new stack goes to the inventory, and if that call returns
          // false it is handed to the player method below.
          if (--stack.stackSize <= 0)
          {
            return new ItemStack(Item.bucketWater);
          }

          if (!player.inventory.addItemStackToInventory(new ItemStack(Item.bucketWater)))
          {
            player.dropItem(new ItemStack(Item.bucketWater.itemID, 1, 0));
          }

          return stack;
        }

        // Same steps as the branch above, for the second material and its own result stack.
        if ((world.getBlockMaterial(i, j, k) == Material.lava) && (world.getBlockMetadata(i, j, k) == 0))
        {
          world.setBlockToAir(i, j, k);

          if (player.abilities.isCreativeMode)
          {
            return stack;
          }

          if (--stack.stackSize <= 0)
          {
            return new ItemStack(Item.bucketLava);
          }

          if (!player.inventory.addItemStackToInventory(new ItemStack(Item.bucketLava)))
          {
            player.dropItem(new ItemStack(Item.bucketLava.itemID, 1, 0));
          }

          return stack;
        }
      }
      else
      {
        // A negative value never traces or places; it only returns a new stack.
        if (this.liquidId < 0)
        {
          return new ItemStack(Item.bucketEmpty);
        }
        // Side 0 to 5 moves the target one block off the hit face (0/1 on j, 2/3 on k, 4/5 on i).
        // Any other side leaves i, j and k on the hit block itself.
        if (localMovingObjectPosition.sideHit == 0)
        {
          j--;
        }

        if (localMovingObjectPosition.sideHit == 1)
        {
          j++;
        }

        if (localMovingObjectPosition.sideHit == 2)
        {
          k--;
        }

        if (localMovingObjectPosition.sideHit == 3)
        {
          k++;
        }

        if (localMovingObjectPosition.sideHit == 4)
        {
          i--;
        }

        if (localMovingObjectPosition.sideHit == 5)
        {
          i++;
        }

        // The check uses the offset position, so permission is tested for the cell that will
        // receive the block.
        if (!player.canPlaceOn(i, j, k, localMovingObjectPosition.sideHit, stack))
        {
          return stack;
        }

        // A new stack is returned only when placement succeeds and the player flag is clear;
        // otherwise the held stack is returned as is.
        if ((tryPlaceContainedLiquid(world, i, j, k)) && (!player.abilities.isCreativeMode))
        {
          return new ItemStack(Item.bucketEmpty);
        }
      }
    }

    return stack;
  }

  /**
   * Returns true when the position was taken over: either the value was set there or the smoke and
   * sound ran instead. Returns false for a value of 0 or below, or when the position is neither
   * open nor of a material that fails the first query.
   */
  public boolean tryPlaceContainedLiquid(World world, int x, int y, int z)
  {
    // An id of 0 or below means there is nothing to place, which also covers callers that reach
    // this method directly.
    if (this.liquidId <= 0)
    {
      return false;
    }
    Material localMaterial = world.getBlockMaterial(x, y, z);
    // Used as a boolean: 1 when the material's first query is false.
    int i = localMaterial.isSolid() ? 0 : 1;

    // A solid block that is not air fails both tests and gives false, so placement never
    // overwrites solid blocks.
    if ((world.isAirBlock(x, y, z)) || (i != 0))
    {
      // Water placed in a world with the hell flag is never set; the fizz and smoke replace it,
      // and the method still returns true, so the caller hands back an empty bucket.
      if ((world.provider.isHellWorld) && (this.liquidId == Block.waterMoving.blockID))
      {
        // Pitch is 2.6 plus the difference of two floats in [0,1) times 0.8. That puts it between
        // 1.8 and 3.4, for example 2.6 + (0.9 - 0.1) * 0.8 = 3.24.
        world.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.8F);

        // Eight puffs at random points inside the block; in this branch the block itself is never
        // set.
        for (int j = 0; j < 8; j++)
        {
          world.spawnParticle("largesmoke", x + Math.random(), y + Math.random(), z + Math.random(), 0.0D, 0.0D, 0.0D);
        }
      }
      else
      {
        // Runs before the set call below so the old block is handled first. It is skipped when the
        // world flag is set or the material's second query is true.
        if ((!world.isRemote) && (i != 0) && (!localMaterial.isLiquid()))
        {
          // The true argument asks for the replaced block's drops.
          world.destroyBlock(x, y, z, true);
        }

        // Metadata 0 matches what the pickup branch requires, so a block placed here can be picked
        // up again.
        world.setBlock(x, y, z, this.liquidId, 0, 3);
      }
    }
    else
    {
      return false;
    }
    return true;
  }
}
