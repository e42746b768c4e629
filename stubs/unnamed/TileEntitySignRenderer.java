package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's renderer of signs: the first-commit sign model (board on its post),
 * turned as the sign's metadata says (sixteenths of a turn), with the sign's four lines on the
 * board.
 */
public class TileEntitySignRenderer extends Component
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/sign.png");
	public final WallModel model = new WallModel();

	@Override
	public void update(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
		TileEntitySign sign = (TileEntitySign) tileEntity;
		float size = 0.6666667F;
		int meta = sign.worldObj == null ? 0 : sign.getBlockMetadata();
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.75F * size, (float) z + 0.5F);
		// Every sign turns as a standing one here, while the engine's renderer faces wall signs by
		// their side and hides the post.
		GL11.glRotatef(-(meta * 360) / 16.0F, 0.0F, 1.0F, 0.0F);
		dispatch(TEXTURE);
		GL11.glPushMatrix();
		GL11.glScalef(size, -size, -size);
		model.render();
		GL11.glPopMatrix();
		FontRenderer font = getState();
		if (font != null)
		{
			float textScale = 0.016666668F * size;
			GL11.glTranslatef(0.0F, 0.5F * size, 0.07F * size);
			GL11.glScalef(textScale, -textScale, textScale);
			GL11.glNormal3f(0.0F, 0.0F, -textScale);
			GL11.glDepthMask(false);
			for (int line = 0; line < sign.signText.length; ++line)
			{
				String text = sign.signText[line];
				font.drawStringPlain(text, -font.getStringWidth(text) / 2, line * 10 - sign.signText.length * 5, 0);
			}
			GL11.glDepthMask(true);
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}
}
