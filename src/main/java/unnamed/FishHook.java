package unnamed;

import java.util.List;

public class FishHook extends TRP_5759484464533676142767963774675
{
    public int xTile;
    public int yTile;
    public int zTile;
    public int inTile;
    public boolean inGround;
    public int shake;
    public TRP_4445566425954797674647798462 angler;
    public int ticksCatchable;
    public int ticksAfloat;
    public int splashTimer;
    public TRP_5759484464533676142767963774675 caughtEntity;
    public int lerpSteps;
    public double lerpX;
    public double lerpY;
    public double lerpZ;
    public double lerpYaw;
    public double lerpPitch;
    public double savedMotionX;
    public double savedMotionY;
    public double savedMotionZ;

    public FishHook(TRP_478575556764439455560544763 world)
    {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.Func_59554886378754371596265578493(0.25F, 0.25F);
        this.Field_62414861726554434570446775142 = true;
    }

    public FishHook(TRP_478575556764439455560544763 world, double x, double y, double z, TRP_4445566425954797674647798462 angler)
    {
        this(world);
        this.Func_667167775377149868787056797241(x, y, z);
        this.Field_62414861726554434570446775142 = true;
        this.angler = angler;
        // The angler keeps a back-reference. Removal and the drop checks clear it.
        angler.Field_4974655551617353557035116378 = this;
    }

    public FishHook(TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 angler)
    {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.Field_62414861726554434570446775142 = true;
        this.angler = angler;
        this.angler.Field_4974655551617353557035116378 = this;
        this.Func_59554886378754371596265578493(0.25F, 0.25F);
        // start at the angler's eye position, looking where the angler looks
        this.Func_3529664423575371605572747755(angler.Field_4772747760454273423646154684772,
                angler.Field_59447626157865657696967496551 + 1.62D - angler.Field_754264655874514895424324767,
                angler.Field_60504952597278665675106661848, angler.Field_4842576374695151636487758646855,
                angler.Field_505445434444422776671601715778);
        // The start point is moved 0.16 sideways along that angle and lowered by 0.1 before the
        // position is set.
        this.Field_4772747760454273423646154684772 -= (double)(TRP_42258567979647672626856925955.Func_614875526553412735755465948944(this.Field_4842576374695151636487758646855
                / 180.0F * 3.1415927F) * 0.16F);
        this.Field_59447626157865657696967496551 -= 0.10000000149011612D;
        this.Field_60504952597278665675106661848 -= (double)(TRP_42258567979647672626856925955.Func_1784868555267412736057835(this.Field_4842576374695151636487758646855
                / 180.0F * 3.1415927F) * 0.16F);
        this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
        Field_754264655874514895424324767 = 0.0F;
        float speed = 0.4F;
        this.Field_6657662594849578752415245359 = (-TRP_42258567979647672626856925955.Func_1784868555267412736057835(Field_4842576374695151636487758646855 / 180.0F * 3.1415927F) *
                TRP_42258567979647672626856925955.Func_614875526553412735755465948944(Field_505445434444422776671601715778 / 180.0F * 3.1415927F) * speed);
        this.Field_6145716662525754446963724734360 = (TRP_42258567979647672626856925955.Func_614875526553412735755465948944(Field_4842576374695151636487758646855 / 180.0F * 3.1415927F) *
                TRP_42258567979647672626856925955.Func_614875526553412735755465948944(Field_505445434444422776671601715778 / 180.0F * 3.1415927F) * speed);
        this.Field_46556776646769615074448754577 = (-TRP_42258567979647672626856925955.Func_1784868555267412736057835(Field_505445434444422776671601715778 / 180.0F * 3.1415927F) * speed);
        // setThrowHeading normalizes the direction, so the 0.4 above only sets the aim; the launch
        // speed is always 1.5, with spread factor 1.0.
        setThrowHeading(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360, 1.5F, 1.0F);
    }

    @Override
    public void Func_5214645425073726649511586149()
    {
    }

    @Override
    public boolean Func_70446446843356676706374495348(double distanceSq)
    {
        // The range is that value times 256. For example, 0.25 gives 64, and the comparison is
        // against 4096 because distanceSq is already squared.
        double range = Field_3647060663625153786469225569.Func_640973715875567184395945841() * 4.0D * 64.0D;
        return distanceSq < range * range;
    }

