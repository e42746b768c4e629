package unnamed;

public class TargetTracker extends TRP_664347786760848715137649445572
{
    public TRP_788657448348487072871535367 owner;
    public double range;
    public double lastX;
    public double lastY;
    public double lastZ;
    public double lastTargetX;
    public double lastTargetZ;
    public TRP_4445566425954797674647798462 target;
    public int cooldown;
    public boolean targetLocked;
    public int targetId;
    public boolean tracking;
    public boolean savedState;

    public TargetTracker(TRP_788657448348487072871535367 entityliving, double d, int i, boolean flag)
    {
        owner = entityliving;
        range = d;
        targetId = i;
        tracking = flag;
        Func_447768684874674851616465879076(3);
    }

    /**
     * Counts cooldown down and refuses while it is positive. It then re-queries target and accepts
     * it only when its stack's Field_579787171437848260587141556566 equals targetId; a null stack
     * fails.
     */
    public boolean Func_4965556253667304972536076756958()
    {
        if(cooldown > 0)
        {
            cooldown--;
            return false;
        }
        target = owner.Field_4547486635077577563447767680.Func_560426674044679484854968566(owner, 10D);
        if(target == null)
        {
            return false;
        } else
        {
            TRP_07636359444849624851586666064 itemstack = target.Func_44575875607154585507067547962();
            return itemstack == null ? false : itemstack.Field_579787171437848260587141556566 == targetId;
        }
    }

    public boolean Func_6047704505642725224505507165()
    {
        if(tracking)
        {
            // Inside the 36 threshold, the target must stay within 0.01 of the recorded point and
            // within 5 of the last X/Z fields. Outside it, the point is re-recorded instead.
            if(owner.Func_5872641414464466871625474417860(target) < 36D)
            {
                if(target.Func_5774516748415674658454677574148(lastX, lastY, lastZ) > 0.010000000000000002D)
                {
                    return false;
                }
                if(Math.abs(target.Field_505445434444422776671601715778 - lastTargetX) > 5D || Math.abs(target.Field_4842576374695151636487758646855 - lastTargetZ) > 5D)
                {
                    return false;
                }
            } else
            {
                lastX = target.Field_4772747760454273423646154684772;
                lastY = target.Field_59447626157865657696967496551;
                lastZ = target.Field_60504952597278665675106661848;
            }
            lastTargetX = target.Field_505445434444422776671601715778;
            lastTargetZ = target.Field_4842576374695151636487758646855;
        }
        // This runs the start check again, which replaces target and uses up a cooldown tick.
        return Func_4965556253667304972536076756958();
    }

    public void Func_488746275645150624759855526048()
    {
        lastX = target.Field_4772747760454273423646154684772;
        lastY = target.Field_59447626157865657696967496551;
        lastZ = target.Field_60504952597278665675106661848;
        targetLocked = true;
        // The flag is saved before it is cleared so the reset method can restore it.
        savedState = owner.Func_164516751724774167666614165().Func_4671755972703505858697363753();
        owner.Func_164516751724774167666614165().Func_646345525668515850476078476656(false);
    }

    public void Func_72756569475678784851785976575978()
    {
        target = null;
        owner.Func_164516751724774167666614165().Func_5770586271466874767515545754658();
        // The start check refuses for the next 100 calls.
        cooldown = 100;
        targetLocked = false;
        owner.Func_164516751724774167666614165().Func_646345525668515850476078476656(savedState);
    }

    public void Func_5077633585170971246164484955()
    {
        owner.Func_537017847735162487848529745170().Func_14849719637178536752617564562(target, 30F, owner.Func_54735878270725545475615547971());
        // Below 6.25 this makes the same call the reset uses; otherwise it calls
        // Func_826745646941566642772386052 with range.
        if(owner.Func_5872641414464466871625474417860(target) < 6.25D)
        {
            owner.Func_164516751724774167666614165().Func_5770586271466874767515545754658();
        } else
        {
            owner.Func_164516751724774167666614165().Func_826745646941566642772386052(target, range);
        }
    }

    public boolean isTargetLocked()
    {
        return targetLocked;
    }
}
