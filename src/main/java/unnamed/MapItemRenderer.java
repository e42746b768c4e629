/*
 * Turns a 128x128 map's color bytes into pixels in a dynamic texture, draws that texture as one
 * quad, then draws an icon for each entry in the map's visible-marker collection on top. The
 * constructor registers the texture under "map" and zeroes its data. Each update call rewrites
 * every pixel, pushes them with updateDynamicTexture, then issues the GL draws, so it needs a
 * current GL context.
 */
package unnamed;

import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class MapItemRenderer
{
	public static final ResourceLocation MAP_ICONS_TEXTURE = new ResourceLocation("textures/map/map_icons.png");
	public final DynamicTexture mapTexture;
	public int[] colors = new int[128 * 128];
	public GameSettings textureManager;
	public final ResourceLocation mapLocation;

	public MapItemRenderer(GameSettings textureManager, TextureManager resourceManager)
	{
		this.textureManager = textureManager;
		this.mapTexture = new DynamicTexture(128, 128);
		this.mapLocation = resourceManager.registerDynamicTexture("map", this.mapTexture);
		// The field is replaced by the array from getTextureData, and update writes its pixels
		// into that array.
		this.colors = this.mapTexture.getTextureData();

		for (int i = 0; i < this.colors.length; ++i)
		{
			this.colors[i] = 0;
		}
	}

	public void update(EntityPlayer player, TextureManager resourceManager, MapData mapdata)
	{
		for (int j = 0; j < 16384; ++j)
		{
			byte b0 = mapdata.colors[j];
			int k;

			// When b0 / 4 is 0, the pixel gets the checkerboard value instead of a palette color.
			if (b0 / 4 == 0)
			{
				// Here + binds before &, so (j + j / 128) & 1 flips with each column and each row,
				// giving k = 16 or 24; j = 129 (row 1, column 1) gives 130 & 1 = 0, so k = 16.
				k = (j + j / 128 & 1) * 8 + 16;
				// The shift by 24 keeps only k's low byte, which lands in alpha with RGB zero: k =
				// 24 gives 0x18000000.
				this.colors[j] = (k | k << 8 | k << 16) << 24;
			}
			else
			{
				// b0 / 4 picks the palette entry and the low two bits pick the brightness: 0 gives
				// 180, 2 gives 255 and anything else gives 220.
				k = PaletteColor.BY_ID[b0 / 4].rgb;
				byte b1 = (byte)(b0 & 3);
				int brightness = 220;

				if (b1 == 2)
				{
					brightness = 255;
				}

				if (b1 == 0)
				{
					brightness = 180;
				}

				// Each channel is scaled by brightness / 255; red 200 at brightness 180 gives 200
				// * 180 / 255 = 141.
				int i1 = (k >> 16 & 255) * brightness / 255;
				int j1 = (k >> 8 & 255) * brightness / 255;
				int k1 = (k & 255) * brightness / 255;
				this.colors[j] = 0xff000000 | i1 << 16 | j1 << 8 | k1;
			}
		}

		this.mapTexture.updateDynamicTexture();
		byte b0 = 0;
		byte b1 = 0;
		Tessellator tessellator = Tessellator.instance;
		float f = 0.0F;
		resourceManager.bindTexture(this.mapLocation);
		GL11.glEnable(GL11.GL_BLEND);
		// This blend adds the source as it is and keeps the destination in proportion to one minus
		// source alpha, and with alpha testing off, pixels with low alpha are still drawn.
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		tessellator.startDrawingQuads();
		// The quad spans 0 to 128 on x and y and maps the whole texture, with v rising as y rises.
		tessellator.addVertexWithUV((double)((float)(b0 + 0) + f), (double)((float)(b1 + 128) - f), -0.009999999776482582D, 0.0D, 1.0D);
		tessellator.addVertexWithUV((double)((float)(b0 + 128) - f), (double)((float)(b1 + 128) - f), -0.009999999776482582D, 1.0D, 1.0D);
		tessellator.addVertexWithUV((double)((float)(b0 + 128) - f), (double)((float)(b1 + 0) + f), -0.009999999776482582D, 1.0D, 0.0D);
		tessellator.addVertexWithUV((double)((float)(b0 + 0) + f), (double)((float)(b1 + 0) + f), -0.009999999776482582D, 0.0D, 0.0D);
		tessellator.draw();
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		resourceManager.bindTexture(MAP_ICONS_TEXTURE);
		int l = 0;
		Iterator iterator = mapdata.playersVisibleOnMap.values().iterator();

		while (iterator.hasNext())
		{
			// y and z place the marker at half scale around the map center (offset 64), rotation
			// counts sixteenths of a turn, and x picks the icon.
			BlockEntry vec3 = (BlockEntry)iterator.next();
			GL11.glPushMatrix();
			GL11.glTranslatef(b0 + vec3.y / 2.0F + 64.0F, b1 + vec3.z / 2.0F + 64.0F, -0.02F);
			GL11.glRotatef((float)(vec3.rotation * 360) / 16.0F, 0.0F, 0.0F, 1.0F);
			GL11.glScalef(4.0F, 4.0F, 3.0F);
			GL11.glTranslatef(-0.125F, 0.125F, 0.0F);
			byte b2 = vec3.x;
			// The icon texture is read as a 4x4 grid; icon 5 gives column 1, row 1, so u and v
			// both run from 0.25 to 0.5.
			float f1 = (float)(b2 % 4 + 0) / 4.0F;
			float f2 = (float)(b2 / 4 + 0) / 4.0F;
			float f3 = (float)(b2 % 4 + 1) / 4.0F;
			float f4 = (float)(b2 / 4 + 1) / 4.0F;
			tessellator.startDrawingQuads();
			float f5 = 0.001F;
			// Each later marker's depth grows by 0.001, so overlapping icon quads don't share a
			// depth.
			tessellator.addVertexWithUV(-1.0D, 1.0D, (double)((float)l * f5), (double)f1, (double)f2);
			tessellator.addVertexWithUV(1.0D, 1.0D, (double)((float)l * f5), (double)f3, (double)f2);
			tessellator.addVertexWithUV(1.0D, -1.0D, (double)((float)l * f5), (double)f3, (double)f4);
			tessellator.addVertexWithUV(-1.0D, -1.0D, (double)((float)l * f5), (double)f1, (double)f4);
			tessellator.draw();
			GL11.glPopMatrix();
			++l;
		}

		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, -0.04F);
		GL11.glScalef(1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}
}
