/*
 * An item used on a portal-frame block that has no top flag adds 4 to that frame's metadata and
 * uses up one item. It then checks whether the frames now form a closed ring and, if they do,
 * fills the 3 by 3 space inside with portal blocks. The ring check starts from the clicked frame.
 * It takes the row running at right angles to the frame's facing, then the opposite row four
 * blocks ahead, then the two side rows. Right-clicking while not aiming at a frame works only on
 * the server. It throws an EntityEnderEye toward the nearest "Stronghold" the world reports.
 */
package unnamed;

public class EyeItem extends Item {

	public EyeItem(int id) {
		super(id);
		setCreativeTab(CreativeTabs.tabMisc);
	}
	
	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
            int blockId = world.getBlockId(x, y, z);
            int meta = world.getBlockMetadata(x, y, z);
            // Acts only when the player may place here, the block is a portal frame and its top
            // flag is not set; otherwise the use is refused.
            if(entityplayer.canPlaceOn(x, y, z, side, itemstack) && blockId == Block.endPortalFrame.blockID && !BlockWithEyeIcon.hasTopFlag(meta))
            {
                // On the client, returns success without changing anything; the server applies the
                // metadata change, the item use and any portal fill.
                if(world.isRemote)
                {
                    return true;
                }
                // Adding 4 leaves the low two bits alone, and those bits are read below as the
                // facing.
                world.setBlockMetadataWithNotify(x, y, z, meta + 4, 2);
                world.notifyBlockChanged(x, y, z, Block.endPortalFrame.blockID);
                // The stack shrinks here whatever the game mode, unlike the right-click throw,
                // which spares creative players.
                itemstack.stackSize--;
                for(int n = 0; n < 16; n++)
                {
                    // Smoke lands between 5/16 and 11/16 across the block on each axis, at 13/16
                    // (0.8125) of its height.
                    double px = (double)((float)x + (5F + itemRand.nextFloat() * 6F) / 16F);
                    double py = (float)y + 0.8125F;
                    double pz = (double)((float)z + (5F + itemRand.nextFloat() * 6F) / 16F);
                    double vx = 0.0D;
                    double vy = 0.0D;
                    double vz = 0.0D;
                    world.spawnParticle("smoke", px, py, pz, vx, vy, vz);
                }

                int facing = meta & 3;
                int first = 0;
                int last = 0;
                boolean foundFirst = false;
                boolean complete = true;
                // The frame row runs along the direction to the right of the facing, and the
                // portal interior lies ahead along the facing.
                int across = Direction.turnRight[facing];
                // Find the frames beside this one that form the row
                for(int offset = -2; offset <= 2; offset++)
                {
                    int frameX = x + Direction.offsetX[across] * offset;
                    int frameZ = z + Direction.offsetZ[across] * offset;
                    if(world.getBlockId(frameX, y, frameZ) == Block.endPortalFrame.blockID)
                    {
                        if(!BlockWithEyeIcon.hasTopFlag(world.getBlockMetadata(frameX, y, frameZ)))
                        {
                            complete = false;
                            break;
                        }
                        last = offset;
                        if(!foundFirst)
                        {
                            first = offset;
                            foundFirst = true;
                        }
                    }
                }

                // The row must span exactly three offsets: frames at -1, 0 and 1 give first -1 and
                // last 1, which passes. Five frames from -2 to 2 give a span of 4, which fails.
                if(complete && last == first + 2)
                {
                    // Opposite row of frames
                    for(int offset = first; offset <= last; offset++)
                    {
                        int rowX = x + Direction.offsetX[across] * offset;
                        int rowZ = z + Direction.offsetZ[across] * offset;
                        int farX = rowX + Direction.offsetX[facing] * 4;
                        int farZ = rowZ + Direction.offsetZ[facing] * 4;
                        int farId = world.getBlockId(farX, y, farZ);
                        int farMeta = world.getBlockMetadata(farX, y, farZ);
                        if(farId != Block.endPortalFrame.blockID || !BlockWithEyeIcon.hasTopFlag(farMeta))
                        {
                            complete = false;
                            break;
                        }
                    }

                    // Side rows of frames
                    for(int offset = first - 1; offset <= last + 1; offset += 4)
                    {
                        for(int depth = 1; depth <= 3; depth++)
                        {
                            int rowX = x + Direction.offsetX[across] * offset;
                            int rowZ = z + Direction.offsetZ[across] * offset;
                            int sideX = rowX + Direction.offsetX[facing] * depth;
                            int sideZ = rowZ + Direction.offsetZ[facing] * depth;
                            int sideId = world.getBlockId(sideX, y, sideZ);
                            int sideMeta = world.getBlockMetadata(sideX, y, sideZ);
                            if(sideId != Block.endPortalFrame.blockID || !BlockWithEyeIcon.hasTopFlag(sideMeta))
                            {
                                complete = false;
                                // This break leaves only the depth loop, but complete stays false,
                                // so the fill below is still skipped.
                                break;
                            }
                        }

                    }

                    if(complete)
                    {
                        // Fills offsets first..last at depths 1..3 on the frames' own level, which
                        // is exactly the 3 by 3 space the four rows enclose.
                        for(int offset = first; offset <= last; offset++)
                        {
                            for(int depth = 1; depth <= 3; depth++)
                            {
                                int rowX = x + Direction.offsetX[across] * offset;
                                int rowZ = z + Direction.offsetZ[across] * offset;
                                int portalX = rowX + Direction.offsetX[facing] * depth;
                                int portalZ = rowZ + Direction.offsetZ[facing] * depth;
                                world.setBlock(portalX, y, portalZ, Block.endPortal.blockID, 0, 2);
                            }

                        }

                    }
                }
                // Success is reported once the frame is updated, whether or not the ring was
                // completed.
                return true;
            } else
            {
                return false;
            }
        
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		TileOrEntityRef mouse = rayTrace(world, entityplayer, false);
		// When a portal frame is targeted, the stack comes back unchanged so that nothing is
		// thrown.
		if(mouse != null && mouse.type == EnumMovingObjectType.TILE && world.getBlockId(mouse.x, mouse.y, mouse.z) == Block.endPortalFrame.blockID)
			return itemstack;
		
        if(!world.isRemote)
        {
            // When no structure is found, nothing is spawned and no item is used up.
            ChunkPosition structureinfo = world.findNearestStructure("Stronghold", (int)entityplayer.posX, (int)entityplayer.posY, (int)entityplayer.posZ);
            if(structureinfo != null)
            {
                // The eye appears at the player's eye height, posY + 1.62 - yOffset.
                EntityEnderEye entityeye = new EntityEnderEye(world, entityplayer.posX, entityplayer.posY + 1.6200000000000001D - (double)entityplayer.yOffset, entityplayer.posZ);
                entityeye.setTarget(structureinfo.x, structureinfo.y, structureinfo.z);
                world.spawnEntityInWorld(entityeye);
                // The divisor ranges from 0.8 to 1.2, so the pitch falls between about 0.33 and
                // 0.5.
                world.playSoundAtEntity(entityplayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
                world.playAuxSFXAtEntity(null, 1002, (int)entityplayer.posX, (int)entityplayer.posY, (int)entityplayer.posZ, 0);
                if(!entityplayer.abilities.isCreativeMode)
                {
                    itemstack.stackSize--;
                }
            }
        }
        return itemstack;
        
	}	

}
