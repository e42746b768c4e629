package unnamed;

/**
 * Flying mob that drifts toward random waypoints and fires a projectile at a target within 64
 * units. Its charge counter syncs to index 16 of the watched data.
 */
public class TRP_57445044441687156084846581 extends TRP_78435575717471505573477164644664 implements TRP_904253761632504525290477
{
    public int Field_797073754175596358619494312;
    public double Field_7560477584764546744741455366;
    public double Field_7143457644372466455878424718;
    public double Field_537526144465844738724505678;
    public TRP_5759484464533676142767963774675 Field_78466649757068771646865758734;
    public int Field_4448595741461577864016472529;
    public int Field_637779606346659251506327322;
    public int Field_873795070657761787150645758694;
    public int Field_864657859351457872494279525053 = 1;

    public TRP_57445044441687156084846581(TRP_478575556764439455560544763 world)
    {
        super(world);
        this.Func_59554886378754371596265578493(4.0F, 4.0F);
        this.Field_727668757594967703634863576675 = true;
        this.Field_784464368735662446160715636561 = 5;
    }

    public boolean Func_7774574475926084545466194866()
    {
        // True while index 16 is nonzero. The tick method sets it to 1 only when the charge
        // counter exceeds 10.
        return this.Field_435761562516244617645696258777.Func_794943675576567565485434178437(16) != 0;
    }

    /**
     * Handles incoming damage; a fireball sent back by a player is fatal.
     */
    @Override
    public boolean Func_7745167065653754265444364662(TRP_677659657441704406178639577468 source, float amount)
    {
        // While this check holds, no damage is taken and false is returned.
        if (this.Func_526645062785346517541725958595())
        {
            return false;
        }
        else if ("fireball".equals(source.Func_737767786645676056560596577413()) && source.Func_733415573966625164515757486747() instanceof TRP_4445566425954797674647798462)
        {
            // A "fireball" source whose entity is of this player type deals a fixed 1000, ignoring
            // the given amount. That entity is then passed the constant below.
            super.Func_7745167065653754265444364662(source, 1000.0F);
            ((TRP_4445566425954797674647798462)source.Func_733415573966625164515757486747()).Func_7248717679365797758513546757(TRP_85970597568546755050644397756.Field_6879725786663734248425552768);
            return true;
        }
        else
        {
            return super.Func_7745167065653754265444364662(source, amount);
        }
    }

    @Override
    public void Func_5214645425073726649511586149()
    {
        super.Func_5214645425073726649511586149();
        // Index 16 is registered here with 0. The reads in the tick method depend on this running
        // first.
        this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(16, Byte.valueOf((byte)0));
    }

    @Override
    public void Func_51457260626362604174257753973()
    {
        super.Func_51457260626362604174257753973();
        // Runs after the base registration so the value of 10.0 is not overwritten.
        this.Func_48361694450637761693793736573(TRP_77434955463775717179738535666.Field_66605667537973484166964715769).Func_5672726467578476642737174617878(10.0D);
    }

    /**
     * Moves towards a random waypoint and shoots fireballs at a nearby target.
     */
    @Override
    public void Func_726936153585446527947584452550()
    {
        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666 && this.Field_4547486635077577563447767680.Field_37179716135426854647868426659 == 0)
        {
            this.Func_507751646967755258436762344171();
        }

        this.Func_5967506461637055757161647585172();
        // Keeps the charge from before this tick's update.
        this.Field_637779606346659251506327322 = this.Field_873795070657761787150645758694;
        double deltaX = this.Field_7560477584764546744741455366 - this.Field_4772747760454273423646154684772;
        double deltaY = this.Field_7143457644372466455878424718 - this.Field_59447626157865657696967496551;
        double deltaZ = this.Field_537526144465844738724505678 - this.Field_60504952597278665675106661848;
        // This is the squared distance, so the bounds 1 and 3600 mean 1 and 60 units.
        double distance = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;

