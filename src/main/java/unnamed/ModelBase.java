/*
 * Abstract base for models. It holds the list of ModelRenderer parts, named texture offsets, and
 * texture size defaults of 64 by 32. The render, setRotationAngles and setLivingAnimations hooks
 * do nothing here, so a subclass must override them to draw or animate anything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class ModelBase
{
    public float onGround;

    public boolean isRiding;
    public List boxList;

    public boolean isChild;
    
    public Map textureOffsets;
    public int textureWidth;
    public int textureHeight;

    public ModelBase()
    {
        boxList = new ArrayList();
        // Every new model starts flagged as a child until the flag is changed.
        isChild = true;
        textureOffsets = new HashMap();
        textureWidth = 64;
        textureHeight = 32;

    }
    
    public void render(Entity tessellator, float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
    	
    }
    
    public void setRotationAngles(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, Entity tessellator)
    {
    	
    }
    
    public void setLivingAnimations(LivingEntity renderer, float x, float y, float z)
    {
    	
    }

    /**
     * Random.nextInt throws IllegalArgumentException when boxList is empty.
     */
    public ModelRenderer getRandomPart(Random random)
    {
        // An element that is not a ModelRenderer makes the cast throw ClassCastException.
        return (ModelRenderer)boxList.get(random.nextInt(boxList.size()));
    }

    public void setTextureOffset(String s, int i, int j)
    {
        // Setting the same name again replaces the earlier offset.
        textureOffsets.put(s, new TextureOffset(i, j));
    }

    public TextureOffset getTextureOffset(String s)
    {
        // Returns null for a name that was never set.
        return (TextureOffset)textureOffsets.get(s);
    }
}
