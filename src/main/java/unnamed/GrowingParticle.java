package unnamed;

public class GrowingParticle extends TRP_494436976177536296556243950
{
    float initialScale;

    public GrowingParticle(TRP_478575556764439455560544763 world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        // The base class is given zero motion. Whatever motion it sets up is cut to a tenth before
        // the caller's motion is added.
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        float scale = 2.5F;
        this.Field_6657662594849578752415245359 *= 0.10000000149011612D;
        this.Field_46556776646769615074448754577 *= 0.10000000149011612D;
        this.Field_6145716662525754446963724734360 *= 0.10000000149011612D;
        this.Field_6657662594849578752415245359 += motionX;
        this.Field_46556776646769615074448754577 += motionY;
        this.Field_6145716662525754446963724734360 += motionZ;
        // The three colour fields get the same random value in 0.7..1.0.
        this.Field_4685452944711687478532795162 = this.Field_644765978556548427447072685158 = this.Field_67486976757972723795856695550 = 1.0F - (float)(Math.random() * 0.30000001192092896D);
        this.Field_64360607155405576494446715171 *= 0.75F;
        // The size field ends up 0.75 * 2.5 = 1.875 times its base value.
        this.Field_64360607155405576494446715171 *= scale;
        this.initialScale = this.Field_64360607155405576494446715171;
        // 8 / (0.3..1.1) gives 7..26 after truncation, and scaling by 2.5 gives about 17..65.
        this.Field_948154515636367773480438 = (int)(8.0D / (Math.random() * 0.8D + 0.3D));
        this.Field_948154515636367773480438 = (int)((float)this.Field_948154515636367773480438 * scale);
        this.Field_577659788617673607856335358 = false;
    }

    @Override
    public void Func_6555657260454258695205642517754(TRP_49697559707374694346774178795160 tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // The factor of 32 lets the particle reach full size once it is 1/32 through its lifetime.
        // For example, with a lifetime of 64 that happens after 2 ticks.
        float progress = ((float)this.Field_70696570616499554456266497860 + partialTicks) / (float)this.Field_948154515636367773480438 * 32.0F;

        if (progress < 0.0F)
        {
            progress = 0.0F;
        }

        if (progress > 1.0F)
        {
            progress = 1.0F;
        }

        // grows from nothing to its full size early in its life
        this.Field_64360607155405576494446715171 = this.initialScale * progress;
        super.Func_6555657260454258695205642517754(tessellator, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void Func_42570127256784565761052079()
    {
        // Previous coordinates are stored before any movement this tick.
        this.Field_57055696144504767562724456367 = this.Field_4772747760454273423646154684772;
        this.Field_726367777448636458947786573841 = this.Field_59447626157865657696967496551;
        this.Field_5460774648372665246598725668 = this.Field_60504952597278665675106661848;

        // This is a post-increment, so the check uses the value from before the increment. The
        // rest of the update still runs on the tick the call is made.
        if (this.Field_70696570616499554456266497860++ >= this.Field_948154515636367773480438)
        {
            this.Func_507751646967755258436762344171();
        }

        // Uses integer division. For example, a lifetime of 40 at age 20 gives 7 - 160/40 = 3.
        this.Func_84275351496647243516177568(7 - this.Field_70696570616499554456266497860 * 8 / this.Field_948154515636367773480438);
        this.Func_94141258615667563494678644254(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360);
        // Each motion component keeps 96% per tick.
        this.Field_6657662594849578752415245359 *= 0.9599999785423279D;
        this.Field_46556776646769615074448754577 *= 0.9599999785423279D;
        this.Field_6145716662525754446963724734360 *= 0.9599999785423279D;
        TRP_4445566425954797674647798462 player = this.Field_4547486635077577563447767680.Func_560426674044679484854968566(this, 2.0D);

        if (player != null && this.Field_59447626157865657696967496551 > player.Field_3647060663625153786469225569.Field_9636644149756565780744717275)
        {
            // eases toward the nearby entity's lower bound and vertical motion
            this.Field_59447626157865657696967496551 = this.Field_59447626157865657696967496551 + (player.Field_3647060663625153786469225569.Field_9636644149756565780744717275 - this.Field_59447626157865657696967496551) * 0.2D;
            this.Field_46556776646769615074448754577 = this.Field_46556776646769615074448754577 + (player.Field_46556776646769615074448754577 - this.Field_46556776646769615074448754577) * 0.2D;
            this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
        }

        if (this.Field_5568576453845496756775041617752)
        {
            // Only the horizontal components are cut to 70%, and only while
            // Field_5568576453845496756775041617752 is set.
            this.Field_6657662594849578752415245359 *= 0.699999988079071D;
            this.Field_6145716662525754446963724734360 *= 0.699999988079071D;
        }
    }
}
