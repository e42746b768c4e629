package unnamed;

import java.util.List;

public abstract class TRP_66606242526458665145663477664 extends TRP_5759484464533676142767963774675 {

   public boolean flipped;
   public final TRP_4834715357410566863550417577 trailingCart;
   public String customName;
   // Start and end offsets of each rail shape, indexed by rail metadata.
   public static final int[][][] DIRECTIONS = new int[][][]{{{0, 0, -1}, {0, 0, 1}}, {{-1, 0, 0}, {1, 0, 0}}, {{-1, -1, 0}, {1, 0, 0}}, {{-1, 0, 0}, {1, -1, 0}}, {{0, 0, -1}, {0, -1, 1}}, {{0, -1, -1}, {0, 0, 1}}, {{0, 0, 1}, {1, 0, 0}}, {{0, 0, 1}, {-1, 0, 0}}, {{0, 0, -1}, {-1, 0, 0}}, {{0, 0, -1}, {1, 0, 0}}};
   public int lerpSteps;
   public double lerpX;
   public double lerpY;
   public double lerpZ;
   public double lerpYaw;
   public double lerpPitch;
   public double savedMotionX;
   public double savedMotionY;
   public double savedMotionZ;


   public TRP_66606242526458665145663477664(TRP_478575556764439455560544763 world) {
      super(world);
      this.Field_50627645787844446531414573153 = true;
      this.Func_59554886378754371596265578493(0.98F, 0.7F);
      this.Field_754264655874514895424324767 = this.Field_424663727256644144345724978632 / 2.0F;
      // trailingCart is null without a world, so every use checks for null.
      this.trailingCart = world != null?world.Func_5245067517070771565444946143(this):null;
   }

   /**
    * Types 1 to 5 have their own class. Any other value, including 0 and negatives, gives the
    * default class.
    */
   public static TRP_66606242526458665145663477664 create(TRP_478575556764439455560544763 world, double x, double y, double z, int type) {
      switch(type) {

      case 1:
         return new TRP_434778555267434207943114179(world, x, y, z);
      case 2:
         return new TRP_45426960675487675766605547072(world, x, y, z);
      case 3:
         return new TRP_74775358529625967536373768(world, x, y, z);
      case 4:
         return new TRP_70487024374764475606414550059(world, x, y, z);
      case 5:
         return new TRP_705049544465254597764977495556(world, x, y, z);
      default:
         return new TRP_425374629411615977445159546866(world, x, y, z);
      }
   }

   @Override
   public boolean Func_042787755616407243785243627571() {
      return false;
   }

   @Override
   public void Func_5214645425073726649511586149() {
      // Slot ids: 17 time since hit, 18 rolling direction, 19 damage, 20 packed display tile and
      // data, 21 display offset, 22 custom display flag. The getters and setters below use the
      // same ids and value types.
      this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(17, new Integer(0));
      this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(18, new Integer(1));
      this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(19, new Float(0.0F));
      this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(20, new Integer(0));
      this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(21, new Integer(6));
      this.Field_435761562516244617645696258777.Func_664959465437468685567673754370(22, Byte.valueOf((byte)0));
   }

   @Override
   public TRP_684550516215967734373592542 Func_519715954179149617494646454(TRP_5759484464533676142767963774675 entity) {
      return entity.Func_5616743507176626441374458714()?entity.Field_3647060663625153786469225569:null;
   }

   @Override
   public TRP_684550516215967734373592542 Func_635817266972508425795768651() {
      return null;
   }

   @Override
   public boolean Func_5616743507176626441374458714() {
      return true;
   }

   public TRP_66606242526458665145663477664(TRP_478575556764439455560544763 world, double x, double y, double z) {
      this(world);
      this.Func_667167775377149868787056797241(x, y, z);
      this.Field_6657662594849578752415245359 = 0.0D;
      this.Field_46556776646769615074448754577 = 0.0D;
      this.Field_6145716662525754446963724734360 = 0.0D;
      this.Field_57055696144504767562724456367 = x;
      this.Field_726367777448636458947786573841 = y;
      this.Field_5460774648372665246598725668 = z;
   }

   @Override
   public double Func_5965047603744179652567286176() {
      // The first term is always zero, so this returns -0.3.
      return (double)this.Field_424663727256644144345724978632 * 0.0D - 0.30000001192092896D;
   }

   @Override
   public boolean Func_7745167065653754265444364662(TRP_677659657441704406178639577468 source, float amount) {
      // Acts only when both fields are false, and otherwise reports true with no effect. Each hit
      // flips the rolling direction between 1 and -1, sets 10 ticks since hit and adds ten times
      // the amount. The tick removes one damage point per tick.
      if(!this.Field_4547486635077577563447767680.Field_515551453364676547547666 && !this.Field_464174737495505861607558737055) {
         if(this.Func_526645062785346517541725958595()) {
            return false;
         } else {
            this.setRollingDirection(-this.getRollingDirection());
            this.setTimeSinceHit(10);
            this.Func_536706670447944370507672545252();
            this.setDamageTaken(this.getDamageTaken() + amount * 10.0F);
            boolean creativeAttacker = source.Func_733415573966625164515757486747() instanceof TRP_4445566425954797674647798462 && ((TRP_4445566425954797674647798462)source.Func_733415573966625164515757486747()).Field_7063704686036477254416494861.Field_4648645843569636355637955651;
            // Breaks only above 40: amount 4 gives exactly 40 and does not break. With
            // creativeAttacker any hit breaks it, and nothing drops unless a custom name is set.
            if(creativeAttacker || this.getDamageTaken() > 40.0F) {
               if(this.Field_54676577657758685447717434156 != null) {
                  this.Field_54676577657758685447717434156.Func_4715241534297767677714945379(this);
               }

               if(creativeAttacker && !this.hasCustomName()) {
                  this.Func_507751646967755258436762344171();
               } else {
                  this.dropCartItem(source);
               }
            }

            return true;
         }
      } else {
         return true;
      }
   }


