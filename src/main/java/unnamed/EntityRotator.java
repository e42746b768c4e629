/*
 * Turns a mob's head toward a point, one bounded step per updateRotation call. setTargetEntity or
 * setTargetPosition stores the point and the per-step yaw and pitch limits, and raises hasTarget.
 * updateRotation clears that flag on use, so a target must be set again before each update to keep
 * tracking. With no target, the head yaw eases back toward the body's renderYawOffset.
 */
package unnamed;

public class EntityRotator {
    public EntityRotator(AbstractMob entityliving)
    {
        entity = entityliving;
    }

    public void setTargetEntity(Entity entity, float maxTargetRotationYaw, float maxTargetRotationPitch)
    {
        targetX = entity.posX;
        if(entity instanceof LivingEntity)
        {
            // For LivingEntity the target height adds
            // getEyeHeight. Other entities use the midpoint of the two box
            // fields.
            targetY = entity.posY + entity.getEyeHeight();
        } else {
            targetY = (entity.boundingBox.minY + entity.boundingBox.maxY) / 2D;
        }
        targetZ = entity.posZ;
        targetYaw = maxTargetRotationYaw;
        targetPitch = maxTargetRotationPitch;
        hasTarget = true;
    }

    public void setTargetPosition(double x, double y, double z, float maxTargetRotationYaw, float maxTargetRotationPitch)
    {
        targetX = x;
        targetY = y;
        targetZ = z;
        targetYaw = maxTargetRotationYaw;
        targetPitch = maxTargetRotationPitch;
        hasTarget = true;
    }

    public void updateRotation()
    {
        // Pitch restarts from 0 on every update, so with a target it ends within targetPitch of
        // level; without one it stays 0.
        entity.rotationPitch = 0.0F;
        if(hasTarget)
        {
            hasTarget = false;
            double d = targetX - entity.posX;
            double d1 = targetY - (entity.posY + (double)entity.getEyeHeight());
            double d2 = targetZ - entity.posZ;
            double d3 = MathHelper.sqrt(d * d + d2 * d2);
            // Yaw in degrees is atan2(dz, dx) minus 90. For a target straight along +z, atan2
            // gives 90, so the yaw is 0.
            float f = (float)((Math.atan2(d2, d) * 180D) / 3.141592653589793D) - 90F;
            // Negated, so a target above eye level (positive d1) yields a negative pitch.
            float f1 = (float)-((Math.atan2(d1, d3) * 180D) / 3.141592653589793D);
            entity.rotationPitch = approachAngle(entity.rotationPitch, f1, targetPitch);
            entity.rotationYawHead = approachAngle(entity.rotationYawHead, f, targetYaw);
        } else
        {
            // With no target, the value drifts toward renderYawOffset by at
            // most 10 per update.
            entity.rotationYawHead = approachAngle(entity.rotationYawHead, entity.renderYawOffset, 10F);
        }
        float f2 = MathHelper.wrapDegrees(entity.rotationYawHead - entity.renderYawOffset);
        // Unless this check passes, the value is held within 75 of
        // renderYawOffset.
        if(!entity.getNavigator().noPath())
        {
            if(f2 < -75F)
            {
                entity.rotationYawHead = entity.renderYawOffset - 75F;
            }
            if(f2 > 75F)
            {
                entity.rotationYawHead = entity.renderYawOffset + 75F;
            }
        }
    }

    /**
     * Adds to f the wrapped difference to f1, clamped to plus or minus f2. For example, f 0, f1 30
     * and f2 10 returns 10.
     */
    public float approachAngle(float f, float f1, float f2)
    {
        float f3 = MathHelper.wrapDegrees(f1 - f);
        if(f3 > f2)
        {
            f3 = f2;
        }
        if(f3 < -f2)
        {
            f3 = -f2;
        }
        return f + f3;
    }

    public AbstractMob entity;
    public float targetYaw;
    public float targetPitch;
    public boolean hasTarget;
    public double targetX;
    public double targetY;
    public double targetZ;
}
