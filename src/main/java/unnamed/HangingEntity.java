/*
 * Base for a block-sized entity fixed to one face of the wall block at tileX/tileY/tileZ, facing
 * one of four directions numbered 0 to 3. setDirection derives the yaw, centre position and a thin
 * bounding box from the direction and the subclass's size in pixels, at 16 per block. On the
 * server, onUpdate periodically calls canPlace, which requires every wall block behind to be solid
 * and no other such entity to overlap. The entity breaks through onBroken when that check fails,
 * when it is attacked, or when given any nonzero velocity. The tile and direction are saved to NBT
 * with a legacy "Dir" key, which is read back when "Direction" is absent.
 */
package unnamed;

import java.util.Iterator;

public abstract class HangingEntity extends Entity
{
    /**
     * Counts updates between placement checks in onUpdate.
     */
    public int tickCounter;
    public int direction;
    public int tileX;
    public int tileY;
    public int tileZ;

    public void entityInit()
    {
    }

    public HangingEntity(World world)
    {
        super(world);
        yOffset = 0.0f;
        setSize(0.5f, 0.5f);
    }

    public HangingEntity(World world, int tileX, int tileY, int tileZ, int direction)
    {
        this(world);
        // The direction argument is not stored here. Position and bounding box are computed only
        // by setDirection, so it still has to be called.
        this.tileX = tileX;
        this.tileY = tileY;
        this.tileZ = tileZ;
    }

    public void validate()
    {
    }

    public void setDirection(int dir)
    {
        direction = dir;
        // For directions 0 and 2, this yaw is replaced below by the yaw of
        // Direction.opposite[dir].
        prevRotationYaw = rotationYaw = dir * 90;
        float w = getWidth();
        float h = getHeight();
        float width = getWidth();
        // w, h and width become half-extents along X, Y and Z. The axis running into the wall gets
        // 0.5 pixel, which is 1/64 block after the division. For example, a 32-pixel-wide entity
        // facing 2 gets w = 32/32 = 1.0 block either side of the centre.
        if (dir == 2 || dir == 0)
        {
            width = 0.5f;
            prevRotationYaw = rotationYaw = Direction.opposite[dir] * 90;
        }
        else
        {
            w = 0.5f;
        }
        w /= 32.0f;
        h /= 32.0f;
        width /= 32.0f;
        float x = tileX + 0.5f;
        float y = tileY + 0.5f;
        float z = tileZ + 0.5f;
        // Starting from the tile centre at +0.5, moving 0.5625 puts the centre 1/16 block outside
        // the wall face, e.g. z = tileZ − 0.0625 for direction 2.
        float border = 0.5625f;
        if (dir == 2)
        {
            z -= border;
        }
        if (dir == 1)
        {
            x -= border;
        }
        if (dir == 0)
        {
            z += border;
        }
        if (dir == 3)
        {
            x += border;
        }
        // Widths of 32 or 64 pixels (2 or 4 blocks) are shifted half a block along the wall so the
        // entity spans whole blocks instead of straddling a block centre.
        if (dir == 2)
        {
            x -= getOffset(getWidth());
        }
        if (dir == 1)
        {
            z += getOffset(getWidth());
        }
        if (dir == 0)
        {
            x += getOffset(getWidth());
        }
        if (dir == 3)
        {
            z -= getOffset(getWidth());
        }
        y += getOffset(getHeight());
        setPosition(x, y, z);
        // A negative e shrinks the box by 1/32 block on every side. For example, a half-extent of
        // 1.0 becomes 0.96875.
        float e = -0.03125f;
        boundingBox.setBounds(x - w - e, y - h - e, z - width - e, x + w + e, y + h + e, z + width + e);
    }

