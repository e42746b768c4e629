package unnamed;

public class PlaceNearTargetGoal extends
        TRP_664347786760848715137649445572
{
    public TRP_586042449767565716861607666071 entityblaze;
    public TRP_6069784772785756517943535642655 attackTarget;
    TRP_478575556764439455560544763 world;
    public double speedFactor;
    public TRP_49434761632436676350424555351 entityBlazePathNavigate;
    public int delayCounter;
    float minDistance;
    float stopDistance;
    public boolean saveNavState;
    
    public PlaceNearTargetGoal(
            TRP_586042449767565716861607666071 entity, double speed,
            float minDist, float stopDist)
    {
        this.entityblaze = entity;
        this.world = entity.Field_4547486635077577563447767680;
        this.speedFactor = speed;
        this.entityBlazePathNavigate = entity.Func_164516751724774167666614165();
        this.minDistance = minDist;
        this.stopDistance = stopDist;
        Func_447768684874674851616465879076(3);
    }
    
    /*
     * Starts when there is a target at least the minimum distance away.
     */
    @Override
    public boolean Func_4965556253667304972536076756958()
    {
        TRP_6069784772785756517943535642655 target = this.entityblaze.Func_6948617482645751777757646053();
        if(target == null)
        {
            return false;
        }else if(this.entityblaze.Func_746350857485847487360450494873())
        {
            return false;
        }else if(this.entityblaze
        		.Func_5872641414464466871625474417860(target) < this.minDistance
                * this.minDistance)
        {
            return false;
        }else
        {
            this.attackTarget = target;
            return true;
        }
    }
    
    /*
     * Keeps going while a path exists and the target is still farther than
     * the stop distance.
     */
    @Override
    public boolean Func_6047704505642725224505507165()
    {
        return !this.entityBlazePathNavigate.Func_3536366696879774641797259016()
                && this.entityblaze
                .Func_5872641414464466871625474417860(this.attackTarget) > this.stopDistance
                * this.stopDistance && !this.entityblaze
                .Func_746350857485847487360450494873();
    }
    
    /*
     * Resets the delay and remembers the navigator flag before clearing it.
     */
    @Override
    public void Func_488746275645150624759855526048()
    {
        this.delayCounter = 0;
        this.saveNavState = this.entityblaze.Func_164516751724774167666614165()
                .Func_4671755972703505858697363753();
        this.entityblaze.Func_164516751724774167666614165()
                .Func_646345525668515850476078476656(false);
    }
    
    /*
     * Drops the target, stops the path and restores the navigator flag.
     */
    @Override
    public void Func_72756569475678784851785976575978()
    {
        this.attackTarget = null;
        this.entityBlazePathNavigate.Func_5770586271466874767515545754658();
        this.entityblaze.Func_164516751724774167666614165()
                .Func_646345525668515850476078476656(this.saveNavState);
    }
    
    /*
     * Looks at the target and, every 10 ticks, paths towards it; if that fails
     * and the target is far, moves onto a free spot around the target.
     */
    @Override
    public void Func_5077633585170971246164484955()
    {
        this.entityblaze
                .Func_537017847735162487848529745170()
                .Func_14849719637178536752617564562(this.attackTarget,
                        10.0F, this.entityblaze.Func_54735878270725545475615547971());
        
        if(!this.entityblaze.Func_746350857485847487360450494873())
        {
            if(--this.delayCounter <= 0)
            {
            	this.delayCounter = 10;
                if(!this.entityBlazePathNavigate.Func_826745646941566642772386052(
                        this.attackTarget, this.speedFactor)
                        && !this.entityblaze.Func_57756970415459466576513645863()
                        && this.entityblaze
                        .Func_5872641414464466871625474417860(this.attackTarget) >= 12.0 * 12.0)
                {
                    int i = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.attackTarget.Field_4772747760454273423646154684772) - 2;
                    int j = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.attackTarget.Field_60504952597278665675106661848) - 2;
                    int k = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.attackTarget.Field_3647060663625153786469225569.Field_9636644149756565780744717275);
                    
                    // Only the outer ring of the 5x5 area around the target is tried
                    label0: for(int l = 0; l <= 4; ++l)
                    {
                        for(int i1 = 0; i1 <= 4; ++i1)
                        {
                            if((l < 1 || i1 < 1 || l > 3 || i1 > 3)
                                    && this.world
                                            .Func_67676055495695379535147441256(i + l, k - 1,
                                                    j + i1)
                                    && !this.world
                                            .Func_595746691517450695253764752(i + l, k, j
                                                    + i1)
                                    && !this.world
                                            .Func_595746691517450695253764752(i + l, k + 1,
                                                    j + i1))
                            {
                                this.entityblaze.Func_3529664423575371605572747755(
                                        i + l + 0.5F, k, j + i1 + 0.5F,
                                        this.entityblaze.Field_4842576374695151636487758646855,
                                        this.entityblaze.Field_505445434444422776671601715778);
                                this.entityBlazePathNavigate
                                        .Func_5770586271466874767515545754658();
                                break label0;
                            }
                        }
                    }
                }
            }
        }
    }
}
