package unnamed;

/**
 * Item whose behaviour depends on the int given to the constructor. A value of 0 takes from the
 * world, a negative value only swaps the stack, and a positive value is placed as a block.
 */
public class TRP_675461524555372657546660434177 extends TRP_07914160485274434517944764756
{
  public int Field_71594974787749537270787649775862;

  public TRP_675461524555372657546660434177(int par1, int par2)
  {
    super(par1);
    Field_448735694757977724845416951 = 1;
    Field_71594974787749537270787649775862 = par2;
    Func_87837371717655372646278446564(TRP_68789444976515437541594548717.Field_6576597859554254585457475705662);
  }

  public TRP_07636359444849624851586666064 Func_6372505543634862565274646167177(TRP_07636359444849624851586666064 par1ItemStack, TRP_478575556764439455560544763 par2World, TRP_4445566425954797674647798462 par3EntityPlayer)
  {
    // The last argument is true only when the value is 0, so the trace is made in a different mode
    // for taking than for placing.
    TRP_76570604276743584467358746471 localMovingObjectPosition = Func_6495325456876535804974655945(par2World, par3EntityPlayer, this.Field_71594974787749537270787649775862 == 0);

    if (localMovingObjectPosition == null)
    {
      return par1ItemStack;
    }

    if (localMovingObjectPosition.Field_2745554604517373465956145343 == TRP_444441487257478671634579728.TILE)
    {
      int i = localMovingObjectPosition.Field_527960763567487479415707657;
      int j = localMovingObjectPosition.Field_52462524177495394276159575051;
      int k = localMovingObjectPosition.Field_6964585694371795344635473868;

      // Stops at once if the world check on the player and position fails; nothing is changed.
      if (!par2World.Func_5264780719584857257445607855(par3EntityPlayer, i, j, k))
      {
        return par1ItemStack;
      }

      if (this.Field_71594974787749537270787649775862 == 0)
      {
        if (!par3EntityPlayer.Func_8465747585052495567257770(i, j, k, localMovingObjectPosition.Field_74647215647151379706541457, par1ItemStack))
        {
          return par1ItemStack;
        }

        // Takes from the world only when the material matches and the second world query returns
        // 0; any other result falls through and returns the stack unchanged.
        if ((par2World.Func_37362454853529737452653534578(i, j, k) == TRP_504279707570737564586974465644.Field_48695579716647077566148962422) && (par2World.Func_605865771487975664616847545965(i, j, k) == 0))
        {
          par2World.Func_49745426553785605143675247953(i, j, k);

          // When this player flag is set, the block is still removed but the held stack keeps its
          // count and nothing new is given.
          if (par3EntityPlayer.Field_7063704686036477254416494861.Field_4648645843569636355637955651)
          {
            return par1ItemStack;
          }

          // Count reaches 0 or below: the held stack is replaced by a new one, so no inventory
          // call is made. Otherwise one new stack goes to the inventory, and if that call returns
          // false it is handed to the player method below.
          if (--par1ItemStack.Field_07946746964508615153427276667 <= 0)
          {
            return new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_7557566044759457454365545074);
          }

          if (!par3EntityPlayer.Field_587757627658335642467974357.Func_5048664661677962476725157574177(new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_7557566044759457454365545074)))
          {
            par3EntityPlayer.Func_5572457978784566472486812481(new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_7557566044759457454365545074.Field_0696872446827505163455986278, 1, 0));
          }

          return par1ItemStack;
        }

        // Same steps as the branch above, for the second material and its own result stack.
        if ((par2World.Func_37362454853529737452653534578(i, j, k) == TRP_504279707570737564586974465644.Field_716175556936453714242665762354) && (par2World.Func_605865771487975664616847545965(i, j, k) == 0))
        {
          par2World.Func_49745426553785605143675247953(i, j, k);

          if (par3EntityPlayer.Field_7063704686036477254416494861.Field_4648645843569636355637955651)
          {
            return par1ItemStack;
          }

          if (--par1ItemStack.Field_07946746964508615153427276667 <= 0)
          {
            return new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_602647977567677788777044453);
          }

