/*
 * Renders end crystal entities with one shared texture and a crystal model, animating spin and a
 * vertical bob from the entity's innerRotation plus the partial tick. doRender and
 * getEntityTexture cast their entity and forward to the typed methods, so they must only be given
 * EntityEnderCrystal instances.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class EnderCrystalRenderer extends Render
{
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/endercrystal/endercrystal.png");

    /** Instance of ModelEnderCrystal for rendering. */
    public ModelBase modelEnderCrystal;

    public EnderCrystalRenderer()
    {
        this.shadowSize = 0.5F;
        this.modelEnderCrystal = new ModelEnderCrystal(0.0F, true);
    }

    public void doRenderEnderCrystal(EntityEnderCrystal crystal, double x, double y, double z, float yaw, float partialTicks)
    {
        // Adding partialTicks interpolates between ticks so the motion is smooth.
        float rotation = crystal.innerRotation + partialTicks;
        // The push/pop pair keeps this translation from affecting later renders.
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        this.bindTexture(TEXTURE);
        float bob = MathHelper.sin(rotation * 0.2F) / 2.0F + 0.5F;
        // bob first lies in 0..1 and then in 0..2 after adding its square. A sine of 1 gives 1 + 1
        // = 2, which becomes 0.4 after the 0.2 scale below.
        bob += bob * bob;
        this.modelEnderCrystal.render(crystal, 0.0F, rotation * 3.0F, bob * 0.2F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    public ResourceLocation getEnderCrystalTexture(EntityEnderCrystal crystal)
    {
        return TEXTURE;
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getEnderCrystalTexture((EntityEnderCrystal)entity);
    }

    @Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRenderEnderCrystal((EntityEnderCrystal)entity, x, y, z, yaw, partialTicks);
    }
}
