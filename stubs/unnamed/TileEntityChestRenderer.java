package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's renderer of chests: the first-commit chest models (a single chest,
 * or a double chest drawn once from its west or north half), turned to the chest's facing, with
 * the lid opened as far as the chest says.
 */
public class TileEntityChestRenderer extends Component
{
	public static final ResourceLocation SINGLE = new ResourceLocation("textures/entity/chest/normal.png");
	public static final ResourceLocation DOUBLE = new ResourceLocation("textures/entity/chest/normal_double.png");
	public final ModelCustom single = new ModelCustom();
	public final ModelCustom large = new ChestModel();

	@Override
	public void update(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
		ChestEntity chest = (ChestEntity) tileEntity;
		if (chest.worldObj != null)
		{
			chest.findNeighbors();
		}
		if (chest.westChest != null || chest.northChest != null)
		{
			return;
		}
		boolean isLarge = chest.eastChest != null || chest.southChest != null;
		ModelCustom model = isLarge ? large : single;
		dispatch(isLarge ? DOUBLE : SINGLE);
		int meta = chest.worldObj == null ? 0 : chest.getBlockMetadata();
		float angle = meta == 2 ? 180.0F : meta == 4 ? 90.0F : meta == 5 ? -90.0F : 0.0F;
		GL11.glPushMatrix();
		GL11.glEnable(org.lwjgl.opengl.GL12.GL_RESCALE_NORMAL);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glTranslatef((float) x, (float) y + 1.0F, (float) z + 1.0F);
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		if (isLarge)
		{
			// The double chest reaches a block along its model's x; turned to face north or east
			// it would reach the wrong way, so it moves over a block.
			GL11.glTranslatef(meta == 2 ? 1.0F : 0.0F, 0.0F, meta == 5 ? -1.0F : 0.0F);
		}
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		GL11.glRotatef(angle, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		float lid = chest.prevLidAngle + (chest.lidAngle - chest.prevLidAngle) * partialTicks;
		// The lid turns in direct step with the chest's lid angle here, while the engine's
		// renderer eases it first, to one minus the cube of one minus the angle.
		model.mainBox.rotateAngleX = -(lid * (float) Math.PI / 2.0F);
		model.renderAll();
		GL11.glDisable(org.lwjgl.opengl.GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
}
