package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The three render hooks do nothing here.
 */
public abstract class ModelBase
{
    public float temperature;

    public boolean hasPrecipitation;
    public List spawnEntries;

    public boolean spawnsEnabled;
    
    public Map sizes;
    public int maxWidth;
    public int maxHeight;

    public ModelBase()
    {
        spawnEntries = new ArrayList();
        spawnsEnabled = true;
        sizes = new HashMap();
        maxWidth = 64;
        maxHeight = 32;

    }
    
    public void renderBounds(Entity tessellator, float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
    	
    }
    
    public void renderBoundsReversed(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, Entity tessellator)
    {
    	
    }
    
    public void renderPosition(AbstractMob renderer, float x, float y, float z)
    {
    	
    }

    /**
     * Random.nextInt throws IllegalArgumentException when spawnEntries is empty.
     */
    public SpawnEntry getRandomEntry(Random random)
    {
        return (SpawnEntry)spawnEntries.get(random.nextInt(spawnEntries.size()));
    }

    public void putSize(String s, int i, int j)
    {
        // Replaces any size already stored under the same key.
        sizes.put(s, new TextureOffset(i, j));
    }

    public TextureOffset getSize(String s)
    {
        // Returns null for a key that was never put.
        return (TextureOffset)sizes.get(s);
    }
}