          if (!par3EntityPlayer.Field_587757627658335642467974357.Func_5048664661677962476725157574177(new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_602647977567677788777044453)))
          {
            par3EntityPlayer.Func_5572457978784566472486812481(new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_602647977567677788777044453.Field_0696872446827505163455986278, 1, 0));
          }

          return par1ItemStack;
        }
      }
      else
      {
        // A negative value never traces or places; it only returns a new stack.
        if (this.Field_71594974787749537270787649775862 < 0)
        {
          return new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_34159736681437585743468874);
        }
        // Side 0 to 5 moves the target one block off the hit face (0/1 on j, 2/3 on k, 4/5 on i).
        // Any other side leaves i, j and k on the hit block itself.
        if (localMovingObjectPosition.Field_74647215647151379706541457 == 0)
        {
          j--;
        }

        if (localMovingObjectPosition.Field_74647215647151379706541457 == 1)
        {
          j++;
        }

        if (localMovingObjectPosition.Field_74647215647151379706541457 == 2)
        {
          k--;
        }

        if (localMovingObjectPosition.Field_74647215647151379706541457 == 3)
        {
          k++;
        }

        if (localMovingObjectPosition.Field_74647215647151379706541457 == 4)
        {
          i--;
        }

        if (localMovingObjectPosition.Field_74647215647151379706541457 == 5)
        {
          i++;
        }

        if (!par3EntityPlayer.Func_8465747585052495567257770(i, j, k, localMovingObjectPosition.Field_74647215647151379706541457, par1ItemStack))
        {
          return par1ItemStack;
        }

        // A new stack is returned only when placement succeeds and the player flag is clear;
        // otherwise the held stack is returned as is.
        if ((Func_5944457656497147256704243547942(par2World, i, j, k)) && (!par3EntityPlayer.Field_7063704686036477254416494861.Field_4648645843569636355637955651))
        {
          return new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_34159736681437585743468874);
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
  public boolean Func_5944457656497147256704243547942(TRP_478575556764439455560544763 par1World, int par2, int par3, int par4)
  {
    if (this.Field_71594974787749537270787649775862 <= 0)
    {
      return false;
    }
    TRP_504279707570737564586974465644 localMaterial = par1World.Func_37362454853529737452653534578(par2, par3, par4);
    // Used as a boolean: 1 when the material's first query is false.
    int i = localMaterial.Func_464369515746786416440557479() ? 0 : 1;

    if ((par1World.Func_48507506151466097950577842(par2, par3, par4)) || (i != 0))
    {
      if ((par1World.Field_538577852667078758785056724953.Field_6415560179794507341151504979) && (this.Field_71594974787749537270787649775862 == TRP_585153456379495841435702765461.Field_5751737740576972685366355572.Field_735256500736935066665466667067))
      {
        // Pitch is 2.6 plus the difference of two floats in [0,1) times 0.8. That puts it between
        // 1.8 and 3.4, for example 2.6 + (0.9 - 0.1) * 0.8 = 3.24.
        par1World.Func_77569536294683437075353730(par2 + 0.5F, par3 + 0.5F, par4 + 0.5F, "random.fizz", 0.5F, 2.6F + (par1World.Field_29606078464873876977887156.nextFloat() - par1World.Field_29606078464873876977887156.nextFloat()) * 0.8F);

        // Eight puffs at random points inside the block; in this branch the block itself is never
        // set.
        for (int j = 0; j < 8; j++)
        {
          par1World.Func_7069637247961576475535242616446("largesmoke", par2 + Math.random(), par3 + Math.random(), par4 + Math.random(), 0.0D, 0.0D, 0.0D);
        }
      }
      else
      {
        // Runs before the set call below so the old block is handled first. It is skipped when the
        // world flag is set or the material's second query is true.
        if ((!par1World.Field_515551453364676547547666) && (i != 0) && (!localMaterial.Func_555697578666344707315248606059()))
        {
          par1World.Func_51978618544763725563607952780(par2, par3, par4, true);
        }

        par1World.Func_6666663496642957771615967279(par2, par3, par4, this.Field_71594974787749537270787649775862, 0, 3);
      }
    }
    else
    {
      return false;
    }
    return true;
  }
}
