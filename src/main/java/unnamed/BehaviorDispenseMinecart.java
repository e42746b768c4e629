/*
 * Dispenser behaviour that places a minecart of the stack's type in front of the source. This
 * happens when a rail-supporting block is there, or just below an empty cell there; otherwise the
 * whole call goes to a plain BowUseBehavior. On success it spawns the entity, copies any custom
 * name, removes one item and returns the same stack.
 */
package unnamed;

final class BehaviorDispenseMinecart extends BowUseBehavior
{
    /**
     * Takes over the whole call when no spawn spot is found.
     */
    public final BowUseBehavior fallbackBehavior;
        public BehaviorDispenseMinecart(){
            fallbackBehavior = new BowUseBehavior();
        }
	@Override
	public ItemStack shootArrow(Box source, ItemStack stack)
        {
            // The source's level value is used as the metadata that picks the facing.
            EnumFacing facing = DispenserBlock.getFacingFromMeta(source.getLevel());
            World world = source.getWorld();
            // The spawn point sits 1.125 units from the source along the facing. For example,
            // facing +x from x 10.5 gives 11.625.
            double x = source.getX() + facing.getFrontOffsetX() * 1.125F;
            double y = source.getY() + facing.getFrontOffsetY() * 1.125F;
            double z = source.getZ() + facing.getFrontOffsetZ() * 1.125F;
            // Integer coordinates of the block directly in front of the source.
            int x1 = source.getSizeX() + facing.getFrontOffsetX();
            int y1 = source.getSizeY() + facing.getFrontOffsetY();
            int z1 = source.getSizeZ() + facing.getFrontOffsetZ();
            int blockID = world.getBlockId(x1,y1,z1);
            // Stays 0 when the target block itself is rail-supporting; -1 lowers the spawn point
            // by one onto the block below.
            double yAdj=0.0D;
            
            // spawn in the target block, or one lower if it is empty above the checked block type
            if(BlockRailBase.isSupportingId(blockID)){
            }else if(blockID == 0 && BlockRailBase.isSupportingId(world.getBlockId(x1,y1-1,z1))){
                yAdj = -1.0D;
            }else{
                // The fallback's result is returned as is, and this method does not split the
                // stack itself.
                return fallbackBehavior.onItemRightClick(source, stack);
            }
            
            
            // The stack's item must be of the cast type, or this throws ClassCastException.
            EntityMinecart entity = EntityMinecart.create(   world, x, y+yAdj, z, 
                        (( ItemMinecart)stack.getItem()).minecartType);
            
             if (stack.hasCustomName())
             {
                      entity.setCustomName(stack.getDisplayName());
              }
              world.spawnEntityInWorld(entity);
              // Reached only on the spawn path, because the fallback returns earlier.
              stack.splitStack(1);
              // The caller gets the same stack object back, one item smaller.
              return stack;
          
        }

        @Override
        public void playFireSound(Box source)
        {
            // The sound is placed at the source's block coordinates, not at the spawn point.
            source.getWorld().playAuxSFX(1000, source.getSizeX(), source.getSizeY(), source.getSizeZ(), 0);
        }
};
