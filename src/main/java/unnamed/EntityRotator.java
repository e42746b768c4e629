package unnamed;

public class EntityRotator {
    public EntityRotator(TRP_5177504341584442767760574555861 entityliving)
    {
        entity = entityliving;
    }

    public void setTargetEntity(TRP_5759484464533676142767963774675 entity, float maxTargetRotationYaw, float maxTargetRotationPitch)
    {
        targetX = entity.Field_4772747760454273423646154684772;
        if(entity instanceof TRP_6069784772785756517943535642655)
        {
            // For TRP_6069784772785756517943535642655 the target height adds
            // Func_60467662705266078537625162481. Other entities use the midpoint of the two box
            // fields.
            targetY = entity.Field_59447626157865657696967496551 + entity.Func_60467662705266078537625162481();
        } else {
            targetY = (entity.Field_3647060663625153786469225569.Field_9636644149756565780744717275 + entity.Field_3647060663625153786469225569.Field_425662508681414434578576753) / 2D;
        }
        targetZ = entity.Field_60504952597278665675106661848;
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
        // Reset on every update, so it stays 0 unless a target was set since the last update.
        entity.Field_505445434444422776671601715778 = 0.0F;
        if(hasTarget)
        {
            // A target lasts for one update only and must be set again before each call.
            hasTarget = false;
            double d = targetX - entity.Field_4772747760454273423646154684772;
            double d1 = targetY - (entity.Field_59447626157865657696967496551 + (double)entity.Func_60467662705266078537625162481());
            double d2 = targetZ - entity.Field_60504952597278665675106661848;
            double d3 = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(d * d + d2 * d2);
            // atan2 is converted to degrees minus 90. A target along +z gives 0 and one along +x
            // gives -90.
            float f = (float)((Math.atan2(d2, d) * 180D) / 3.141592653589793D) - 90F;
            // Negated, so a target above the entity gives a negative value.
            float f1 = (float)-((Math.atan2(d1, d3) * 180D) / 3.141592653589793D);
            entity.Field_505445434444422776671601715778 = approachAngle(entity.Field_505445434444422776671601715778, f1, targetPitch);
            entity.Field_447050366677861656374550583 = approachAngle(entity.Field_447050366677861656374550583, f, targetYaw);
        } else
        {
            // With no target, the value drifts toward Field_4326951066562415677592745262 by at
            // most 10 per update.
            entity.Field_447050366677861656374550583 = approachAngle(entity.Field_447050366677861656374550583, entity.Field_4326951066562415677592745262, 10F);
        }
        float f2 = TRP_42258567979647672626856925955.Func_44607083504943436958555461(entity.Field_447050366677861656374550583 - entity.Field_4326951066562415677592745262);
        // Unless this check passes, the value is held within 75 of
        // Field_4326951066562415677592745262.
        if(!entity.Func_164516751724774167666614165().Func_3536366696879774641797259016())
        {
            if(f2 < -75F)
            {
                entity.Field_447050366677861656374550583 = entity.Field_4326951066562415677592745262 - 75F;
            }
            if(f2 > 75F)
            {
                entity.Field_447050366677861656374550583 = entity.Field_4326951066562415677592745262 + 75F;
            }
        }
    }

    /**
     * Moves f toward f1 by a step clamped to [-f2, f2]. A difference of 30 with f2 of 10 moves f
     * by 10. f2 is expected to be non-negative.
     */
    public float approachAngle(float f, float f1, float f2)
    {
        float f3 = TRP_42258567979647672626856925955.Func_44607083504943436958555461(f1 - f);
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

    public TRP_5177504341584442767760574555861 entity;
    public float targetYaw;
    public float targetPitch;
    public boolean hasTarget;
    public double targetX;
    public double targetY;
    public double targetZ;
}
