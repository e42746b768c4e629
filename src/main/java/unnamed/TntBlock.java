package unnamed;

import java.util.Random;

public class TntBlock extends TRP_585153456379495841435702765461
{
    public TRP_63536968444676644794660676365 topTexture;
    public TRP_63536968444676644794660676365 bottomTexture;

    public TntBlock(int id)
    {
        super(id, TRP_504279707570737564586974465644.Field_567154559744941474157614456151);
        this.Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_263547372447556158615964425456);
    }

    /**
     * Gets the block's texture. Args: side, meta
     */
    public TRP_63536968444676644794660676365 getTexture(int side, int meta)
    {
        // Side 0 gets bottomTexture and side 1 gets topTexture. Every other value, including any
        // above 5, gets sideTexture. meta is not used.
        return side == 0 ? this.bottomTexture : (side == 1 ? this.topTexture : this.sideTexture);
    }

    public void onBlockAdded(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        // The check also runs right after placement, so a block set down where the world check
        // already holds primes at once, without waiting for a neighbour change.
        super.onBlockAdded(world, x, y, z);

        if (world.Func_4157496179727343526167547074486(x, y, z))
        {
            this.primeTnt(world, x, y, z, 1);
            world.Func_49745426553785605143675247953(x, y, z);
        }
    }

    /**
     * neighborId is ignored. Only the world check at this block's own position decides.
     */
    public void neighborChanged(TRP_478575556764439455560544763 world, int x, int y, int z, int neighborId)
    {
        if (world.Func_4157496179727343526167547074486(x, y, z))
        {
            this.primeTnt(world, x, y, z, 1);
            world.Func_49745426553785605143675247953(x, y, z);
        }
    }

    public int quantityDropped(Random random)
    {
        return 1;
    }

    public void onBlockDestroyedByExplosion(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_7760445748499694667507778457 explosion)
    {
        if (!world.isRemote)
        {
            // The igniter comes from the explosion. The fuse becomes fuse/8 plus a random
            // 0..fuse/4-1, so a fuse of 80 gives 10 to 29. Random.nextInt throws if fuse/4 is 0,
            // so the fuse must be at least 4.
            TRP_424161667621549457118495255 tnt = new TRP_424161667621549457118495255(world, (double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), explosion.Func_467378515475779465895654715756());
            // shorter, randomized fuse
            tnt.fuse = world.random.nextInt(tnt.fuse / 4) + tnt.fuse / 8;
            world.spawnEntity(tnt);
        }
    }

    /**
     * False because the block becomes a primed entity in onBlockDestroyedByExplosion instead of
     * dropping.
     */
    public boolean canDropFromExplosion(TRP_7760445748499694667507778457 explosion)
    {
        return false;
    }

    public void onEntityWalking(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_5759484464533676142767963774675 entity)
    {
        if (entity instanceof TRP_677860788528516848436568624975 && !world.isRemote)
        {
            TRP_677860788528516848436568624975 projectile = (TRP_677860788528516848436568624975)entity;

            // The igniter is the projectile's field only when that field is of the igniter type;
            // otherwise it is null.
            if (projectile.Func_46566644464445577991665048660())
            {
                this.primeTnt(world, x, y, z, 1, projectile.Field_62505766744616262447777171 instanceof TRP_6069784772785756517943535642655 ? (TRP_6069784772785756517943535642655)projectile.Field_62505766744616262447777171 : null);
                world.Func_49745426553785605143675247953(x, y, z);
            }
        }
    }

    /**
     * Same as the six-argument form, with no igniter.
     */
    public void primeTnt(TRP_478575556764439455560544763 world, int x, int y, int z, int meta)
    {
        this.primeTnt(world, x, y, z, meta, (TRP_6069784772785756517943535642655)null);
    }

    /**
     * Spawns primed TNT at the block if the lowest bit of meta is set.
     */
    public void primeTnt(TRP_478575556764439455560544763 world, int x, int y, int z, int meta, TRP_6069784772785756517943535642655 igniter)
    {
        if (!world.isRemote)
        {
            // Only odd meta values spawn anything. Every caller in this class passes 1.
            if ((meta & 1) == 1)
            {
                TRP_424161667621549457118495255 tnt = new TRP_424161667621549457118495255(world, (double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), igniter);
                world.spawnEntity(tnt);
                world.Func_3586474755748625375509527(tnt, "random.fuse", 1.0F, 1.0F);
            }
        }
    }

    public boolean onBlockActivated(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_4445566425954797674647798462 player, int side, float hitX, float hitY, float hitZ)
    {
        // Only the spawn inside primeTnt is limited to the server. The world call and the item
        // call after it run on both sides. Returns true so the default handling is skipped.
        if (player.getHeldItem() != null && player.getHeldItem().Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_37952447949447763564105066543.Field_0696872446827505163455986278)
        {
            this.primeTnt(world, x, y, z, 1, player);
            world.Func_49745426553785605143675247953(x, y, z);
            player.getHeldItem().Func_52576274674275726079677252745(1, player);
            return true;
        }
        else
        {
            return super.onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ);
        }
    }

    public void registerIcons(TRP_586662601467144456341559457965 iconRegister)
    {
        // topTexture and bottomTexture are assigned only here in this class, so getTexture returns
        // null for top and bottom until this runs.
        this.sideTexture = iconRegister.Func_584558690259554550610725950(this.getUnlocalizedName() + "_side");
        this.topTexture = iconRegister.Func_584558690259554550610725950(this.getUnlocalizedName() + "_top");
        this.bottomTexture = iconRegister.Func_584558690259554550610725950(this.getUnlocalizedName() + "_bottom");
    }
}