    /**
     * Sizes other than 32 or 64, such as 16 or 48 pixels, keep their centre on the block centre.
     */
    public float getOffset(int l)
    {
        if (l == 32)
        {
            return 0.5f;
        }
        if (l == 64)
        {
            return 0.5f;
        }
        return 0.0f;
    }

    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        // The comparison uses the value before the increment, so a check runs on the update when
        // the counter was 100, every 101 updates. On the client the counter just keeps rising.
        if (tickCounter++ == 100 && !world.isRemote)
        {
            tickCounter = 0;
            if (!isDead && !canPlace())
            {
                setDead();
                onBroken(null);
            }
        }
    }

    @SuppressWarnings({"rawtypes"})
    public boolean canPlace()
    {
        if (!world.getCollidingBoundingBoxes(this, boundingBox).isEmpty())
        {
            return false;
        }
        // These are the wall blocks covered, at least one each way. For example, 48 by 32 pixels
        // gives 3 by 2.
        int l = Math.max(1, getWidth() / 16);
        int i1 = Math.max(1, getHeight() / 16);
        int j1 = tileX;
        int k1 = tileY;
        int l1 = tileZ;
        // This finds the lowest corner block by stepping half the width back from the centre. For
        // directions 0 and 2 the wall row varies in X at tileZ, and for 1 and 3 it varies in Z at
        // tileX.
        if (direction == 2)
        {
            j1 = MathHelper.floorDouble(posX - getWidth() / 32.0f);
        }
        if (direction == 1)
        {
            l1 = MathHelper.floorDouble(posZ - getWidth() / 32.0f);
        }
        if (direction == 0)
        {
            j1 = MathHelper.floorDouble(posX - getWidth() / 32.0f);
        }
        if (direction == 3)
        {
            l1 = MathHelper.floorDouble(posZ - getWidth() / 32.0f);
        }
        k1 = MathHelper.floorDouble(posY - getHeight() / 32.0f);
        for (int i2 = 0; i2 < l; i2++)
        {
            for (int j2 = 0; j2 < i1; j2++)
            {
                Material material;
                if (direction == 2 || direction == 0)
                {
                    material = world.getBlockMaterial(j1 + i2, k1 + j2, tileZ);
                }
                else
                {
                    material = world.getBlockMaterial(tileX, k1 + j2, l1 + i2);
                }
                if (!material.isSolid())
                {
                    return false;
                }
            }
        }
        // Returns false at the first overlapping HangingEntity, and true once the iterator is
        // exhausted. Overlapping entities of other kinds are only caught by the bounding-box check
        // at the top.
        Iterator iterator = world.getEntitiesWithinAABBExcludingEntity(this, boundingBox).iterator();
        Entity entity;
        do
        {
            if (!iterator.hasNext())
            {
                return true;
            }
            entity = (Entity)iterator.next();
        }
        while (!(entity instanceof HangingEntity));
        return false;
    }

    public boolean canBeAttacked()
    {
        return true;
    }

    public boolean hitByEntity(Entity entity)
    {
        if (entity instanceof EntityPlayer)
        {
            // A player's hit is routed through attackEntityFrom with zero damage, so it breaks the
            // entity as long as it is not invulnerable.
            return attackEntityFrom(DamageSource.causePlayerDamage((EntityPlayer)entity), 0.0f);
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns true even when nothing happens because the entity is already dead or this is the
     * client.
     */
    public boolean attackEntityFrom(DamageSource damagesource, float f)
    {
        if (isInvulnerable())
        {
            return false;
        }
        if (!isDead && !world.isRemote)
        {
            setDead();
            setBeenAttacked();
            onBroken(damagesource.getEntity());
        }
        return true;
    }

    public void addVelocity(double d, double d1, double d2)
    {
        // A zero vector leaves the entity in place. Any nonzero push breaks it on the server.
        if (!world.isRemote && (!isDead && (d * d + d1 * d1 + d2 * d2) > 0.0D))
        {
            setDead();
            onBroken(null);
        }
    }

    public void setVelocity(double d, double d1, double d2)
    {
        if (!world.isRemote && (!isDead && (d * d + d1 * d1 + d2 * d2) > 0.0D))
        {
            setDead();
            onBroken(null);
        }
    }

    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        nbttagcompound.putByte("Direction", (byte)direction);
        nbttagcompound.putInt("TileX", tileX);
        nbttagcompound.putInt("TileY", tileY);
        nbttagcompound.putInt("TileZ", tileZ);
        // The legacy "Dir" value swaps 0 and 2 and keeps 1 and 3. readEntityFromNBT applies the
        // same swap in reverse when "Direction" is missing.
        switch (direction)
        {
        case 0:
            nbttagcompound.putByte("Dir", (byte)2);
            break;
        case 1:
            nbttagcompound.putByte("Dir", (byte)1);
            break;
        case 2:
            nbttagcompound.putByte("Dir", (byte)0);
            break;
        case 3:
            nbttagcompound.putByte("Dir", (byte)3);
            break;
        }
    }

    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        if (nbttagcompound.contains("Direction"))
        {
            direction = nbttagcompound.getByte("Direction");
        }
        else
        {
            // A stored value outside 0 to 3 leaves direction at its current value.
            switch (nbttagcompound.getByte("Dir"))
            {
            case 0:
                direction = 2;
                break;
            case 1:
                direction = 1;
                break;
            case 2:
                direction = 0;
                break;
            case 3:
                direction = 3;
                break;
            }
        }
        tileX = nbttagcompound.getInt("TileX");
        tileY = nbttagcompound.getInt("TileY");
        tileZ = nbttagcompound.getInt("TileZ");
        // Position and bounding box are rebuilt from the tile and direction rather than read from
        // NBT.
        setDirection(direction);
    }

    /**
     * Width and height are in pixels. setDirection and canPlace both divide by 16 or 32 to get
     * blocks.
     */
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void onBroken(Entity entity);

    public boolean canBePushed()
    {
        return false;
    }
}
