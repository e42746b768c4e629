/*
 * Drives a large flying hostile mob whose whole behaviour runs in updateAiState each tick. It
 * steers in short impulses toward a random waypoint, checking the straight path with
 * isCourseTraversable, and re-acquires the closest vulnerable player within 100 blocks. It builds
 * a charge counter while it can see a target within 64 blocks and launches an EntityLargeFireball
 * at 20. On the server the charge state is mirrored into watched slot 16 for isAttacking, so
 * entityInit must register that slot first. explosionStrength is handed to every fireball and is
 * saved and loaded through the NBT methods.
 */
package unnamed;

/**
 * Flying mob that drifts toward random waypoints and fires a projectile at a target within 64
 * units. Its charge counter syncs to index 16 of the watched data.
 */
public class EntityGhast extends EntityFlying implements IMob
{
    /**
     * Ticks until the next steering impulse; each time it runs out it is reloaded by 2 to 6, and
     * the path to the waypoint is checked.
     */
    public int courseChangeCooldown;
    public double waypointX;
    public double waypointY;
    public double waypointZ;
    public Entity targetedEntity;
    public int aggroCooldown;
    /**
     * attackCounter as it stood before this tick's changes, so the previous and the current charge
     * are both available.
     */
    public int prevAttackCounter;
    /**
     * Charge level. It rises by one per tick of sight, fires at 20 and then drops to -40. Without
     * sight it falls only while positive, so a negative value left by a shot climbs back only
     * during ticks with sight.
     */
    public int attackCounter;
    /**
     * Copied onto each fireball's explosionPower and saved under the ExplosionPower key.
     */
    public int explosionStrength = 1;

    public EntityGhast(World world)
    {
        super(world);
        this.setSize(4.0F, 4.0F);
        this.fireImmune = true;
        this.experienceValue = 5;
    }

    public boolean isAttacking()
    {
        // True while index 16 is nonzero. The tick method sets it to 1 only when the charge
        // counter exceeds 10.
        return this.dataWatcher.getWatchableObjectByte(16) != 0;
    }

