package unnamed;

public class TRP_8484663515644604996861687878 extends TRP_07914160485274434517944764756
{
  public TRP_63536968444676644794660676365 castIcon;

  public TRP_8484663515644604996861687878(int par1)
  {
    super(par1);
    Func_7346686961436050675376151417857(64);
    Func_69426743697755667872695977863(1);
    Func_87837371717655372646278446564(TRP_68789444976515437541594548717.Field_7747447850494450446538774174);
  }

  public boolean Func_43769706525562747966605357260() {
    return true;
  }

  public boolean Func_735158721659585367484851544856()
  {
    return true;
  }

  public TRP_07636359444849624851586666064 Func_6372505543634862565274646167177(TRP_07636359444849624851586666064 par1ItemStack, TRP_478575556764439455560544763 par2World, TRP_4445566425954797674647798462 par3EntityPlayer)
  {
    // When the player already has a Field_4974655551617353557035116378 entity, this reels it in
    // through the stack. Otherwise it casts.
    if (par3EntityPlayer.Field_4974655551617353557035116378 != null)
    {
      par1ItemStack.Func_52576274674275726079677252745(par3EntityPlayer.Field_4974655551617353557035116378.Func_5641612595468596549444655796856(), par3EntityPlayer);
      par3EntityPlayer.Func_6850255653466325256616670546();
    }
    else
    {
      // nextFloat is in [0,1), so the pitch falls in (0.333, 0.5].
      par2World.Func_3586474755748625375509527(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (Field_715166615795654514967973754568.nextFloat() * 0.4F + 0.8F));

      // Only spawns the new entity when the world flag is false. Both branches still call
      // Func_6850255653466325256616670546.
      if (!par2World.Field_515551453364676547547666)
      {
        par2World.Func_7064784563754965454786047701(new TRP_20458495048655667797870684678(par2World, par3EntityPlayer));
      }

      par3EntityPlayer.Func_6850255653466325256616670546();
    }

    return par1ItemStack;
  }

  public void Func_65736565585058634171446944754657(TRP_586662601467144456341559457965 par1IconRegister)
  {
    // The default icon is the "_uncast" one. getCastIcon returns the "_cast" one.
    this.Field_16241436087644607168686505674 = par1IconRegister.Func_584558690259554550610725950(new StringBuilder().append(Func_73476973671427349757374794656()).append("_uncast").toString());
    this.castIcon = par1IconRegister.Func_584558690259554550610725950(new StringBuilder().append(Func_73476973671427349757374794656()).append("_cast").toString());
  }

  public TRP_63536968444676644794660676365 getCastIcon()
  {
    return this.castIcon;
  }
}
