package unnamed;

import org.lwjgl.opengl.GL11;

public class TRP_6755450667686868353785061256 extends TRP_494436976177536296556243950
{
  public static final TRP_73249604357464459659366514977 Field_64714342607765684748635960706868 = new TRP_73249604357464459659366514977("textures/particle/footprint.png");
  public int Field_586466254646973687487653069;
  public int Field_7843516578722487548797356584655;
  public TRP_717144360775870534879444637673 Field_75727155522754787655841796755;

  public TRP_6755450667686868353785061256(TRP_717144360775870534879444637673 par1TextureManager, TRP_478575556764439455560544763 par2World, double par3, double par5, double par7)
  {
    // Super gets zero motion arguments.
    super(par2World, par3, par5, par7, 0.0D, 0.0D, 0.0D);
    this.Field_75727155522754787655841796755 = par1TextureManager;
    // These three fields are zeroed after the super call, replacing whatever it set.
    this.Field_6145716662525754446963724734360 = 0.0D;
    this.Field_46556776646769615074448754577 = 0.0D;
    this.Field_6657662594849578752415245359 = 0.0D;
    // Lifetime in ticks; the particle is removed when the counter reaches it.
    this.Field_7843516578722487548797356584655 = 200;
  }

  public void Func_6555657260454258695205642517754(TRP_49697559707374694346774178795160 par1Tessellator, float par2, float par3, float par4, float par5, float par6, float par7)
  {
    // f6 is life used so far, including the partial tick. The fade formula 2 - 2*f6^2 is clamped
    // to 1 and then scaled to 0.2. At tick 100, f6 is 0.5 and the raw value 1.5 clamps to 1,
    // giving alpha 0.2. At tick 150, f6 is 0.75 and alpha is 0.875 * 0.2 = 0.175. It stays at 0.2
    // until about tick 141 and reaches 0 at 200.
    float f6 = (this.Field_586466254646973687487653069 + par2) / this.Field_7843516578722487548797356584655;
    float f7 = 2.0F - f6 * f6 * 2.0F;

    if (f7 > 1.0F)
    {
      f7 = 1.0F;
    }

    f7 *= 0.2F;
    // 2896 is GL_LIGHTING. It is switched off while drawing and back on at the end, so later
    // rendering keeps its state.
    GL11.glDisable(2896);
    // Half size of the square: the quad is 0.25 wide, flat at height f10.
    float f8 = 0.125F;
    float f9 = (float)(this.Field_4772747760454273423646154684772 - this.Field_6524824879601716537375563);
    float f10 = (float)(this.Field_59447626157865657696967496551 - this.Field_634469546164767677556764606158);
    float f11 = (float)(this.Field_60504952597278665675106661848 - this.Field_755254944414366605841597041947);
    float f12 = this.Field_4547486635077577563447767680.Func_06576464873783695864784867559(TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_59447626157865657696967496551), TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848));
    this.Field_75727155522754787655841796755.Func_4754516644950434446067477256(Field_64714342607765684748635960706868);
    GL11.glEnable(3042);
    // Standard alpha blending (source alpha, one minus source alpha), so the faded alpha takes
    // effect.
    GL11.glBlendFunc(770, 771);
    par1Tessellator.Func_3744279647536970575537545768();
    par1Tessellator.Func_493674859466346555427505352(f12, f12, f12, f7);
    par1Tessellator.Func_7067715379744656547169464576859(f9 - f8, f10, f11 + f8, 0.0D, 1.0D);
    par1Tessellator.Func_7067715379744656547169464576859(f9 + f8, f10, f11 + f8, 1.0D, 1.0D);
    par1Tessellator.Func_7067715379744656547169464576859(f9 + f8, f10, f11 - f8, 1.0D, 0.0D);
    par1Tessellator.Func_7067715379744656547169464576859(f9 - f8, f10, f11 - f8, 0.0D, 0.0D);
    par1Tessellator.Func_5576073456489495356716357577();
    GL11.glDisable(3042);
    GL11.glEnable(2896);
  }

  public void Func_42570127256784565761052079()
  {
    this.Field_586466254646973687487653069 += 1;

    // Equality, not greater-or-equal: removal happens only on the tick the counter hits the
    // lifetime exactly.
    if (this.Field_586466254646973687487653069 == this.Field_7843516578722487548797356584655)
    {
      Func_507751646967755258436762344171();
    }
  }

  public int Func_747348514975584976627465762754()
  {
    return 3;
  }
}
