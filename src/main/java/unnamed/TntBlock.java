/*
 * Defines TNT that becomes a primed entity when it is powered, touched by a burning arrow, lit
 * with flint and steel or caught in an explosion. Every path except the explosion one calls
 * primeTnt with meta 1 and then removes the block itself. primeTnt spawns only on the server side.
 */
package unnamed;

import java.util.Random;

public class TntBlock extends Block
{
    public Icon topTexture;
    public Icon bottomTexture;

    public TntBlock(int id)
    {
        super(id, Material.tnt);
        this.setCreativeTab(CreativeTabs.tabRedstone);
    }

    /**
     * Gets the block's texture. Args: side, meta
     */
    public Icon getIcon(int side, int meta)
    {
        // Side 0 is the bottom and side 1 the top; every other side falls back to blockIcon, the
        // side texture from registerIcons.
        return side == 0 ? this.bottomTexture : (side == 1 ? this.topTexture : this.blockIcon);
    }

    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);

        // A block placed while already powered ignites at once, so powered placement does not
        // leave TNT standing.
        if (world.isBlockIndirectlyGettingPowered(x, y, z))
        {
            this.primeTnt(world, x, y, z, 1);
            world.setBlockToAir(x, y, z);
        }
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        if (world.isBlockIndirectlyGettingPowered(x, y, z))
        {
            this.primeTnt(world, x, y, z, 1);
            world.setBlockToAir(x, y, z);
        }
    }

    public int quantityDropped(Random random)
    {
        return 1;
    }

    public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
    {
        if (!world.isRemote)
        {
            // Spawned at the block's centre and credited to the explosion's exploder. The fuse
            // then becomes nextInt(fuse/4) + fuse/8, so a fuse of 80 gives nextInt(20) + 10,
            // landing between 10 and 29.
            EntityTNTPrimed tnt = new EntityTNTPrimed(world, (double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), explosion.getExploder());
            // shorter, randomized fuse
            tnt.fuse = world.rand.nextInt(tnt.fuse / 4) + tnt.fuse / 8;
            world.spawnEntityInWorld(tnt);
        }
    }

    /**
     * False because the block becomes a primed entity in onBlockExploded instead of
     * dropping.
     */
    public boolean canDropFromExplosion(Explosion explosion)
    {
        return false;
    }

    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
    {
        // Routes collisions to onEntityWalking so both contact paths share the burning-arrow
        // check.
        this.onEntityWalking(world, x, y, z, entity);
    }

    public void onEntityWalking(World world, int x, int y, int z, Entity entity)
    {
        if (entity instanceof EntityArrow && !world.isRemote)
        {
            EntityArrow projectile = (EntityArrow)entity;

            if (projectile.isBurning())
            {
                // The shooter is credited as igniter only when it is a LivingEntity; otherwise
                // primeTnt receives null.
                this.primeTnt(world, x, y, z, 1, projectile.shootingEntity instanceof LivingEntity ? (LivingEntity)projectile.shootingEntity : null);
                world.setBlockToAir(x, y, z);
            }
        }
    }

    public void primeTnt(World world, int x, int y, int z, int meta)
    {
        this.primeTnt(world, x, y, z, meta, (LivingEntity)null);
    }

    /**
     * Spawns primed TNT at the block if the lowest bit of meta is set.
     */
    public void primeTnt(World world, int x, int y, int z, int meta, LivingEntity igniter)
    {
        if (!world.isRemote)
        {
            // Only the lowest bit counts, so meta 1 or 3 spawns and 0 or 2 does nothing. The block
            // is not removed here; callers do that.
            if ((meta & 1) == 1)
            {
                EntityTNTPrimed tnt = new EntityTNTPrimed(world, (double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), igniter);
                world.spawnEntityInWorld(tnt);
                world.playSoundAtEntity(tnt, "random.fuse", 1.0F, 1.0F);
            }
        }
    }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        if (player.getHeldItem() != null && player.getHeldItem().itemID == Item.flintAndSteel.itemID)
        {
            this.primeTnt(world, x, y, z, 1, player);
            world.setBlockToAir(x, y, z);
            // Each ignition costs the flint and steel one point of durability, and returning true
            // marks the activation as handled.
            player.getHeldItem().damageItem(1, player);
            return true;
        }
        else
        {
            return super.onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ);
        }
    }

    public void registerIcons(IconRegister iconRegister)
    {
        this.blockIcon = iconRegister.getBlockByName(this.getUnlocalizedName() + "_side");
        this.topTexture = iconRegister.getBlockByName(this.getUnlocalizedName() + "_top");
        this.bottomTexture = iconRegister.getBlockByName(this.getUnlocalizedName() + "_bottom");
    }
}