    /**
     * Handles incoming damage; a fireball sent back by a player is fatal.
     */
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount)
    {
        // While this check holds, no damage is taken and false is returned.
        if (this.isInvulnerable())
        {
            return false;
        }
        else if ("fireball".equals(source.getDamageType()) && source.getEntity() instanceof EntityPlayer)
        {
            // A "fireball" source whose entity is of this player type deals a fixed 1000, ignoring
            // the given amount. That entity is then passed the constant below.
            super.attackEntityFrom(source, 1000.0F);
            ((EntityPlayer)source.getEntity()).triggerAchievement(AchievementList.ghast);
            return true;
        }
        else
        {
            return super.attackEntityFrom(source, amount);
        }
    }

    @Override
    public void entityInit()
    {
        super.entityInit();
        // Index 16 is registered here with 0. The reads in the tick method depend on this running
        // first.
        this.dataWatcher.addObject(16, Byte.valueOf((byte)0));
    }

    @Override
    public void initAttributes()
    {
        super.initAttributes();
        // Runs after the base registration so the value of 10.0 is not overwritten.
        this.getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(10.0D);
    }

    /**
     * Moves towards a random waypoint and shoots fireballs at a nearby target.
     */
    @Override
    public void updateAiState()
    {
        // At difficulty 0 on a server the mob removes itself, but the rest of this tick still
        // runs.
        if (!this.world.isRemote && this.world.difficulty == 0)
        {
            this.setDead();
        }

        this.despawnIfIdle();
        // Keeps the charge from before this tick's update.
        this.prevAttackCounter = this.attackCounter;
        double deltaX = this.waypointX - this.posX;
        double deltaY = this.waypointY - this.posY;
        double deltaZ = this.waypointZ - this.posZ;
        // This is the squared distance, so the bounds 1 and 3600 mean 1 and 60 units.
        double distance = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;

        // A new waypoint is picked within ±16 on each axis of the current position. The squared
        // distance computed above is not refreshed.
        if (distance < 1.0D || distance > 3600.0D)
        {
            // nextFloat() * 2 - 1 spans -1 to 1; a draw of 0.75 gives 0.5 * 16 = 8 blocks on that
            // axis.
            this.waypointX = this.posX + (double)((this.rand.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.waypointY = this.posY + (double)((this.rand.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.waypointZ = this.posZ + (double)((this.rand.nextFloat() * 2.0F - 1.0F) * 16.0F);
        }

        // The post-decrement tests the old value. The reload adds 2 to 6 ticks (nextInt(5) is 0 to
        // 4, plus 2).
        if (this.courseChangeCooldown-- <= 0)
        {
            this.courseChangeCooldown += this.rand.nextInt(5) + 2;
            // Square root of the stored squared distance; this true distance sets both the impulse
            // size and how many steps isCourseTraversable checks.
            distance = (double)MathHelper.sqrt(distance);

            // Example: a waypoint 30 blocks away on X at distance 50 adds 30 / 50 * 0.1 = 0.06 to
            // motionX when the path is clear.
            if (this.isCourseTraversable(this.waypointX, this.waypointY, this.waypointZ, distance))
            {
                // Adds 0.1 times each delta over the converted distance to the motion.
                this.motionX += deltaX / distance * 0.1D;
                this.motionY += deltaY / distance * 0.1D;
                this.motionZ += deltaZ / distance * 0.1D;
            }
            else
            {
                // The waypoint is moved onto the current position when the path is blocked, so
                // next tick the distance is under 1 and a new waypoint is chosen.
                this.waypointX = this.posX;
                this.waypointY = this.posY;
                this.waypointZ = this.posZ;
            }
        }

        // Drops the target once its flag is set.
        if (this.targetedEntity != null && this.targetedEntity.isDead)
        {
            this.targetedEntity = null;
        }

        // Searches within 100 when there is no target, and otherwise every 20 ticks. The countdown
        // only runs while a target is held, because of short-circuiting.
        if (this.targetedEntity == null || this.aggroCooldown-- <= 0)
        {
            // When nothing is found the target stays null, so the search repeats on the next tick.
            this.targetedEntity = this.world.getClosestVulnerablePlayerToEntity(this, 100.0D);

            if (this.targetedEntity != null)
            {
                // The current target is kept for 20 ticks, after which the search may pick a
                // closer player.
                this.aggroCooldown = 20;
            }
        }

        double range = 64.0D;

        // Compared squared, so the target must be within 64 units.
        if (this.targetedEntity != null && this.targetedEntity.getDistanceSqToEntity(this) < range * range)
        {
            // These deltas are both the fireball's launch direction and the input to the facing
            // yaw below.
            double targetDeltaX = this.targetedEntity.posX - this.posX;
            // Aims from this mob's mid-height to the target box's minimum Y plus half its height.
            double targetDeltaY = this.targetedEntity.boundingBox.minY + (double)(this.targetedEntity.height / 2.0F) - (this.posY + (double)(this.height / 2.0F));
            double targetDeltaZ = this.targetedEntity.posZ - this.posZ;
            // Yaw in degrees from atan2(dx, dz), negated.
            this.renderYawOffset = this.rotationYaw = -((float)Math.atan2(targetDeltaX, targetDeltaZ)) * 180.0F / (float)Math.PI;

            if (this.canEntityBeSeen(this.targetedEntity))
            {
                // Event 1007 is played when the charge reaches 10, halfway to firing.
                if (this.attackCounter == 10)
                {
                    this.world.playAuxSFXAtEntity(null, 1007, (int)this.posX, (int)this.posY, (int)this.posZ, 0);
                }

                ++this.attackCounter;

                // Fires at 20. The reset to -40 means 60 ticks of sight are needed before the next
                // shot.
                if (this.attackCounter == 20)
                {
                    this.world.playAuxSFXAtEntity(null, 1008, (int)this.posX, (int)this.posY, (int)this.posZ, 0);
                    // The aim comes from the centre-to-target deltas, while the spawn point is set
                    // below from the look direction, so aim and spawn point are computed
                    // separately.
                    EntityLargeFireball fireball = new EntityLargeFireball(this.world, this, targetDeltaX, targetDeltaY, targetDeltaZ);
                    // Passes on the value saved under "ExplosionPower".
                    fireball.explosionPower = this.explosionStrength;
                    double offset = 4.0D;
                    Vec3Type look = this.getLook(1.0F);
                    // Spawns 4 units along the look direction horizontally, and 0.5 above this
                    // mob's mid-height.
                    fireball.posX = this.posX + look.xCoord * offset;
                    fireball.posY = this.posY + (double)(this.height / 2.0F) + 0.5D;
                    fireball.posZ = this.posZ + look.zCoord * offset;
                    this.world.spawnEntityInWorld(fireball);
                    this.attackCounter = -40;
                }
            }
            else if (this.attackCounter > 0)
            {
                // Each blind tick takes one off a positive charge; a counter at 15 that loses
                // sight for 3 ticks then needs 8 ticks of sight to fire.
                --this.attackCounter;
            }
        }
        else
        {
            // With no target in range, the mob faces along its horizontal motion.
            this.renderYawOffset = this.rotationYaw = -((float)Math.atan2(this.motionX, this.motionZ)) * 180.0F / (float)Math.PI;

            if (this.attackCounter > 0)
            {
                --this.attackCounter;
            }
        }

        // Only runs when this flag is false, and writes index 16 only on change.
        if (!this.world.isRemote)
        {
            byte current = this.dataWatcher.getWatchableObjectByte(16);
            // The slot turns on at a charge of 11 and off once the charge falls back to 10 or
            // lower.
            byte wanted = (byte)(this.attackCounter > 10 ? 1 : 0);

            if (current != wanted)
            {
                this.dataWatcher.updateObject(16, Byte.valueOf(wanted));
            }
        }
    }

    /**
     * Steps this mob's box toward the waypoint, moving it by the delta over distance each step,
     * and fails on the first step that collides. When distance is 1 or less, no step runs and true
     * is returned. The x, y and z arguments are not read.
     */
    public boolean isCourseTraversable(double x, double y, double z, double distance)
    {
        // Dividing by the total distance makes each step about one block along the line to the
        // waypoint.
        double stepX = (this.waypointX - this.posX) / distance;
        double stepY = (this.waypointY - this.posY) / distance;
        double stepZ = (this.waypointZ - this.posZ) / distance;
        // A copy is offset, so the mob's own bounding box is left where it is.
        AxisAlignedBB box = this.boundingBox.copy();

        // Example: at distance 5.5 the box is moved and checked at steps 1 through 5.
        for (int step = 1; step < distance; ++step)
        {
            box.offset(stepX, stepY, stepZ);

            if (!this.world.getCollidingBoundingBoxes(this, box).isEmpty())
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    public String getAmbientSound()
    {
        return "mob.ghast.moan";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    public String getHurtSound()
    {
        return "mob.ghast.scream";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    public String getDeathSound()
    {
        return "mob.ghast.death";
    }

    @Override
    public int getDropItemId()
    {
        return Item.gunpowder.itemID;
    }

    /**
     * Drops two kinds of items; the second argument raises the possible counts.
     */
    @Override
    public void dropFewItems(boolean recentlyHit, int bonus)
    {
        // First kind: 0 to 1 plus 0 to bonus. With bonus 2 that is at most 3.
        int count = this.rand.nextInt(2) + this.rand.nextInt(1 + bonus);

        int i;

        for (i = 0; i < count; ++i)
        {
            // Each drop is a separate stack of one, so count is also the number of dropItem calls.
            this.dropItem(Item.ghastTear.itemID, 1);
        }

        // Second kind: 0 to 2 plus 0 to bonus. With bonus 2 that is at most 4.
        count = this.rand.nextInt(3) + this.rand.nextInt(1 + bonus);

        for (i = 0; i < count; ++i)
        {
            this.dropItem(Item.gunpowder.itemID, 1);
        }
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    @Override
    public float getSoundVolume()
    {
        return 10.0F;
    }

    /**
     * Checks if the entity's current position is a valid location to spawn this entity.
     */
    @Override
    public boolean canSpawnHere()
    {
        // The 1-in-20 roll is drawn on every call, before the base check and the
        // difficultySetting > 0 test.
        return this.rand.nextInt(20) == 0 && super.canSpawnHere() && this.world.difficulty > 0;
    }

    /**
     * Will return how many at most can spawn in a chunk at once.
     */
    @Override
    public int getSpawnLimit()
    {
        return 1;
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound tag)
    {
        super.writeEntityToNBT(tag);
        // Written under the key read below.
        tag.putInt("ExplosionPower", this.explosionStrength);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound tag)
    {
        super.readEntityFromNBT(tag);

        // When the key is absent, the current value stays, which is 1 unless already changed.
        if (tag.contains("ExplosionPower"))
        {
            this.explosionStrength = tag.getInt("ExplosionPower");
        }
    }
}