    // normalizes the direction, adds random spread and scales it to the given velocity
    public void setThrowHeading(double directionX, double directionY, double directionZ, float velocity, float inaccuracy)
    {
        // A zero direction yields NaN components here.
        float length = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(directionX * directionX + directionY * directionY + directionZ * directionZ);
        double normX = directionX / length;
        double normY = directionY / length;
        double normZ = directionZ / length;
        // Each axis of the unit vector gets Gaussian noise with standard deviation 0.0075 ×
        // inaccuracy before scaling.
        double spreadX = normX + this.Field_676249375961764975436045657654.nextGaussian() * 0.007499999832361937D * inaccuracy;
        double spreadY = normY + this.Field_676249375961764975436045657654.nextGaussian() * 0.007499999832361937D * inaccuracy;
        double spreadZ = normZ + this.Field_676249375961764975436045657654.nextGaussian() * 0.007499999832361937D * inaccuracy;
        double velX = spreadX * velocity;
        double velY = spreadY * velocity;
        double velZ = spreadZ * velocity;
        this.Field_6657662594849578752415245359 = velX;
        this.Field_46556776646769615074448754577 = velY;
        this.Field_6145716662525754446963724734360 = velZ;
        float horizontal = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(velX * velX + velZ * velZ);
        // Current and previous angles are set together, so the first tick does not blend in from
        // the old orientation.
        this.Field_60498595736350757171427167649 = (this.Field_4842576374695151636487758646855 = (float)(Math.atan2(velX, velZ) *
                180.0D / 3.141592653589793D));
        this.Field_52517845260716459507370654464 = (this.Field_505445434444422776671601715778 = (float)(Math.atan2(velY, horizontal) * 180.0D / 3.141592653589793D));
        this.ticksCatchable = 0;
    }

    @Override
    public void Func_6776346655652614246871466778(double x, double y, double z, float yaw, float pitch, int steps)
    {
        this.lerpX = x;
        this.lerpY = y;
        this.lerpZ = z;
        this.lerpYaw = yaw;
        this.lerpPitch = pitch;
        this.lerpSteps = steps;
        // A position update restores the motion last stored through
        // Func_5204858424784641602497052748, so the velocity is not lost along with the old
        // position.
        this.Field_6657662594849578752415245359 = this.savedMotionX;
        this.Field_46556776646769615074448754577 = this.savedMotionY;
        this.Field_6145716662525754446963724734360 = this.savedMotionZ;
    }

    @Override
    public void Func_5204858424784641602497052748(double x, double y, double z)
    {
        // Motion is stored both live and as the saved copy, which
        // Func_6776346655652614246871466778 reapplies.
        this.Field_6657662594849578752415245359 = (this.savedMotionX = x);
        this.Field_46556776646769615074448754577 = (this.savedMotionY = y);
        this.Field_6145716662525754446963724734360 = (this.savedMotionZ = z);
    }

