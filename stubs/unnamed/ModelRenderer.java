package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's model part: boxes placed around a rotation point, turned by three
 * angles, with child parts that turn along, drawn with the texture bound at the time.
 */
public class ModelRenderer
{
	public int textureOffsetX;
	public int textureOffsetY;
	public float textureWidth = 64.0F;
	public float textureHeight = 32.0F;
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	public float rotateAngleX;
	public float rotateAngleY;
	public float rotateAngleZ;
	public float offsetX;
	public float offsetY;
	public float offsetZ;
	public boolean mirror;
	/** Whether the part is drawn. */
	public boolean showModel = true;
	/** The part's boxes (ModelBox). */
	public final List cubeList = new ArrayList();
	public List childModels;

	public ModelRenderer(ModelBase model)
	{
		model.boxList.add(this);
		textureWidth = model.textureWidth;
		textureHeight = model.textureHeight;
	}

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
		this(model);
		setTextureOffset(textureOffsetX, textureOffsetY);
	}

	public ModelRenderer setTextureOffset(int x, int y)
	{
		this.textureOffsetX = x;
		this.textureOffsetY = y;
		return this;
	}

	public ModelRenderer setTextureSize(int width, int height)
	{
		this.textureWidth = width;
		this.textureHeight = height;
		return this;
	}

	public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth)
	{
		return addBox(x, y, z, width, height, depth, 0.0F);
	}

	public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth, float grow)
	{
		ModelBox box = new ModelBox(x, y, z, width, height, depth, grow);
		box.textureU = textureOffsetX;
		box.textureV = textureOffsetY;
		box.mirror = mirror;
		cubeList.add(box);
		return this;
	}

	public void setRotationPoint(float x, float y, float z)
	{
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	public void addChild(ModelRenderer child)
	{
		if (childModels == null)
		{
			childModels = new ArrayList();
		}
		childModels.add(child);
	}

	/** Moves the drawing origin to this part, so what is drawn next follows it. */
	public void postRender(float scale)
	{
		GL11.glTranslatef(offsetX + rotationPointX * scale, offsetY + rotationPointY * scale, offsetZ + rotationPointZ * scale);
		GL11.glRotatef(rotateAngleZ * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(rotateAngleY * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(rotateAngleX * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
	}

	/** Draws the part and its children at the given scale, unless it is hidden. */
	public void render(float scale)
	{
		if (!showModel)
		{
			return;
		}
		// The boxes are drawn anew on every call here; the engine's part compiles them into a
		// display list on its first render and replays that list after.
		GL11.glPushMatrix();
		postRender(scale);
		for (Object box : cubeList)
		{
			((ModelBox) box).render(Tessellator.instance, scale, textureWidth, textureHeight);
		}
		if (childModels != null)
		{
			for (Object child : childModels)
			{
				((ModelRenderer) child).render(scale);
			}
		}
		GL11.glPopMatrix();
	}
}
