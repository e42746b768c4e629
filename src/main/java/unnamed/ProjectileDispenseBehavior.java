package unnamed;

final class ProjectileDispenseBehavior extends TRP_567846667446825344644157645678
{
    /**
     * Takes over the whole call when no spawn spot is found.
     */
    public final TRP_567846667446825344644157645678 fallbackBehavior;
        public ProjectileDispenseBehavior(){
            fallbackBehavior = new TRP_567846667446825344644157645678();
        }
	@Override
	public TRP_07636359444849624851586666064 Func_607175657525264956615262566468(TRP_605071535265631564485347687846 source, TRP_07636359444849624851586666064 stack)
        {
            TRP_50614490655185152586954457465 var3 = TRP_517467479535659452715444456760.Func_658744947685635444425577648(source.Func_66435442694634575617063792519());
            TRP_478575556764439455560544763 world = source.Func_7455673867495768457557284279();
            // The spawn point sits 1.125 units from the source along the facing. For example,
            // facing +x from x 10.5 gives 11.625.
            double x = source.Func_967737666637260436147756586157() + var3.Func_707862663558446465637556052() * 1.125F;
            double y = source.Func_545545251576563484177370704649() + var3.Func_437357514171747953537656667452() * 1.125F;
            double z = source.Func_57647446471705371597140595975() + var3.Func_794454427645796684752414951637() * 1.125F;
            // Integer coordinates of the block directly in front of the source.
            int x1 = source.Func_850694945549697155416771486252() + var3.Func_707862663558446465637556052();
            int y1 = source.Func_545773565749504652155163717252() + var3.Func_437357514171747953537656667452();
            int z1 = source.Func_49360363543777164155766506() + var3.Func_794454427645796684752414951637();
            int blockID = world.Func_7060795758876776868756359487456(x1,y1,z1);
            double yAdj=0.0D;
            
            // spawn in the target block, or one lower if it is empty above the checked block type
            if(TRP_425767734573424443575950781609.Func_3755672616215268556743872548(blockID)){
            }else if(blockID == 0 && TRP_425767734573424443575950781609.Func_3755672616215268556743872548(world.Func_7060795758876776868756359487456(x1,y1-1,z1))){
                yAdj = -1.0D;
            }else{
                return fallbackBehavior.Func_5549736258425058420534176456664(source, stack);
            }
            
            
            // The stack's item must be of the cast type, or this throws ClassCastException.
            TRP_66606242526458665145663477664 entity = TRP_66606242526458665145663477664.Func_4453755545426862324777697160(   world, x, y+yAdj, z, 
                        (( TRP_50685946797797581778764966)stack.Func_4319794148426354598147696276()).Field_6048711735524574694353576466);
            
             if (stack.Func_50638656072574866362756295347())
             {
                      entity.Func_852705142524971565096156470(stack.Func_784296558697526448585243636541());
              }
              world.Func_7064784563754965454786047701(entity);
              // Reached only on the spawn path, because the fallback returns earlier.
              stack.Func_5761527971677658797935660647543(1);
              return stack;
          
        }

        @Override
        public void Func_363616164616905457747256874(TRP_605071535265631564485347687846 par1IBlockSource)
        {
            par1IBlockSource.Func_7455673867495768457557284279().Func_77537581774670485645344797542(1000, par1IBlockSource.Func_850694945549697155416771486252(), par1IBlockSource.Func_545773565749504652155163717252(), par1IBlockSource.Func_49360363543777164155766506(), 0);
        }
};
