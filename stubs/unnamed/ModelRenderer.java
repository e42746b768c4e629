package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's model part: boxes placed around a rotation point, turned by three
 * angles, with child parts that turn along. The game ships no entity textures, so nothing is
 * drawn; the boxes are kept for the model code that reads them.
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
		cubeList.add(new ModelBox(x, y, z, width, height, depth, grow));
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

	/** Moves the drawing origin to this part, so what is drawn next follows it; nothing here. */
	public void postRender(float scale)
	{
	}

	/** Draws the part and its children at the given scale; nothing is drawn here. */
	public void render(float scale)
	{
	}
}
