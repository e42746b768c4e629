/*
 * Runs a rail cart carrying a charge that explodes on a burnt-out fuse, a hard enough side bump, a
 * fall of 3 or more, or fire or explosion damage when the cart is broken. fuseTime is the shared
 * state: -1 means unlit, ignite sets it to 80, and onUpdate counts it down with smoke and explodes
 * at 0. Ignition on the server reaches clients through entity status 10. While the fuse is lit,
 * the two explosion hooks spare rail blocks and the blocks under them.
 */
package unnamed;

public class PrimedTnt extends EntityMinecart {
    public int fuseTime = -1;

    public PrimedTnt(World world) {
        super(world);
    }

    public PrimedTnt(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public int getCartType() {
        return 3;
    }

    @Override
    public Block getDefaultDisplayTile() {
        return Block.tnt;
    }

    @Override
    public void onUpdate() {
        // The move zeroes the motion along a blocked axis, so the speed is taken before it.
        double speedBeforeMove = (motionX * motionX) + (motionZ * motionZ);
        super.onUpdate();
        // After ignite, 80 updates count the fuse down to 0 and the 81st update explodes.
        if(fuseTime > 0) {
            --fuseTime;
            world.spawnParticle("smoke", posX, posY + 0.5D, posZ, 0.0D, 0.0D, 0.0D);
        } else if(fuseTime == 0) {
            explode((motionX * motionX) + (motionZ * motionZ));
        }

        if(isCollidedHorizontally) {
            // A value of about 0.01 means a horizontal collision at a speed near 0.1 sets it off.
            if(speedBeforeMove >= 0.009999999776482582D) {
                explode(speedBeforeMove);
            }
        }

    }

    @Override
    public void dropCartItem(DamageSource source) {
        super.dropCartItem(source);
        double speedSquared = (motionX * motionX) + (motionZ * motionZ);
        if(!source.isFireDamage() && !source.isExplosion()) {
            dropItemWithOffset(new ItemStack(Block.tnt, 1), 0.0F);
        }

        // Speed is read after the inherited drop. A slow cart broken by hand drops the item
        // without exploding, while fire or explosion damage calls explode and never drops the
        // item.
        if(source.isExplosion() || source.isFireDamage() || speedSquared >= 0.009999999776482582D) {
            explode(speedSquared);
        }

    }

    public void explode(double speedSquared) {
        if(!world.isRemote) {
            // Explosion strength grows with speed, capped at a speed of 5
            double speed = Math.sqrt(speedSquared);
            if(speed > 5.0D) {
                speed = 5.0D;
            }

            // Strength is 4 plus a random share of 1.5 times the speed, so it is exactly 4 at
            // speed 0 and stays below 11.5 at the cap.
            world.createExplosion(this, posX, posY, posZ, (float)(4.0D + (rand.nextDouble() * 1.5D * speed)), true);
            setDead();
        }
    }

    @Override
    public void propagateFallDistance(float distance) {
        float scaled;
        if(distance >= 3.0F) {
            // The fall distance divided by ten is used as the speed, so a fall of 10 explodes as
            // if at speed 1. The inherited handling still runs afterwards.
            scaled = distance / 10.0F;
            explode(scaled * scaled);
        }

        super.propagateFallDistance(distance);
    }

    @Override
    public void onActivatorRailPass(int X, int Y, int Z, boolean isPowered) {
        // The fuseTime < 0 check keeps a later powered rail from restarting a fuse that is already
        // counting down.
        if(isPowered && fuseTime < 0) {
            ignite();
        }

    }

    @Override
    public void setEntityState(byte status) {
        if(status == 10) {
            ignite();
        } else {
            super.setEntityState(status);
        }

    }

    public void ignite() {
        fuseTime = 80;
        // Only the server broadcasts and plays the sound. Clients reach ignite through status 10,
        // where isRemote stops a second broadcast.
        if(!world.isRemote) {
            world.setEntityState(this, (byte)10);
            world.playSoundAtEntity(this, "random.fuse", 1.0F, 1.0F);
        }

    }

    public int getFuseTime() {
        return fuseTime;
    }

    public boolean isIgnited() {
        return fuseTime > -1;
    }

    @Override
    public float explosionResistance(Explosion explosion, World world, int X, int Y, int Z, Block block) {
        // While lit, rail blocks and any block that could support rail above it report zero
        // resistance here, and canExplodeBlock refuses to break those same blocks. Otherwise both
        // defer to the inherited rules.
        return isIgnited() && (BlockRailBase.isSupportingId(block.blockID) || BlockRailBase.canSupportAt(world, X, Y + 1, Z)) ? 0.0F : super.explosionResistance(explosion, world, X, Y, Z, block);
    }

    @Override
    public boolean canExplodeBlock(Explosion explosion, World world, int X, int Y, int Z, int id, float power) {
        return isIgnited() && (BlockRailBase.isSupportingId(id) || BlockRailBase.canSupportAt(world, X, Y + 1, Z)) ? false : super.canExplodeBlock(explosion, world, X, Y, Z, id, power);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbt) {
        super.readEntityFromNBT(nbt);
        if(nbt.contains("TNTFuse")) {
            fuseTime = nbt.getInt("TNTFuse");
        }

    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbt) {
        super.writeEntityToNBT(nbt);
        nbt.putInt("TNTFuse", fuseTime);
    }
}
