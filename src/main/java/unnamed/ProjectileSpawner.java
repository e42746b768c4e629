package unnamed;

final class ProjectileSpawner extends TRP_567846667446825344644157645678 {

    public TRP_07636359444849624851586666064 Func_607175657525264956615262566468(TRP_605071535265631564485347687846 iBlockSource, final TRP_07636359444849624851586666064 par2ItemStack) {
        // Spawns one block out along the facing in x and z, and 0.2 above the source's y.
        TRP_50614490655185152586954457465 enumfacing = TRP_517467479535659452715444456760.Func_658744947685635444425577648(iBlockSource.Func_66435442694634575617063792519());
        double d0 = iBlockSource.Func_967737666637260436147756586157() + enumfacing.Func_707862663558446465637556052();
        double d1 = iBlockSource.Func_545773565749504652155163717252() + 0.2F;
        double d2 = iBlockSource.Func_57647446471705371597140595975() + enumfacing.Func_794454427645796684752414951637();
        TRP_5759484464533676142767963774675 entity = TRP_49725397578744751481415135579.Func_47514947455537948864786094256(iBlockSource.Func_7455673867495768457557284279(), par2ItemStack.Func_63525372736475857247645377454(), d0, d1, d2);

        // A value from the stack is passed to the entity only when the stack's check passes and
        // the entity has the tested type.
        if (entity instanceof TRP_6069784772785756517943535642655 && par2ItemStack.Func_50638656072574866362756295347()) {
            ((TRP_5177504341584442767760574555861) entity).Func_72436377765476042527734857606(par2ItemStack.Func_784296558697526448585243636541());
        }

        // Removes one item and returns the same stack object, now one smaller.
        par2ItemStack.Func_5761527971677658797935660647543(1);
        return par2ItemStack;
    }
}
