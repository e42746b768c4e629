package unnamed;

import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class MapItemRenderer
{
	public static final TRP_73249604357464459659366514977 MAP_ICONS_TEXTURE = new TRP_73249604357464459659366514977("textures/map/map_icons.png");
	public final TRP_4570169756547766045615247744779 mapTexture;
	public int[] colors = new int[128 * 128];
	public TRP_77645255046748706668726477153 textureManager;
	public final TRP_73249604357464459659366514977 mapLocation;

	public MapItemRenderer(TRP_77645255046748706668726477153 textureManager, TRP_717144360775870534879444637673 resourceManager)
	{
		this.textureManager = textureManager;
		this.mapTexture = new TRP_4570169756547766045615247744779(128, 128);
		this.mapLocation = resourceManager.Func_726779144655077477625545458("map", this.mapTexture);
		// The 128*128 array made at the field is replaced by the texture's own array.
		this.colors = this.mapTexture.Func_6350596463635744507949776145544();

		for (int i = 0; i < this.colors.length; ++i)
		{
			this.colors[i] = 0;
		}
	}

	public void update(TRP_4445566425954797674647798462 player, TRP_717144360775870534879444637673 resourceManager, TRP_56565785947614358647861577978 mapdata)
	{
		// One byte per pixel: 16384 = 128 × 128.
		for (int j = 0; j < 16384; ++j)
		{
			byte b0 = mapdata.Field_456367185877554445785046504573[j];
			int k;

			// b0/4 is the colour index and the low two bits set brightness. Division truncates
			// toward zero, so bytes -3 to 3 all count as empty.
			if (b0 / 4 == 0)
			{
				// x + y parity gives a checkerboard, since 128 is even. The <<24 keeps only k, as
				// alpha over black, e.g. 0x18000000 for k = 24.
				k = (j + j / 128 & 1) * 8 + 16;
				this.colors[j] = (k | k << 8 | k << 16) << 24;
			}
			else
			{
				k = TRP_4368464574787455479417478536450.Field_6466716213486867435356525877[b0 / 4].Field_453784149494475071667342724467;
				byte b1 = (byte)(b0 & 3);
				// Low bits 2 give 255, 0 gives 180, and 1 and 3 keep 220. For example, a channel
				// of 200 at 180 becomes 141.
				int brightness = 220;

				if (b1 == 2)
				{
					brightness = 255;
				}

				if (b1 == 0)
				{
					brightness = 180;
				}

				int i1 = (k >> 16 & 255) * brightness / 255;
				int j1 = (k >> 8 & 255) * brightness / 255;
				int k1 = (k & 255) * brightness / 255;
				this.colors[j] = 0xff000000 | i1 << 16 | j1 << 8 | k1;
			}
		}

		// Runs only once the loop has filled every pixel.
		this.mapTexture.Func_673497063665542527344478716160();
		byte b0 = 0;
		byte b1 = 0;
		TRP_49697559707374694346774178795160 tessellator = TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965;
		float f = 0.0F;
		resourceManager.Func_4754516644950434446067477256(this.mapLocation);
		GL11.glEnable(GL11.GL_BLEND);
		// The source is treated as premultiplied; empty pixels have black RGB, so they only dim
		// what lies below by their alpha.
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		tessellator.Func_3744279647536970575537545768();
		// A 128×128 quad at z -0.01, with texture v = 1 on the y = 128 edge.
		tessellator.Func_7067715379744656547169464576859((double)((float)(b0 + 0) + f), (double)((float)(b1 + 128) - f), -0.009999999776482582D, 0.0D, 1.0D);
		tessellator.Func_7067715379744656547169464576859((double)((float)(b0 + 128) - f), (double)((float)(b1 + 128) - f), -0.009999999776482582D, 1.0D, 1.0D);
		tessellator.Func_7067715379744656547169464576859((double)((float)(b0 + 128) - f), (double)((float)(b1 + 0) + f), -0.009999999776482582D, 1.0D, 0.0D);
		tessellator.Func_7067715379744656547169464576859((double)((float)(b0 + 0) + f), (double)((float)(b1 + 0) + f), -0.009999999776482582D, 0.0D, 0.0D);
		tessellator.Func_5576073456489495356716357577();
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		resourceManager.Func_4754516644950434446067477256(MAP_ICONS_TEXTURE);
		int l = 0;
		Iterator iterator = mapdata.Field_6066714343452449854570766945.values().iterator();

		while (iterator.hasNext())
		{
			TRP_5715254694994844464561979841 vec3 = (TRP_5715254694994844464561979841)iterator.next();
			GL11.glPushMatrix();
			// Icon coordinates are halved and offset by 64, so 0 lands on the map centre.
			GL11.glTranslatef(b0 + vec3.Field_5461454857534123725524597148 / 2.0F + 64.0F, b1 + vec3.Field_54578694864564251477567852 / 2.0F + 64.0F, -0.02F);
			// The rotation value counts sixteenths of a turn, 22.5° each.
			GL11.glRotatef((float)(vec3.Field_514554577762517064485872705555 * 360) / 16.0F, 0.0F, 0.0F, 1.0F);
			GL11.glScalef(4.0F, 4.0F, 3.0F);
			GL11.glTranslatef(-0.125F, 0.125F, 0.0F);
			byte b2 = vec3.Field_64605269774963484542785971515466;
			// The icon texture is a 4×4 grid: column b2%4, row b2/4. For example, b2 = 5 maps to u
			// and v 0.25 to 0.5.
			float f1 = (float)(b2 % 4 + 0) / 4.0F;
			float f2 = (float)(b2 / 4 + 0) / 4.0F;
			float f3 = (float)(b2 % 4 + 1) / 4.0F;
			float f4 = (float)(b2 / 4 + 1) / 4.0F;
			tessellator.Func_3744279647536970575537545768();
			float f5 = 0.001F;
			// Each later icon sits 0.001 deeper, so overlapping icons never share one depth.
			tessellator.Func_7067715379744656547169464576859(-1.0D, 1.0D, (double)((float)l * f5), (double)f1, (double)f2);
			tessellator.Func_7067715379744656547169464576859(1.0D, 1.0D, (double)((float)l * f5), (double)f3, (double)f2);
			tessellator.Func_7067715379744656547169464576859(1.0D, -1.0D, (double)((float)l * f5), (double)f3, (double)f4);
			tessellator.Func_7067715379744656547169464576859(-1.0D, -1.0D, (double)((float)l * f5), (double)f1, (double)f4);
			tessellator.Func_5576073456489495356716357577();
			GL11.glPopMatrix();
			++l;
		}

		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, -0.04F);
		GL11.glScalef(1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}
}
