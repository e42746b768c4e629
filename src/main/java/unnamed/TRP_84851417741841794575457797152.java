package unnamed;

import java.util.Random;

public class TRP_84851417741841794575457797152 extends TRP_795495650059625264727555484159
{
  public TRP_63536968444676644794660676365 topIcon;
  public TRP_63536968444676644794660676365 bottomIcon;

  public TRP_84851417741841794575457797152(int par1)
  {
    super(par1, TRP_504279707570737564586974465644.Field_676144467675517941704767724);
    // Bounds are a full block wide but only 0.75 high.
    Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
    Func_7948735453758427596707627670(0);
    Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_4646587244777076644747541637772);
  }

  public boolean Func_8745052787764575672445206671()
  {
    return false;
  }

  public void Func_55979877704951624855253410(TRP_478575556764439455560544763 par1World, int par2, int par3, int par4, Random par5Random)
  {
    super.Func_55979877704951624855253410(par1World, par2, par3, par4, par5Random);

    for (int var6 = par2 - 2; var6 <= par2 + 2; var6++)
    {
      for (int var7 = par4 - 2; var7 <= par4 + 2; var7++)
      {
        // For the three inner columns, this jumps from the second row straight to the last. Only
        // the 16 cells on the ring two away are scanned.
        if ((var6 > par2 - 2) && (var6 < par2 + 2) && (var7 == par4 - 1))
          var7 = par4 + 2;

        // Each ring cell has a 1-in-16 chance per call.
        if (par5Random.nextInt(16) == 0)
        {
          for (int var8 = par3; var8 <= par3 + 1; var8++)
          {
            if (par1World.Func_7060795758876776868756359487456(var6, var8, var7) == TRP_585153456379495841435702765461.Field_666576143644974675953787734262.Field_735256500736935066665466667067)
            {
              // Integer division truncates toward zero. An offset of -2 checks -1, and an offset
              // of 1 checks 0. A failing halfway check skips the upper layer too.
              if (!par1World.Func_48507506151466097950577842((var6 - par2) / 2 + par2, var8, (var7 - par4) / 2 + par4))
                break;
              // The particle starts above this block and heads toward the matching cell.
              par1World.Func_7069637247961576475535242616446("enchantmenttable", par2 + 0.5D, par3 + 2.0D, par4 + 0.5D, var6 - par2 + par5Random.nextFloat() - 0.5D, var8 - par3 - par5Random.nextFloat() - 1.0F, var7 - par4 + par5Random.nextFloat() - 0.5D);
            }
          }
        }
      }
    }
  }

  public boolean Func_524156652597026667776363484361() {
    return false;
  }

  public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int par1, int par2)
  {
    // Side 0 uses the bottom icon, side 1 the top icon, and any other side the side icon.
    return par1 == 0 ? this.bottomIcon : par1 == 1 ? this.topIcon : this.Field_9463655373795045942515268662;
  }

  public TRP_62654273524396649426424156667 Func_6449507774707405347577564596143(TRP_478575556764439455560544763 par1World)
  {
    return new TRP_464960488696450516869446717575();
  }

  public boolean Func_47516371472496757847585466153(TRP_478575556764439455560544763 par1World, int par2, int par3, int par4, TRP_4445566425954797674647798462 par5EntityPlayer, int par6, float par7, float par8, float par9)
  {
    // When the world flag is set, this reports handled without opening anything.
    if (par1World.Field_515551453364676547547666)
    {
      return true;
    }
    // Assumes the tile entity here is this type. Any other type throws a ClassCastException.
    TRP_464960488696450516869446717575 tileEntity = (TRP_464960488696450516869446717575)par1World.Func_517259422486656667017779794979(par2, par3, par4);
    par5EntityPlayer.Func_7167737942667215954457981795(par2, par3, par4, tileEntity.Func_584472776869794107655652714247() ? tileEntity.Func_416562415436573667642476441574() : null);
    return true;
  }

  public void Func_617674477351725529485358705367(TRP_478575556764439455560544763 par1World, int par2, int par3, int par4, TRP_6069784772785756517943535642655 par5EntityLiving, TRP_07636359444849624851586666064 par6ItemStack)
  {
    super.Func_617674477351725529485358705367(par1World, par2, par3, par4, par5EntityLiving, par6ItemStack);

    // Copies the stack's Func_784296558697526448585243636541 value into the tile entity only when
    // the stack check passes.
    if (par6ItemStack.Func_50638656072574866362756295347())
    {
      ((TRP_464960488696450516869446717575)par1World.Func_517259422486656667017779794979(par2, par3, par4)).Func_4548614347639565447655642456(par6ItemStack.Func_784296558697526448585243636541());
    }
  }

  public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 par1IconRegister)
  {
    // Icon names are the base name plus "_side", "_top" or "_bottom".
    this.Field_9463655373795045942515268662 = par1IconRegister.Func_584558690259554550610725950(new StringBuilder().append(Func_53424781666554427675743476054()).append("_").append("side").toString());
    this.topIcon = par1IconRegister.Func_584558690259554550610725950(new StringBuilder().append(Func_53424781666554427675743476054()).append("_").append("top").toString());
    this.bottomIcon = par1IconRegister.Func_584558690259554550610725950(new StringBuilder().append(Func_53424781666554427675743476054()).append("_").append("bottom").toString());
  }
}
