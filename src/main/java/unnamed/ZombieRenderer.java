/*
 * Renders zombies, choosing a texture and swapping between two sets of body and armor models per
 * entity. Every render path calls updateModels first, since the base model and both armor models
 * are shared fields overwritten for whichever zombie is drawn. The overloads taking Entity,
 * LivingEntity or AbstractMob cast to EntityZombie and forward, so passing any other entity throws
 * ClassCastException.
 */
package unnamed;

public class ZombieRenderer extends ArmorRenderer
{
    public static final ResourceLocation PIGMAN_TEXTURE = new ResourceLocation("textures/entity/zombie_pigman.png");
    public static final ResourceLocation ZOMBIE_TEXTURE = new ResourceLocation("textures/entity/zombie/zombie.png");
    public static final ResourceLocation ZOMBIE_VILLAGER_TEXTURE = new ResourceLocation("textures/entity/zombie/zombie_villager.png");

    /** The zombie model. */
    public BipedModel zombieModel;
    public ModelZombieVillager pigmanModel;
    public BipedModel zombieInner;
    public BipedModel zombieOuter;
    public BipedModel pigmanInner;
    public BipedModel pigmanOuter;
    /**
     * Variant of the cached villager model; starts at 1 and is compared with
     * pigmanModel.getVariant() to decide when to rebuild.
     */
    public int pigmanVariant;

    public ZombieRenderer()
    {
        super(new ModelZombie(), 0.5F, 1.0F);
        pigmanVariant = 1;
        // Keeps the model built by the superclass so updateModels can restore it after drawing a
        // villager.
        zombieModel = baseModel;
        pigmanModel = new ModelZombieVillager();
    }

    /**
     * Builds the two armor layers for each model set and stores the zombie pair so updateModels
     * can restore them.
     */
    public void initModels()
    {
        modelArmor = new ModelZombie(1.0F, true);
        modelLeggings = new ModelZombie(0.5F, true);
        zombieInner = modelArmor;
        zombieOuter = modelLeggings;
        pigmanInner = new ModelZombieVillager(1.0F, 0.0F, true);
        pigmanOuter = new ModelZombieVillager(0.5F, 0.0F, true);
    }

    public int getPassFlags(EntityZombie zombie, int pass, float partialRenderTicks)
    {
        updateModels(zombie);
        return super.getPassFlags(zombie, pass, partialRenderTicks);
    }

    public void doRender(EntityZombie zombie, double x, double y, double z, float yaw, float partialTicks)
    {
        updateModels(zombie);
        super.doRender(zombie, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getTexture(EntityZombie zombie)
    {
        // Pig zombies are checked before isVillager, so they always get the pigman texture.
        return zombie instanceof EntityPigZombie ? PIGMAN_TEXTURE : zombie.isVillager() ? ZOMBIE_VILLAGER_TEXTURE : ZOMBIE_TEXTURE;
    }

    public void applyPreRender(EntityZombie zombie, float renderTickTime)
    {
        updateModels(zombie);
        // Calls the superclass transformModel directly, since the override here loops back to
        // applyPreRender.
        super.transformModel(zombie, renderTickTime);
    }

    public void updateModels(EntityZombie zombie)
    {
        if (zombie.isVillager())
        {
            // When the model's variant differs from the cached one, the villager body and both
            // armor models are rebuilt together and the new variant cached.
            if (pigmanVariant != pigmanModel.getVariant())
            {
                pigmanModel = new ModelZombieVillager();
                pigmanVariant = pigmanModel.getVariant();
                pigmanInner = new ModelZombieVillager(1.0F, 0.0F, true);
                pigmanOuter = new ModelZombieVillager(0.5F, 0.0F, true);
            }

            baseModel = pigmanModel;
            modelArmor = pigmanInner;
            modelLeggings = pigmanOuter;
        }
        else
        {
            baseModel = zombieModel;
            modelArmor = zombieInner;
            modelLeggings = zombieOuter;
        }

        // baseModel must be a BipedModel here, or the cast throws.
        mainModel = (BipedModel)baseModel;
    }

    public void applyRotationsImpl(EntityZombie zombie, float ageInTicks, float rotationYaw, float renderTickTime)
    {
        if (zombie.isArmsRaised())
        {
            // Adds a swaying yaw offset of cos(ticks times 3.25) times pi/4, so within about plus
            // or minus 0.785 radians.
            rotationYaw += (float)(Math.cos(zombie.ticksExisted * 3.25D) * Math.PI * 0.25D);
        }

        // Calls super.applyRotations, because the LivingEntity override here routes back into this
        // method.
        super.applyRotations(zombie, ageInTicks, rotationYaw, renderTickTime);
    }

    public void transformModel(Entity entity, float renderTickTime)
    {
        applyPreRender((EntityZombie)entity, renderTickTime);
    }

    public ResourceLocation getEntityTexture(Entity entity)
    {
        return getTexture((EntityZombie)entity);
    }

    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Overload resolution picks the EntityZombie version, so this forwards rather than
        // recursing.
        doRender((EntityZombie)entity, x, y, z, yaw, partialTicks);
    }

    public int getPassFlags(Entity entity, int pass, float renderTickTime)
    {
        return getPassFlags((EntityZombie)entity, pass, renderTickTime);
    }

    public int getPassFlags(LivingEntity entity, int pass, float renderTickTime)
    {
        return getPassFlags((EntityZombie)entity, pass, renderTickTime);
    }

    public void transformModel(LivingEntity entity, float renderTickTime)
    {
        applyPreRender((EntityZombie)entity, renderTickTime);
    }

    public void applyRotations(LivingEntity entity, float ageInTicks, float rotationYaw, float renderTickTime)
    {
        applyRotationsImpl((EntityZombie)entity, ageInTicks, rotationYaw, renderTickTime);
    }

    public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        doRender((EntityZombie)entity, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getTexture(AbstractMob entity)
    {
        return getTexture((EntityZombie)entity);
    }

    public void doRender(AbstractMob entity, double x, double y, double z, float yaw, float partialTicks)
    {
        doRender((EntityZombie)entity, x, y, z, yaw, partialTicks);
    }
}
