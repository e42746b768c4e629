/*
 * Defines a block that takes its material, sound, light, icon and most behaviour from a wrapped
 * base block, but shapes itself from metadata: meta & 3 gives one of four horizontal directions,
 * and the 4 bit chooses whether the full-width slab lies in the upper or lower half. Collision is
 * built from up to three boxes: the slab from setBoundsForHeight, a raised half from
 * setBoundsForConnections, and an optional extra quarter from setBoundsForOpposite. The last two
 * change shape where a neighbouring block of this class faces a perpendicular direction. Ray
 * tracing instead traces eight octants and discards the two listed in CONNECTION_MASKS for the
 * current metadata. The fields collectingBounds and variant carry the current octant from
 * collisionRayTrace to setBlockBoundsBasedOnState, so they are per-instance state, not
 * per-position.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class PipeBlock extends Block
{
    /**
     * Indexed by direction plus 4 when the 4 bit is set; each pair lists the octant indices that
     * are empty for that shape, numbered as in variant (x in bit 0, y in bit 1, z in bit 2).
     * Example: direction 0 without the 4 bit gives {2, 6}, the two upper octants at low x,
     * matching the raised box of setBoundsForConnections that spans x 0.5 to 1.
     */
    public static final int[][] CONNECTION_MASKS = {
    {2, 6}, {3, 7}, {2, 3}, {6, 7}, {0, 4}, {1, 5}, {0, 1}, {4, 5} };
    /**
     * The wrapped block that most overrides below delegate to; baseMeta is the metadata used when
     * asking it for icons.
     */
    public final Block baseBlock;
    public final int baseMeta;
    /**
     * When true, setBlockBoundsBasedOnState shrinks the bounds to the octant given by variant;
     * collisionRayTrace sets it and steps variant from 0 to 7.
     */
    public boolean collectingBounds;
    public int variant;

    /**
     * Copies the material, sound and light level from the base block, and a third of its blast
     * resistance.
     */
    public PipeBlock(int i, Block baseBlock, int baseMeta)
    {
        super(i, baseBlock.blockMaterial);
        this.baseBlock = baseBlock;
        this.baseMeta = baseMeta;
        setSoundType(baseBlock.stepSound);
        setResistance(baseBlock.blastResistance / 3F);
        setLightValue(baseBlock.lightLevel);
        setLightOpacity(255);
        setCreativeTab(CreativeTabs.tabBlock);
    }

    /**
     * Registers nothing, since getIcon takes every icon from the base block.
     */
    @Override
    public void registerIcons(IconRegister iconRegister)
    {
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockaccess, int x, int y, int z)
    {
        if(collectingBounds)
        {
            // Each bit of variant picks the low or high half on one axis. Example: variant 5
            // (binary 101) gives x 0.5 to 1, y 0 to 0.5 and z 0.5 to 1.
            setBlockBounds(0.5F * (float)(variant % 2), 0.5F * (float)(variant / 2 % 2), 0.5F * (float)(variant / 4 % 2), 0.5F + 0.5F * (float)(variant % 2), 0.5F + 0.5F * (float)(variant / 2 % 2), 0.5F + 0.5F * (float)(variant / 4 % 2));
        } else
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock()
    {
        return false;
    }

    @Override
    public int getRenderType()
    {
        return 10;
    }

    /**
     * Sets the slab: the upper half of the cube when the 4 bit is set, the lower half otherwise;
     * the raised part from setBoundsForConnections then sits in the other half.
     */
    public void setBoundsForHeight(IBlockAccess blockaccess, int x, int y, int z)
    {
        if((blockaccess.getBlockMetadata(x, y, z) & 4) != 0)
        {
            setBlockBounds(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        } else
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    /**
     * Ids of 0 or below return false without reading blocksList.
     */
    public static boolean isPipe(int id)
    {
        if( id > 0 && (Block.blocksList[id] instanceof PipeBlock))
            return true;
        return false;
    }

    /**
     * True only when the block at the position is of this class and its whole metadata, direction
     * and 4 bit alike, equals meta.
     */
    public boolean isConnectedPipe(IBlockAccess access, int x, int y, int z, int meta)
    {
        if( isPipe(access.getBlockId(x, y, z)) 
                && access.getBlockMetadata(x, y, z) == meta)
            return true;
        return false;
    }

    /**
     * Sets the raised half-height box for meta & 3: direction 0 covers x 0.5 to 1, 1 covers x 0 to
     * 0.5, 2 covers z 0.5 to 1 and 3 covers z 0 to 0.5. If the block behind that box is of this
     * class, has the same 4 bit and a perpendicular direction, and the matching side neighbour is
     * not connected, the box is cut to a quarter and false is returned; otherwise it keeps half
     * the cube and true is returned.
     */
    public boolean setBoundsForConnections(IBlockAccess access, int x, int y, int z)
    {
        int meta = access.getBlockMetadata(x, y, z);
        int dir = meta & 3;
        float minY = 0.5F;
        float maxY = 1.0F;
        if((meta & 4) != 0)
        {
            minY = 0.0F;
            maxY = 0.5F;
        }
        float minX = 0.0F;
        float maxX = 1.0F;
        float minZ = 0.0F;
        float maxZ = 0.5F;
        boolean z2 = true;
        if(dir == 0)
        {
            minX = 0.5F;
            maxZ = 1.0F;
            int p = access.getBlockId(x + 1, y, z);
            int dir2 = access.getBlockMetadata(x + 1, y, z);
            // Example: direction 0 here, direction 3 at x + 1, and no matching block at z + 1 cut
            // the box to x 0.5 to 1, z 0 to 0.5.
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                dir2 &= 3;
                if(dir2 == 3 && !isConnectedPipe(access, x, y, z + 1, meta))
                {
                    maxZ = 0.5F;
                    z2 = false;
                } else
                if(dir2 == 2 && !isConnectedPipe(access, x, y, z - 1, meta))
                {
                    minZ = 0.5F;
                    z2 = false;
                }
            }
        } else
        if(dir == 1)
        {
            maxX = 0.5F;
            maxZ = 1.0F;
            int p = access.getBlockId(x - 1, y, z);
            int dir2 = access.getBlockMetadata(x - 1, y, z);
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                dir2 &= 3;
                if(dir2 == 3 && !isConnectedPipe(access, x, y, z + 1, meta))
                {
                    maxZ = 0.5F;
                    z2 = false;
                } else
                if(dir2 == 2 && !isConnectedPipe(access, x, y, z - 1, meta))
                {
                    minZ = 0.5F;
                    z2 = false;
                }
            }
        } else
        if(dir == 2)
        {
            minZ = 0.5F;
            maxZ = 1.0F;
            int p = access.getBlockId(x, y, z + 1);
            int dir2 = access.getBlockMetadata(x, y, z + 1);
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                dir2 &= 3;
                if(dir2 == 1 && !isConnectedPipe(access, x + 1, y, z, meta))
                {
                    maxX = 0.5F;
                    z2 = false;
                } else
                if(dir2 == 0 && !isConnectedPipe(access, x - 1, y, z, meta))
                {
                    minX = 0.5F;
                    z2 = false;
                }
            }
        } else
        if(dir == 3)
        {
            // Direction 3 keeps the defaults set above, x 0 to 1 and z 0 to 0.5.
            int p = access.getBlockId(x, y, z - 1);
            int dir2 = access.getBlockMetadata(x, y, z - 1);
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                dir2 &= 3;
                if(dir2 == 1 && !isConnectedPipe(access, x + 1, y, z, meta))
                {
                    maxX = 0.5F;
                    z2 = false;
                } else
                if(dir2 == 0 && !isConnectedPipe(access, x - 1, y, z, meta))
                {
                    minX = 0.5F;
                    z2 = false;
                }
            }
        }
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
        return z2;
    }

    /**
     * Looks at the block in front of the raised part. When it is of this class, has the same 4 bit
     * and a perpendicular direction, and the matching side neighbour is not connected, a quarter
     * box that fills one more corner is set and true is returned. Otherwise false is returned and
     * the bounds from the previous call are left as they were.
     */
    public boolean setBoundsForOpposite(IBlockAccess access, int x, int y, int z)
    {
        int meta = access.getBlockMetadata(x, y, z);
        int dir = meta & 3;
        float minY = 0.5F;
        float maxY = 1.0F;
        if((meta & 4) != 0)
        {
            minY = 0.0F;
            maxY = 0.5F;
        }
        float minX = 0.0F;
        float maxX = 0.5F;
        float minZ = 0.5F;
        float maxZ = 1.0F;
        boolean z2 = false;
        if(dir == 0)
        {
            int p = access.getBlockId(x - 1, y, z);
            int dir2 = access.getBlockMetadata(x - 1, y, z);
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                dir2 &= 3;
                if(dir2 == 3 && !isConnectedPipe(access, x, y, z - 1, meta))
                {
                    minZ = 0.0F;
                    maxZ = 0.5F;
                    z2 = true;
                } else
                if(dir2 == 2 && !isConnectedPipe(access, x, y, z + 1, meta))
                {
                    minZ = 0.5F;
                    maxZ = 1.0F;
                    z2 = true;
                }
            }
        } else
        if(dir == 1)
        {
            int p = access.getBlockId(x + 1, y, z);
            int dir2 = access.getBlockMetadata(x + 1, y, z);
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                // The x range moves to 0.5 to 1 as soon as the neighbour passes the check, even if
                // neither direction branch below matches; in that case z2 stays false and the
                // bounds are not applied.
                minX = 0.5F;
                maxX = 1.0F;
                dir2 &= 3;
                if(dir2 == 3 && !isConnectedPipe(access, x, y, z - 1, meta))
                {
                    minZ = 0.0F;
                    maxZ = 0.5F;
                    z2 = true;
                } else
                if(dir2 == 2 && !isConnectedPipe(access, x, y, z + 1, meta))
                {
                    minZ = 0.5F;
                    maxZ = 1.0F;
                    z2 = true;
                }
            }
        } else
        if(dir == 2)
        {
            int p = access.getBlockId(x, y, z - 1);
            int dir2 = access.getBlockMetadata(x, y, z - 1);
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                minZ = 0.0F;
                maxZ = 0.5F;
                dir2 &= 3;
                if(dir2 == 1 && !isConnectedPipe(access, x - 1, y, z, meta))
                {
                    z2 = true;
                } else
                if(dir2 == 0 && !isConnectedPipe(access, x + 1, y, z, meta))
                {
                    minX = 0.5F;
                    maxX = 1.0F;
                    z2 = true;
                }
            }
        } else
        if(dir == 3)
        {
            int p = access.getBlockId(x, y, z + 1);
            int dir2 = access.getBlockMetadata(x, y, z + 1);
            if(isPipe(p) && (meta & 4) == (dir2 & 4))
            {
                dir2 &= 3;
                if(dir2 == 1 && !isConnectedPipe(access, x - 1, y, z, meta))
                {
                    // Keeps the default x 0 to 0.5 and z 0.5 to 1.
                    z2 = true;
                } else
                if(dir2 == 0 && !isConnectedPipe(access, x + 1, y, z, meta))
                {
                    minX = 0.5F;
                    maxX = 1.0F;
                    z2 = true;
                }
            }
        }
        if(z2)
        {
            setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
        }
        return z2;
    }

    @Override
    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB aabb, List list, Entity entity)
    {
        // Each super call adds a box from the bounds current at that moment, so every setter must
        // run just before its own call.
        setBoundsForHeight(world, x, y, z);
        super.addCollisionBoxesToList(world, x, y, z, aabb, list, entity);
        boolean z2 = setBoundsForConnections(world, x, y, z);
        super.addCollisionBoxesToList(world, x, y, z, aabb, list, entity);
        // The extra corner is added only when the raised part was not cut to a quarter, so a block
        // never gets both shapes at once.
        if(z2 && setBoundsForOpposite(world, x, y, z))
        {
            super.addCollisionBoxesToList(world, x, y, z, aabb, list, entity);
        }
        // Bounds are instance state shared by every position of this block, so they are set back
        // to the full cube rather than left as the last box.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * From here on, most overrides pass the call straight to baseBlock with the same position, so
     * ticking, light, explosions and placement rules follow the base block.
     */
    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        baseBlock.updateTick(world, x, y, z, random);
    }

    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player)
    {
        baseBlock.onBlockClicked(world, x, y, z, player);
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int id)
    {
        baseBlock.onNeighborBlockChange(world, x, y, z, id);
    }

    @Override
    public int getLightValue(IBlockAccess blockaccess, int x, int y, int z)
    {
        return baseBlock.getLightValue( blockaccess, x, y, z);
    }

    @Override
    public float getBrightness(IBlockAccess blockaccess, int x, int y, int z)
    {
        return baseBlock.getBrightness(blockaccess, x, y, z);
    }

    @Override
    public float getExplosionResistance(Entity entity)
    {
        return baseBlock.getExplosionResistance(entity);
    }

    @Override
    public int getRenderPass()
    {
        return baseBlock.getRenderPass();
    }

    @Override
    public Icon getIcon(int side, int meta)
    {
        // Ignores the meta passed in, so the direction and 4 bits never change the icon; every
        // face shows the base block at baseMeta.
        return baseBlock.getIcon(side, baseMeta);
    }

    @Override
    public int tickRate(World world)
    {
        return baseBlock.tickRate(world);
    }

    @Override
    public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z)
    {
        return baseBlock.getSelectedBoundingBox(world, x, y, z);
    }

    @Override
    public void velocityToAddToEntity(World world, int x, int y, int z, Entity entity, Vec3Type vec)
    {
        baseBlock.velocityToAddToEntity(world, x, y, z, entity, vec);
    }

    @Override
    public boolean isSolid()
    {
        return baseBlock.isSolid();
    }

    @Override
    public boolean canCollideCheck(int meta, boolean flag)
    {
        return baseBlock.canCollideCheck(meta, flag);
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        return baseBlock.canPlaceBlockAt(world, x, y, z);
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        // A neighbour change with id 0 runs before the base block's own handling of being added.
        onNeighborBlockChange(world, x, y, z, 0);        
        baseBlock.onBlockAdded(world, x, y, z);
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int id, int data)
    {
        baseBlock.breakBlock(world, x, y, z, id, data);
    }

    @Override
    public void onEntityWalking(World world, int x, int y, int z, Entity entity)
    {
        baseBlock.onEntityWalking(world, x, y, z, entity);
    }

    @Override
    public void randomDisplayTick(World world, int x, int y, int z, Random random)
    {
        baseBlock.randomDisplayTick(world, x, y, z, random);
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int i, float f, float f1, float f2)
    {
        // The side and hit coordinates are replaced with 0 before the call is passed on.
        return baseBlock.onBlockActivated(world, x, y, z, player, 0, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
    {
        baseBlock.onBlockExploded(world, x, y, z, explosion);
    }

    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity livingEntity, ItemStack stack)
    {
        // Yaw to quadrant. Example: yaw 90 gives 90*4/360+0.5 = 1.5, floored to 1, which is stored
        // as direction 1. Bit 4 from onBlockPlaced is kept.
        int i = MathHelper.floorDouble((livingEntity.rotationYaw * 4F) / 360F + 0.5D) & 3;
        // Keeps only the 4 bit that onBlockPlaced chose, dropping any direction bits.
        int j = world.getBlockMetadata(x, y, z) & 4;
        // Quadrants 0, 1, 2 and 3 are stored as directions 2, 1, 3 and 0.
        if(i == 0)
        {
            world.setBlockMetadataWithNotify(x, y, z, 2 | j, 2);
        }
        if(i == 1)
        {
            world.setBlockMetadataWithNotify(x, y, z, 1 | j, 2);
        }
        if(i == 2)
        {
            world.setBlockMetadataWithNotify(x, y, z, 3 | j, 2);
        }
        if(i == 3)
        {
            world.setBlockMetadataWithNotify(x, y, z, 0 | j, 2);
        }
    }

    @Override
    public int onBlockPlaced(World world, int x, int y, int z, int side, float f, float f1, float f2, int meta)
    {
        // Sets the 4 bit when the bottom face was clicked, or when a side face was clicked above
        // its middle. Example: a side face with f1 at 0.7 gives meta | 4; the top face gives meta
        // even when f1 is above 0.5.
        if(side == 0 || side != 1 && f1 > 0.5)
        {
            return meta | 4;
        } else
        {
            return meta;
        }
    }

    @Override
    public TileOrEntityRef collisionRayTrace(World world, int x, int y, int z, Vec3Type start, Vec3Type end)
    {
        TileOrEntityRef array[] = new TileOrEntityRef[8];
        int meta = world.getBlockMetadata(x, y, z);
        int dir = meta & 3;
        // flag is 1 when the 4 bit is set, which selects the second four rows of CONNECTION_MASKS.
        int flag = (meta & 4) != 4 ? 0 : 1;
        int mask[] = CONNECTION_MASKS[dir + (flag != 0 ? 4 : 0)];
        // trace each eighth of the block separately, then drop the empty eighths
        collectingBounds = true;
        for(int i = 0; i < 8; i++)
        {
            boolean z2 = false;
            variant = i;
            for(int j = 0; j < mask.length; j++)
            {
                int i1 = mask[j];
                if(i1 == i)
                {
                    z2 = true;
                }
            }

            // Each trace is made with variant equal to i, so array holds one result per octant.
            array[i] = super.collisionRayTrace(world, x, y, z, start, end);
        }

        // Drops the results for the two octants that this shape leaves empty.
        for(int j = 0; j < mask.length; j++)
        {
            int i1 = mask[j];
            array[i1] = null;
        }

        double d = 0.0D;
        TileOrEntityRef hitResult = null;
        // Keeps the non-null hit whose point lies farthest from end; if every entry is null, null
        // is returned.
        for(TileOrEntityRef hit : array)
        {
            if(hit != null)
            {
                double d2 = hit.hitVec.distanceTo(end);
                if(d2 > d)
                {
                    hitResult = hit;
                    d = d2;
                }
            }
        }

        return hitResult;
    }
}
