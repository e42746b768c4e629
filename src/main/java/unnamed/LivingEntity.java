package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public abstract class LivingEntity extends TRP_5759484464533676142767963774675 {

    public static final UUID SPRINTING_SPEED_BOOST_ID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");

    public static final TRP_4854517146544371596658236478 SPRINTING_SPEED_BOOST = (new TRP_4854517146544371596658236478(SPRINTING_SPEED_BOOST_ID, "Sprinting speed boost", 0.30000001192092896D, 2)).Func_76726615566741617058415617667(false);

    public TRP_06936716946956450275524647 attributeMap;
    public final TRP_524452556495061515843619624762 combatTracker = new TRP_524452556495061515843619624762(this);
    public final HashMap activePotions = new HashMap();

    /** The equipment this mob was previously wearing, used for syncing. */
    public final TRP_07636359444849624851586666064[] lastEquipment = new TRP_07636359444849624851586666064[5];

    public boolean isSwinging;
    public int swingProgressInt;

    public int stingerTimer;

    public float prevHealth;

    public int hurtTime;
    public int maxHurtTime;
    public float attackedAtYaw;
    public int deathTime;
    public int attackTime;
    public float prevSwingProgress;
    public float swingProgress;

    public float prevLimbSwingAmount;
    public float limbSwingAmount;
    public float limbSwing;
    public int maxInvulnerableTime = 20;

    public float prevCameraPitch;
    public float cameraPitch;
    public float randomOffset;
    public float randomSpeed;
    public float renderYawOffset;
    public float prevRenderYawOffset;
    public float rotationYawHead;
    public float prevRotationYawHead;

    /** Movement factor used while not on the ground. */
    public float airborneSpeed = 0.02F;

    /** The most recent player that has attacked this entity, cleared once attackingPlayerTimer runs out. */
    public TRP_4445566425954797674647798462 attackingPlayer;

    public int attackingPlayerTimer;

    public boolean deathHandled;

    public int idleTicks;

    public float prevOnGroundSpeedFactor;
    public float onGroundSpeedFactor;
    public float movedDistance;
    public float prevMovedDistance;

    public float spareFloat;

    /** Points handed to the attacking entity when this entity dies. */
    public int scoreValue;

    /** The highest damage taken while still invulnerable from a previous hit. */
    public float recentMaxDamage;
    public boolean isJumping;
    public float moveStrafing;
    public float moveForward;
    public float moveVertical;

    public int interpSteps;
    public double interpX;
    public double interpY;
    public double interpZ;
    public double interpYaw;
    public double interpPitch;

    public boolean needsEffectSync = true;

    public LivingEntity revengeTarget;
    public int revengeTimer;

    public LivingEntity lastAttackedEntity;
    public int lastAttackedEntityTime;

    public float aiMoveSpeed;
    public int jumpTicks;
    public float absorptionAmount;

    public LivingEntity(TRP_478575556764439455560544763 par1World) {
        super(par1World);
        this.initAttributes();
        this.setHealthValue(this.getMaxHealthValue());
        this.Field_50627645787844446531414573153 = true;
        this.randomSpeed = (float) (Math.random() + 1.0D) * 0.01F;
        this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
        this.randomOffset = (float) Math.random() * 12398.0F;
        this.Field_4842576374695151636487758646855 = (float) (Math.random() * Math.PI * 2.0D);
        this.rotationYawHead = this.Field_4842576374695151636487758646855;
        this.Field_505743457576634655756442439715 = 0.5F;
    }

    @Override
    public void Func_5214645425073726649511586149() {
        this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(7, Integer.valueOf(0));
        this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(8, Byte.valueOf((byte) 0));
        this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(9, Byte.valueOf((byte) 0));
        this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(6, Float.valueOf(1.0F));
    }

    public void initAttributes() {
        this.getAttributeMap().Func_565848435726562517334347496143(TRP_77434955463775717179738535666.Field_66605667537973484166964715769);
        this.getAttributeMap().Func_565848435726562517334347496143(TRP_77434955463775717179738535666.Field_66544875445058709574437254758);
        this.getAttributeMap().Func_565848435726562517334347496143(TRP_77434955463775717179738535666.Field_56721705675045664854646675647);

        if (!this.isAIEnabled()) {
            this.getAttributeInstance(TRP_77434955463775717179738535666.Field_56721705675045664854646675647).Func_5672726467578476642737174617878(0.10000000149011612D);
        }
    }

    @Override
    public void Func_487478704648975494371525424261(double par1, boolean par3) {
        if (!this.Func_4195766660572422807744469()) {
            this.Func_70061527049754475540746656247();
        }

        if (par3 && this.Field_4775263734666255586072567175 > 0.0F) {
            int var4 = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772);
            int var5 = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_59447626157865657696967496551 - 0.20000000298023224D - this.Field_754264655874514895424324767);
            int var6 = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848);
            int var7 = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(var4, var5, var6);

            if (var7 == 0) {
                int var8 = this.Field_4547486635077577563447767680.Func_76715179497855726542647279487(var4, var5 - 1, var6);

                if (var8 == 11 || var8 == 32 || var8 == 21) {
                    var7 = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(var4, var5 - 1, var6);
                }
            }

            if (var7 > 0) {
                TRP_585153456379495841435702765461.Field_65973696556462611525161494264[var7].Func_24258567454175747467045766762(this.Field_4547486635077577563447767680, var4, var5, var6, this, this.Field_4775263734666255586072567175);
            }
        }

        super.Func_487478704648975494371525424261(par1, par3);
    }

    public boolean canBreatheUnderwater() {
        return false;
    }

    @Override
    public void Func_354504856660459437461664658() {
        this.prevSwingProgress = this.swingProgress;
        super.Func_354504856660459437461664658();
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("livingEntityBaseTick");

        if (this.Func_6549595660644861585963726587061() && this.Func_475642704577863635797787932()) {
            this.Func_7745167065653754265444364662(TRP_677659657441704406178639577468.Field_625525460420500613505284144, 1.0F);
        }

        if (this.Func_7166366673774970764655673658() || this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            this.Func_3762795143520596374669435644();
        }

        boolean var1 = this instanceof TRP_4445566425954797674647798462 && ((TRP_4445566425954797674647798462) this).Field_7063704686036477254416494861.Field_50584471604748048416653447765;

        if (this.Func_6549595660644861585963726587061() && this.Func_685641634549369517373586684679(TRP_504279707570737564586974465644.Field_48695579716647077566148962422)) {
            if (!this.canBreatheUnderwater() && !this.isPotionActive(TRP_60757762527467570965716142794.Field_7014650079785374771564764577.Field_69595576701706777567856868664) && !var1) {
                this.Func_47770646002645554477348437269(this.decreaseAir(this.Func_654856637167046658776026069()));

                if (this.Func_654856637167046658776026069() == -20) {
                    this.Func_47770646002645554477348437269(0);

                    for (int var2 = 0; var2 < 8; ++var2) {
                        float var3 = this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat();
                        float var4 = this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat();
                        float var5 = this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat();
                        this.Field_4547486635077577563447767680.Func_7069637247961576475535242616446("bubble", this.Field_4772747760454273423646154684772 + (double) var3, this.Field_59447626157865657696967496551 + (double) var4, this.Field_60504952597278665675106661848 + (double) var5, this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360);
                    }

                    this.Func_7745167065653754265444364662(TRP_677659657441704406178639577468.Field_4249644756685970506562565770544, 2.0F);
                }
            }

            this.Func_3762795143520596374669435644();

            if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666 && this.Func_4144856706178644496474875057() && this.Field_5395064271592736953496248699 instanceof LivingEntity) {
                this.Func_4715241534297767677714945379(null);
            }
        } else {
            this.Func_47770646002645554477348437269(300);
        }

        this.prevCameraPitch = this.cameraPitch;

        if (this.attackTime > 0) {
            --this.attackTime;
        }

        if (this.hurtTime > 0) {
            --this.hurtTime;
        }

        if (this.Field_57073960676455837455424472 > 0) {
            --this.Field_57073960676455837455424472;
        }

        if (this.getHealth() <= 0.0F) {
            this.onDeathUpdate();
        }

        if (this.attackingPlayerTimer > 0) {
            --this.attackingPlayerTimer;
        } else {
            this.attackingPlayer = null;
        }

        if (this.lastAttackedEntity != null && !this.lastAttackedEntity.Func_6549595660644861585963726587061()) {
            this.lastAttackedEntity = null;
        }

        if (this.revengeTarget != null && !this.revengeTarget.Func_6549595660644861585963726587061()) {
            this.setRevengeTarget(null);
        }

        this.updatePotionEffects();
        this.prevMovedDistance = this.movedDistance;
        this.prevRenderYawOffset = this.renderYawOffset;
        this.prevRotationYawHead = this.rotationYawHead;
        this.Field_60498595736350757171427167649 = this.Field_4842576374695151636487758646855;
        this.Field_52517845260716459507370654464 = this.Field_505445434444422776671601715778;
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
    }

    public boolean isChild() {
        return false;
    }

    public void onDeathUpdate() {
        ++this.deathTime;

        if (this.deathTime == 20) {
            int var2;

            if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666 && (this.attackingPlayerTimer > 0 || this.isPlayer()) && !this.isChild() && this.Field_4547486635077577563447767680.Func_474487547606886417070655870().Func_72485062755163465762143580("doMobLoot")) {
                int var1 = this.getExperienceValue(this.attackingPlayer);

                while (var1 > 0) {
                    var2 = TRP_0527175753536961372658484342.Func_797746635296984545272415864(var1);
                    var1 -= var2;
                    this.Field_4547486635077577563447767680.Func_7064784563754965454786047701(new TRP_0527175753536961372658484342(this.Field_4547486635077577563447767680, this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848, var2));
                }
            }

            this.Func_507751646967755258436762344171();

            for (var2 = 0; var2 < 20; ++var2) {
                double var3 = this.Field_676249375961764975436045657654.nextGaussian() * 0.02D;
                double var5 = this.Field_676249375961764975436045657654.nextGaussian() * 0.02D;
                double var7 = this.Field_676249375961764975436045657654.nextGaussian() * 0.02D;
                this.Field_4547486635077577563447767680.Func_7069637247961576475535242616446("explode", this.Field_4772747760454273423646154684772 + (double) (this.Field_676249375961764975436045657654.nextFloat() * this.Field_6251614291967486625945757671 * 2.0F) - (double) this.Field_6251614291967486625945757671, this.Field_59447626157865657696967496551 + (double) (this.Field_676249375961764975436045657654.nextFloat() * this.Field_424663727256644144345724978632), this.Field_60504952597278665675106661848 + (double) (this.Field_676249375961764975436045657654.nextFloat() * this.Field_6251614291967486625945757671 * 2.0F) - (double) this.Field_6251614291967486625945757671, var3, var5, var7);
            }
        }
    }

    /**
     * Decrements the entity's air supply when underwater
     */
    public int decreaseAir(int par1) {
        int var3 = TRP_465164850747670725264756685.Func_6435678944656953766417066158(this);
        return var3 > 0 && this.Field_676249375961764975436045657654.nextInt(var3 + 1) > 0 ? par1 : par1 - 1;
    }

    /**
     * Get number of experience points to drop
     *
     * @param player The player that caused this entity to drop loot
     *
     * @return The number of points to drop
     */
    public int getExperienceValue(TRP_4445566425954797674647798462 player) {
        return 0;
    }

    public boolean isPlayer() {
        return false;
    }

    public Random getRandom() {
        return Field_676249375961764975436045657654;
    }

    public LivingEntity getRevengeTarget() {
        return revengeTarget;
    }

    public int getRevengeTimer() {
        return revengeTimer;
    }

    public void setRevengeTarget(LivingEntity par1EntityLivingBase) {
        revengeTarget = par1EntityLivingBase;
        revengeTimer = Field_6150742547247757948417661504564;
    }

    public LivingEntity getLastAttackedEntity() {
        return lastAttackedEntity;
    }

    public int getLastAttackedEntityTime() {
        return lastAttackedEntityTime;
    }

    public void setLastAttackedEntity(TRP_5759484464533676142767963774675 par1Entity) {
        if (par1Entity instanceof LivingEntity) {
            lastAttackedEntity = (LivingEntity) par1Entity;
        } else {
            lastAttackedEntity = null;
        }

        lastAttackedEntityTime = Field_6150742547247757948417661504564;
    }

    public int getIdleTicks() {
        return idleTicks;
    }

    @Override
    public void Func_7941485655361278775050965791(TRP_51757777548650967755876 par1NBTTagCompound) {
        par1NBTTagCompound.Func_455214675447675755044544176255("HealF", this.getHealth());
        par1NBTTagCompound.Func_6044751717479506568714758615978("Health", (short) (int) Math.ceil(this.getHealth()));
        par1NBTTagCompound.Func_6044751717479506568714758615978("HurtTime", (short) this.hurtTime);
        par1NBTTagCompound.Func_6044751717479506568714758615978("DeathTime", (short) this.deathTime);
        par1NBTTagCompound.Func_6044751717479506568714758615978("AttackTime", (short) this.attackTime);
        par1NBTTagCompound.Func_455214675447675755044544176255("AbsorptionAmount", this.getAbsorptionAmount());
        TRP_07636359444849624851586666064[] var2 = this.Func_45797945848567247734794767362();
        int var3 = var2.length;
        int var4;
        TRP_07636359444849624851586666064 var5;

        for (var4 = 0; var4 < var3; ++var4) {
            var5 = var2[var4];

            if (var5 != null) {
                this.attributeMap.Func_475078786176066061696059666050(var5.Func_4648363695705154578515546961());
            }
        }

        par1NBTTagCompound.Func_73506257878536475494351534855("Attributes", TRP_77434955463775717179738535666.Func_754144524567605672437347474170(this.getAttributeMap()));
        var2 = this.Func_45797945848567247734794767362();
        var3 = var2.length;

        for (var4 = 0; var4 < var3; ++var4) {
            var5 = var2[var4];

            if (var5 != null) {
                this.attributeMap.Func_5248764863635044656466685759457(var5.Func_4648363695705154578515546961());
            }
        }

        if (!this.activePotions.isEmpty()) {
            TRP_4640586516773797159485072483 var8 = new TRP_4640586516773797159485072483();
            Iterator var9 = this.activePotions.values().iterator();

            while (var9.hasNext()) {
                TRP_7554340259410704168617814 var10 = (TRP_7554340259410704168617814) var9.next();
                var8.Func_42617141715271683858418476349(var10.Func_524537948761195162525774532(new TRP_51757777548650967755876()));
            }

            par1NBTTagCompound.Func_73506257878536475494351534855("ActiveEffects", var8);
        }
    }

    /**
     * Reads this entity's data from NBT.
     */
    @Override
    public void Func_6242695166672664467551525473(TRP_51757777548650967755876 par1NBTTagCompound) {
        this.setAbsorptionAmount(par1NBTTagCompound.Func_79964657664775246723764195779("AbsorptionAmount"));

        if (par1NBTTagCompound.Func_754970149725659463635744646863("Attributes") && this.Field_4547486635077577563447767680 != null && !this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            TRP_77434955463775717179738535666.Func_498417969676556049795056787241(this.getAttributeMap(), par1NBTTagCompound.Func_71657941656851148486651371955("Attributes"), this.Field_4547486635077577563447767680 == null ? null : this.Field_4547486635077577563447767680.Func_3751767868726717343717675853());
        }

        if (par1NBTTagCompound.Func_754970149725659463635744646863("ActiveEffects")) {
            TRP_4640586516773797159485072483 var2 = par1NBTTagCompound.Func_71657941656851148486651371955("ActiveEffects");

            for (int var3 = 0; var3 < var2.Func_526694865542705552577568467954(); ++var3) {
                TRP_51757777548650967755876 var4 = (TRP_51757777548650967755876) var2.Func_5754657692456026676726646959(var3);
                TRP_7554340259410704168617814 var5 = TRP_7554340259410704168617814.Func_515476677162435367424285652593(var4);
                this.activePotions.put(Integer.valueOf(var5.Func_5016946777266176506746737147()), var5);
            }
        }

        if (par1NBTTagCompound.Func_754970149725659463635744646863("HealF")) {
            this.setHealthValue(par1NBTTagCompound.Func_79964657664775246723764195779("HealF"));
        } else {
            TRP_57435868778587841460515679633 var6 = par1NBTTagCompound.Func_7558350466571554948566848575746("Health");

            if (var6 == null) {
                this.setHealthValue(this.getMaxHealthValue());
            } else if (var6.Func_68518775541766873144774765710() == 5) {
                this.setHealthValue(((TRP_8947715259968427165467787744) var6).Field_597852325745061567552736296);
            } else if (var6.Func_68518775541766873144774765710() == 2) {
                this.setHealthValue(((TRP_733605237244645959566370157) var6).Field_96068555597676675341766364562);
            }
        }

        this.hurtTime = par1NBTTagCompound.Func_636175535457948706946655754747("HurtTime");
        this.deathTime = par1NBTTagCompound.Func_636175535457948706946655754747("DeathTime");
        this.attackTime = par1NBTTagCompound.Func_636175535457948706946655754747("AttackTime");
    }

    public void updatePotionEffects() {
        Iterator var1 = this.activePotions.keySet().iterator();

        while (var1.hasNext()) {
            Integer var2 = (Integer) var1.next();
            TRP_7554340259410704168617814 var3 = (TRP_7554340259410704168617814) this.activePotions.get(var2);

            if (!var3.Func_7753565764863717242415343949(this)) {
                if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
                    var1.remove();
                    this.onFinishedPotionEffect(var3);
                }
            } else if (var3.Func_604956517371248557857711455161() % 600 == 0) {
                this.onChangedPotionEffect(var3, false);
            }
        }

        if (this.needsEffectSync) {
            if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
                if (this.activePotions.isEmpty()) {
                    this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(8, Byte.valueOf((byte) 0));
                    this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(7, Integer.valueOf(0));
                    this.Func_7707553507472256436276867638(false);
                } else {
                    int var6 = TRP_4424696353704441794575604741.Func_66706766467749471776655705664(this.activePotions.values());
                    this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(8, Byte.valueOf((byte) (TRP_4424696353704441794575604741.Func_550736054626263948575453696364(this.activePotions.values()) ? 1 : 0)));
                    this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(7, Integer.valueOf(var6));
                    this.Func_7707553507472256436276867638(this.isPotionActive(TRP_60757762527467570965716142794.Field_7579624854647576485104443.Field_69595576701706777567856868664));
                }
            }

            this.needsEffectSync = false;
        }

        int var6 = this.Field_435761562516244617645696258777.Func_755176724958726147576788454249(7);
        boolean var7 = this.Field_435761562516244617645696258777.Func_794943675576567565485434178437(8) > 0;

        if (var6 > 0) {
            boolean var4 = false;

            if (!this.Func_74676464764663455956574173556052()) {
                var4 = this.Field_676249375961764975436045657654.nextBoolean();
            } else {
                var4 = this.Field_676249375961764975436045657654.nextInt(15) == 0;
            }

            if (var7) {
                var4 &= this.Field_676249375961764975436045657654.nextInt(5) == 0;
            }

            if (var4 && var6 > 0) {
                double var5 = (double) (var6 >> 16 & 255) / 255.0D;
                double var8 = (double) (var6 >> 8 & 255) / 255.0D;
                double var10 = (double) (var6 >> 0 & 255) / 255.0D;
                this.Field_4547486635077577563447767680.Func_7069637247961576475535242616446(var7 ? "mobSpellAmbient" : "mobSpell", this.Field_4772747760454273423646154684772 + (this.Field_676249375961764975436045657654.nextDouble() - 0.5D) * this.Field_6251614291967486625945757671, this.Field_59447626157865657696967496551 + this.Field_676249375961764975436045657654.nextDouble() * this.Field_424663727256644144345724978632 - (double) this.Field_754264655874514895424324767, this.Field_60504952597278665675106661848 + (this.Field_676249375961764975436045657654.nextDouble() - 0.5D) * this.Field_6251614291967486625945757671, var5, var8, var10);
            }
        }
    }

    /**
     * Removes all potion effects from this entity.
     */
    public void clearActivePotions() {
        Iterator var1 = this.activePotions.keySet().iterator();

        while (var1.hasNext()) {
            Integer var2 = (Integer) var1.next();
            TRP_7554340259410704168617814 var3 = (TRP_7554340259410704168617814) this.activePotions.get(var2);

            if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
                var1.remove();
                this.onFinishedPotionEffect(var3);
            }
        }
    }

    public Collection getActivePotionEffects() {
        return this.activePotions.values();
    }

    public boolean isPotionActive(int par1) {
        return this.activePotions.containsKey(Integer.valueOf(par1));
    }

    public boolean isPotionActive(TRP_60757762527467570965716142794 par1Potion) {
        return this.activePotions.containsKey(Integer.valueOf(par1Potion.Field_69595576701706777567856868664));
    }

    public TRP_7554340259410704168617814 getActivePotionEffect(TRP_60757762527467570965716142794 par1Potion) {
        return (TRP_7554340259410704168617814) this.activePotions.get(Integer.valueOf(par1Potion.Field_69595576701706777567856868664));
    }

    /**
     * adds a PotionEffect to the entity
     */
    public void addPotionEffect(TRP_7554340259410704168617814 par1PotionEffect) {
        if (this.isPotionApplicable(par1PotionEffect)) {
            if (this.activePotions.containsKey(Integer.valueOf(par1PotionEffect.Func_5016946777266176506746737147()))) {
                ((TRP_7554340259410704168617814) this.activePotions.get(Integer.valueOf(par1PotionEffect.Func_5016946777266176506746737147()))).Func_4653753445053775672465075475(par1PotionEffect);
                this.onChangedPotionEffect((TRP_7554340259410704168617814) this.activePotions.get(Integer.valueOf(par1PotionEffect.Func_5016946777266176506746737147())), true);
            } else {
                this.activePotions.put(Integer.valueOf(par1PotionEffect.Func_5016946777266176506746737147()), par1PotionEffect);
                this.onNewPotionEffect(par1PotionEffect);
            }
        }
    }

    /**
     * Returns false for the two effects that undead entities cannot receive.
     */
    public boolean isPotionApplicable(TRP_7554340259410704168617814 par1PotionEffect) {
        if (this.getCreatureAttribute() == TRP_41725254766947444960614255576956.UNDEAD) {
            int var2 = par1PotionEffect.Func_5016946777266176506746737147();

            if (var2 == TRP_60757762527467570965716142794.Field_736451754363447116554722724764.Field_69595576701706777567856868664 || var2 == TRP_60757762527467570965716142794.Field_55762875527444754447258484961.Field_69595576701706777567856868664) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true if this entity is undead.
     */
    public boolean isUndead() {
        return this.getCreatureAttribute() == TRP_41725254766947444960614255576956.UNDEAD;
    }

    /**
     * Remove the specified potion effect from this entity.
     */
    public void removePotionEffect(int par1) {
        this.activePotions.remove(Integer.valueOf(par1));
    }

    /**
     * Remove the specified potion effect from this entity and undo its effects.
     */
    public void removePotionEffectAndNotify(int par1) {
        TRP_7554340259410704168617814 var2 = (TRP_7554340259410704168617814) this.activePotions.remove(Integer.valueOf(par1));

        if (var2 != null) {
            this.onFinishedPotionEffect(var2);
        }
    }

    public void onNewPotionEffect(TRP_7554340259410704168617814 par1PotionEffect) {
        this.needsEffectSync = true;

        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            TRP_60757762527467570965716142794.Field_862717164656068565294464412[par1PotionEffect.Func_5016946777266176506746737147()].Func_615975754349606157579707078488(this, this.getAttributeMap(), par1PotionEffect.Func_6942443259246470694150469());
        }
    }

    public void onChangedPotionEffect(TRP_7554340259410704168617814 par1PotionEffect, boolean par2) {
        this.needsEffectSync = true;

        if (par2 && !this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            TRP_60757762527467570965716142794.Field_862717164656068565294464412[par1PotionEffect.Func_5016946777266176506746737147()].Func_624642434492656161779625142(this, this.getAttributeMap(), par1PotionEffect.Func_6942443259246470694150469());
            TRP_60757762527467570965716142794.Field_862717164656068565294464412[par1PotionEffect.Func_5016946777266176506746737147()].Func_615975754349606157579707078488(this, this.getAttributeMap(), par1PotionEffect.Func_6942443259246470694150469());
        }
    }

    public void onFinishedPotionEffect(TRP_7554340259410704168617814 par1PotionEffect) {
        this.needsEffectSync = true;

        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            TRP_60757762527467570965716142794.Field_862717164656068565294464412[par1PotionEffect.Func_5016946777266176506746737147()].Func_624642434492656161779625142(this, this.getAttributeMap(), par1PotionEffect.Func_6942443259246470694150469());
        }
    }

    /**
     * Heals this entity by the given amount if it is still alive.
     */
    public void heal(float par1) {
        float var2 = this.getHealth();

        if (var2 > 0.0F) {
            this.setHealthValue(var2 + par1);
        }
    }

    public final float getHealth() {
        return this.Field_435761562516244617645696258777.Func_86858779684162766146415474527(6);
    }

    public void setHealthValue(float par1) {
        this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(6, Float.valueOf(TRP_42258567979647672626856925955.Func_49359687395369777194342585957(par1, 0.0F, this.getMaxHealthValue())));

        if (this.getHealth() > par1 && TRP_495245575753785868258755477043.health.Func_7687007878515875571742754476() && TRP_495245575753785868258755477043.health.Func_6969537847516873587794172706464(0) < (int) par1) {
            TRP_4247706751584844524163457906849.Func_79676261985278784249661657051(TRP_495245575753785868258755477043.health.Func_70446442554149486744558626789(0));
        }
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean Func_7745167065653754265444364662(TRP_677659657441704406178639577468 par1DamageSource, float par2) {
        if (this.Func_526645062785346517541725958595()) {
            return false;
        } else if (this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            return false;
        } else {
            this.idleTicks = 0;

            if (this.getHealth() <= 0.0F) {
                return false;
            } else if (par1DamageSource.Func_657547163744547666372796770568() && this.isPotionActive(TRP_60757762527467570965716142794.Field_756961786679707365415217134174)) {
                return false;
            } else {
                if ((par1DamageSource == TRP_677659657441704406178639577468.Field_4916655796857770469486448260 || par1DamageSource == TRP_677659657441704406178639577468.Field_65750517150735753636695825) && this.getEquipmentInSlot(4) != null) {
                    this.getEquipmentInSlot(4).Func_52576274674275726079677252745((int) (par2 * 4.0F + this.Field_676249375961764975436045657654.nextFloat() * par2 * 2.0F), this);
                    par2 *= 0.75F;
                }

                this.limbSwingAmount = 1.5F;
                boolean var4 = true;

                if ((float) this.Field_57073960676455837455424472 > (float) this.maxInvulnerableTime / 2.0F) {
                    if (par2 <= this.recentMaxDamage) {
                        return false;
                    }

                    this.applyDamage(par1DamageSource, par2 - this.recentMaxDamage);
                    this.recentMaxDamage = par2;
                    var4 = false;
                } else {
                    this.recentMaxDamage = par2;
                    this.prevHealth = this.getHealth();
                    this.Field_57073960676455837455424472 = this.maxInvulnerableTime;
                    this.applyDamage(par1DamageSource, par2);
                    this.maxHurtTime = 10;
                    this.hurtTime = this.maxHurtTime;
                }

                this.attackedAtYaw = 0.0F;
                TRP_5759484464533676142767963774675 var9 = par1DamageSource.Func_733415573966625164515757486747();

                if (var9 != null) {
                    if (var9 instanceof LivingEntity) {
                        this.setRevengeTarget((LivingEntity) var9);
                    }

                    if (var9 instanceof TRP_4445566425954797674647798462) {
                        this.attackingPlayerTimer = 100;
                        this.attackingPlayer = (TRP_4445566425954797674647798462) var9;
                    } else if (var9 instanceof TRP_686616771675059544663434753673 && ((TRP_686616771675059544663434753673) var9).Func_72710506365437577762577358447()) {
                        this.attackingPlayerTimer = 100;
                        this.attackingPlayer = null;
                    }
                }

                if (var4) {
                    this.Field_4547486635077577563447767680.Func_546664245647476479625579754(this, (byte) 2);

                    if (par1DamageSource != TRP_677659657441704406178639577468.Field_4249644756685970506562565770544) {
                        this.Func_536706670447944370507672545252();
                    }

                    if (var9 != null) {
                        double var5 = var9.Field_4772747760454273423646154684772 - this.Field_4772747760454273423646154684772;

                        double var7;

                        for (var7 = var9.Field_60504952597278665675106661848 - this.Field_60504952597278665675106661848; var5 * var5 + var7 * var7 < 1.0E-4D; var7 = (Math.random() - Math.random()) * 0.01D) {
                            var5 = (Math.random() - Math.random()) * 0.01D;
                        }

                        this.attackedAtYaw = (float) (Math.atan2(var7, var5) * 180.0D / Math.PI) - this.Field_4842576374695151636487758646855;
                        this.applyKnockback(var9, par2, var5, var7);
                    } else {
                        this.attackedAtYaw = (float) ((int) (Math.random() * 2.0D) * 180);
                    }
                }

                if (this.getHealth() <= 0.0F) {
                    if (var4) {
                        this.Func_94571786954437579970417644496(this.getDeathSound(), this.getSoundVolume(), this.getSoundPitch());
                    }

                    this.onDeath(par1DamageSource);
                } else if (var4) {
                    this.Func_94571786954437579970417644496(this.getHurtSound(), this.getSoundVolume(), this.getSoundPitch());
                }

                return true;
            }
        }
    }

    @Override
    public abstract void Func_77255711732434685579761623(int slot, TRP_07636359444849624851586666064 par2ItemStack);

    /**
     * Plays the break sound and spawns broken item particles for the given itemstack
     */
    public void renderBrokenItemStack(TRP_07636359444849624851586666064 par1ItemStack) {
        this.Func_94571786954437579970417644496("random.break", 0.8F, 0.8F + this.Field_4547486635077577563447767680.Field_29606078464873876977887156.nextFloat() * 0.4F);

        for (int var2 = 0; var2 < 5; ++var2) {
            TRP_594154725115677485235069775668 var3 = this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(((double) this.Field_676249375961764975436045657654.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
            var3.Func_4496474743774418556996741(-this.Field_505445434444422776671601715778 * (float) Math.PI / 180.0F);
            var3.Func_1506846694966597760637748506569(-this.Field_4842576374695151636487758646855 * (float) Math.PI / 180.0F);
            TRP_594154725115677485235069775668 var4 = this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(((double) this.Field_676249375961764975436045657654.nextFloat() - 0.5D) * 0.3D, (double) (-this.Field_676249375961764975436045657654.nextFloat()) * 0.6D - 0.3D, 0.6D);
            var4.Func_4496474743774418556996741(-this.Field_505445434444422776671601715778 * (float) Math.PI / 180.0F);
            var4.Func_1506846694966597760637748506569(-this.Field_4842576374695151636487758646855 * (float) Math.PI / 180.0F);
            var4 = var4.Func_49594352485777737067694361496979(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551 + (double) this.Func_60467662705266078537625162481(), this.Field_60504952597278665675106661848);
            this.Field_4547486635077577563447767680.Func_7069637247961576475535242616446("iconcrack_" + par1ItemStack.Func_4319794148426354598147696276().Field_0696872446827505163455986278, var4.Field_667345736647276747262785795944, var4.Field_4857614948587372775074566267750, var4.Field_484465636706575657778564968463, var3.Field_667345736647276747262785795944, var3.Field_4857614948587372775074566267750 + 0.05D, var3.Field_484465636706575657778564968463);
        }
    }

    public void onDeath(TRP_677659657441704406178639577468 par1DamageSource) {
        TRP_5759484464533676142767963774675 var2 = par1DamageSource.Func_733415573966625164515757486747();
        LivingEntity var3 = this.getAttackingEntity();

        if (this.scoreValue >= 0 && var3 != null) {
            var3.Func_71504873605570762556947585456(this, this.scoreValue);
        }

        if (var2 != null) {
            var2.Func_5961693673587344261446494745(this);
        }

        this.deathHandled = true;

        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            int var4 = 0;

            if (var2 instanceof TRP_4445566425954797674647798462) {
                var4 = TRP_465164850747670725264756685.Func_87123491666016507160585676((LivingEntity) var2);
            }

            if (!this.isChild() && this.Field_4547486635077577563447767680.Func_474487547606886417070655870().Func_72485062755163465762143580("doMobLoot")) {
                this.dropLoot(this.attackingPlayerTimer > 0, var4);
                this.dropFewItems(this.attackingPlayerTimer > 0, var4);

                if (this.attackingPlayerTimer > 0) {
                    int var5 = this.Field_676249375961764975436045657654.nextInt(200) - var4;

                    if (var5 < 5) {
                        this.dropRareItem(var5 <= 0 ? 1 : 0);
                    }
                }
            }
        }

        this.Field_4547486635077577563447767680.Func_546664245647476479625579754(this, (byte) 3);
    }

    public void dropFewItems(boolean par1, int par2) {
    }

    /**
     * knocks back this entity
     */
    public void applyKnockback(TRP_5759484464533676142767963774675 par1Entity, float par2, double par3, double par5) {
        if (this.Field_676249375961764975436045657654.nextDouble() >= this.getAttributeInstance(TRP_77434955463775717179738535666.Field_66544875445058709574437254758).Func_567505343675743714479604996561()) {
            this.Field_09685550777055163705453446960 = true;
            float var7 = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(par3 * par3 + par5 * par5);
            float var8 = 0.4F;
            this.Field_6657662594849578752415245359 /= 2.0D;
            this.Field_46556776646769615074448754577 /= 2.0D;
            this.Field_6145716662525754446963724734360 /= 2.0D;
            this.Field_6657662594849578752415245359 -= par3 / (double) var7 * (double) var8;
            this.Field_46556776646769615074448754577 += (double) var8;
            this.Field_6145716662525754446963724734360 -= par5 / (double) var7 * (double) var8;

            if (this.Field_46556776646769615074448754577 > 0.4000000059604645D) {
                this.Field_46556776646769615074448754577 = 0.4000000059604645D;
            }
        }
    }

    public String getHurtSound() {
        return "damage.hit";
    }

    public String getDeathSound() {
        return "damage.hit";
    }

    public void dropRareItem(int par1) {
    }

    public void dropLoot(boolean par1, int par2) {
    }

    /**
     * Returns true if the block at the entity's feet is one of the two climbable blocks.
     */
    public boolean isOnLadder() {
        int var2 = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772);
        int var3 = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_3647060663625153786469225569.Field_9636644149756565780744717275);
        int var4 = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848);
        int var5 = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(var2, var3, var4);
        return var5 == TRP_585153456379495841435702765461.Field_521445757145249492425946669.Field_735256500736935066665466667067 || var5 == TRP_585153456379495841435702765461.Field_4818684759872465576277625042.Field_735256500736935066665466667067;
    }

    /**
     * Returns true if this entity is alive.
     */
    @Override
    public boolean Func_6549595660644861585963726587061() {
        return !this.Field_464174737495505861607558737055 && this.getHealth() > 0.0F;
    }

    @Override
    public void Func_5260657349672456149775416753(float par1) {
        super.Func_5260657349672456149775416753(par1);
        TRP_7554340259410704168617814 var2 = this.getActivePotionEffect(TRP_60757762527467570965716142794.Field_643456868454874415157526346443);
        float var3 = var2 != null ? (float) (var2.Func_6942443259246470694150469() + 1) : 0.0F;
        int var4 = TRP_42258567979647672626856925955.Func_48545364606460417452734371696046(par1 - 3.0F - var3);

        if (var4 > 0) {
            if (var4 > 4) {
                this.Func_94571786954437579970417644496("damage.fallbig", 1.0F, 1.0F);
            } else {
                this.Func_94571786954437579970417644496("damage.fallsmall", 1.0F, 1.0F);
            }

            this.Func_7745167065653754265444364662(TRP_677659657441704406178639577468.Field_53527871482586455256959555, (float) var4);
            int var5 = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_59447626157865657696967496551 - 0.20000000298023224D - this.Field_754264655874514895424324767), TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848));

            if (var5 > 0) {
                TRP_556445334695945648685733 var6 = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[var5].Field_05885635064726774426043456646;
                this.Func_94571786954437579970417644496(var6.Func_57467578445576652715168495063(), var6.Func_64745694177437970674514176963() * 0.5F, var6.Func_75586960424669497770577756684354() * 0.75F);
            }
        }
    }

    @Override
    public void Func_665676547043756769638556966751() {
        this.maxHurtTime = 10;
        this.hurtTime = this.maxHurtTime;
        this.attackedAtYaw = 0.0F;
    }

    public int getTotalEnchantmentProtection() {
        int var1 = 0;
        TRP_07636359444849624851586666064[] var2 = this.Func_45797945848567247734794767362();
        int var3 = var2.length;

        for (int var4 = 0; var4 < var3; ++var4) {
            TRP_07636359444849624851586666064 var5 = var2[var4];

            if (var5 != null && var5.Func_4319794148426354598147696276() instanceof TRP_43606359631648534949352677763) {
                var1 += ((TRP_43606359631648534949352677763) var5.Func_4319794148426354598147696276()).Field_79737065745165451455765935156;
            }
        }

        return var1;
    }

    public void damageArmor(float par1) {
    }

    /**
     * Reduces damage, depending on armor
     */
    public float applyArmor(TRP_677659657441704406178639577468 par1DamageSource, float par2) {
        if (!par1DamageSource.Func_647157069724879424671796563652()) {
            int var3 = 25 - this.getTotalEnchantmentProtection();
            float var4 = par2 * var3;
            this.damageArmor(par2);
            par2 = var4 / 25.0F;
        }

        return par2;
    }

    /**
     * Reduces damage, depending on potions and equipment enchantments
     */
    public float applyPotionDamageReduction(TRP_677659657441704406178639577468 par1DamageSource, float par2) {
        if (this instanceof TRP_736845476744876758699596448) {
            ;
        }

        if (this.isPotionActive(TRP_60757762527467570965716142794.Field_49452537174974624464572586076) && par1DamageSource != TRP_677659657441704406178639577468.Field_776336685816367467647146677) {
            int var3 = (this.getActivePotionEffect(TRP_60757762527467570965716142794.Field_49452537174974624464572586076).Func_6942443259246470694150469() + 1) * 5;
            int var4 = 25 - var3;
            float var5 = par2 * var4;
            par2 = var5 / 25.0F;
        }

        if (par2 <= 0.0F) {
            return 0.0F;
        } else {
            int var6 = TRP_465164850747670725264756685.Func_573527862250635686965047602(this.Func_45797945848567247734794767362(), par1DamageSource);

            if (var6 > 20) {
                var6 = 20;
            }

            if (var6 > 0 && var6 <= 20) {
                int var7 = 25 - var6;
                float var8 = par2 * var7;
                par2 = var8 / 25.0F;
            }

            return par2;
        }
    }

    /**
     * Deals damage after armor and potion reduction, taking it from the absorption amount first.
     */
    public void applyDamage(TRP_677659657441704406178639577468 par1DamageSource, float par2) {
        if (!this.Func_526645062785346517541725958595()) {
            par2 = this.applyArmor(par1DamageSource, par2);
            par2 = this.applyPotionDamageReduction(par1DamageSource, par2);
            float var3 = par2;
            par2 = Math.max(par2 - this.getAbsorptionAmount(), 0.0F);
            this.setAbsorptionAmount(this.getAbsorptionAmount() - (var3 - par2));

            if (par2 != 0.0F) {
                float var4 = this.getHealth();
                this.setHealthValue(var4 - par2);
                this.getCombatTracker().Func_62588565725979345757754625862(par1DamageSource, var4, par2);
                this.setAbsorptionAmount(this.getAbsorptionAmount() - par2);
            }
        }
    }

    public TRP_524452556495061515843619624762 getCombatTracker() {
        return this.combatTracker;
    }

    public LivingEntity getAttackingEntity() {
        return this.combatTracker.Func_416510585067624742637579504668() != null ? this.combatTracker.Func_416510585067624742637579504668() : (this.attackingPlayer != null ? this.attackingPlayer : (this.revengeTarget != null ? this.revengeTarget : null));
    }

    public final float getMaxHealthValue() {
        return (float) this.getAttributeInstance(TRP_77434955463775717179738535666.Field_66605667537973484166964715769).Func_567505343675743714479604996561();
    }

    public final int getStingerCount() {
        return this.Field_435761562516244617645696258777.Func_794943675576567565485434178437(9);
    }

    public final void setStingerCount(int par1) {
        this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(9, Byte.valueOf((byte) par1));
    }

    public int getArmSwingAnimationEnd() {
        return this.isPotionActive(TRP_60757762527467570965716142794.Field_06376556474178731416664647365) ? 6 - (1 + this.getActivePotionEffect(TRP_60757762527467570965716142794.Field_06376556474178731416664647365).Func_6942443259246470694150469()) * 1 : (this.isPotionActive(TRP_60757762527467570965716142794.Field_5455554614657420955516804268) ? 6 + (1 + this.getActivePotionEffect(TRP_60757762527467570965716142794.Field_5455554614657420955516804268).Func_6942443259246470694150469()) * 2 : 6);
    }

    public void startSwing() {
        if (!this.isSwinging || this.swingProgressInt >= this.getArmSwingAnimationEnd() / 2 || this.swingProgressInt < 0) {
            this.swingProgressInt = -1;
            this.isSwinging = true;

            if (this.Field_4547486635077577563447767680 instanceof TRP_35775516850656753425878075707) {
                ((TRP_35775516850656753425878075707) this.Field_4547486635077577563447767680).Func_6585954426886859179941794450().Func_79341945274467862787272524764(this, new TRP_57478496741438696175764478792(this, 1));
            }
        }
    }

    @Override
    public void Func_49605845755747149697648678142(byte par1) {
        if (par1 == 2) {
            this.limbSwingAmount = 1.5F;
            this.Field_57073960676455837455424472 = this.maxInvulnerableTime;
            this.maxHurtTime = 10;
            this.hurtTime = this.maxHurtTime;
            this.attackedAtYaw = 0.0F;
            this.Func_94571786954437579970417644496(this.getHurtSound(), this.getSoundVolume(), (this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat()) * 0.2F + 1.0F);
            this.Func_7745167065653754265444364662(TRP_677659657441704406178639577468.Field_0666866494945515694741797675, 0.0F);
        } else if (par1 == 3) {
            this.Func_94571786954437579970417644496(this.getDeathSound(), this.getSoundVolume(), (this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat()) * 0.2F + 1.0F);
            this.setHealthValue(0.0F);
            this.onDeath(TRP_677659657441704406178639577468.Field_0666866494945515694741797675);
        } else {
            super.Func_49605845755747149697648678142(par1);
        }
    }

    @Override
    public void Func_5425751486770746354973722953() {
        this.Func_7745167065653754265444364662(TRP_677659657441704406178639577468.Field_776336685816367467647146677, 4.0F);
    }

    public void updateSwingProgress() {
        int var1 = this.getArmSwingAnimationEnd();

        if (this.isSwinging) {
            ++this.swingProgressInt;

            if (this.swingProgressInt >= var1) {
                this.swingProgressInt = 0;
                this.isSwinging = false;
            }
        } else {
            this.swingProgressInt = 0;
        }

        this.swingProgress = (float) this.swingProgressInt / (float) var1;
    }

    public TRP_646050576444846747776152534364 getAttributeInstance(TRP_87125974344626348716849516850 par1Attribute) {
        return this.getAttributeMap().Func_63594475734960655878754379725269(par1Attribute);
    }

    public TRP_06936716946956450275524647 getAttributeMap() {
        if (this.attributeMap == null) {
            this.attributeMap = new TRP_6465625662665048159624854657072();
        }

        return this.attributeMap;
    }

    /**
     * Returns this creature's type.
     */
    public TRP_41725254766947444960614255576956 getCreatureAttribute() {
        return TRP_41725254766947444960614255576956.UNDEFINED;
    }

    /**
     * Returns the item that this EntityLiving is holding, if any.
     */
    public abstract TRP_07636359444849624851586666064 getHeldItem();

    /**
     * 0 = item, 1-n is armor
     */
    public abstract TRP_07636359444849624851586666064 getEquipmentInSlot(int slot);

    @Override
    public void Func_1685347695475085584561784666(boolean par1) {
        if (par1 || !TRP_495245575753785868258755477043.sprint.Func_7687007878515875571742754476()) {

            super.Func_1685347695475085584561784666(par1);
            TRP_646050576444846747776152534364 var2 = this.getAttributeInstance(TRP_77434955463775717179738535666.Field_56721705675045664854646675647);

            if (var2.Func_51746555692716267444559447351(SPRINTING_SPEED_BOOST_ID) != null) {
                var2.Func_7475743784564765370485647586277(SPRINTING_SPEED_BOOST);
            }

            if (par1) {
                var2.Func_52476516149414745173627873548(SPRINTING_SPEED_BOOST);
            }
        }
    }

    @Override
    public abstract TRP_07636359444849624851586666064[] Func_45797945848567247734794767362();

    public float getSoundVolume() {
        return 1.0F;
    }

    public float getSoundPitch() {
        return this.isChild() ? (this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat()) * 0.2F + 1.5F : (this.Field_676249375961764975436045657654.nextFloat() - this.Field_676249375961764975436045657654.nextFloat()) * 0.2F + 1.0F;
    }

    public boolean isDead() {
        return this.getHealth() <= 0.0F;
    }

    public void moveToPos(double par1, double par3, double par5) {
        this.Func_3529664423575371605572747755(par1, par3, par5, this.Field_4842576374695151636487758646855, this.Field_505445434444422776671601715778);
    }

    /**
     * Moves this entity to a free spot beside the given entity, preferring one with solid ground.
     */
    public void dismountEntity(TRP_5759484464533676142767963774675 target) {
        double var2 = target.Field_4772747760454273423646154684772;
        double var4 = target.Field_3647060663625153786469225569.Field_9636644149756565780744717275 + target.Field_424663727256644144345724978632;
        double var6 = target.Field_60504952597278665675106661848;

        for (double dX = -1.5D; dX < 2.0D; dX += 1.0D) {
            for (double dZ = -1.5D; dZ < 2.0D; dZ += 1.0D) {
                if ((dX != 0.0D) || (dZ != 0.0D)) {
                    int X = (int) (this.Field_4772747760454273423646154684772 + dX);
                    int Z = (int) (this.Field_60504952597278665675106661848 + dZ);

                    TRP_684550516215967734373592542 bounding = this.Field_3647060663625153786469225569.Func_649554264554946175846558455(dX, 1.0D, dZ);

                    if (this.Field_4547486635077577563447767680.Func_7577636900958545547376586179(bounding).isEmpty()) {
                        if (this.Field_4547486635077577563447767680.Func_67676055495695379535147441256(X, (int) this.Field_59447626157865657696967496551, Z)) {
                            this.moveToPos(this.Field_4772747760454273423646154684772 + dX, this.Field_59447626157865657696967496551 + 1.0D, this.Field_60504952597278665675106661848 + dZ);
                            return;
                        }

                        if ((this.Field_4547486635077577563447767680.Func_67676055495695379535147441256(X, (int) this.Field_59447626157865657696967496551 - 1, Z)) || (this.Field_4547486635077577563447767680.Func_37362454853529737452653534578(X, (int) this.Field_59447626157865657696967496551 - 1, Z) == TRP_504279707570737564586974465644.Field_48695579716647077566148962422)) {
                            var2 = this.Field_4772747760454273423646154684772 + dX;
                            var4 = this.Field_59447626157865657696967496551 + 1.0D;
                            var6 = this.Field_60504952597278665675106661848 + dZ;
                        }
                    }
                }
            }
        }

        this.moveToPos(var2, var4, var6);
    }

    public boolean canMoveToward() {
        return false;
    }

    public TRP_63536968444676644794660676365 getItemForSlot(TRP_07636359444849624851586666064 itemstack, int index) {
        return itemstack.Func_417944456563596868978545351468();
    }

    public void jump() {
        this.Field_46556776646769615074448754577 = 0.41999998688697815D;
        if (this.isPotionActive(TRP_60757762527467570965716142794.Field_643456868454874415157526346443)) {
            this.Field_46556776646769615074448754577 += (this.getActivePotionEffect(TRP_60757762527467570965716142794.Field_643456868454874415157526346443).Func_6942443259246470694150469() + 1) * 0.1F;
        }

        if (this.Func_6960415176652417978346516063() && !TRP_495245575753785868258755477043.sprint.Func_7687007878515875571742754476()) {
            float var1 = 0.2F;
            float var2 = this.Field_4842576374695151636487758646855 * 0.017453292F;
            this.Field_6657662594849578752415245359 -= (TRP_42258567979647672626856925955.Func_1784868555267412736057835(var2) * var1);
            this.Field_6145716662525754446963724734360 += (TRP_42258567979647672626856925955.Func_614875526553412735755465948944(var2) * var1);
        }

        this.Field_09685550777055163705453446960 = true;
    }

    /**
     * Moves the entity by its strafe and forward input, handling water, lava, ground friction and ladders.
     */
    public void moveEntityWithHeading(float par1, float par2) {
        if (this.Func_4195766660572422807744469() && (!(this instanceof TRP_4445566425954797674647798462) || !((TRP_4445566425954797674647798462) this).Field_7063704686036477254416494861.Func_7642426357577560437856764965536())) {
            double var3 = this.Field_59447626157865657696967496551;
            float var5 = 0.8F;
            float var6 = 0.02F;

            if (this.isAIEnabled()) {
                var6 = 0.04F;
            }

            this.Func_5548555477434677365667125579(par1, par2, var6);
            this.Func_94141258615667563494678644254(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360);
            this.Field_6657662594849578752415245359 *= var5;
            this.Field_46556776646769615074448754577 *= var5;
            this.Field_6145716662525754446963724734360 *= var5;
            this.Field_46556776646769615074448754577 -= 0.02D;

            if (this.Field_0446037846580645465981073 && this.Func_794763674175687278577434505666(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577 + 0.6000000238418579D - this.Field_59447626157865657696967496551 + var3, this.Field_6145716662525754446963724734360)) {
                this.Field_46556776646769615074448754577 = 0.30000001192092896D;
            }
        } else if (this.Func_870787145504764744767359359() && (!(this instanceof TRP_4445566425954797674647798462) || !((TRP_4445566425954797674647798462) this).Field_7063704686036477254416494861.Func_7642426357577560437856764965536())) {
            double var3 = this.Field_59447626157865657696967496551;
            float var5 = 0.5F;
            this.Func_5548555477434677365667125579(par1, par2, 0.02F);
            this.Func_94141258615667563494678644254(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360);
            this.Field_6657662594849578752415245359 *= var5;
            this.Field_46556776646769615074448754577 *= var5;
            this.Field_6145716662525754446963724734360 *= var5;
            this.Field_46556776646769615074448754577 -= 0.02D;

            if (this.Field_0446037846580645465981073 && this.Func_794763674175687278577434505666(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577 + 0.6000000238418579D - this.Field_59447626157865657696967496551 + var3, this.Field_6145716662525754446963724734360)) {
                this.Field_46556776646769615074448754577 = 0.30000001192092896D;
            }
        } else {
            float var16 = 0.91F;
            boolean creative = TRP_495245575753785868258755477043.fly.Func_7687007878515875571742754476() && TRP_495245575753785868258755477043.fly.Func_6969537847516873587794172706464(0) == 0;

            if (this.Field_5568576453845496756775041617752 || creative) {
                var16 = 0.54600006F;
                int var4 = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_3647060663625153786469225569.Field_9636644149756565780744717275) - 1, TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848));

                if (var4 > 0) {
                    var16 = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[var4].Field_62666372777873350617079416077 * 0.91F;
                }
            }

            float var18 = 0.16277136F / (var16 * var16 * var16);
            float var7;

            if (creative) {
                var7 = TRP_495245575753785868258755477043.fly.Func_41697946849447078666569725578(0) / 10.0F;
            } else if (this.Field_5568576453845496756775041617752) {
                var7 = this.getAIMoveSpeed() * var18;
            } else {
                var7 = this.airborneSpeed;
            }

            this.Func_5548555477434677365667125579(par1, par2, var7);
            var16 = 0.91F;

            if (this.Field_5568576453845496756775041617752 || creative) {
                var16 = 0.54600006F;
                int var8 = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_3647060663625153786469225569.Field_9636644149756565780744717275) - 1, TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848));

                if (var8 > 0) {
                    var16 = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[var8].Field_62666372777873350617079416077 * 0.91F;
                }
            }

            if (this.isOnLadder() || TRP_495245575753785868258755477043.spider.Func_7687007878515875571742754476()) {
                float var9 = 0.15F;

                if (this.Field_6657662594849578752415245359 < -var9) {
                    this.Field_6657662594849578752415245359 = -var9;
                }

                if (this.Field_6657662594849578752415245359 > var9) {
                    this.Field_6657662594849578752415245359 = var9;
                }

                if (this.Field_6145716662525754446963724734360 < -var9) {
                    this.Field_6145716662525754446963724734360 = -var9;
                }

                if (this.Field_6145716662525754446963724734360 > var9) {
                    this.Field_6145716662525754446963724734360 = var9;
                }

                this.Field_4775263734666255586072567175 = 0.0F;

                if (this.Field_46556776646769615074448754577 < -0.15D) {
                    this.Field_46556776646769615074448754577 = -0.15D;
                }

                boolean var10 = this.Func_642425161519446046484760495953() && this instanceof TRP_4445566425954797674647798462;

                if (var10 && this.Field_46556776646769615074448754577 < 0.0D) {
                    this.Field_46556776646769615074448754577 = 0.0D;
                }
            }

            this.Func_94141258615667563494678644254(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360);

            if (this.Field_0446037846580645465981073 && this.isOnLadder()) {
                this.Field_46556776646769615074448754577 = 0.2D;
            }

            if (this.Field_4547486635077577563447767680.Field_515551453364676547547666 && (!this.Field_4547486635077577563447767680.Func_7917717451784148726196505572((int) this.Field_4772747760454273423646154684772, 0, (int) this.Field_60504952597278665675106661848) || !this.Field_4547486635077577563447767680.Func_605648656177747677847564172430((int) this.Field_4772747760454273423646154684772, (int) this.Field_60504952597278665675106661848).Field_68434663514276527874817567451)) {
                if (this.Field_59447626157865657696967496551 > 0.0D) {
                    this.Field_46556776646769615074448754577 = -0.1D;
                } else {
                    this.Field_46556776646769615074448754577 = 0.0D;
                }
            } else {
                this.Field_46556776646769615074448754577 -= 0.08D;
            }

            this.Field_46556776646769615074448754577 *= 0.9800000190734863D;
            this.Field_6657662594849578752415245359 *= var16;
            this.Field_6145716662525754446963724734360 *= var16;
        }

        this.prevLimbSwingAmount = this.limbSwingAmount;
        double var15 = this.Field_4772747760454273423646154684772 - this.Field_57055696144504767562724456367;
        double var14 = this.Field_60504952597278665675106661848 - this.Field_5460774648372665246598725668;
        float var16 = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(var15 * var15 + var14 * var14) * 4.0F;

        if (var16 > 1.0F) {
            var16 = 1.0F;
        }

        this.limbSwingAmount += (var16 - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }

    /**
     * Returns true if the newer AI code should be run
     */
    public boolean isAIEnabled() {
        return false;
    }

    public float getAIMoveSpeed() {
        return this.isAIEnabled() ? this.aiMoveSpeed : 0.1F;
    }

    public void setAIMoveSpeed(float par1) {
        this.aiMoveSpeed = par1;
    }

    public boolean attackEntityAsMob(TRP_5759484464533676142767963774675 entity) {
        this.setLastAttackedEntity(entity);
        return false;
    }

    public boolean isWaterRelated() {
        return false;
    }

    @Override
    public void Func_42570127256784565761052079() {
        super.Func_42570127256784565761052079();

        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            int var1 = this.getStingerCount();

            if (var1 > 0) {
                if (this.stingerTimer <= 0) {
                    this.stingerTimer = 20 * (30 - var1);
                }

                --this.stingerTimer;

                if (this.stingerTimer <= 0) {
                    this.setStingerCount(var1 - 1);
                }
            }

            for (int var2 = 0; var2 < 5; ++var2) {
                TRP_07636359444849624851586666064 var3 = this.lastEquipment[var2];
                TRP_07636359444849624851586666064 var4 = this.getEquipmentInSlot(var2);

                if (!TRP_07636359444849624851586666064.Func_04964859465777157755354655670(var4, var3)) {
                    ((TRP_35775516850656753425878075707) this.Field_4547486635077577563447767680).Func_6585954426886859179941794450().Func_79341945274467862787272524764(this, new TRP_7951746257507652587059554466244(this.Field_54545842705147043496752456733, var2, var4));

                    if (var3 != null) {
                        this.attributeMap.Func_475078786176066061696059666050(var3.Func_4648363695705154578515546961());
                    }

                    if (var4 != null) {
                        this.attributeMap.Func_5248764863635044656466685759457(var4.Func_4648363695705154578515546961());
                    }

                    this.lastEquipment[var2] = var4 == null ? null : var4.Func_5746264644860457378695282589();
                }
            }
        }

        this.onLivingUpdate();
        double var5 = this.Field_4772747760454273423646154684772 - this.Field_57055696144504767562724456367;
        double var7 = this.Field_60504952597278665675106661848 - this.Field_5460774648372665246598725668;
        float var9 = (float) (var5 * var5 + var7 * var7);
        float var10 = this.renderYawOffset;
        float var11 = 0.0F;
        this.prevOnGroundSpeedFactor = this.onGroundSpeedFactor;
        float var12 = 0.0F;

        if (var9 > 0.0025000002F) {
            var12 = 1.0F;
            var11 = (float) Math.sqrt(var9) * 3.0F;
            var10 = (float) Math.atan2(var7, var5) * 180.0F / 3.1415927F - 90.0F;
        }

        if (this.swingProgress > 0.0F) {
            var10 = this.Field_4842576374695151636487758646855;
        }

        if (!this.Field_5568576453845496756775041617752) {
            var12 = 0.0F;
        }

        this.onGroundSpeedFactor += (var12 - this.onGroundSpeedFactor) * 0.3F;
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("headTurn");
        float var22 = this.updateHeadTurn(var10, var11);
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("rangeChecks");

        while (this.Field_4842576374695151636487758646855 - this.Field_60498595736350757171427167649 < -180.0F) {
            this.Field_60498595736350757171427167649 -= 360.0F;
        }

        while (this.Field_4842576374695151636487758646855 - this.Field_60498595736350757171427167649 >= 180.0F) {
            this.Field_60498595736350757171427167649 += 360.0F;
        }

        while (this.renderYawOffset - this.prevRenderYawOffset < -180.0F) {
            this.prevRenderYawOffset -= 360.0F;
        }

        while (this.renderYawOffset - this.prevRenderYawOffset >= 180.0F) {
            this.prevRenderYawOffset += 360.0F;
        }

        while (this.Field_505445434444422776671601715778 - this.Field_52517845260716459507370654464 < -180.0F) {
            this.Field_52517845260716459507370654464 -= 360.0F;
        }

        while (this.Field_505445434444422776671601715778 - this.Field_52517845260716459507370654464 >= 180.0F) {
            this.Field_52517845260716459507370654464 += 360.0F;
        }

        while (this.rotationYawHead - this.prevRotationYawHead < -180.0F) {
            this.prevRotationYawHead -= 360.0F;
        }

        while (this.rotationYawHead - this.prevRotationYawHead >= 180.0F) {
            this.prevRotationYawHead += 360.0F;
        }

        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
        this.movedDistance += var22;
    }

    public float updateHeadTurn(float par1, float par2) {
        float var3 = TRP_42258567979647672626856925955.Func_44607083504943436958555461(par1 - this.renderYawOffset);
        this.renderYawOffset += var3 * 0.3F;
        float var4 = TRP_42258567979647672626856925955.Func_44607083504943436958555461(this.Field_4842576374695151636487758646855 - this.renderYawOffset);
        boolean var5 = var4 < -90.0F || var4 >= 90.0F;

        if (var4 < -75.0F) {
            var4 = -75.0F;
        }

        if (var4 >= 75.0F) {
            var4 = 75.0F;
        }

        this.renderYawOffset = this.Field_4842576374695151636487758646855 - var4;

        if (var4 * var4 > 2500.0F) {
            this.renderYawOffset += var4 * 0.2F;
        }

        if (var5) {
            par2 *= -1.0F;
        }

        return par2;
    }

    public void onLivingUpdate() {
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }

        if (this.interpSteps > 0) {
            double var1 = this.Field_4772747760454273423646154684772 + (this.interpX - this.Field_4772747760454273423646154684772) / (double) this.interpSteps;
            double var3 = this.Field_59447626157865657696967496551 + (this.interpY - this.Field_59447626157865657696967496551) / (double) this.interpSteps;
            double var5 = this.Field_60504952597278665675106661848 + (this.interpZ - this.Field_60504952597278665675106661848) / (double) this.interpSteps;

            double var7 = TRP_42258567979647672626856925955.Func_63576254487178686547657454567(this.interpYaw - this.Field_4842576374695151636487758646855);
            this.Field_4842576374695151636487758646855 = (float) (this.Field_4842576374695151636487758646855 + var7 / (double) this.interpSteps);
            this.Field_505445434444422776671601715778 = (float) (this.Field_505445434444422776671601715778 + (this.interpPitch - this.Field_505445434444422776671601715778) / (double) this.interpSteps);
            --this.interpSteps;
            this.Func_667167775377149868787056797241(var1, var3, var5);
            this.Func_555854775072544927846792434663(this.Field_4842576374695151636487758646855, this.Field_505445434444422776671601715778);
        } else if (!this.isServerWorld()) {
            this.Field_6657662594849578752415245359 *= 0.98D;
            this.Field_46556776646769615074448754577 *= 0.98D;
            this.Field_6145716662525754446963724734360 *= 0.98D;
        }

        if (Math.abs(this.Field_6657662594849578752415245359) < 0.005D) {
            this.Field_6657662594849578752415245359 = 0.0D;
        }

        if (Math.abs(this.Field_46556776646769615074448754577) < 0.005D) {
            this.Field_46556776646769615074448754577 = 0.0D;
        }

        if (Math.abs(this.Field_6145716662525754446963724734360) < 0.005D) {
            this.Field_6145716662525754446963724734360 = 0.0D;
        }

        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("ai");

        if (this.isDead()) {
            this.isJumping = false;
            this.moveStrafing = 0.0F;
            this.moveForward = 0.0F;
            this.moveVertical = 0.0F;
        } else if (this.isServerWorld()) {
            if (this.isAIEnabled()) {
                this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("newAi");
                this.updateAiTick();
                this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
            } else {
                this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("oldAi");
                this.incrementIdleTicks();
                this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
                this.rotationYawHead = this.Field_4842576374695151636487758646855;
            }
        }

        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("jump");

        if (this.isJumping) {
            if ((this.Func_4195766660572422807744469() || this.Func_870787145504764744767359359())) {
                this.Field_46556776646769615074448754577 += 0.03999999910593033D;
            } else if (this.Field_5568576453845496756775041617752 && this.jumpTicks == 0) {
                this.jump();
                this.jumpTicks = 10;
            }
        } else {
            this.jumpTicks = 0;
        }

        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("travel");
        this.moveStrafing *= 0.98F;
        this.moveForward *= 0.98F;
        this.moveVertical *= 0.9F;
        this.moveEntityWithHeading(this.moveStrafing, this.moveForward);
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("push");

        if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
            this.collideWithNearbyEntities();
        }

        this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
    }

    public void updateAiTick() {
    }

    public void collideWithNearbyEntities() {
        List list = this.Field_4547486635077577563447767680.Func_4449508516465676454654675959(this, this.Field_3647060663625153786469225569.Func_635572762717174647247774976(0.20000000298023224D, 0.0D, 0.20000000298023224D));

        if (list != null && !list.isEmpty()) {
            for (int j = 0; j < list.size(); ++j) {
                TRP_5759484464533676142767963774675 var3 = (TRP_5759484464533676142767963774675) list.get(j);

                if (var3.Func_5616743507176626441374458714()) {
                    this.collideWithEntity(var3);
                }
            }
        }
    }

    public void collideWithEntity(TRP_5759484464533676142767963774675 par1Entity) {
        par1Entity.Func_27867634245458570527446787352(this);
    }

    @Override
    public void Func_6556589744545457217455454594() {
        super.Func_6556589744545457217455454594();
        this.prevOnGroundSpeedFactor = this.onGroundSpeedFactor;
        this.onGroundSpeedFactor = 0.0F;
        this.Field_4775263734666255586072567175 = 0.0F;
    }

    @Override
    public void Func_6776346655652614246871466778(double par1, double par3, double par5, float par7, float par8, int par9) {
        this.Field_754264655874514895424324767 = 0.0F;
        this.interpX = par1;
        this.interpY = par3;
        this.interpZ = par5;
        this.interpYaw = par7;
        this.interpPitch = par8;
        this.interpSteps = par9;
    }

    public void updateAiState() {
    }

    public void incrementIdleTicks() {
        ++this.idleTicks;
    }

    public void setJumping(boolean jump) {
        this.isJumping = jump;
    }

    public void notifyAttackedEntity(TRP_5759484464533676142767963774675 e, int i) {
        if (!e.Field_464174737495505861607558737055 && !Field_4547486635077577563447767680.Field_515551453364676547547666) {
            TRP_517897537425464447765546444 tracker = ((TRP_35775516850656753425878075707) Field_4547486635077577563447767680).Func_6585954426886859179941794450();
            if (e instanceof TRP_51509780444660763597348506747)
                tracker.Func_79341945274467862787272524764(e, new TRP_615657167684875435542616627963(e.Field_54545842705147043496752456733, Field_54545842705147043496752456733));
            if (e instanceof TRP_677860788528516848436568624975)
                tracker.Func_79341945274467862787272524764(e, new TRP_615657167684875435542616627963(e.Field_54545842705147043496752456733, Field_54545842705147043496752456733));
            if (e instanceof TRP_0527175753536961372658484342)
                tracker.Func_79341945274467862787272524764(e, new TRP_615657167684875435542616627963(e.Field_54545842705147043496752456733, Field_54545842705147043496752456733));
        }
    }

    public boolean canEntityBeSeen(TRP_5759484464533676142767963774675 e) {
        return Field_4547486635077577563447767680.Func_04647258794467785848637271456(Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(Field_4772747760454273423646154684772, Field_59447626157865657696967496551 + Func_60467662705266078537625162481(), Field_60504952597278665675106661848), Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(e.Field_4772747760454273423646154684772, e.Field_59447626157865657696967496551 + e.Func_60467662705266078537625162481(), e.Field_60504952597278665675106661848)) == null;
    }

    @Override
    public TRP_594154725115677485235069775668 Func_6594964685043694555046148867() {
        return this.getLook(1.0F);
    }

    public TRP_594154725115677485235069775668 getLook(float par1) {
        float var2;
        float var3;
        float var4;
        float var5;

        if (par1 == 1.0F) {
            var2 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(-this.Field_4842576374695151636487758646855 * 0.017453292F - (float) Math.PI);
            var3 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(-this.Field_4842576374695151636487758646855 * 0.017453292F - (float) Math.PI);
            var4 = -TRP_42258567979647672626856925955.Func_614875526553412735755465948944(-this.Field_505445434444422776671601715778 * 0.017453292F);
            var5 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(-this.Field_505445434444422776671601715778 * 0.017453292F);
            return this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054((double) (var3 * var4), (double) var5, (double) (var2 * var4));
        } else {
            var2 = this.Field_52517845260716459507370654464 + (this.Field_505445434444422776671601715778 - this.Field_52517845260716459507370654464) * par1;
            var3 = this.Field_60498595736350757171427167649 + (this.Field_4842576374695151636487758646855 - this.Field_60498595736350757171427167649) * par1;
            var4 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(-var3 * 0.017453292F - (float) Math.PI);
            var5 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(-var3 * 0.017453292F - (float) Math.PI);
            float var6 = -TRP_42258567979647672626856925955.Func_614875526553412735755465948944(-var2 * 0.017453292F);
            float var7 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(-var2 * 0.017453292F);
            return this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054((double) (var5 * var6), (double) var7, (double) (var4 * var6));
        }
    }

    public float getSwingProgress(float par1) {
        float var2 = this.swingProgress - this.prevSwingProgress;

        if (var2 < 0.0F) {
            ++var2;
        }

        return this.prevSwingProgress + var2 * par1;
    }

    public TRP_594154725115677485235069775668 getPositionInterp(float par1) {
        if (par1 == 1.0F) {
            return this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
        } else {
            double var2 = this.Field_57055696144504767562724456367 + (this.Field_4772747760454273423646154684772 - this.Field_57055696144504767562724456367) * par1;
            double var4 = this.Field_726367777448636458947786573841 + (this.Field_59447626157865657696967496551 - this.Field_726367777448636458947786573841) * par1;
            double var6 = this.Field_5460774648372665246598725668 + (this.Field_60504952597278665675106661848 - this.Field_5460774648372665246598725668) * par1;
            return this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(var2, var4, var6);
        }
    }

    public TRP_76570604276743584467358746471 rayTrace(double par1, float par3) {
        TRP_594154725115677485235069775668 var4 = this.getPositionInterp(par3);
        TRP_594154725115677485235069775668 var5 = this.getLook(par3);
        TRP_594154725115677485235069775668 var6 = var4.Func_49594352485777737067694361496979(var5.Field_667345736647276747262785795944 * par1, var5.Field_4857614948587372775074566267750 * par1, var5.Field_484465636706575657778564968463 * par1);
        return this.Field_4547486635077577563447767680.Func_04647258794467785848637271456(var4, var6);
    }

    public boolean isServerWorld() {
        return !this.Field_4547486635077577563447767680.Field_515551453364676547547666;
    }

    @Override
    public boolean Func_464478637005745686234248251() {
        return !this.Field_464174737495505861607558737055;
    }

    @Override
    public boolean Func_5616743507176626441374458714() {
        return !this.Field_464174737495505861607558737055;
    }

    @Override
    public float Func_60467662705266078537625162481() {
        return this.Field_424663727256644144345724978632 * 0.85F;
    }

    @Override
    public void Func_536706670447944370507672545252() {
        this.Field_75774148627079406427105420 = this.Field_676249375961764975436045657654.nextDouble() >= this.getAttributeInstance(TRP_77434955463775717179738535666.Field_66544875445058709574437254758).Func_567505343675743714479604996561();
    }

    @Override
    public float Func_66716664648525789414862797744() {
        return this.rotationYawHead;
    }

    @Override
    public void Func_4164755676943414907515744455(float par1) {
        this.rotationYawHead = par1;
    }

    public float getAbsorptionAmount() {
        return this.absorptionAmount;
    }

    public void setAbsorptionAmount(float par1) {
        if (par1 < 0.0F) {
            par1 = 0.0F;
        }

        this.absorptionAmount = par1;
    }

    public TRP_664439597158632474547454462 getTeam() {
        return null;
    }

    /**
     * Returns whether this Entity is on the same team as the given Entity.
     */
    public boolean isOnSameTeam(LivingEntity par1EntityLivingBase) {
        return this.isOnTeam(par1EntityLivingBase.getTeam());
    }

    /**
     * Returns whether the entity is on the given scoreboard team.
     */
    public boolean isOnTeam(TRP_664439597158632474547454462 par1ScoreboardTeam) {
        return this.getTeam() != null ? this.getTeam().Func_705763676754068485473582554268(par1ScoreboardTeam) : false;
    }
}
