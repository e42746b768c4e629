/*
 * Holds one sprite's pixel frames, its placement and UV bounds inside a texture atlas, and its
 * animation state, and pushes frames to OpenGL. loadSpriteFrames (reached through load) fills the
 * frame list from an image, splitting a tall strip into square frames when the resource carries
 * animation metadata. initSprite then fixes the atlas position and UVs, which needs width and
 * height already set. Each updateAnimation tick may upload a new frame into the atlas region and
 * record it as pendingFrame, which uploadPendingFrame later copies into the sprite's own texture
 * made by bindOrCreateTexture. reset drops frames, caches and that texture.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public class TextureAtlasSprite implements Icon
{
    public final String name;
    /**
     * One int[] of ARGB pixels per frame, as returned by BufferedImage.getRGB; slots may be null
     * when animation metadata skips indices.
     */
    public List frames;
    public SlotList animation;
    public boolean rotated;
    public int originX;
    public int originY;
    public int width;
    public int height;
    public float minU;
    public float maxU;
    public float minV;
    public float maxV;
    public int currentFrame;
    public int frameCounter;
    public int indexInMap;
    public float innerMinU;
    public float innerMinV;
    public int unusedIntA;
    public int unusedIntB;
    public boolean mipmapping;
    public int glTextureId;
    /**
     * -1 means none; uploadPendingFrame uploads only when these two differ.
     */
    public int pendingFrame;
    public int uploadedFrame;
    public IntBuffer[] frameBuffers;
    public Texture[] mipmapTextures;

    public TextureAtlasSprite(String s)
    {
        frames = Lists.newArrayList();
        indexInMap = -1;
        mipmapping = false;
        glTextureId = -1;
        pendingFrame = -1;
        uploadedFrame = -1;
        name = s;
    }

    public void initSprite(int i, int j, int k, int l, boolean flag)
    {
        originX = k;
        originY = l;
        rotated = flag;
        // Each UV edge is pulled inward by 0.01 texel. For a 256-wide atlas, origin 16 and width
        // 16: minU = 16/256 + 0.01/256 ≈ 0.06254 and maxU = 32/256 - 0.01/256 ≈ 0.12496.
        float f = (float)(0.01F / (double)i);
        float f1 = (float)(0.01F / (double)j);
        minU = (float)k / (float)((double)i) + f;
        maxU = (float)(k + width) / (float)((double)i) - f;
        minV = (float)l / (float)j + f1;
        maxV = (float)(l + height) / (float)j - f1;
        // copyFrom recomputes these the same way from the copied bounds.
        innerMinU = Math.min(minU, maxU);
        innerMinV = Math.min(minV, maxV);
    }

    public void copyFrom(TextureAtlasSprite textureatlassprite)
    {
        originX = textureatlassprite.originX;
        originY = textureatlassprite.originY;
        width = textureatlassprite.width;
        height = textureatlassprite.height;
        rotated = textureatlassprite.rotated;
        minU = textureatlassprite.minU;
        maxU = textureatlassprite.maxU;
        minV = textureatlassprite.minV;
        maxV = textureatlassprite.maxV;
        innerMinU = Math.min(minU, maxU);
        innerMinV = Math.min(minV, maxV);
    }

    public int getOriginX()
    {
        return originX;
    }

    public int getOriginY()
    {
        return originY;
    }

    public int getIconWidth()
    {
        return width;
    }

    public int getIconHeight()
    {
        return height;
    }

    public float getMinU()
    {
        return minU;
    }

    public float getMaxU()
    {
        return maxU;
    }

    public float getInterpolatedU(double d)
    {
        float f = maxU - minU;
        // d is in sixteenths of the sprite: 0 gives minU, 8 the midpoint and 16 maxU.
        return minU + f * (float)d / 16F;
    }

    public float getMinV()
    {
        return minV;
    }

    public float getMaxV()
    {
        return maxV;
    }

    public float getInterpolatedV(double d)
    {
        float f = maxV - minV;
        return minV + f * ((float)d / 16F);
    }

    public String getIconName()
    {
        return name;
    }

    public void updateAnimation()
    {
        // Requires animation to be set, which hasAnimation reports.
        frameCounter++;

        if (frameCounter >= animation.getSize(currentFrame))
        {
            int i = animation.getId(currentFrame);
            // An animation with no entries cycles through every loaded frame instead; the modulo
            // wraps currentFrame back to 0.
            int j = animation.size() == 0 ? frames.size() : animation.size();
            currentFrame = (currentFrame + 1) % j;
            frameCounter = 0;
            int k = animation.getId(currentFrame);

            // Uploads only when the frame id actually changes and names an existing frame, so
            // repeated ids cost no GL work.
            if (i != k && k >= 0 && k < frames.size())
            {
                uploadFrame(k, originX, originY);
                // Recorded so uploadPendingFrame can copy the same frame into the sprite's own
                // texture.
                pendingFrame = k;
            }
        }
    }

    public int[] getFrameData(int i)
    {
        return (int[])frames.get(i);
    }

    public int getFrameCount()
    {
        return frames.size();
    }

    public void setIconWidth(int i)
    {
        width = i;
    }

    public void setIconHeight(int i)
    {
        height = i;
    }

    public void loadSpriteFrames(Resource iresource) throws IOException
    {
        // Clears earlier frames, caches and the sprite's own texture before loading.
        reset();
        java.io.InputStream inputstream = iresource.getInputStream();
        SlotList animationmetadatasection = (SlotList)iresource.getResource("animation");
        BufferedImage bufferedimage = ImageIO.read(inputstream);
        height = bufferedimage.getHeight();
        width = bufferedimage.getWidth();
        int ai[] = new int[height * width];
        bufferedimage.getRGB(0, 0, width, height, ai, 0, width);

        if (animationmetadatasection != null)
        {
            // The image is read as a vertical strip of square frames. A 16×64 image gives 4 frames
            // of 16×16 = 256 ints, and height is reset to the frame size. Rows below the last full
            // square are ignored.
            int i = height / width;
            int j = width;
            height = width;

            if (animationmetadatasection.size() > 0)
            {
                for (Iterator iterator6 = animationmetadatasection.getIds().iterator(); iterator6.hasNext();)
                {
                    int j1 = ((Integer)iterator6.next()).intValue();

                    // Each listed id must fall inside the strip; frames are stored at their own
                    // index, leaving null gaps for ids never listed.
                    if (j1 >= i)
                    {
                        throw new RuntimeException((new StringBuilder()).append("invalid frameindex ").append(j1).toString());
                    }

                    ensureFrameExists(j1);
                    frames.set(j1, extractFrame(ai, j, j, j1));
                }

                animation = animationmetadatasection;
            }
            else
            {
                // When the metadata has size zero, every frame is used in order, each as
                // AnimationFrame(k, -1), and a new SlotList is built around them.
                ArrayList arraylist = Lists.newArrayList();

                for (int k = 0; k < i; k++)
                {
                    frames.add(extractFrame(ai, j, j, k));
                    arraylist.add(new AnimationFrame(k, -1));
                }

                animation = new SlotList(arraylist, width, height, animationmetadatasection.getFixedSize());
            }
        }
        else
        {
            // A still image must be square.
            if (height != width)
            {
                throw new RuntimeException("broken aspect ratio and not an animation");
            }

            frames.add(ai);
        }
    }

    public void ensureFrameExists(int i)
    {
        if (frames.size() <= i)
        {
            // Pads with nulls up to and including index i, so frames.set(i, …) stays in range.
            for (int j = frames.size(); j <= i; j++)
            {
                frames.add(null);
            }

            return;
        }
        else
        {
            return;
        }
    }

    public static int[] extractFrame(int ai[], int i, int j, int k)
    {
        int ai1[] = new int[i * j];
        // Frame k starts at k × i × j, so frame 2 of a 16×16 strip starts at 512. A k past the
        // data makes System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(ai, k * ai1.length, ai1, 0, ai1.length);
        return ai1;
    }

    public void clearFrames()
    {
        frames.clear();
    }

    public boolean hasAnimation()
    {
        return animation != null;
    }

    public void setFrames(List list)
    {
        frames = list;
    }

    public void reset()
    {
        animation = null;
        setFrames(Lists.newArrayList());
        currentFrame = 0;
        frameCounter = 0;
        deleteGlTexture();
        pendingFrame = -1;
        uploadedFrame = -1;
        frameBuffers = null;
        mipmapTextures = null;
    }

    public String toString()
    {
        return (new StringBuilder()).append("TextureAtlasSprite{name='").append(name).append('\'').append(", frameCount=").append(frames.size()).append(", rotated=").append(rotated).append(", x=").append(originX).append(", y=").append(originY).append(", height=").append(height).append(", width=").append(width).append(", u0=").append(minU).append(", u1=").append(maxU).append(", v0=").append(minV).append(", v1=").append(maxV).append('}').toString();
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public int getIndexInMap()
    {
        return indexInMap;
    }

    public void setIndexInMap(int i)
    {
        indexInMap = i;
    }

    public void setMipmapping(boolean flag)
    {
        // Dropping the cached mipmap textures makes uploadMipmaps rebuild them under the new
        // setting.
        mipmapping = flag;
        mipmapTextures = null;
    }

    public boolean load(IResourceManager iresourcemanager, ResourceLocation resourcelocation) throws IOException
    {
        loadSpriteFrames(iresourcemanager.getResource(resourcelocation));
        return true;
    }

    public void uploadCurrentFrame()
    {
        uploadFrame(currentFrame, originX, originY);
    }

    public void uploadFrame(int i, int j, int k)
    {
        int l = getFrameCount();

        // An out-of-range or missing frame is ignored silently.
        if (i < 0 || i >= l || getFrameData(i) == null)
        {
            return;
        }

        // A single frame gets a fresh buffer on every upload. With several frames, direct buffers
        // for all of them are built once on the first upload and reused until reset clears them.
        if (l <= 1)
        {
            int ai[] = getFrameData(i);
            IntBuffer intbuffer = TextureUtil.createImageBuffer(width, height);
            intbuffer.clear();
            intbuffer.put(ai);
            intbuffer.clear();
            GL11.glTexSubImage2D(3553, 0, j, k, width, height, 32993, 33639, intbuffer);
        }
        else
        {
            if (frameBuffers == null)
            {
                frameBuffers = new IntBuffer[l];

                for (int i1 = 0; i1 < frameBuffers.length; i1++)
                {
                    int ai1[] = getFrameData(i1);

                    if (ai1 == null)
                    {
                        continue;
                    }
                    IntBuffer intbuffer1 = GLAllocation.createDirectIntBuffer(ai1.length);
                    intbuffer1.put(ai1);
                    // clear() rewinds the position to 0, so GL reads from the first pixel.
                    intbuffer1.clear();
                    frameBuffers[i1] = intbuffer1;
                }
            }

            IntBuffer intbuffer2 = frameBuffers[i];
            intbuffer2.clear();
            GL11.glTexSubImage2D(3553, 0, j, k, width, height, 32993, 33639, intbuffer2);
        }

        // Mipmap levels use the same origin as the base upload.
        if (mipmapping)
        {
            uploadMipmaps(i, j, k);
        }
    }

    public void uploadMipmaps(int i, int j, int k)
    {
        if (!mipmapping)
        {
            return;
        }

        int l = getFrameCount();

        if (i < 0 || i >= l || getFrameData(i) == null)
        {
            return;
        }

        if (l <= 1)
        {
            int ai[] = getFrameData(i);
            Texture mipmaptexture = new Texture(name, width, height, ai, false);
            mipmaptexture.uploadSubImage(j, k);
        }
        else
        {
            // Built lazily like frameBuffers, one per non-null frame; setMipmapping and reset
            // discard the cache.
            if (mipmapTextures == null)
            {
                mipmapTextures = new Texture[l];

                for (int i1 = 0; i1 < mipmapTextures.length; i1++)
                {
                    int ai1[] = getFrameData(i1);

                    if (ai1 == null)
                    {
                        continue;
                    }
                    mipmapTextures[i1] = new Texture(name, width, height, ai1, l > 0);
                }
            }

            mipmapTextures[i].uploadSubImage(j, k);
        }
    }

    public void bindOrCreateTexture()
    {
        // A negative id means no texture yet. One is allocated at the sprite's current size and
        // kept until deleteGlTexture.
        if (glTextureId < 0)
        {
            glTextureId = TextureUtil.nextId();
            TextureUtil.allocate(glTextureId, width, height);
            TextureUtil.initTexture(width, height, 1, mipmapping);
        }

        TextureUtil.bindTexture(glTextureId);
    }

    public void bindAndUploadFrame()
    {
        bindOrCreateTexture();
        // Writes at (0, 0) of the sprite's own texture, not at its atlas origin.
        uploadFrame(currentFrame, 0, 0);
    }

    public void uploadPendingFrame()
    {
        // Skips frames already sent. Both start at -1, so nothing is uploaded before the first
        // frame change.
        if (pendingFrame != uploadedFrame)
        {
            TextureUtil.bindTexture(glTextureId);
            uploadFrame(pendingFrame, 0, 0);
            uploadedFrame = pendingFrame;
        }
    }

    public void deleteGlTexture()
    {
        if (glTextureId >= 0)
        {
            GL11.glDeleteTextures(glTextureId);
            // Reset to -1 so the next bindOrCreateTexture allocates a fresh texture.
            glTextureId = -1;
        }
    }
}