   /**
    * Removes the cart, then drops one item, carrying the custom name if one is set.
    */
   public void dropCartItem(TRP_677659657441704406178639577468 source) {
      this.Func_507751646967755258436762344171();
      TRP_07636359444849624851586666064 item = new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_62487718275677723276586457, 1);
      if(this.customName != null) {
         item.Func_69746377634447476976657643506664(this.customName);
      }

      this.Func_7347558637285665971046624672(item, 0.0F);
   }

   @Override
   public void Func_665676547043756769638556966751() {
      this.setRollingDirection(-this.getRollingDirection());
      this.setTimeSinceHit(10);
      // Adds ten times the current damage, multiplying it by 11, so a cart at 0 damage stays at 0.
      this.setDamageTaken(this.getDamageTaken() + this.getDamageTaken() * 10.0F);
   }

   @Override
   public boolean Func_464478637005745686234248251() {
      return !this.Field_464174737495505861607558737055;
   }

   @Override
   public void Func_507751646967755258436762344171() {
      // Removal also calls Func_955744460557635173648628603 on trailingCart, as the tick does.
      super.Func_507751646967755258436762344171();
      if(this.trailingCart != null) {
         this.trailingCart.Func_955744460557635173648628603();
      }

   }

   @Override
   public void Func_42570127256784565761052079() {
      if(this.trailingCart != null) {
         this.trailingCart.Func_955744460557635173648628603();
      }

      if(this.getTimeSinceHit() > 0) {
         this.setTimeSinceHit(this.getTimeSinceHit() - 1);
      }

      if(this.getDamageTaken() > 0.0F) {
         this.setDamageTaken(this.getDamageTaken() - 1.0F);
      }

      if(this.Field_59447626157865657696967496551 < -64.0D) {
         this.Func_5425751486770746354973722953();
      }

      if(!this.Field_4547486635077577563447767680.Field_515551453364676547547666 && this.Field_4547486635077577563447767680 instanceof TRP_35775516850656753425878075707) {
         this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("portal");
         TRP_35775516850656753425878075707 serverWorld = (TRP_35775516850656753425878075707)this.Field_4547486635077577563447767680;
         TRP_477479677248507567747455151 server = serverWorld.Func_69697627627944947786575767();
         int maxPortalTime = this.Func_72413416766079747556472765261();
         if(this.Field_546264461495250735151458435165) {
            if(server.Func_62765749757666745735252457872()) {
               // The counter only advances while Field_5395064271592736953496248699 is null.
               // Because of the post-increment, the switch happens on the tick the old value
               // reaches maxPortalTime, and the counter is then held at that value.
               if(this.Field_5395064271592736953496248699 == null && this.Field_697571637351747167879647772705++ >= maxPortalTime) {
                  this.Field_697571637351747167879647772705 = maxPortalTime;
                  this.Field_27368918735246536748564472 = this.Func_7259557663275554204847414650();
                  int dimension;
                  // Dimension -1 goes to 0, and any other goes to -1.
                  if(this.Field_4547486635077577563447767680.Field_538577852667078758785056724953.Field_564734646243685941617059734659 == -1) {
                     dimension = 0;
                  } else {
                     dimension = -1;
                  }

                  this.Func_771774967896062507872612707(dimension);
               }

               // The flag is cleared every tick, so this branch runs again only if the flag is set
               // again.
               this.Field_546264461495250735151458435165 = false;
            }
         } else {
            // Without the flag the counter falls by 4 per tick, floored at 0, e.g. 7, 3, 0.
            if(this.Field_697571637351747167879647772705 > 0) {
               this.Field_697571637351747167879647772705 -= 4;
            }

            if(this.Field_697571637351747167879647772705 < 0) {
               this.Field_697571637351747167879647772705 = 0;
            }
         }

         if(this.Field_27368918735246536748564472 > 0) {
            --this.Field_27368918735246536748564472;
         }

         this.Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
      }

      if(this.Field_4547486635077577563447767680.Field_515551453364676547547666) {
         // Client side: interpolate towards the last position received from the server.
         if(this.lerpSteps > 0) {
            // Each tick covers 1/lerpSteps of the remaining gap, so the target is reached exactly
            // when lerpSteps hits 0. Example: from 0 to 3 with 3 steps gives 1, 2, 3.
            double newX = this.Field_4772747760454273423646154684772 + (this.lerpX - this.Field_4772747760454273423646154684772) / (double)this.lerpSteps;
            double newY = this.Field_59447626157865657696967496551 + (this.lerpY - this.Field_59447626157865657696967496551) / (double)this.lerpSteps;
            double newZ = this.Field_60504952597278665675106661848 + (this.lerpZ - this.Field_60504952597278665675106661848) / (double)this.lerpSteps;
            // The yaw difference is wrapped first so the cart turns the short way round.
            double yawDelta = TRP_42258567979647672626856925955.Func_63576254487178686547657454567(this.lerpYaw - (double)this.Field_4842576374695151636487758646855);
            this.Field_4842576374695151636487758646855 = (float)((double)this.Field_4842576374695151636487758646855 + yawDelta / (double)this.lerpSteps);
            this.Field_505445434444422776671601715778 = (float)((double)this.Field_505445434444422776671601715778 + (this.lerpPitch - (double)this.Field_505445434444422776671601715778) / (double)this.lerpSteps);
            --this.lerpSteps;
            this.Func_667167775377149868787056797241(newX, newY, newZ);
            this.Func_555854775072544927846792434663(this.Field_4842576374695151636487758646855, this.Field_505445434444422776671601715778);
         } else {
            this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
            this.Func_555854775072544927846792434663(this.Field_4842576374695151636487758646855, this.Field_505445434444422776671601715778);
         }

      } else {
         this.Field_57055696144504767562724456367 = this.Field_4772747760454273423646154684772;
         this.Field_726367777448636458947786573841 = this.Field_59447626157865657696967496551;
         this.Field_5460774648372665246598725668 = this.Field_60504952597278665675106661848;
         // Gravity of 0.04 per tick is applied before the rail or off-rail move.
         this.Field_46556776646769615074448754577 -= 0.03999999910593033D;
         int blockX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772);
         int blockY = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_59447626157865657696967496551);
         int blockZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848);
         if(TRP_425767734573424443575950781609.Func_425607164575458785366445302(this.Field_4547486635077577563447767680, blockX, blockY - 1, blockZ)) {
            --blockY;
         }

         double maxSpeed = 0.4D;
         double slopeSpeed = 0.0078125D;
         int blockId = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(blockX, blockY, blockZ);
         if(TRP_425767734573424443575950781609.Func_3755672616215268556743872548(blockId)) {
            int meta = this.Field_4547486635077577563447767680.Func_605865771487975664616847545965(blockX, blockY, blockZ);
            this.moveOnRail(blockX, blockY, blockZ, maxSpeed, slopeSpeed, blockId, meta);
            // meta here is unmasked, so bit 8 still carries the powered flag.
            if(blockId == TRP_585153456379495841435702765461.Field_6262714345795852480773582868.Field_735256500736935066665466667067) {
               this.onActivatorRailPass(blockX, blockY, blockZ, (meta & 8) != 0);
            }
         } else {
            this.moveOffRail(maxSpeed);
         }

         this.Func_535957554634665306558764669();
         this.Field_505445434444422776671601715778 = 0.0F;
         double dx = this.Field_57055696144504767562724456367 - this.Field_4772747760454273423646154684772;
         double dz = this.Field_5460774648372665246598725668 - this.Field_60504952597278665675106661848;
         // Yaw is recomputed only after a horizontal move of more than about 0.032 blocks (0.001
         // squared). A still cart keeps its heading.
         if(dx * dx + dz * dz > 0.001D) {
            this.Field_4842576374695151636487758646855 = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592653589793D);
            if(this.flipped) {
               this.Field_4842576374695151636487758646855 += 180.0F;
            }
         }

         double yawDiff = TRP_42258567979647672626856925955.Func_44607083504943436958555461(this.Field_4842576374695151636487758646855 - this.Field_60498595736350757171427167649);
         // A jump of 170 degrees or more against Field_60498595736350757171427167649 is treated as
         // reversing. Yaw is turned back by 180 and flipped is toggled, so yaw never swings half a
         // turn in one tick.
         if(yawDiff < -170.0D || yawDiff >= 170.0D) {
            this.Field_4842576374695151636487758646855 += 180.0F;
            this.flipped = !this.flipped;
         }

         this.Func_555854775072544927846792434663(this.Field_4842576374695151636487758646855, this.Field_505445434444422776671601715778);
         // The bounding box is widened by 0.2 on X and Z only.
         List nearby = this.Field_4547486635077577563447767680.Func_4449508516465676454654675959(this, this.Field_3647060663625153786469225569.Func_635572762717174647247774976(0.20000000298023224D, 0.0D, 0.20000000298023224D));
         if(nearby != null && !nearby.isEmpty()) {
            for(int index = 0; index < nearby.size(); ++index) {
               TRP_5759484464533676142767963774675 entity = (TRP_5759484464533676142767963774675)nearby.get(index);
               if(entity != this.Field_54676577657758685447717434156 && entity.Func_5616743507176626441374458714() && entity instanceof TRP_66606242526458665145663477664) {
                  entity.Func_27867634245458570527446787352(this);
               }
            }
         }

         // The link on the rider is cleared only if it still points at this cart.
         if(this.Field_54676577657758685447717434156 != null && this.Field_54676577657758685447717434156.Field_464174737495505861607558737055) {
            if(this.Field_54676577657758685447717434156.Field_5395064271592736953496248699 == this) {
               this.Field_54676577657758685447717434156.Field_5395064271592736953496248699 = null;
            }

            this.Field_54676577657758685447717434156 = null;
         }

      }
   }

   public void onActivatorRailPass(int x, int y, int z, boolean powered) {}

   /**
    * Clamps X and Z motion to ±maxSpeed but not Y. With Field_5568576453845496756775041617752 set,
    * all motion is halved before the move, and otherwise multiplied by 0.95 after it.
    */
   public void moveOffRail(double maxSpeed) {
      if(this.Field_6657662594849578752415245359 < -maxSpeed) {
         this.Field_6657662594849578752415245359 = -maxSpeed;
      }

      if(this.Field_6657662594849578752415245359 > maxSpeed) {
         this.Field_6657662594849578752415245359 = maxSpeed;
      }

      if(this.Field_6145716662525754446963724734360 < -maxSpeed) {
         this.Field_6145716662525754446963724734360 = -maxSpeed;
      }

      if(this.Field_6145716662525754446963724734360 > maxSpeed) {
         this.Field_6145716662525754446963724734360 = maxSpeed;
      }

      if(this.Field_5568576453845496756775041617752) {
         this.Field_6657662594849578752415245359 *= 0.5D;
         this.Field_46556776646769615074448754577 *= 0.5D;
         this.Field_6145716662525754446963724734360 *= 0.5D;
      }

      this.Func_94141258615667563494678644254(this.Field_6657662594849578752415245359, this.Field_46556776646769615074448754577, this.Field_6145716662525754446963724734360);
      if(!this.Field_5568576453845496756775041617752) {
         this.Field_6657662594849578752415245359 *= 0.949999988079071D;
         this.Field_46556776646769615074448754577 *= 0.949999988079071D;
         this.Field_6145716662525754446963724734360 *= 0.949999988079071D;
      }

   }

   public void moveOnRail(int x, int y, int z, double maxSpeed, double slopeSpeed, int blockId, int meta) {
      this.Field_4775263734666255586072567175 = 0.0F;
      TRP_594154725115677485235069775668 startPos = this.findRailPosition(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
      // Y snaps to the rail block's floor before slope handling, and slopes lift it by one.
      this.Field_59447626157865657696967496551 = (double)y;
      boolean powered = false;
      boolean braking = false;
      // For this rail block, bit 8 of meta is the powered flag, and unpowered means braking.
      if(blockId == TRP_585153456379495841435702765461.Field_64705649485743457741456441696265.Field_735256500736935066665466667067) {
         powered = (meta & 8) != 0;
         braking = !powered;
      }

      // For rails whose Func_61179610514775038675606465 is true, bit 8 is the powered flag and
      // only the low three bits are the shape. Other rails use shapes up to 9. DIRECTIONS has
      // entries 0 to 9 only.
      if(((TRP_425767734573424443575950781609)TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId]).Func_61179610514775038675606465()) {
         meta &= 7;
      }

      // Metadata 2 to 5 are sloped rails.
      if(meta >= 2 && meta <= 5) {
         this.Field_59447626157865657696967496551 = (double)(y + 1);
      }

      // Each slope adds 1/128 per tick towards its lower end, the offset with -1 in DIRECTIONS:
      // shape 2 is low at -X, 3 at +X, 4 at +Z and 5 at -Z.
      if(meta == 2) {
         this.Field_6657662594849578752415245359 -= slopeSpeed;
      }

      if(meta == 3) {
         this.Field_6657662594849578752415245359 += slopeSpeed;
      }

      if(meta == 4) {
         this.Field_6145716662525754446963724734360 += slopeSpeed;
      }

      if(meta == 5) {
         this.Field_6145716662525754446963724734360 -= slopeSpeed;
      }

      // The direction is the end offset minus the start offset, e.g. shape 6 gives (1, -1) with
      // length √2. The sign is flipped to agree with the current horizontal motion, so the cart
      // keeps travelling the way it was going.
      int[][] dirs = DIRECTIONS[meta];
      double dirX = (double)(dirs[1][0] - dirs[0][0]);
      double dirZ = (double)(dirs[1][2] - dirs[0][2]);
      double dirLength = Math.sqrt(dirX * dirX + dirZ * dirZ);
      if(this.Field_6657662594849578752415245359 * dirX + this.Field_6145716662525754446963724734360 * dirZ < 0.0D) {
         dirX = -dirX;
         dirZ = -dirZ;
      }

      double speed = Math.sqrt(this.Field_6657662594849578752415245359 * this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360);
      if(speed > 2.0D) {
         speed = 2.0D;
      }

      // Motion is rebuilt along the rail with the old horizontal speed, capped at 2.0. Example:
      // motion (0.3, 0.4) on shape 1 (direction (2, 0)) becomes (0.5, 0).
      this.Field_6657662594849578752415245359 = speed * dirX / dirLength;
      this.Field_6145716662525754446963724734360 = speed * dirZ / dirLength;
      // A rider of type TRP_6069784772785756517943535642655 with positive
      // Field_51797642445666699605576849875 can start a near-stationary cart. Below speed 0.1
      // (0.01 squared), 0.1 is added along the rider's yaw, using -sin and cos.
      if(this.Field_54676577657758685447717434156 != null && this.Field_54676577657758685447717434156 instanceof TRP_6069784772785756517943535642655 && ((TRP_6069784772785756517943535642655)this.Field_54676577657758685447717434156).Field_51797642445666699605576849875 > 0.0D) {
         double lookX = -Math.sin((double)(this.Field_54676577657758685447717434156.Field_4842576374695151636487758646855 * 3.1415927F / 180.0F));
         double lookZ = Math.cos((double)(this.Field_54676577657758685447717434156.Field_4842576374695151636487758646855 * 3.1415927F / 180.0F));
         double speedSq = this.Field_6657662594849578752415245359 * this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360;
         if(speedSq < 0.01D) {
            this.Field_6657662594849578752415245359 += lookX * 0.1D;
            this.Field_6145716662525754446963724734360 += lookZ * 0.1D;
            braking = false;
         }
      }

      // Braking halves horizontal motion each tick and cancels vertical motion, and below 0.03 it
      // stops the cart outright. The rider nudge above clears braking for that tick.
      if(braking) {
         if(Math.sqrt(this.Field_6657662594849578752415245359 * this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360) < 0.03D) {
            this.Field_6657662594849578752415245359 *= 0.0D;
            this.Field_46556776646769615074448754577 *= 0.0D;
            this.Field_6145716662525754446963724734360 *= 0.0D;
         } else {
            this.Field_6657662594849578752415245359 *= 0.5D;
            this.Field_46556776646769615074448754577 *= 0.0D;
            this.Field_6145716662525754446963724734360 *= 0.5D;
         }
      }

      double unused = 0.0D;
      double startX = (double)x + 0.5D + (double)dirs[0][0] * 0.5D;
      double startZ = (double)z + 0.5D + (double)dirs[0][2] * 0.5D;
      double endX = (double)x + 0.5D + (double)dirs[1][0] * 0.5D;
      double endZ = (double)z + 0.5D + (double)dirs[1][2] * 0.5D;
      double deltaX = endX - startX;
      double deltaZ = endZ - startZ;
      double progress;
      // A straight or sloped rail runs along one axis. The cart is centred on the other axis, and
      // progress is its fractional coordinate inside the block, so the reprojection below leaves
      // the along-rail coordinate unchanged.
      if(deltaX == 0.0D) {
         this.Field_4772747760454273423646154684772 = (double)x + 0.5D;
         progress = this.Field_60504952597278665675106661848 - (double)z;
      } else if(deltaZ == 0.0D) {
         this.Field_60504952597278665675106661848 = (double)z + 0.5D;
         progress = this.Field_4772747760454273423646154684772 - (double)x;
      } else {
         // Curved rails have a start-to-end step of (±0.5, ±0.5), whose squared length is 0.5, so
         // the dot product is doubled to give a 0..1 fraction along the step. Example: step (0.5,
         // -0.5) and offset (0.25, -0.25) from the start give a dot product of 0.25, and 0.5 after
         // doubling.
         double relX = this.Field_4772747760454273423646154684772 - startX;
         progress = (this.Field_60504952597278665675106661848 - startZ) * deltaZ + relX * deltaX;
         progress *= 2.0D;
      }

      this.Field_4772747760454273423646154684772 = startX + deltaX * progress;
      this.Field_60504952597278665675106661848 = startZ + deltaZ * progress;
      // Y is raised by Field_754264655874514895424324767, which the constructor sets to half of
      // Field_424663727256644144345724978632.
      this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551 + (double)this.Field_754264655874514895424324767, this.Field_60504952597278665675106661848);
      double moveX = this.Field_6657662594849578752415245359;
      double moveZ = this.Field_6145716662525754446963724734360;
      // With a rider, only 75% of motion is moved this tick, and the stored motion is not reduced.
      // Each axis is then capped at ±maxSpeed (0.4).
      if(this.Field_54676577657758685447717434156 != null) {
         moveX *= 0.75D;
         moveZ *= 0.75D;
      }

      if(moveX < -maxSpeed) {
         moveX = -maxSpeed;
      }

      if(moveX > maxSpeed) {
         moveX = maxSpeed;
      }

      if(moveZ < -maxSpeed) {
         moveZ = -maxSpeed;
      }

      if(moveZ > maxSpeed) {
         moveZ = maxSpeed;
      }

      this.Func_94141258615667563494678644254(moveX, 0.0D, moveZ);
      // A slope end with dy -1 is its lower end. Once the cart has crossed into the neighbouring
      // block on that side, its Y drops by one so it follows the track down.
      if(dirs[0][1] != 0 && TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772) - x == dirs[0][0] && TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848) - z == dirs[0][2]) {
         this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551 + (double)dirs[0][1], this.Field_60504952597278665675106661848);
      } else if(dirs[1][1] != 0 && TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772) - x == dirs[1][0] && TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848) - z == dirs[1][2]) {
         this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551 + (double)dirs[1][1], this.Field_60504952597278665675106661848);
      }

      this.applyRailFriction();
      TRP_594154725115677485235069775668 endPos = this.findRailPosition(this.Field_4772747760454273423646154684772, this.Field_59447626157865657696967496551, this.Field_60504952597278665675106661848);
      if(endPos != null && startPos != null) {
         // Gain or lose speed according to the height difference travelled.
         double heightBoost = (startPos.Field_4857614948587372775074566267750 - endPos.Field_4857614948587372775074566267750) * 0.05D;
         speed = Math.sqrt(this.Field_6657662594849578752415245359 * this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360);
         // Example: dropping from Y 65.5 to 65.0 adds 0.025 to the speed along the current
         // direction. A zero speed is left alone because there is no direction to scale.
         if(speed > 0.0D) {
            this.Field_6657662594849578752415245359 = this.Field_6657662594849578752415245359 / speed * (speed + heightBoost);
            this.Field_6145716662525754446963724734360 = this.Field_6145716662525754446963724734360 / speed * (speed + heightBoost);
         }

         this.Func_667167775377149868787056797241(this.Field_4772747760454273423646154684772, endPos.Field_4857614948587372775074566267750, this.Field_60504952597278665675106661848);
      }

      int newBlockX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_4772747760454273423646154684772);
      int newBlockZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(this.Field_60504952597278665675106661848);
      // Entering a new block column resets motion to the axis of that step with the same speed:
      // speed 0.3 after stepping +1 in X gives (0.3, 0). A diagonal step puts the speed on both
      // axes, √2 times the old magnitude.
      if(newBlockX != x || newBlockZ != z) {
         speed = Math.sqrt(this.Field_6657662594849578752415245359 * this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360);
         this.Field_6657662594849578752415245359 = speed * (double)(newBlockX - x);
         this.Field_6145716662525754446963724734360 = speed * (double)(newBlockZ - z);
      }

      // Above speed 0.01 a powered rail adds 0.06 along the current direction. Below that, it can
      // only start a cart on a flat straight rail (shapes 0 and 1), pushing 0.02 away from a solid
      // neighbour at the rail's height.
      if(powered) {
         double poweredSpeed = Math.sqrt(this.Field_6657662594849578752415245359 * this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360);
         if(poweredSpeed > 0.01D) {
            double boost = 0.06D;
            this.Field_6657662594849578752415245359 += this.Field_6657662594849578752415245359 / poweredSpeed * boost;
            this.Field_6145716662525754446963724734360 += this.Field_6145716662525754446963724734360 / poweredSpeed * boost;
         } else if(meta == 1) {
            // Nearly stopped: push away from an adjacent solid block.
            if(this.Field_4547486635077577563447767680.Func_595746691517450695253764752(x - 1, y, z)) {
               this.Field_6657662594849578752415245359 = 0.02D;
            } else if(this.Field_4547486635077577563447767680.Func_595746691517450695253764752(x + 1, y, z)) {
               this.Field_6657662594849578752415245359 = -0.02D;
            }
         } else if(meta == 0) {
            if(this.Field_4547486635077577563447767680.Func_595746691517450695253764752(x, y, z - 1)) {
               this.Field_6145716662525754446963724734360 = 0.02D;
            } else if(this.Field_4547486635077577563447767680.Func_595746691517450695253764752(x, y, z + 1)) {
               this.Field_6145716662525754446963724734360 = -0.02D;
            }
         }
      }

   }

   /**
    * Per-tick rail friction is 0.997 with a rider and 0.96 without. Vertical motion is always
    * zeroed on rails.
    */
   public void applyRailFriction() {
      if(this.Field_54676577657758685447717434156 != null) {
         this.Field_6657662594849578752415245359 *= 0.996999979019165D;
         this.Field_46556776646769615074448754577 *= 0.0D;
         this.Field_6145716662525754446963724734360 *= 0.996999979019165D;
      } else {
         this.Field_6657662594849578752415245359 *= 0.9599999785423279D;
         this.Field_46556776646769615074448754577 *= 0.0D;
         this.Field_6145716662525754446963724734360 *= 0.9599999785423279D;
      }

   }

   /**
    * Moves (x, z) by distance along the rail shape's unit direction and returns the rail point
    * there, or null when the start block has no rail. length is never zero because every shape's
    * two ends differ in X or Z.
    */
   public TRP_594154725115677485235069775668 getNextRailPosition(double x, double y, double z, double distance) {
      int blockX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(x);
      int blockY = TRP_42258567979647672626856925955.Func_715316244897345544906167642(y);
      int blockZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(z);
      if(TRP_425767734573424443575950781609.Func_425607164575458785366445302(this.Field_4547486635077577563447767680, blockX, blockY - 1, blockZ)) {
         --blockY;
      }

      int blockId = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(blockX, blockY, blockZ);
      if(!TRP_425767734573424443575950781609.Func_3755672616215268556743872548(blockId)) {
         return null;
      } else {
         int meta = this.Field_4547486635077577563447767680.Func_605865771487975664616847545965(blockX, blockY, blockZ);
         if(((TRP_425767734573424443575950781609)TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId]).Func_61179610514775038675606465()) {
            meta &= 7;
         }

         double railY = (double)blockY;
         if(meta >= 2 && meta <= 5) {
            railY = (double)(blockY + 1);
         }

         int[][] dirs = DIRECTIONS[meta];
         double dirX = (double)(dirs[1][0] - dirs[0][0]);
         double dirZ = (double)(dirs[1][2] - dirs[0][2]);
         double length = Math.sqrt(dirX * dirX + dirZ * dirZ);
         dirX /= length;
         dirZ /= length;
         x += dirX * distance;
         z += dirZ * distance;
         if(dirs[0][1] != 0 && TRP_42258567979647672626856925955.Func_715316244897345544906167642(x) - blockX == dirs[0][0] && TRP_42258567979647672626856925955.Func_715316244897345544906167642(z) - blockZ == dirs[0][2]) {
            railY += (double)dirs[0][1];
         } else if(dirs[1][1] != 0 && TRP_42258567979647672626856925955.Func_715316244897345544906167642(x) - blockX == dirs[1][0] && TRP_42258567979647672626856925955.Func_715316244897345544906167642(z) - blockZ == dirs[1][2]) {
            railY += (double)dirs[1][1];
         }

         return this.findRailPosition(x, railY, z);
      }
   }

   /**
    * Projects the point onto the rail at that block, or at the block below when that one is a
    * rail, and returns null when there is no rail. The returned Y is blockY + 0.5 on flat rails
    * and rises from blockY + 0.5 to blockY + 1.5 along a slope. Example: at progress 0.25, shape 2
    * gives blockY + 0.75 and shape 3 gives blockY + 1.25.
    */
   public TRP_594154725115677485235069775668 findRailPosition(double x, double y, double z) {
      int blockX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(x);
      int blockY = TRP_42258567979647672626856925955.Func_715316244897345544906167642(y);
      int blockZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(z);
      if(TRP_425767734573424443575950781609.Func_425607164575458785366445302(this.Field_4547486635077577563447767680, blockX, blockY - 1, blockZ)) {
         --blockY;
      }

      int blockId = this.Field_4547486635077577563447767680.Func_7060795758876776868756359487456(blockX, blockY, blockZ);
      if(TRP_425767734573424443575950781609.Func_3755672616215268556743872548(blockId)) {
         int meta = this.Field_4547486635077577563447767680.Func_605865771487975664616847545965(blockX, blockY, blockZ);
         double railY = (double)blockY;
         if(((TRP_425767734573424443575950781609)TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId]).Func_61179610514775038675606465()) {
            meta &= 7;
         }

         if(meta >= 2 && meta <= 5) {
            railY = (double)(blockY + 1);
         }

         int[][] dirs = DIRECTIONS[meta];
         double unused = 0.0D;
         double startX = (double)blockX + 0.5D + (double)dirs[0][0] * 0.5D;
         double startY = (double)blockY + 0.5D + (double)dirs[0][1] * 0.5D;
         double startZ = (double)blockZ + 0.5D + (double)dirs[0][2] * 0.5D;
         double endX = (double)blockX + 0.5D + (double)dirs[1][0] * 0.5D;
         double endY = (double)blockY + 0.5D + (double)dirs[1][1] * 0.5D;
         double endZ = (double)blockZ + 0.5D + (double)dirs[1][2] * 0.5D;
         double deltaX = endX - startX;
         double deltaY = (endY - startY) * 2.0D;
         double deltaZ = endZ - startZ;
         double progress;
         if(deltaX == 0.0D) {
            x = (double)blockX + 0.5D;
            progress = z - (double)blockZ;
         } else if(deltaZ == 0.0D) {
            z = (double)blockZ + 0.5D;
            progress = x - (double)blockX;
         } else {
            double relX = x - startX;
            progress = (z - startZ) * deltaZ + relX * deltaX;
            progress *= 2.0D;
         }

         x = startX + deltaX * progress;
         railY = startY + deltaY * progress;
         z = startZ + deltaZ * progress;
         // deltaY is ±1 only on slopes. Adding 1 when the start end is high and 0.5 when it is low
         // keeps both into the blockY + 0.5 to + 1.5 range.
         if(deltaY < 0.0D) {
            ++railY;
         }

         if(deltaY > 0.0D) {
            railY += 0.5D;
         }

         return this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(x, railY, z);
      } else {
         return null;
      }
   }

   @Override
   public void Func_6242695166672664467551525473(TRP_51757777548650967755876 tag) {
      // The tile must be set before the data, because setDisplayData rebuilds slot 20 from
      // getDisplayTile. A tile id of 0 or outside the tile table reads back as null and is then
      // stored as 0.
      if(tag.Func_7464774361634260487076046776854("CustomDisplayTile")) {
         this.setDisplayTile(tag.Func_524554846446248484855579735867("DisplayTile"));
         this.setDisplayData(tag.Func_524554846446248484855579735867("DisplayData"));
         this.setDisplayOffset(tag.Func_524554846446248484855579735867("DisplayOffset"));
      }

      // An empty CustomName is ignored, and saving never writes one.
      if(tag.Func_754970149725659463635744646863("CustomName") && tag.Func_4648373629617951370671565453("CustomName").length() > 0) {
         this.customName = tag.Func_4648373629617951370671565453("CustomName");
      }

   }

   @Override
   public void Func_7941485655361278775050965791(TRP_51757777548650967755876 tag) {
      if(this.hasCustomDisplay()) {
         tag.Func_614155436506725066755046594875("CustomDisplayTile", true);
         tag.Func_492537306959436644750074541("DisplayTile", this.getDisplayTile() == null?0:this.getDisplayTile().Field_735256500736935066665466667067);
         tag.Func_492537306959436644750074541("DisplayData", this.getDisplayData());
         tag.Func_492537306959436644750074541("DisplayOffset", this.getDisplayOffset());
      }

      if(this.customName != null && this.customName.length() > 0) {
         tag.Func_42565672514375153252962534659("CustomName", this.customName);
      }

   }

   @Override
   public float Func_3553455058552466215475414373() {
      return 0.0F;
   }

   @Override
   public void Func_27867634245458570527446787352(TRP_5759484464533676142767963774675 entity) {
      if(!this.Field_4547486635077577563447767680.Field_515551453364676547547666 && entity != this.Field_54676577657758685447717434156) {
         // Gives a TRP_6069784772785756517943535642655 entity that is neither of the two excluded
         // types to a type-0 cart moving faster than 0.1 with no rider, if the entity is not
         // already riding.
         if(entity instanceof TRP_6069784772785756517943535642655 && !(entity instanceof TRP_4445566425954797674647798462) && !(entity instanceof TRP_655167575154961727441045575575) && this.getCartType() == 0 && this.Field_6657662594849578752415245359 * this.Field_6657662594849578752415245359 + this.Field_6145716662525754446963724734360 * this.Field_6145716662525754446963724734360 > 0.01D && this.Field_54676577657758685447717434156 == null && entity.Field_5395064271592736953496248699 == null) {
            entity.Func_4715241534297767677714945379(this);
         }

         double dx = entity.Field_4772747760454273423646154684772 - this.Field_4772747760454273423646154684772;
         double dz = entity.Field_60504952597278665675106661848 - this.Field_60504952597278665675106661848;
         double distance = dx * dx + dz * dz;
         // Entities closer than 0.01 blocks are not pushed. The push runs along the unit line
         // between them, scaled by 1/distance capped at 1, then by 0.1, (1 -
         // Field_79783707467464363616967568) and 0.5. Example: at distance 2 with that field 0,
         // the push is 0.025.
         if(distance >= 9.999999747378752E-5D) {
            distance = (double)TRP_42258567979647672626856925955.Func_1544878414576156436505550714(distance);
            dx /= distance;
            dz /= distance;
            double scale = 1.0D / distance;
            if(scale > 1.0D) {
               scale = 1.0D;
            }

            dx *= scale;
            dz *= scale;
            dx *= 0.10000000149011612D;
            dz *= 0.10000000149011612D;
            dx *= (double)(1.0F - this.Field_79783707467464363616967568);
            dz *= (double)(1.0F - this.Field_79783707467464363616967568);
            dx *= 0.5D;
            dz *= 0.5D;
            if(entity instanceof TRP_66606242526458665145663477664) {
               double relX = entity.Field_4772747760454273423646154684772 - this.Field_4772747760454273423646154684772;
               double relZ = entity.Field_60504952597278665675106661848 - this.Field_60504952597278665675106661848;
               // Only push carts that are roughly in line with this cart's heading.
               if(Math.abs(this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(relX, 0.0D, relZ).Func_515049787505343716437849416157().Func_455480744453585297044669843(this.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054((double)TRP_42258567979647672626856925955.Func_614875526553412735755465948944(this.Field_4842576374695151636487758646855 * 3.1415927F / 180.0F), 0.0D, (double)TRP_42258567979647672626856925955.Func_1784868555267412736057835(this.Field_4842576374695151636487758646855 * 3.1415927F / 180.0F)).Func_515049787505343716437849416157())) < 0.800000011920929D) {
                  return;
               }

               double sumMotionX = entity.Field_6657662594849578752415245359 + this.Field_6657662594849578752415245359;
               double sumMotionZ = entity.Field_6145716662525754446963724734360 + this.Field_6145716662525754446963724734360;
               // If exactly one cart is type 2, the other cart is damped to 20% and takes the
               // type-2 cart's motion plus the push, while the type-2 cart keeps 95% of its own.
               if(((TRP_66606242526458665145663477664)entity).getCartType() == 2 && this.getCartType() != 2) {
                  this.Field_6657662594849578752415245359 *= 0.20000000298023224D;
                  this.Field_6145716662525754446963724734360 *= 0.20000000298023224D;
                  this.Func_7977545075475171584514444647367(entity.Field_6657662594849578752415245359 - dx, 0.0D, entity.Field_6145716662525754446963724734360 - dz);
                  entity.Field_6657662594849578752415245359 *= 0.949999988079071D;
                  entity.Field_6145716662525754446963724734360 *= 0.949999988079071D;
               } else if(((TRP_66606242526458665145663477664)entity).getCartType() != 2 && this.getCartType() == 2) {
                  entity.Field_6657662594849578752415245359 *= 0.20000000298023224D;
                  entity.Field_6145716662525754446963724734360 *= 0.20000000298023224D;
                  entity.Func_7977545075475171584514444647367(this.Field_6657662594849578752415245359 + dx, 0.0D, this.Field_6145716662525754446963724734360 + dz);
                  this.Field_6657662594849578752415245359 *= 0.949999988079071D;
                  this.Field_6145716662525754446963724734360 *= 0.949999988079071D;
               } else {
                  // Otherwise both carts keep 20% of their motion and gain the pair's average,
                  // pushed apart in opposite directions.
                  double averageMotionX = sumMotionX / 2.0D;
                  double averageMotionZ = sumMotionZ / 2.0D;
                  this.Field_6657662594849578752415245359 *= 0.20000000298023224D;
                  this.Field_6145716662525754446963724734360 *= 0.20000000298023224D;
                  this.Func_7977545075475171584514444647367(averageMotionX - dx, 0.0D, averageMotionZ - dz);
                  entity.Field_6657662594849578752415245359 *= 0.20000000298023224D;
                  entity.Field_6145716662525754446963724734360 *= 0.20000000298023224D;
                  entity.Func_7977545075475171584514444647367(averageMotionX + dx, 0.0D, averageMotionZ + dz);
               }
            } else {
               // A non-cart entity pushes this cart back by the full amount and is moved by a
               // quarter of it.
               this.Func_7977545075475171584514444647367(-dx, 0.0D, -dz);
               entity.Func_7977545075475171584514444647367(dx / 4.0D, 0.0D, dz / 4.0D);
            }

         }
      }
   }

   @Override
   public void Func_6776346655652614246871466778(double x, double y, double z, float yaw, float pitch, int steps) {
      this.lerpX = x;
      this.lerpY = y;
      this.lerpZ = z;
      this.lerpYaw = (double)yaw;
      this.lerpPitch = (double)pitch;
      // Two ticks more than requested spread the correction. The motion last set through
      // Func_5204858424784641602497052748 is reapplied, replacing what the tick left.
      this.lerpSteps = steps + 2;
      this.Field_6657662594849578752415245359 = this.savedMotionX;
      this.Field_46556776646769615074448754577 = this.savedMotionY;
      this.Field_6145716662525754446963724734360 = this.savedMotionZ;
   }

   @Override
   public void Func_5204858424784641602497052748(double motionX, double motionY, double motionZ) {
      // Motion is also kept in savedMotion* so the next Func_6776346655652614246871466778 can
      // restore it.
      this.Field_6657662594849578752415245359 = motionX;
      this.savedMotionX = motionX;
      this.Field_46556776646769615074448754577 = motionY;
      this.savedMotionY = motionY;
      this.Field_6145716662525754446963724734360 = motionZ;
      this.savedMotionZ = motionZ;
   }

   public void setDamageTaken(float damage) {
      this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(19, Float.valueOf(damage));
   }

   public float getDamageTaken() {
      return this.Field_435761562516244617645696258777.Func_86858779684162766146415474527(19);
   }

   public void setTimeSinceHit(int time) {
      this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(17, Integer.valueOf(time));
   }

   public int getTimeSinceHit() {
      return this.Field_435761562516244617645696258777.Func_755176724958726147576788454249(17);
   }

   public void setRollingDirection(int direction) {
      this.Field_435761562516244617645696258777.Func_69859544573680546244362655169(18, Integer.valueOf(direction));
   }

   public int getRollingDirection() {
      return this.Field_435761562516244617645696258777.Func_755176724958726147576788454249(18);
   }

   public abstract int getCartType();

   public TRP_585153456379495841435702765461 getDisplayTile() {
      if(!this.hasCustomDisplay()) {
         return this.getDefaultDisplayTile();
      } else {
         // Low 16 bits hold the tile id, high bits the tile data.
         int tileId = this.Func_6079151455385177611675017659().Func_755176724958726147576788454249(20) & '\uffff';
         return tileId > 0 && tileId < TRP_585153456379495841435702765461.Field_65973696556462611525161494264.length?TRP_585153456379495841435702765461.Field_65973696556462611525161494264[tileId]:null;
      }
   }

   public TRP_585153456379495841435702765461 getDefaultDisplayTile() {
      return null;
   }

   public int getDisplayData() {
      // Data sits in the high 16 bits and the shift keeps the sign, so only -32768 to 32767 read
      // back unchanged.
      return !this.hasCustomDisplay()?this.getDefaultDisplayData():this.Func_6079151455385177611675017659().Func_755176724958726147576788454249(20) >> 16;
   }

   public int getDefaultDisplayData() {
      return 0;
   }

   public int getDisplayOffset() {
      return !this.hasCustomDisplay()?this.getDefaultDisplayOffset():this.Func_6079151455385177611675017659().Func_755176724958726147576788454249(21);
   }

   public int getDefaultDisplayOffset() {
      return 6;
   }

   public void setDisplayTile(int tileId) {
      // Keeps the current data in the high bits and the low 16 bits of the tile id. Each display
      // setter turns on the custom flag, after which the getters stop using the defaults.
      this.Func_6079151455385177611675017659().Func_69859544573680546244362655169(20, Integer.valueOf(tileId & '\uffff' | this.getDisplayData() << 16));
      this.setCustomDisplay(true);
   }

   public void setDisplayData(int data) {
      TRP_585153456379495841435702765461 tile = this.getDisplayTile();
      int tileId = tile == null?0:tile.Field_735256500736935066665466667067;
      this.Func_6079151455385177611675017659().Func_69859544573680546244362655169(20, Integer.valueOf(tileId & '\uffff' | data << 16));
      this.setCustomDisplay(true);
   }

   public void setDisplayOffset(int offset) {
      this.Func_6079151455385177611675017659().Func_69859544573680546244362655169(21, Integer.valueOf(offset));
      this.setCustomDisplay(true);
   }

   public boolean hasCustomDisplay() {
      return this.Func_6079151455385177611675017659().Func_794943675576567565485434178437(22) == 1;
   }

   public void setCustomDisplay(boolean custom) {
      this.Func_6079151455385177611675017659().Func_69859544573680546244362655169(22, Byte.valueOf((byte)(custom?1:0)));
   }

   public void setCustomName(String name) {
      this.customName = name;
   }

   @Override
   public String Func_615441653736959656480014258() {
      return this.customName != null?this.customName:super.Func_615441653736959656480014258();
   }

   public boolean hasCustomName() {
      return this.customName != null;
   }

   public String getCustomName() {
      return this.customName;
   }

}
