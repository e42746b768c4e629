/*
 * A thrown projectile that carries an ItemStack in potionDamage and, on impact, spreads that
 * stack's effects to living entities nearby. The constructors set the stack, either as given or
 * built from an int; the int setter and getter create a default stack when the field is null, so
 * they never act on null. onHit runs only when the world's isRemote flag is false. It reads the
 * effect list, scales instant strength and lasting durations by distance, sends an aux effect
 * carrying the getter's value, then marks the entity dead. NBT read and write keep the stack under
 * "Potion", with an int "potionValue" read as a fallback.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Holds one value in the public field; the int constructors wrap their number in a new value built
 * from the same static field, with 1 as the second argument.
 */
public class EntityPotion extends AbstractArrow
{
    /**
     * May be null: the world-only constructor leaves it unset, and the ItemStack constructors
     * store whatever they are given. Only the int setter and getter replace null with a default.
     */
    public ItemStack potionDamage;

    /**
     * Leaves potionDamage null; the first getter or setter call fills it with a default.
     */
    public EntityPotion(World world)
    {
        super(world);
    }

    public EntityPotion(World world, LivingEntity living, int potion)
    {
        // The int passes through as the third argument of the new value; the second is always 1.
        this(world, living, new ItemStack(Item.potion, 1, potion) );
    }

    /**
     * The stack is stored without a null check, so a null passed here stays until the getter or
     * setter replaces it.
     */
    public EntityPotion(World world, LivingEntity living, ItemStack potion)
    {
        super(world, living);
        this.potionDamage = potion;
    }

    public EntityPotion(World world, double x, double y, double z, int potion)
    {
        this(world, x, y, z, new ItemStack(Item.potion, 1, potion) );
    }

    public EntityPotion(World world, double x, double y, double z, ItemStack potion)
    {
        super(world, x, y, z);
        this.potionDamage = potion;
    }

    public float getGravity()
    {
        return 0.05F;
    }

    public float getSpeed()
    {
        return 0.5F;
    }

    public float getPitchOffset()
    {
        return -20.0F;
    }

    public void setPotionDamage(int potion)
    {
        // Creates a default value with third argument 0 if the field is null, so the call below
        // never runs on null. The getter below does the same.
        if (this.potionDamage == null) this.potionDamage = new ItemStack(Item.potion, 1, 0);

        this.potionDamage.setItemDamage(potion);
    }

    public int getPotionDamage()
    {
        if (this.potionDamage == null) this.potionDamage = new ItemStack(Item.potion, 1, 0);

        return this.potionDamage.getItemDamage();
    }

    public void onHit(TileOrEntityRef res)
    {
        PotionEffect effect;

        // When this world flag is true, nothing in this method runs, including the final call.
        if (!this.world.isRemote)
        {
            // The field is read directly here, not through the getter, so no default stack is made
            // at this point.
            List potions = Item.potion.getEffects(this.potionDamage);

            if (potions != null && !potions.isEmpty())
            {
                // The box grows by 4, 2, 4, but only entities passing the 16.0 check are kept.
                // That check compares against 4 squared, because dist is then square-rooted.
                AxisAlignedBB axis = this.boundingBox.expand(4.0D, 2.0D, 4.0D);
                List entities = this.world.getEntitiesWithinAABB(LivingEntity.class, axis);

                if (entities != null && !entities.isEmpty())
                {
                    Iterator iterator = entities.iterator();

                    while (iterator.hasNext())
                    {
                        LivingEntity living = (LivingEntity)iterator.next();
                        double dist = this.getDistanceSqToEntity(living);

                        if (dist < 16.0D)
                        {
                            // Scales linearly from 1.0 at the centre to near 0 at range: a dist of
                            // 4 gives sqrt 2 / 4 = 0.5.
                            double prox = 1.0D - Math.sqrt(dist) / 4.0D;

                            // The entity stored on res always gets full strength, whatever its
                            // distance.
                            if (living == res.entity) prox = 1.0D;

                            // Every entity in range walks the full effect list, each with its own
                            // prox.
                            Iterator effects = potions.iterator();

                            while (effects.hasNext())
                            {
                                effect = (PotionEffect)effects.next();
                                int id = effect.getPotionID();

                                // id indexes the static array directly. Entries that report true
                                // are applied once and given prox itself; the rest are re-added
                                // with a scaled value.
                                if (Potion.potionTypes[id].isInstant())
                                {
                                    // Instant entries receive the shooter, the target, the
                                    // amplifier and the unscaled prox; no duration is used.
                                    Potion.potionTypes[id].affectEntity(this.getShooter(), living, effect.getAmplifier(), prox);
                                }
                                else
                                {
                                    // Adding 0.5 before the cast rounds half up: prox 0.75 with 45
                                    // gives (int)(33.75 + 0.5) = 34. Only results above 20 are
                                    // applied, so weak hits far out add nothing.
                                    int strength = (int)(prox * effect.getDuration() + 0.5D);

                                    if (strength > 20)
                                    {
                                        // A new effect is built, so the list entry keeps its
                                        // original duration for the next entity; only the duration
                                        // changes, while id and amplifier are kept.
                                        living.addPotionEffect(new PotionEffect(id, strength, effect.getAmplifier()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs even when no effects or no entities were found. It sends the rounded position
            // and the getter's value, which also creates a default value if the field is null.
            this.world.playAuxSFX(2002, (int)Math.round(this.posX), (int)Math.round(this.posY), (int)Math.round(this.posZ), this.getPotionDamage());
            // The entity is marked dead after one impact, whether or not anything was affected.
            this.setDead();
        }
    }

    public void readEntityFromNBT(NBTTagCompound tag)
    {
        // Superclass state is read first; the potion data then comes from the same tag.
        super.readEntityFromNBT(tag);

        // A stored "Potion" compound wins. Otherwise the int under "potionValue" is wrapped
        // through the setter, which never leaves the field null.
        if (tag.contains("Potion"))
        {
            this.potionDamage = ItemStack.loadFromNBT(tag.getCompound("Potion"));
        }
        else
        {
            this.setPotionDamage(tag.getInt("potionValue"));
        }

        // If decoding the compound gave null, the same final call as after the effect step is made
        // at once.
        if (this.potionDamage == null)
        {
            this.setDead();
        }
    }

    public void writeEntityToNBT(NBTTagCompound tag)
    {
        super.writeEntityToNBT(tag);

        // Nothing is written while the field is null, so a later read takes the "potionValue"
        // branch.
        if (this.potionDamage != null)
        {
            // The stack is saved as a nested compound. No "potionValue" int is written, so that
            // key is only a fallback when reading.
            tag.putCompound("Potion", this.potionDamage.writeToNBT(new NBTTagCompound()));
        }
    }
}
