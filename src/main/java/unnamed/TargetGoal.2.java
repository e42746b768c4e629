package unnamed;

import org.apache.commons.lang3.StringUtils;

/**
 * Base targeting goal. It keeps a target while the target is alive, within range and, when sight
 * is checked, recently seen.
 */
public abstract class TargetGoal extends TRP_664347786760848715137649445572
{
    public TRP_788657448348487072871535367 entity;
    public boolean shouldCheckSight;
    public boolean nearbyOnly;
    public int targetSearchStatus;
    public int targetSearchDelayCounter;
    public int targetUnseenTicks;

    public TargetGoal(TRP_788657448348487072871535367 entity, boolean shouldCheckSight)
    {
    	this(entity, shouldCheckSight, false);
    }

    public TargetGoal(TRP_788657448348487072871535367 entity, boolean shouldCheckSight, boolean nearbyOnly)
    {
    	this.entity = entity;
    	this.shouldCheckSight = shouldCheckSight;
    	this.nearbyOnly = nearbyOnly;
    }

    public boolean Func_6047704505642725224505507165()
    {
    	TRP_6069784772785756517943535642655 target = this.entity.Func_455749544492654154796349795661();

    	if (target == null)
    	{
    		return false;
    	}

    	if (!target.Func_6549595660644861585963726587061())
    	{
    		return false;
    	}

    	double maxDistance = getMaxTargetDistance();
    	// Squared distances are compared to avoid a square root. The default range of 16 allows up
    	// to 256.
    	if (this.entity.Func_5872641414464466871625474417860(target) > maxDistance * maxDistance)
    	{
    		return false;
    	}

    	if (this.shouldCheckSight)
    	{
    		// Seeing the target resets the counter. The 61st consecutive unseen check drops the
    		// target.
    		if (this.entity.Func_73427564636658683434173486637().Func_7372556650437046785146707878878(target))
    		{
    			this.targetUnseenTicks = 0;
    		}
    		else if (++this.targetUnseenTicks > 60)
    		{
    			return false;
    		}
    	}

    	return true;
    }

    public double getMaxTargetDistance()
    {
    	TRP_646050576444846747776152534364 range = this.entity.Func_48361694450637761693793736573(TRP_77434955463775717179738535666.Field_67065734579601714459064495946);
    	// Falls back to 16 when the entity has no value for this attribute.
    	return range == null ? 16.0D : range.Func_567505343675743714479604996561();
    }

    public void Func_488746275645150624759855526048()
    {
    	this.targetSearchStatus = 0;
    	this.targetSearchDelayCounter = 0;
    	this.targetUnseenTicks = 0;
    }

    /**
     * Clears the entity's current target when the goal stops.
     */
    public void Func_72756569475678784851785976575978()
    {
    	this.entity.Func_4976567996446665747605449(null);
    }

    public boolean isSuitableTarget(TRP_6069784772785756517943535642655 target, boolean includeInvincible)
    {
    	if (target == null)
    	{
    		return false;
    	}

    	if (target == this.entity)
    	{
    		return false;
    	}

    	if (!target.Func_6549595660644861585963726587061())
    	{
    		return false;
    	}

    	if (!this.entity.Func_4687165614215357777969566858(target.getClass()))
    	{
    		return false;
    	}

    	// If the entity has a non-empty value here, it rejects targets with an equal value and the
    	// entity's own linked target. Otherwise it rejects a flagged target unless
    	// includeInvincible is set.
    	if ((this.entity instanceof TRP_611622433765707879737854) && StringUtils.isNotEmpty(((TRP_611622433765707879737854)this.entity).Func_70076756257485484255447734850()))
    	{
    		if (((target instanceof TRP_611622433765707879737854)) && (((TRP_611622433765707879737854)this.entity).Func_70076756257485484255447734850().equals(((TRP_611622433765707879737854)target).Func_70076756257485484255447734850())))
    		{
    			return false;
    		}

	    	if (target == ((TRP_611622433765707879737854)this.entity).Func_535969554562548557348070727079())
	    	{
	    		return false;
	    	}
    	}
    	else if (((target instanceof TRP_4445566425954797674647798462)) && (!includeInvincible))
    	{
    		if (((TRP_4445566425954797674647798462)target).Field_7063704686036477254416494861.Field_50584471604748048416653447765)
    		{
    			return false;
    		}
    	}

    	// The target's coordinates are floored to whole block positions.
    	if (!this.entity.Func_68141479465777658635779477477(TRP_42258567979647672626856925955.Func_715316244897345544906167642(target.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(target.Field_59447626157865657696967496551), TRP_42258567979647672626856925955.Func_715316244897345544906167642(target.Field_60504952597278665675106661848)))
    	{
    		return false;
    	}

    	if ((this.shouldCheckSight) && (!this.entity.Func_73427564636658683434173486637().Func_7372556650437046785146707878878(target)))
    	{
    		return false;
    	}

    	// Cached reachability: 0 means unknown, 1 reachable, 2 unreachable. It is recomputed only
    	// after the delay counter runs down, so one path search serves 10 to 14 calls.
    	if (this.nearbyOnly)
    	{
    		if (--this.targetSearchDelayCounter <= 0)
    		{
    			this.targetSearchStatus = 0;
    		}

    		if (this.targetSearchStatus == 0)
    		{
    			this.targetSearchStatus = canReachTarget(target) ? 1 : 2;
    		}

    		if (this.targetSearchStatus == 2)
    		{
    			return false;
    		}
    	}

    	return true;
    }

    public boolean canReachTarget(TRP_6069784772785756517943535642655 target)
    {
    	// The delay is set before the lookup, so failed searches also wait.
    	this.targetSearchDelayCounter = (10 + this.entity.Func_595977667065416754475045452510().nextInt(5));

    	TRP_6060595107145534342556126262 path = this.entity.Func_164516751724774167666614165().Func_61454769654744876768618558(target);
    	if (path == null)
    	{
    		return false;
    	}

    	TRP_73546925655596465149717879743 finalPathPoint = path.Func_49475369435615078348467463746();
    	if (finalPathPoint == null)
    	{
    		return false;
    	}

    	int dx = finalPathPoint.Field_49634643747954866061697077660 - TRP_42258567979647672626856925955.Func_715316244897345544906167642(target.Field_4772747760454273423646154684772);
    	int dz = finalPathPoint.Field_16276177794146644546179697360 - TRP_42258567979647672626856925955.Func_715316244897345544906167642(target.Field_60504952597278665675106661848);

    	// Height is ignored. The squared offset must be at most 2.25, so (1,1) gives 2 and is
    	// accepted, while (2,0) gives 4 and is rejected.
    	return dx * dx + dz * dz <= 2.25D;
    }
}