        // A new waypoint is picked within ±16 on each axis of the current position. The squared
        // distance computed above is not refreshed.
        if (distance < 1.0D || distance > 3600.0D)
        {
            this.Field_7560477584764546744741455366 = this.Field_4772747760454273423646154684772 + (double)((this.Field_676249375961764975436045657654.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.Field_7143457644372466455878424718 = this.Field_59447626157865657696967496551 + (double)((this.Field_676249375961764975436045657654.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.Field_537526144465844738724505678 = this.Field_60504952597278665675106661848 + (double)((this.Field_676249375961764975436045657654.nextFloat() * 2.0F - 1.0F) * 16.0F);
        }

        // The post-decrement tests the old value. The reload adds 2 to 6 ticks (nextInt(5) is 0 to
        // 4, plus 2).
        if (this.Field_797073754175596358619494312-- <= 0)
        {
            this.Field_797073754175596358619494312 += this.Field_676249375961764975436045657654.nextInt(5) + 2;
            distance = (double)TRP_42258567979647672626856925955.Func_1544878414576156436505550714(distance);

            if (this.Func_60717872873645475353486467257(this.Field_7560477584764546744741455366, this.Field_7143457644372466455878424718, this.Field_537526144465844738724505678, distance))
            {
                // Adds 0.1 times each delta over the converted distance to the motion.
                this.Field_6657662594849578752415245359 += deltaX / distance * 0.1D;
                this.Field_46556776646769615074448754577 += deltaY / distance * 0.1D;
                this.Field_6145716662525754446963724734360 += deltaZ / distance * 0.1D;
            }
            else
            {
                // The waypoint is moved onto the current position when the path is blocked, so
                // next tick the distance is under 1 and a new waypoint is chosen.
                this.Field_7560477584764546744741455366 = this.Field_4772747760454273423646154684772;
                this.Field_7143457644372466455878424718 = this.Field_59447626157865657696967496551;
                this.Field_537526144465844738724505678 = this.Field_60504952597278665675106661848;
            }
        }

        // Drops the target once its flag is set.
        if (this.Field_78466649757068771646865758734 != null && this.Field_78466649757068771646865758734.Field_464174737495505861607558737055)
        {
            this.Field_78466649757068771646865758734 = null;
        }

        // Searches within 100 when there is no target, and otherwise every 20 ticks. The countdown
        // only runs while a target is held, because of short-circuiting.
        if (this.Field_78466649757068771646865758734 == null || this.Field_4448595741461577864016472529-- <= 0)
        {
            this.Field_78466649757068771646865758734 = this.Field_4547486635077577563447767680.Func_9726175467115970776673746447(this, 100.0D);

            if (this.Field_78466649757068771646865758734 != null)
            {
                this.Field_4448595741461577864016472529 = 20;
            }
        }

        double range = 64.0D;

        // Compared squared, so the target must be within 64 units.
        if (this.Field_78466649757068771646865758734 != null && this.Field_78466649757068771646865758734.Func_5872641414464466871625474417860(this) < range * range)
        {
            double targetDeltaX = this.Field_78466649757068771646865758734.Field_4772747760454273423646154684772 - this.Field_4772747760454273423646154684772;
            // Aims from this mob's mid-height to the target box's minimum Y plus half its height.
            double targetDeltaY = this.Field_78466649757068771646865758734.Field_3647060663625153786469225569.Field_9636644149756565780744717275 + (double)(this.Field_78466649757068771646865758734.Field_424663727256644144345724978632 / 2.0F) - (this.Field_59447626157865657696967496551 + (double)(this.Field_424663727256644144345724978632 / 2.0F));
            double targetDeltaZ = this.Field_78466649757068771646865758734.Field_60504952597278665675106661848 - this.Field_60504952597278665675106661848;
            // Yaw in degrees from atan2(dx, dz), negated.
            this.Field_4326951066562415677592745262 = this.Field_4842576374695151636487758646855 = -((float)Math.atan2(targetDeltaX, targetDeltaZ)) * 180.0F / (float)Math.PI;

            if (this.Func_70784663616175443537357546874(this.Field_78466649757068771646865758734))
            {
                // Event 1007 is played when the charge reaches 10, halfway to firing.
                if (this.Field_873795070657761787150645758694 == 10)
                {
                    this.Field_4547486635077577563447767680.Func_4146642585353674377763514359(null, 1007, (int)this.Field_4772747760454273423646154684772, (int)this.Field_59447626157865657696967496551, (int)this.Field_60504952597278665675106661848, 0);
                }

                ++this.Field_873795070657761787150645758694;

                // Fires at 20. The reset to -40 means 60 ticks of sight are needed before the next
                // shot.
                if (this.Field_873795070657761787150645758694 == 20)
                {
                    this.Field_4547486635077577563447767680.Func_4146642585353674377763514359(null, 1008, (int)this.Field_4772747760454273423646154684772, (int)this.Field_59447626157865657696967496551, (int)this.Field_60504952597278665675106661848, 0);
                    TRP_7227675687757696765771596061 fireball = new TRP_7227675687757696765771596061(this.Field_4547486635077577563447767680, this, targetDeltaX, targetDeltaY, targetDeltaZ);
                    // Passes on the value saved under "ExplosionPower".
                    fireball.Field_7057576671455153727849747448776 = this.Field_864657859351457872494279525053;
                    double offset = 4.0D;
                    TRP_594154725115677485235069775668 look = this.Func_56724443446063504455696979155(1.0F);
                    // Spawns 4 units along the look direction horizontally, and 0.5 above this
                    // mob's mid-height.
                    fireball.Field_4772747760454273423646154684772 = this.Field_4772747760454273423646154684772 + look.Field_667345736647276747262785795944 * offset;
                    fireball.Field_59447626157865657696967496551 = this.Field_59447626157865657696967496551 + (double)(this.Field_424663727256644144345724978632 / 2.0F) + 0.5D;
                    fireball.Field_60504952597278665675106661848 = this.Field_60504952597278665675106661848 + look.Field_484465636706575657778564968463 * offset;
                    this.Field_4547486635077577563447767680.Func_7064784563754965454786047701(fireball);
                    this.Field_873795070657761787150645758694 = -40;
                }
            }
            else if (this.Field_873795070657761787150645758694 > 0)
            {
                --this.Field_873795070657761787150645758694;
            }
        }
        else
        {
            // With no target in range, the mob faces along its horizontal motion.
            this.Field_4326951066562415677592745262 = this.Field_4842576374695151636487758646855 = -((float)Math.atan2(this.Field_6657662594849578752415245359, this.Field_6145716662525754446963724734360)) * 180.0F / (float)Math.PI;

            if (this.Field_873795070657761787150645758694 > 0)
            {
                --this.Field_873795070657761787150645758694;
            }
        }

        // Only runs when this flag is false, and writes index 16 only on change.
        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666)
        {
            byte current = this.Field_435761562516244617645696258777.Func_794943675576567565485434178437(16);
            byte wanted = (byte)(this.Field_873795070657761787150645758694 > 10 ? 1 : 0);

            if (current != wanted)
            {
                this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(16, Byte.valueOf(wanted));
            }
        }
    }

    /**
     * Steps this mob's box toward the waypoint, moving it by the delta over distance each step,
     * and fails on the first step that collides. When distance is 1 or less, no step runs and true
     * is returned. The x, y and z arguments are not read.
     */
    public boolean Func_60717872873645475353486467257(double x, double y, double z, double distance)
    {
        double stepX = (this.Field_7560477584764546744741455366 - this.Field_4772747760454273423646154684772) / distance;
        double stepY = (this.Field_7143457644372466455878424718 - this.Field_59447626157865657696967496551) / distance;
        double stepZ = (this.Field_537526144465844738724505678 - this.Field_60504952597278665675106661848) / distance;
        TRP_684550516215967734373592542 box = this.Field_3647060663625153786469225569.Func_74547454763684375869969624748();

        for (int step = 1; step < distance; ++step)
        {
            box.Func_427372447451666515072684695470(stepX, stepY, stepZ);

            if (!this.Field_4547486635077577563447767680.Func_168637259713736617496667669(this, box).isEmpty())
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    public String Func_7686668344766460436897335072()
    {
        return "mob.ghast.moan";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    public String Func_52656276798735343477158727456()
    {
        return "mob.ghast.scream";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    public String Func_699624761463564977675026864()
    {
        return "mob.ghast.death";
    }

    @Override
    public int Func_726269695753704326549724363666()
    {
        return TRP_07914160485274434517944764756.Field_6345864456763601665970631845.Field_0696872446827505163455986278;
    }

    /**
     * Drops two kinds of items; the second argument raises the possible counts.
     */
    @Override
    public void Func_794149776268766174556374495851(boolean recentlyHit, int bonus)
    {
        // First kind: 0 to 1 plus 0 to bonus. With bonus 2 that is at most 3.
        int count = this.Field_676249375961764975436045657654.nextInt(2) + this.Field_676249375961764975436045657654.nextInt(1 + bonus);

        int i;

        for (i = 0; i < count; ++i)
        {
            this.Func_48476974617877725926446905244(TRP_07914160485274434517944764756.Field_525377435435570764555795546773.Field_0696872446827505163455986278, 1);
        }

        // Second kind: 0 to 2 plus 0 to bonus. With bonus 2 that is at most 4.
        count = this.Field_676249375961764975436045657654.nextInt(3) + this.Field_676249375961764975436045657654.nextInt(1 + bonus);

        for (i = 0; i < count; ++i)
        {
            this.Func_48476974617877725926446905244(TRP_07914160485274434517944764756.Field_6345864456763601665970631845.Field_0696872446827505163455986278, 1);
        }
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    @Override
    public float Func_696950276664652041455254647()
    {
        return 10.0F;
    }

    /**
     * Checks if the entity's current position is a valid location to spawn this entity.
     */
    @Override
    public boolean Func_754525876246797271648676575()
    {
        // The 1-in-20 roll is drawn on every call, before the base check and the
        // Field_37179716135426854647868426659 > 0 test.
        return this.Field_676249375961764975436045657654.nextInt(20) == 0 && super.Func_754525876246797271648676575() && this.Field_4547486635077577563447767680.Field_37179716135426854647868426659 > 0;
    }

    /**
     * Will return how many at most can spawn in a chunk at once.
     */
    @Override
    public int Func_516757797954534449346322791()
    {
        return 1;
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void Func_7941485655361278775050965791(TRP_51757777548650967755876 tag)
    {
        super.Func_7941485655361278775050965791(tag);
        // Written under the key read below.
        tag.Func_492537306959436644750074541("ExplosionPower", this.Field_864657859351457872494279525053);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void Func_6242695166672664467551525473(TRP_51757777548650967755876 tag)
    {
        super.Func_6242695166672664467551525473(tag);

        // When the key is absent, the current value stays, which is 1 unless already changed.
        if (tag.Func_754970149725659463635744646863("ExplosionPower"))
        {
            this.Field_864657859351457872494279525053 = tag.Func_524554846446248484855579735867("ExplosionPower");
        }
    }
}
