/*
 * Draws ghasts with a ghast model, using the shooting texture while the ghast is attacking and the
 * plain texture otherwise. Before the model is drawn, transformModel casts the entity to
 * EntityGhast and scales the model from its interpolated attack counter. As the counter rises, the
 * model grows along x and z and shrinks along y.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GhastRenderer extends RenderLiving
{
    public GhastRenderer()
    {
        super(new ModelGhast(), 0.5F);
    }

	public ResourceLocation getEntityTexture(EntityGhast entityghast)
    {
        if (entityghast.isAttacking())
        {
            return GHAST_SHOOTING_TEXTURE;
        }
        else
        {
            return GHAST_TEXTURE;
        }
    }

    public void preRenderScale(EntityGhast entityghast, float f)
    {
        float f1 = (entityghast.prevAttackCounter + (entityghast.attackCounter - entityghast.prevAttackCounter) * f) / 20F;

        if (f1 < 0.0F)
        {
            f1 = 0.0F;
        }

        // With the counter at 0 this gives 1, so every axis scales by 4.5. With the counter at 20
        // it gives 1/3, so y drops to about 4.17 while x and z grow to 5.5.
        f1 = 1.0F / (f1 * f1 * f1 * f1 * f1 * 2.0F + 1.0F);
        float f2 = (8F + f1) / 2.0F;
        float f3 = (8F + 1.0F / f1) / 2.0F;
        GL11.glScalef(f3, f2, f3);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void transformModel(LivingEntity entity, float f)
    {
        preRenderScale((EntityGhast) entity, f);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return getEntityTexture((EntityGhast) entity);
    }

    public static final ResourceLocation GHAST_TEXTURE = new ResourceLocation("textures/entity/ghast/ghast.png");
    public static final ResourceLocation GHAST_SHOOTING_TEXTURE = new ResourceLocation("textures/entity/ghast/ghast_shooting.png");
}