    @Override
    public void Func_42570127256784565761052079()
    {
        super.Func_42570127256784565761052079();
        if (this.lerpSteps > 0)
        {
            // interpolate toward the position sent by the server
            double newX = this.Field_4772747760454273423646154684772 + (this.lerpX - this.Field_4772747760454273423646154684772) / this.lerpSteps;
            double newY = this.Field_59447626157865657696967496551 + (this.lerpY - this.Field_59447626157865657696967496551) / this.lerpSteps;
            double newZ = this.Field_60504952597278665675106661848 + (this.lerpZ - this.Field_60504952597278665675106661848) / this.lerpSteps;
            double yawDelta = TRP_42258567979647672626856925955.Func_63576254487178686547657454567(this.lerpYaw - this.Field_4842576374695151636487758646855);
            this.Field_4842576374695151636487758646855 = (float)(this.Field_4842576374695151636487758646855 + yawDelta / this.lerpSteps);
            this.Field_505445434444422776671601715778 = (float)(this.Field_505445434444422776671601715778 + (this.lerpPitch -
                    this.Field_505445434444422776671601715778) / this.lerpSteps);
            this.lerpSteps -= 1;
            Func_667167775377149868787056797241(newX, newY, newZ);
            Func_555854775072544927846792434663(this.Field_4842576374695151636487758646855, this.Field_505445434444422776671601715778);
            return;
        }
        else
        {
            if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666)
            {
                TRP_07636359444849624851586666064 heldItem = this.angler.Func_44575875607154585507067547962();

                // Any one of these drops the hook and clears the angler's link to it, so a hook
                // never keeps ticking once its angler can no longer hold it.
                if ((this.angler.Field_464174737495505861607558737055) || (!this.angler.Func_6549595660644861585963726587061()) ||
                        (heldItem == null) || (heldItem.Func_4319794148426354598147696276() !=
                        TRP_07914160485274434517944764756.Field_44444977521168525666560776374) ||
                        (Func_5872641414464466871625474417860(this.angler) > 1024.0D))
                {
                    Func_507751646967755258436762344171();
                    this.angler.Field_4974655551617353557035116378 = null;
                    return;
                }

                if (this.caughtEntity != null)
                {
                    // While the caught entity's flag is clear, the hook is pinned to that entity
                    // and returns before any of its own physics runs. Once the flag is set, the
                    // hook is released and falls through to normal movement.
                    if (!this.caughtEntity.Field_464174737495505861607558737055)
                    {
                        this.Field_4772747760454273423646154684772 = this.caughtEntity.Field_4772747760454273423646154684772;
                        this.Field_59447626157865657696967496551 = (this.caughtEntity.Field_3647060663625153786469225569.Field_9636644149756565780744717275 +
                                this.caughtEntity.Field_424663727256644144345724978632 * 0.8D);
                        this.Field_60504952597278665675106661848 = this.caughtEntity.Field_60504952597278665675106661848;
                        return;
                    }
                    else
                    {
                        this.caughtEntity = null;
                    }
                }
            }

            // shake counts down to zero and stops there.
            if (this.shake > 0)
            {
                this.shake -= 1;
            }

            if (this.inGround)
            {
                // The hook stays lodged only while the stored tile still holds inTile. After 1200
                // such ticks it removes itself, and the exact equality triggers this once.
                if (this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(this.xTile, this.yTile, this.zTile) == this.inTile)
                {
                    this.ticksCatchable += 1;
                    if (this.ticksCatchable == 1200)
                    {
                        Func_507751646967755258436762344171();
                    }

                    return;
                }

                // The hook's tile changed, so it is freed with each motion component scaled by a
                // random 0..0.2, and both counters restart.
                this.inGround = false;
                this.Field_6657662594849578752415245359 *= (this.Field_676249375961764975436045657654.nextFloat() * 0.2F);
                this.Field_46556776646769615074448754577 *= (this.Field_676249375961764975436045657654.nextFloat() * 0.2F);
                this.Field_6145716662525754446963724734360 *= (this.Field_676249375961764975436045657654.nextFloat() * 0.2F);
                this.ticksCatchable = 0;
                this.ticksAfloat = 0;
            }
            else
            {
                this.ticksAfloat += 1;
            }

            TRP_594154725115677485235069775668 start = this.Field_4547486635077577563447767680.Func_695657685769776861517350504164()
                    .Func_5738755575142506648735463054(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551,
                    this.Field_60504952597278665675106661848);
            TRP_594154725115677485235069775668 end = this.Field_4547486635077577563447767680.Func_695657685769776861517350504164()
                    .Func_5738755575142506648735463054(this.Field_4772747760454273423646154684772 + this.Field_6657662594849578752415245359, this.Field_59447626157865657696967496551 +
                    this.Field_46556776646769615074448754577, this.Field_60504952597278665675106661848 + this.Field_6145716662525754446963724734360);
            TRP_76570604276743584467358746471 hit = this.Field_4547486635077577563447767680.Func_04647258794467785848637271456(start, end);
            start = this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(this.Field_4772747760454273423646154684772,
                    this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
            end = this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(this.Field_4772747760454273423646154684772 +
                    this.Field_6657662594849578752415245359, this.Field_59447626157865657696967496551 + this.Field_46556776646769615074448754577, this.Field_60504952597278665675106661848 + this.Field_6145716662525754446963724734360);
            if (hit != null)
            {
                // The end point is cut back to the block hit, so only entities in front of that
                // block can win below.
                end = this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(hit.Field_5748179477948445752535771707765.Field_667345736647276747262785795944, hit.Field_5748179477948445752535771707765.Field_4857614948587372775074566267750, hit.Field_5748179477948445752535771707765.Field_484465636706575657778564968463);
            }

            // find the nearest collidable entity along the movement path
            TRP_5759484464533676142767963774675 closestEntity = null;
            List candidates = this.Field_4547486635077577563447767680.Func_4449508516465676454654675959(this, Field_3647060663625153786469225569.Func_565277706455777654567059664175(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360).Func_635572762717174647247774976(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;

            for (int i = 0; i < candidates.size(); i++)
            {
                TRP_5759484464533676142767963774675 candidate = (TRP_5759484464533676142767963774675)candidates.get(i);
                // Skipping the angler for the first 5 afloat ticks keeps a freshly cast hook,
                // which starts beside the angler, from hooking them.
                if ((!candidate.Func_464478637005745686234248251()) || ((candidate == this.angler) && (this.ticksAfloat < 5)))
                {
                    continue;
                }

                float expand = 0.3F;
                TRP_76570604276743584467358746471 intercept = candidate.Field_3647060663625153786469225569.Func_635572762717174647247774976(expand, expand, expand).Func_4790552514858415325473685365(start, end);
                if (intercept != null)
                {
                    double distance = start.Func_761481551372424496077644148(intercept.Field_5748179477948445752535771707765);
                    // A closestDistance of 0 means no candidate has been found yet, so the first
                    // intercept is always taken.
                    if ((distance < closestDistance) || (closestDistance == 0.0D))
                    {
                        closestEntity = candidate;
                        closestDistance = distance;
                    }
                }
            }

            if (closestEntity != null)
            {
                // An entity hit replaces any block hit from the ray trace.
                hit = new TRP_76570604276743584467358746471(closestEntity);
            }

            if (hit != null)
            {
                if (hit.Field_42787855246589565775784656757 != null)
                {
                    // The entity becomes caught only when this call, made with 0.0, returns true.
                    // Otherwise the hit has no effect.
                    if (hit.Field_42787855246589565775784656757.Func_7745167065653754265444364662(TRP_677659657441704406178639577468.Func_7164425858017459497147756049(this, this.angler), 0.0F))
                    {
                        this.caughtEntity = hit.Field_42787855246589565775784656757;
                    }
                }
                else
                {
                    this.inGround = true;
                }
            }

            if (!this.inGround) {
				Func_94141258615667563494678644254(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577,
						this.Field_6145716662525754446963724734360);
				float horizontalSpeed = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(this.Field_6657662594849578752415245359
						* this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360);
				this.Field_4842576374695151636487758646855 = ((float) (Math.atan2(this.Field_6657662594849578752415245359,
						this.Field_6145716662525754446963724734360) * 180.0D / 3.141592653589793D));
				this.Field_505445434444422776671601715778 = ((float) (Math.atan2(
						this.Field_46556776646769615074448754577, horizontalSpeed) * 180.0D / 3.141592653589793D));
				// The previous angles are shifted by whole turns so the difference lies in [-180,
				// 180). Without this, the blend below would take the long way round. For example,
				// with 170 as the previous value and -170 as the new one, the previous value
				// becomes -190 and the difference is 20.
				while (this.Field_505445434444422776671601715778 - this.Field_52517845260716459507370654464 < -180.0F) {
					this.Field_52517845260716459507370654464 -= 360.0F;
				}
				while (this.Field_505445434444422776671601715778 - this.Field_52517845260716459507370654464 >= 180.0F) {
					this.Field_52517845260716459507370654464 += 360.0F;
				}
				while (this.Field_4842576374695151636487758646855 - this.Field_60498595736350757171427167649 < -180.0F) {
					this.Field_60498595736350757171427167649 -= 360.0F;
				}
				while (this.Field_4842576374695151636487758646855 - this.Field_60498595736350757171427167649 >= 180.0F) {
					this.Field_60498595736350757171427167649 += 360.0F;
				}
				// Only 20% of the change is applied per tick. For example, a previous value of 0
				// and a new one of 50 give 10.
				this.Field_505445434444422776671601715778 = (this.Field_52517845260716459507370654464 + (this.Field_505445434444422776671601715778 -
								this.Field_52517845260716459507370654464) * 0.2F);
				this.Field_4842576374695151636487758646855 = (this.Field_60498595736350757171427167649 + (this.Field_4842576374695151636487758646855 -
						this.Field_60498595736350757171427167649) * 0.2F);

				// Either of these two flags slows the hook to half speed per tick instead of 0.92.
				float drag = 0.92F;
				if ((this.Field_5568576453845496756775041617752) || (this.Field_0446037846580645465981073)) {
					drag = 0.5F;
				}
				// fraction of the hook's height that is under water
				int steps = 5;
				double submerged = 0.0D;
				for (int step = 0; step < steps; step++) {
					double sliceMinY = this.Field_3647060663625153786469225569.Field_9636644149756565780744717275
							+ (this.Field_3647060663625153786469225569.Field_425662508681414434578576753 - this.Field_3647060663625153786469225569.Field_9636644149756565780744717275)
							* (step + 0.0D) / steps - 0.125D + 0.125D;
					double sliceMaxY = this.Field_3647060663625153786469225569.Field_9636644149756565780744717275
							+ (this.Field_3647060663625153786469225569.Field_425662508681414434578576753 - this.Field_3647060663625153786469225569.Field_9636644149756565780744717275)
							* (step + 1.0D) / steps - 0.125D + 0.125D;

					TRP_684550516215967734373592542 slice = TRP_684550516215967734373592542
							.Func_54517077717645150845656951()
							.Func_49624276069581777357474665(
									this.Field_3647060663625153786469225569.Field_51695469596348457648456524463,
									sliceMinY,
									this.Field_3647060663625153786469225569.Field_52542497715734253616350797766,
									this.Field_3647060663625153786469225569.Field_5307514543414317006654362,
									sliceMaxY,
									this.Field_3647060663625153786469225569.Field_6552484260760616675576059454148);

					if (this.Field_4547486635077577563447767680.Func_784675478605749878641725877(slice,
							TRP_504279707570737564586974465644.Field_48695579716647077566148962422)) {
						submerged += 1.0D / steps;
					}
				}
				if (submerged > 0.0D) {
					if (this.splashTimer > 0) {
						this.splashTimer -= 1;
					} else {
						// There is one chance in 500 per tick, or one in 300 when that check on
						// the block one above succeeds. It is only rolled while splashTimer is
						// zero.
						int chance = 500;
						if (this.Field_4547486635077577563447767680.Func_644594368484947255363540166(
								TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772),
								TRP_42258567979647672626856925955
								.Func_715316244897345544906167642(this.Field_59447626157865657696967496551)
										+ 1, TRP_42258567979647672626856925955
										.Func_715316244897345544906167642(this.Field_60504952597278665675106661848))) {
							chance = 300;
						}
						if (this.Field_676249375961764975436045657654.nextInt(chance) == 0) {
							// After a bite, splashTimer runs 10..39 ticks. reelIn treats any
							// positive value as a catch.
							this.splashTimer = (this.Field_676249375961764975436045657654.nextInt(30) + 10);
							this.Field_46556776646769615074448754577 -= 0.20000000298023224D;
							Func_94571786954437579970417644496("random.splash", 0.25F,
									1.0F + (this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat()) * 0.4F);
							float surfaceY = TRP_42258567979647672626856925955
									.Func_715316244897345544906167642(this.Field_3647060663625153786469225569.Field_9636644149756565780744717275);
							// The loop runs while n is below 1 + 20 ×
							// Field_6251614291967486625945757671. For example, 0.25 gives 6
							// iterations.
							for (int n = 0; n < 1.0F + this.Field_6251614291967486625945757671 * 20.0F; n++) {
								float offsetX = (this.Field_676249375961764975436045657654.nextFloat() * 2.0F - 1.0F)
										* this.Field_6251614291967486625945757671;

								float offsetZ = (this.Field_676249375961764975436045657654.nextFloat() * 2.0F - 1.0F)
										* this.Field_6251614291967486625945757671;

								this.Field_4547486635077577563447767680
										.Func_7069637247961576475535242616446("bubble",
												this.Field_4772747760454273423646154684772 + offsetX,
												surfaceY + 1.0F,
												this.Field_60504952597278665675106661848 + offsetZ,
												this.Field_6657662594849578752415245359,
												this.Field_46556776646769615074448754577
														- this.Field_676249375961764975436045657654
																.nextFloat() * 0.2F,
												this.Field_6145716662525754446963724734360);
							}
							for (int n = 0; n < 1.0F + this.Field_6251614291967486625945757671 * 20.0F; n++) {
								float offsetX = (this.Field_676249375961764975436045657654.nextFloat() * 2.0F - 1.0F)
										* this.Field_6251614291967486625945757671;

								float offsetZ = (this.Field_676249375961764975436045657654.nextFloat() * 2.0F - 1.0F)
										* this.Field_6251614291967486625945757671;

								this.Field_4547486635077577563447767680.Func_7069637247961576475535242616446("splash",
										this.Field_4772747760454273423646154684772 + offsetX, surfaceY + 1.0F,
										this.Field_60504952597278665675106661848 + offsetZ, this.Field_6657662594849578752415245359,
										this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360);
							}
						}
					}
				}
		
				if (this.splashTimer > 0) {
					// While a bite is active, the hook is jerked down by a product of three random
					// floats, at most 0.2.
					this.Field_46556776646769615074448754577 -= this.Field_676249375961764975436045657654.nextFloat() * this.Field_676249375961764975436045657654.nextFloat() * this.Field_676249375961764975436045657654.nextFloat() * 0.2D;
				}
				// Buoyancy runs from -1 when dry to +1 when fully under. For example, 0.6
				// submerged adds 0.04 × 0.2 = 0.008 to the vertical motion.
				double buoyancy = submerged * 2.0D - 1.0D;
				this.Field_46556776646769615074448754577 += 0.03999999910593033D * buoyancy;
				if (submerged > 0.0D) {
					// In water the drag tightens. 0.92 becomes about 0.828, and the vertical
					// motion is damped by a further 0.8.
					drag = (float) (drag * 0.9D);
					this.Field_46556776646769615074448754577 *= 0.8D;
				}
				this.Field_6657662594849578752415245359 *= drag;
				this.Field_46556776646769615074448754577 *= drag;
				this.Field_6145716662525754446963724734360 *= drag;
				Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772,
						this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
			}
		}
	}

	@Override
	public void Func_7941485655361278775050965791(TRP_51757777548650967755876 tag) {
		// Tile coordinates are written as shorts, so they round-trip only within -32768..32767.
		// inTile and shake keep only their low eight bits.
		tag.Func_6044751717479506568714758615978("xTile",
				(short) this.xTile);
		tag.Func_6044751717479506568714758615978("yTile",
				(short) this.yTile);
		tag.Func_6044751717479506568714758615978("zTile",
				(short) this.zTile);
		tag.Func_49857487974774435056950616175("inTile",
				(byte) this.inTile);
		tag.Func_49857487974774435056950616175("shake",
				(byte) this.shake);
		tag.Func_49857487974774435056950616175("inGround",
				(byte) (this.inGround ? 1 : 0));
	}

	@Override
	public void Func_6242695166672664467551525473(TRP_51757777548650967755876 tag) {
		this.xTile = tag
				.Func_636175535457948706946655754747("xTile");
		this.yTile = tag
				.Func_636175535457948706946655754747("yTile");
		this.zTile = tag
				.Func_636175535457948706946655754747("zTile");
		// The byte casts in the writer wrap values above 127, and masking with 0xFF restores 0 to
		// 255. For example, inTile 200 is written as byte -56 and read back as -56 & 0xFF = 200.
		this.inTile = (tag.Func_5448456352726777446416747514676("inTile") & 0xFF);
		this.shake = (tag.Func_5448456352726777446416747514676("shake") & 0xFF);
		// Any stored byte other than 1 loads as false.
		this.inGround = (tag.Func_5448456352726777446416747514676("inGround") == 1);
	}

	@Override
	public float Func_3553455058552466215475414373() {
		return 0.0F;
	}

	public int reelIn() {
		// When that world flag is set, nothing happens and the hook is not removed.
		if (this.Field_4547486635077577563447767680.Field_515551453364676547547666)
			return 0;
		int result = 0;
		if (this.caughtEntity != null) {
			// pull the hooked entity toward the angler
			double dx = this.angler.Field_4772747760454273423646154684772
					- this.Field_4772747760454273423646154684772;
			double dy = this.angler.Field_59447626157865657696967496551
					- this.Field_59447626157865657696967496551;
			double dz = this.angler.Field_60504952597278665675106661848
					- this.Field_60504952597278665675106661848;
			double distance = TRP_42258567979647672626856925955
					.Func_1544878414576156436505550714(dx * dx + dy * dy + dz * dz);
			double pull = 0.1D;
			// The pull is a tenth of the offset to the angler, plus an upward term that grows with
			// distance.
			this.caughtEntity.Field_6657662594849578752415245359 += dx * pull;
			this.caughtEntity.Field_46556776646769615074448754577 += dy * pull
					+ TRP_42258567979647672626856925955.Func_1544878414576156436505550714(distance) * 0.08D;
			this.caughtEntity.Field_6145716662525754446963724734360 += dz * pull;
			// The result is 3 when an entity is pulled, 1 when a catch is spawned, 2 when lodged
			// (overriding the others), and 0 otherwise.
			result = 3;
		} else if (this.splashTimer > 0) {
			// a fish bit: spawn the catch flying toward the angler
			TRP_51509780444660763597348506747 catchEntity = new TRP_51509780444660763597348506747(
					this.Field_4547486635077577563447767680, this.Field_4772747760454273423646154684772,
					this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848,
					new TRP_07636359444849624851586666064(
							TRP_07914160485274434517944764756.Field_4575950245791446854666167857));
			double dx = this.angler.Field_4772747760454273423646154684772
					- this.Field_4772747760454273423646154684772;
			double dy = this.angler.Field_59447626157865657696967496551
					- this.Field_59447626157865657696967496551;
			double dz = this.angler.Field_60504952597278665675106661848
					- this.Field_60504952597278665675106661848;
			double distance = TRP_42258567979647672626856925955
					.Func_1544878414576156436505550714(dx * dx + dy * dy + dz * dz);
			double pull = 0.1D;
			catchEntity.Field_6657662594849578752415245359 = (dx * pull);
			catchEntity.Field_46556776646769615074448754577 = (dy * pull
					+ TRP_42258567979647672626856925955.Func_1544878414576156436505550714(distance) * 0.08D);
			catchEntity.Field_6145716662525754446963724734360 = (dz * pull);
			this.Field_4547486635077577563447767680.Func_7064784563754965454786047701(catchEntity);
			this.angler.Func_4654258854425563253735667582(TRP_55605378609597879474654741556.Field_6149275715737693016827060, 1);
			this.angler
					.Field_4547486635077577563447767680
					.Func_7064784563754965454786047701(
							new TRP_0527175753536961372658484342(
									this.angler.Field_4547486635077577563447767680,
									this.angler.Field_4772747760454273423646154684772,
									this.angler.Field_59447626157865657696967496551 + 0.5D,
									this.angler.Field_60504952597278665675106661848 + 0.5D,
									this.Field_676249375961764975436045657654.nextInt(6) + 1));
			result = 1;
		}
		if (this.inGround) {
			result = 2;
		}
		// Every path past the first check removes the hook and unlinks it from the angler.
		Func_507751646967755258436762344171();
		this.angler.Field_4974655551617353557035116378 = null;
		return result;
	}

	@Override
	public void Func_507751646967755258436762344171() {
		super.Func_507751646967755258436762344171();
		// The constructor taking only a world leaves angler null, so removal must tolerate it.
		if (this.angler != null)
			this.angler.Field_4974655551617353557035116378 = null;
	}
}
