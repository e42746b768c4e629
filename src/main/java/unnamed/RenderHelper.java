/*
 * Switches OpenGL fixed-function lighting on and off, using two directional lights whose vectors
 * are fixed when the class loads. setupLighting sets every light parameter through toFloatBuffer,
 * which rewrites one shared direct buffer and returns that same object. Each glLight call reads
 * the buffer before the next toFloatBuffer call overwrites it, so a returned buffer has to be used
 * before toFloatBuffer is called again. setupInventoryLighting runs setupLighting under a
 * temporarily rotated modelview matrix, so the light directions are stored rotated.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.*;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public class RenderHelper
{
    /**
     * Capacity 16, of which toFloatBuffer fills four slots per call. Every caller gets this same
     * buffer object back.
     */
    public static FloatBuffer floatBuffer = GLAllocation.createDirectFloatBuffer(16);

    /** Light0 direction */
    public static final Vec3Type light0Direction = Vec3Type.createVectorHelper(0.20000000298023224D, 1.0D, -0.699999988079071D).normalize();

    /** Light1 direction */
    public static final Vec3Type light1Direction = Vec3Type.createVectorHelper(-0.20000000298023224D, 1.0D, 0.699999988079071D).normalize();

    /**
     * Disables OpenGL lighting, both lights and color material
     */
    public static void disableLighting()
    {
        GL11.glDisable(GL_LIGHTING);
        GL11.glDisable(GL_LIGHT0);
        GL11.glDisable(GL_LIGHT1);
        GL11.glDisable(GL_COLOR_MATERIAL);
    }

    /**
     * Sets the OpenGL lighting as required for the world scene
     */
    public static void setupLighting()
    {
        GL11.glEnable(GL_LIGHTING);
        GL11.glEnable(GL_LIGHT0);
        GL11.glEnable(GL_LIGHT1);
        GL11.glEnable(GL_COLOR_MATERIAL);
        GL11.glColorMaterial(GL_FRONT_AND_BACK, GL_AMBIENT_AND_DIFFUSE);
        float lightModel = 0.4F;
        float light0 = 0.6F;
        float light1 = 0.0F;
        // A w component of 0 makes GL treat the position as a direction, so light 0 shines along
        // light0Direction as if it were infinitely far away.
        GL11.glLight(GL_LIGHT0, GL_POSITION, toFloatBuffer(light0Direction.xCoord, light0Direction.yCoord, light0Direction.zCoord, 0.0D));
        // Both lights get the same grey diffuse of 0.6, no ambient of their own, and a specular of
        // 0. All ambient light comes from the light model set at the end.
        GL11.glLight(GL_LIGHT0, GL_DIFFUSE, toFloatBuffer(light0, light0, light0, 1.0F));
        GL11.glLight(GL_LIGHT0, GL_AMBIENT, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(GL_LIGHT0, GL_SPECULAR, toFloatBuffer(light1, light1, light1, 1.0F));
        GL11.glLight(GL_LIGHT1, GL_POSITION, toFloatBuffer(light1Direction.xCoord, light1Direction.yCoord, light1Direction.zCoord, 0.0D));
        GL11.glLight(GL_LIGHT1, GL_DIFFUSE, toFloatBuffer(light0, light0, light0, 1.0F));
        GL11.glLight(GL_LIGHT1, GL_AMBIENT, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(GL_LIGHT1, GL_SPECULAR, toFloatBuffer(light1, light1, light1, 1.0F));
        // Flat shading gives each polygon one lit colour instead of blending across its vertices.
        GL11.glShadeModel(GL_FLAT);
        GL11.glLightModel(GL_LIGHT_MODEL_AMBIENT, toFloatBuffer(lightModel, lightModel, lightModel, 1.0F));
    }

    /**
     * Update and return RenderHelper.floatBuffer with the four given values
     */
    public static FloatBuffer toFloatBuffer(double floatA, double floatB, double floatC, double floatD)
    {
        return toFloatBuffer((float)floatA, (float)floatB, (float)floatC, (float)floatD);
    }

    /**
     * Update and return RenderHelper.floatBuffer with the four given values
     */
    public static FloatBuffer toFloatBuffer(float floatA, float floatB, float floatC, float floatD)
    {
        // clear sets the position to 0 and the limit to 16. The four puts fill slots 0 to 3, and
        // flip then sets the limit to 4 and the position to 0, so GL reads exactly these four
        // values.
        floatBuffer.clear();
        floatBuffer.put(floatA).put(floatB).put(floatC).put(floatD);
        floatBuffer.flip();
        return floatBuffer;
    }

    /**
     * Sets up the lighting with the light directions rotated
     */
    public static void setupInventoryLighting()
    {
        GL11.glPushMatrix();
        // GL transforms GL_POSITION by the modelview matrix at the moment glLight is called. Both
        // rotations must therefore come before setupLighting, and the lights keep the rotated
        // directions after the pop restores the matrix.
        GL11.glRotatef(-30.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(165.0F, 1.0F, 0.0F, 0.0F);
        setupLighting();
        GL11.glPopMatrix();
    }
}
