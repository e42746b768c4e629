/*
 * Computes and applies an explosion in two phases that share the x, y, z, size and affectedBlocks
 * fields. doExplosionA casts rays outward from the centre, collecting every position a ray reaches
 * with strength left. It then damages and pushes entities within twice the size and records a push
 * vector for each player. doExplosionB plays sound and particles, removes the collected blocks if
 * destroyBlocks is set, and may light fire on them if causesFire is set. B reads what A collected,
 * so A must run first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Explosion
{

    /**
     * destroyBlocks defaults to true and causesFire to false, and the ray lattice is 16 per side.
     */
    public Explosion(World world, Entity exploder, double x, double y, double z, float size)
    {
        destroyBlocks = true;
        affectedBlocks = new ArrayList();
        playerKnockback = new HashMap();
        gridSize = 16;
        random = new Random();
        this.world = world;
        this.exploder = exploder;
        this.size = size;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void doExplosionA()
    {
        float originalSize = size;
        HashSet blocks = new HashSet();
        // Only lattice points on the cube's surface cast rays; with 16 per side that is 16³ − 14³
        // = 4096 − 2744 = 1352 rays.
        for(int i = 0; i < gridSize; i++)
        {
            for(int j = 0; j < gridSize; j++)
            {
label0:
                for(int k = 0; k < gridSize; k++)
                {
                    if(i != 0 && i != gridSize - 1 && j != 0 && j != gridSize - 1 && k != 0 && k != gridSize - 1)
                    {
                        continue;
                    }
                    // Maps index 0..15 to −1..1, so 0 gives −1, 15 gives 1 and 5 gives 5/15·2 − 1
                    // = −1/3; normalising below makes every ray advance 0.3 per step.
                    double dx = (float)i / ((float)gridSize - 1.0F) * 2.0F - 1.0F;
                    double dy = (float)j / ((float)gridSize - 1.0F) * 2.0F - 1.0F;
                    double dz = (float)k / ((float)gridSize - 1.0F) * 2.0F - 1.0F;
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= length;
                    dy /= length;
                    dz /= length;
                    // Each ray starts with 0.7 to 1.3 times size, so size 4 gives a strength
                    // between 2.8 and 5.2.
                    float l = size * (0.7F + world.rand.nextFloat() * 0.6F);
                    double x = this.x;
                    double y = this.y;
                    double z = this.z;
                    float step = 0.3F;
                    // The loop ends only through the continue at the top, once the ray's strength
                    // is used up.
                    do
                    {
                        if(l <= 0.0F)
                        {
                            continue label0;
                        }
                        int blockX = MathHelper.floorDouble(x);
                        int blockY = MathHelper.floorDouble(y);
                        int blockZ = MathHelper.floorDouble(z);
                        int blockId = world.getBlockId(blockX, blockY, blockZ);
                        if(blockId > 0)
                        {
                            Block block = Block.blocksList[blockId];
                            // The exploder's own resistance rule takes precedence; with no
                            // exploder the block's resistance is used.
                            float blockStrength = exploder != null ? exploder.explosionResistance(this, world, blockX, blockY, blockZ, block) : block.getExplosionResistance(exploder);
                            // A block with resistance 10 costs (10 + 0.3) · 0.3 = 3.09 strength.
                            l -= (blockStrength + 0.3F) * step;
                        }
                        // Positions are kept only if the ray still has strength after paying for
                        // them, and a non-null exploder can veto each one; air positions are kept
                        // too.
                        if(l > 0.0F && (exploder == null || exploder.canExplodeBlock(this, world, blockX, blockY, blockZ, blockId, l)))
                        {
                            // The set merges positions reached by several rays into one entry.
                            blocks.add(new ChunkPosition(blockX, blockY, blockZ));
                        }
                        x += dx * (double)step;
                        y += dy * (double)step;
                        z += dz * (double)step;
                        // Each step also costs 0.225, so a strength-4 ray through air lasts about
                        // 17 steps, roughly 5.3 blocks.
                        l -= step * 0.75F;
                    } while(true);
                }

            }

        }

        affectedBlocks.addAll(blocks);
        // Entities are affected within twice the block radius; the size is restored afterwards
        size *= 2.0F;
        // The search box reaches one block past the doubled radius on every side.
        int minX = MathHelper.floorDouble((x - (double)size) - 1.0D);
        int maxX = MathHelper.floorDouble((x + (double)size) + 1.0D);
        int minY = MathHelper.floorDouble((y - (double)size) - 1.0D);
        int maxY = MathHelper.floorDouble((y + (double)size) + 1.0D);
        int minZ = MathHelper.floorDouble((z - (double)size) - 1.0D);
        int maxZ = MathHelper.floorDouble((z + (double)size) + 1.0D);
        List entities = world.getEntitiesWithinAABBExcludingEntity(exploder, AxisAlignedBB.getPool().getAABB(minX, minY, minZ, maxX, maxY, maxZ));
        Vec3Type pos = world.getWorldVec3Pool().obtain(x, y, z);
        for(int i = 0; i < entities.size(); i++)
        {
            Entity entity = (Entity)entities.get(i);
            // Dividing by the doubled size gives 0 at the centre and 1 at the edge, and entities
            // beyond 1 are skipped.
            double dist = entity.getDistanceToPos(x, y, z) / (double)size;
            if(dist <= 1.0D)
            {
                double dx = entity.posX - x;
                double dy = (entity.posY + entity.getEyeHeight()) - y;
                double dz = entity.posZ - z;
                double length = MathHelper.sqrt(dx * dx + dy * dy + dz * dz);
                // An entity whose eye sits exactly at the centre has no direction, so it is
                // skipped to avoid dividing by zero.
                if(length == 0.0D)
                {
                    continue;
                }
                dx /= length;
                dy /= length;
                dz /= length;
                double density = world.getBlockDensity(pos, entity.boundingBox);
                double exposure = (1.0D - dist) * density;
                // With exposure e the damage is (e² + e)/2 · 8 · size + 1, using the doubled size;
                // e = 1 and size 8 give 65, and e = 0.5 gives 0.375 · 64 + 1 = 25.
                entity.attackEntityFrom(DamageSource.explosion(this), (int)(((exposure * exposure + exposure) / 2D) * 8D * (double)size + 1.0D));
                double knockback = EnchantmentProtection.getKnockback(entity, exposure);
                entity.motionX += dx * knockback;
                entity.motionY += dy * knockback;
                entity.motionZ += dz * knockback;
                if(entity instanceof EntityPlayer)
                {
                    // Players get a separate vector scaled by exposure alone rather than by the
                    // knockback value, which getPlayerKnockback returns.
                    playerKnockback.put((EntityPlayer)entity, world.getWorldVec3Pool().obtain(dx * exposure, dy * exposure, dz * exposure));
                }
            }
        }

        size = originalSize;
    }

    public void doExplosionB(boolean particles)
    {
        // The pitch is 0.7 times a value between 0.8 and 1.2, so it ranges from 0.56 to 0.84.
        world.playSoundEffect(x, y, z, "random.explode", 4F, (1.0F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.2F) * 0.7F);
        // The larger particle is used only when size is at least 2 and blocks are destroyed.
        if(size >= 2.0F && destroyBlocks)
        {
            world.spawnParticle("hugeexplosion", x, y, z, 1.0D, 0.0D, 0.0D);
        } else
        {
            world.spawnParticle("largeexplode", x, y, z, 1.0D, 0.0D, 0.0D);
        }
        if(destroyBlocks)
        {
            Iterator iterator = affectedBlocks.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                ChunkPosition pos = (ChunkPosition)iterator.next();
                int x = pos.x;
                int y = pos.y;
                int z = pos.z;
                int blockId = world.getBlockId(x, y, z);
                if(particles)
                {
                    // Picks a random point inside the block as the particle origin.
                    double rx = (double)x + world.rand.nextFloat();
                    double ry = (double)y + world.rand.nextFloat();
                    double rz = (double)z + world.rand.nextFloat();
                    double dx = rx - this.x;
                    double dy = ry - this.y;
                    double dz = rz - this.z;
                    double dist = MathHelper.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= dist;
                    dy /= dist;
                    dz /= dist;
                    // Speed falls with distance relative to size: 0.5/0.1 = 5 at the centre and
                    // 0.5/1.1 ≈ 0.45 at distance size, then it is scaled by a factor between 0.3
                    // and 1.3.
                    double speed = 0.5D / (dist / (double)size + 0.10000000000000001D);
                    speed *= world.rand.nextFloat() * world.rand.nextFloat() + 0.3F;
                    dx *= speed;
                    dy *= speed;
                    dz *= speed;
                    // This particle is placed halfway between the random point and the centre.
                    world.spawnParticle("explode", (rx + this.x * 1.0D) / 2D, (ry + this.y * 1.0D) / 2D, (rz + this.z * 1.0D) / 2D, dx, dy, dz);
                    world.spawnParticle("smoke", rx, ry, rz, dx, dy, dz);
                }
                // Air positions get particles but nothing is dropped or removed.
                if(blockId <= 0)
                {
                    continue;
                }
                Block block = Block.blocksList[blockId];
                if(block.canDropFromExplosion(this))
                {
                    // The drop chance is 1/size, so size 4 gives 0.25.
                    block.dropBlockAsItemWithChance(world, x, y, z, world.getBlockMetadata(x, y, z), 1.0F / size, 0);
                }
                world.setBlock(x, y, z, 0, 0, 3);
                // The block is told about the explosion only after it has been replaced with air.
                block.onBlockExploded(world, x, y, z, this);
            } while(true);
        }
        if(causesFire)
        {
            Iterator iterator1 = affectedBlocks.iterator();
            do
            {
                if(!iterator1.hasNext())
                {
                    break;
                }
                ChunkPosition pos = (ChunkPosition)iterator1.next();
                int x = pos.x;
                int y = pos.y;
                int z = pos.z;
                int blockId = world.getBlockId(x, y, z);
                int blockId1 = world.getBlockId(x, y - 1, z);
                // Fire appears only in positions that are now air with a burnable block below,
                // with a 1 in 3 chance per position, using this object's own random rather than
                // the world's.
                if(blockId == 0 && Block.canBurn[blockId1] && random.nextInt(3) == 0)
                {
                    world.setBlock(x, y, z, Block.fire.blockID);
                }
            } while(true);
        }
    }

    public Map getPlayerKnockback()
    {
        return playerKnockback;
    }

    public LivingEntity getExploder()
    {
        // Primed TNT resolves to whatever getPlacedBy returns, a living exploder to itself, and
        // anything else, including no exploder, to null.
        return (exploder == null ? null : (exploder instanceof EntityTNTPrimed ? ((EntityTNTPrimed)exploder).getPlacedBy() : ((exploder instanceof LivingEntity) ? (LivingEntity)exploder : null)));
    }

    public boolean destroyBlocks;
    public World world;
    public double x;
    public double y;
    public double z;
    public Entity exploder;
    public float size;
    /**
     * Holds ChunkPosition entries added by doExplosionA and read by doExplosionB.
     */
    public List affectedBlocks;
    /**
     * Maps each hit EntityPlayer to its exposure-scaled push vector.
     */
    public Map playerKnockback;
    public int gridSize;
    public Random random;
    public boolean causesFire;
}
