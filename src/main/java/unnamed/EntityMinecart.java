/*
 * Simulates a rail cart shared by all cart subtypes, which create picks by type code and
 * getCartType reports. On the server, onUpdate runs the portal countdown and applies gravity. It
 * then calls either moveOnRail, which snaps the cart onto the rail shape given by DIRECTIONS and
 * steers, brakes or boosts it, or moveOffRail. After that it settles yaw, pushes touching carts
 * through applyEntityCollision and drops a dead rider. On the client it only eases toward the
 * target stored by setPositionAndRotationSafe. Damage, hit timer, rolling direction and display
 * state sit in watched slots 17 to 22, which entityInit must register first.
 */
package unnamed;

import java.util.List;

public abstract class EntityMinecart extends Entity {

   /**
    * Set while the cart faces opposite to its direction of travel; onUpdate adds 180 to the
    * computed yaw while it is set, and toggles it whenever yaw would jump by 170 degrees or more.
    */
   public boolean flipped;
   public final Updatable trailingCart;
   /**
    * Null means unnamed. getName falls back to the base name, dropCartItem puts the name on the
    * dropped item, and attackEntityFrom still drops an item on a creative hit when it is set.
    */
   public String customName;
   // Start and end offsets of each rail shape, indexed by rail metadata.
   public static final int[][][] DIRECTIONS = new int[][][]{{{0, 0, -1}, {0, 0, 1}}, {{-1, 0, 0}, {1, 0, 0}}, {{-1, -1, 0}, {1, 0, 0}}, {{-1, 0, 0}, {1, -1, 0}}, {{0, 0, -1}, {0, -1, 1}}, {{0, -1, -1}, {0, 0, 1}}, {{0, 0, 1}, {1, 0, 0}}, {{0, 0, 1}, {-1, 0, 0}}, {{0, 0, -1}, {-1, 0, 0}}, {{0, 0, -1}, {1, 0, 0}}};
   /**
    * Client ticks left to ease toward lerpX through lerpPitch; setPositionAndRotationSafe sets it
    * and onUpdate counts it down to 0.
    */
   public int lerpSteps;
   public double lerpX;
   public double lerpY;
   public double lerpZ;
   public double lerpYaw;
   public double lerpPitch;
   /**
    * Last motion passed to setVelocity, which setPositionAndRotationSafe copies back into motion.
    */
   public double savedMotionX;
   public double savedMotionY;
   public double savedMotionZ;


   public EntityMinecart(World world) {
      super(world);
      this.preventEntitySpawning = true;
      this.setSize(0.98F, 0.7F);
      this.yOffset = this.height / 2.0F;
      // trailingCart is null without a world, so every use checks for null.
      this.trailingCart = world != null?world.getMinecartSoundUpdater(this):null;
   }

   /**
    * Types 1 to 5 have their own class. Any other value, including 0 and negatives, gives the
    * default class.
    */
   public static EntityMinecart create(World world, double x, double y, double z, int type) {
      switch(type) {

      case 1:
         return new EntityMinecartChest(world, x, y, z);
      case 2:
         return new EntityMinecartFurnace(world, x, y, z);
      case 3:
         return new PrimedTnt(world, x, y, z);
      case 4:
         return new EntityMinecartMobSpawner(world, x, y, z);
      case 5:
         return new EntityMinecartHopper(world, x, y, z);
      default:
         return new EntityMinecartEmpty(world, x, y, z);
      }
   }

   @Override
   public boolean canTriggerWalking() {
      return false;
   }

   @Override
   public void entityInit() {
      // Slot ids: 17 time since hit, 18 rolling direction, 19 damage, 20 packed display tile and
      // data, 21 display offset, 22 custom display flag. The getters and setters below use the
      // same ids and value types.
      this.dataWatcher.addObject(17, new Integer(0));
      this.dataWatcher.addObject(18, new Integer(1));
      this.dataWatcher.addObject(19, new Float(0.0F));
      this.dataWatcher.addObject(20, new Integer(0));
      this.dataWatcher.addObject(21, new Integer(6));
      this.dataWatcher.addObject(22, Byte.valueOf((byte)0));
   }

   @Override
   public AxisAlignedBB getCollisionBoxForEntity(Entity entity) {
      // A pushable entity collides with the cart through its own bounding box; any other entity
      // gets no box.
      return entity.canBePushed()?entity.boundingBox:null;
   }

   @Override
   public AxisAlignedBB getCollisionBox() {
      return null;
   }

   @Override
   public boolean canBePushed() {
      // Returning true lets the nearby-entity loop in other carts' onUpdate pick this cart for
      // applyEntityCollision.
      return true;
   }

   public EntityMinecart(World world, double x, double y, double z) {
      this(world);
      this.setPosition(x, y, z);
      this.motionX = 0.0D;
      this.motionY = 0.0D;
      this.motionZ = 0.0D;
      // prevPos starts at the spawn point, so the first server tick measures movement for yaw from
      // there.
      this.prevPosX = x;
      this.prevPosY = y;
      this.prevPosZ = z;
   }

   @Override
   public double getRiderYOffset() {
      // The first term is always zero, so this returns -0.3.
      return (double)this.height * 0.0D - 0.30000001192092896D;
   }

   @Override
   public boolean attackEntityFrom(DamageSource source, float amount) {
      // Acts only when both fields are false, and otherwise reports true with no effect. Each hit
      // flips the rolling direction between 1 and -1, sets 10 ticks since hit and adds ten times
      // the amount. The tick removes one damage point per tick.
      if(!this.world.isRemote && !this.isDead) {
         if(this.isInvulnerable()) {
            return false;
         } else {
            this.setRollingDirection(-this.getRollingDirection());
            this.setTimeSinceHit(10);
            this.setBeenAttacked();
            this.setDamageTaken(this.getDamageTaken() + amount * 10.0F);
            // Only an attacking player in creative mode counts; damage with no entity, or from any
            // other entity, leaves this false.
            boolean creativeAttacker = source.getEntity() instanceof EntityPlayer && ((EntityPlayer)source.getEntity()).abilities.isCreativeMode;
            // Breaks only above 40: amount 4 gives exactly 40 and does not break. With
            // creativeAttacker any hit breaks it, and nothing drops unless a custom name is set.
            if(creativeAttacker || this.getDamageTaken() > 40.0F) {
               if(this.riddenBy != null) {
                  this.riddenBy.mountEntity(this);
               }

               if(creativeAttacker && !this.hasCustomName()) {
                  this.setDead();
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
   public void dropCartItem(DamageSource source) {
      // setDead runs first, which also calls update on trailingCart, before the item stack is
      // built and dropped.
      this.setDead();
      ItemStack item = new ItemStack(Item.minecartEmpty, 1);
      if(this.customName != null) {
         item.setDisplayName(this.customName);
      }

      this.dropItemWithOffset(item, 0.0F);
   }

   @Override
   public void performHurtAnimation() {
      this.setRollingDirection(-this.getRollingDirection());
      this.setTimeSinceHit(10);
      // Adds ten times the current damage, multiplying it by 11, so a cart at 0 damage stays at 0.
      this.setDamageTaken(this.getDamageTaken() + this.getDamageTaken() * 10.0F);
   }

   @Override
   public boolean canBeAttacked() {
      return !this.isDead;
   }

   @Override
   public void setDead() {
      // Removal also calls update on trailingCart, as the tick does.
      super.setDead();
      if(this.trailingCart != null) {
         this.trailingCart.update();
      }

   }

   @Override
   public void onUpdate() {
      if(this.trailingCart != null) {
         this.trailingCart.update();
      }

      // Hit timer and damage both count down by one per tick. Example: a hit of 3 adds 30 damage,
      // which decays back to 0 over 30 ticks, while the timer clears after 10.
      if(this.getTimeSinceHit() > 0) {
         this.setTimeSinceHit(this.getTimeSinceHit() - 1);
      }

      if(this.getDamageTaken() > 0.0F) {
         this.setDamageTaken(this.getDamageTaken() - 1.0F);
      }

      // Below Y -64 the cart is killed, and the rest of this tick still runs.
      if(this.posY < -64.0D) {
         this.kill();
      }

      // The portal countdown is kept only on a server world.
      if(!this.world.isRemote && this.world instanceof WorldServer) {
         this.world.profiler.startSection("portal");
         WorldServer serverWorld = (WorldServer)this.world;
         MinecraftServer server = serverWorld.getMinecraftServer();
         // Read once per tick and used both as the trigger threshold and as the value the counter
         // is held at.
         int maxPortalTime = this.getMaxPortalTime();
         if(this.inPortal) {
            if(server.getAllowNether()) {
               // The counter only advances while ridingEntity is null.
               // Because of the post-increment, the switch happens on the tick the old value
               // reaches maxPortalTime, and the counter is then held at that value.
               if(this.ridingEntity == null && this.portalTime++ >= maxPortalTime) {
                  this.portalTime = maxPortalTime;
                  // Reaching the threshold arms portalCooldown from getPortalCooldown before
                  // travelToDimension runs.
                  this.portalCooldown = this.getPortalCooldown();
                  int dimension;
                  // Dimension -1 goes to 0, and any other goes to -1.
                  if(this.world.provider.dimensionId == -1) {
                     dimension = 0;
                  } else {
                     dimension = -1;
                  }

                  this.travelToDimension(dimension);
               }

               // The flag is cleared every tick, so this branch runs again only if the flag is set
               // again.
               this.inPortal = false;
            }
         } else {
            // Without the flag the counter falls by 4 per tick, floored at 0, e.g. 7, 3, 0.
            if(this.portalTime > 0) {
               this.portalTime -= 4;
            }

            if(this.portalTime < 0) {
               this.portalTime = 0;
            }
         }

         // The cooldown drops by one every server tick, whether or not the cart is in a portal.
         if(this.portalCooldown > 0) {
            --this.portalCooldown;
         }

         this.world.profiler.endSection();
      }

      if(this.world.isRemote) {
         // Client side: interpolate towards the last position received from the server.
         if(this.lerpSteps > 0) {
            // Each tick covers 1/lerpSteps of the remaining gap, so the target is reached exactly
            // when lerpSteps hits 0. Example: from 0 to 3 with 3 steps gives 1, 2, 3.
            double newX = this.posX + (this.lerpX - this.posX) / (double)this.lerpSteps;
            double newY = this.posY + (this.lerpY - this.posY) / (double)this.lerpSteps;
            double newZ = this.posZ + (this.lerpZ - this.posZ) / (double)this.lerpSteps;
            // The yaw difference is wrapped first so the cart turns the short way round.
            double yawDelta = MathHelper.wrapAngleTo180(this.lerpYaw - (double)this.rotationYaw);
            this.rotationYaw = (float)((double)this.rotationYaw + yawDelta / (double)this.lerpSteps);
            this.rotationPitch = (float)((double)this.rotationPitch + (this.lerpPitch - (double)this.rotationPitch) / (double)this.lerpSteps);
            --this.lerpSteps;
            this.setPosition(newX, newY, newZ);
            this.setRotation(this.rotationYaw, this.rotationPitch);
         } else {
            this.setPosition(this.posX, this.posY, this.posZ);
            this.setRotation(this.rotationYaw, this.rotationPitch);
         }

      } else {
         this.prevPosX = this.posX;
         this.prevPosY = this.posY;
         this.prevPosZ = this.posZ;
         // Gravity of 0.04 per tick is applied before the rail or off-rail move.
         this.motionY -= 0.03999999910593033D;
         int blockX = MathHelper.floorDouble(this.posX);
         int blockY = MathHelper.floorDouble(this.posY);
         int blockZ = MathHelper.floorDouble(this.posZ);
         // When canSupportAt accepts the block below, the rail is looked up one block lower, and
         // that lower Y is what moveOnRail receives.
         if(BlockRailBase.canSupportAt(this.world, blockX, blockY - 1, blockZ)) {
            --blockY;
         }

         // maxSpeed caps the per-axis step in both moveOnRail and moveOffRail.
         double maxSpeed = 0.4D;
         double slopeSpeed = 0.0078125D;
         int blockId = this.world.getBlockId(blockX, blockY, blockZ);
         if(BlockRailBase.isSupportingId(blockId)) {
            int meta = this.world.getBlockMetadata(blockX, blockY, blockZ);
            // meta is passed unmasked; moveOnRail strips the powered bit itself for rails whose
            // isSticky is true.
            this.moveOnRail(blockX, blockY, blockZ, maxSpeed, slopeSpeed, blockId, meta);
            // meta here is unmasked, so bit 8 still carries the powered flag.
            if(blockId == Block.railActivator.blockID) {
               this.onActivatorRailPass(blockX, blockY, blockZ, (meta & 8) != 0);
            }
         } else {
            this.moveOffRail(maxSpeed);
         }

         this.doBlockCollisions();
         // Pitch is always reset to 0 on the server; only yaw follows the cart's movement.
         this.rotationPitch = 0.0F;
         double dx = this.prevPosX - this.posX;
         double dz = this.prevPosZ - this.posZ;
         // Yaw is recomputed only after a horizontal move of more than about 0.032 blocks (0.001
         // squared). A still cart keeps its heading.
         if(dx * dx + dz * dz > 0.001D) {
            // atan2(dz, dx) of the reversed step (previous minus current position) gives the
            // heading in degrees; flipped adds half a turn.
            this.rotationYaw = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592653589793D);
            if(this.flipped) {
               this.rotationYaw += 180.0F;
            }
         }

         double yawDiff = MathHelper.wrapDegrees(this.rotationYaw - this.prevRotationYaw);
         // A jump of 170 degrees or more against prevRotationYaw is treated as
         // reversing. Yaw is turned back by 180 and flipped is toggled, so yaw never swings half a
         // turn in one tick.
         if(yawDiff < -170.0D || yawDiff >= 170.0D) {
            // Example: yaw going from 10 last tick to 190 now gives a difference of ±180, so yaw
            // becomes 370, the same heading as 10, and flipped toggles.
            this.rotationYaw += 180.0F;
            this.flipped = !this.flipped;
         }

         this.setRotation(this.rotationYaw, this.rotationPitch);
         // The bounding box is widened by 0.2 on X and Z only.
         List nearby = this.world.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D));
         if(nearby != null && !nearby.isEmpty()) {
            for(int index = 0; index < nearby.size(); ++index) {
               Entity entity = (Entity)nearby.get(index);
               // The rider is skipped, and only carts that can be pushed get applyEntityCollision
               // with this cart as its argument, so the push is worked out from the other cart's
               // side.
               if(entity != this.riddenBy && entity.canBePushed() && entity instanceof EntityMinecart) {
                  entity.applyEntityCollision(this);
               }
            }
         }

         // The link on the rider is cleared only if it still points at this cart.
         if(this.riddenBy != null && this.riddenBy.isDead) {
            if(this.riddenBy.ridingEntity == this) {
               this.riddenBy.ridingEntity = null;
            }

            this.riddenBy = null;
         }

      }
   }

   /**
    * Empty in this class; onUpdate calls it after moveOnRail when the rail is an activator rail,
    * passing its powered bit.
    */
   public void onActivatorRailPass(int x, int y, int z, boolean powered) {}

   /**
    * Clamps X and Z motion to ±maxSpeed but not Y. With onGround set,
    * all motion is halved before the move, and otherwise multiplied by 0.95 after it.
    */
   public void moveOffRail(double maxSpeed) {
      if(this.motionX < -maxSpeed) {
         this.motionX = -maxSpeed;
      }

      if(this.motionX > maxSpeed) {
         this.motionX = maxSpeed;
      }

      if(this.motionZ < -maxSpeed) {
         this.motionZ = -maxSpeed;
      }

      if(this.motionZ > maxSpeed) {
         this.motionZ = maxSpeed;
      }

      if(this.onGround) {
         this.motionX *= 0.5D;
         this.motionY *= 0.5D;
         this.motionZ *= 0.5D;
      }

      this.moveEntity(this.motionX, this.motionY, this.motionZ);
      if(!this.onGround) {
         this.motionX *= 0.949999988079071D;
         this.motionY *= 0.949999988079071D;
         this.motionZ *= 0.949999988079071D;
      }

   }

   public void moveOnRail(int x, int y, int z, double maxSpeed, double slopeSpeed, int blockId, int meta) {
      // A cart on rails never builds up fall distance.
      this.fallDistance = 0.0F;
      // Rail point before the move, compared with the point after it to turn height lost into
      // speed; if either is null that step is skipped.
      Vec3Type startPos = this.findRailPosition(this.posX, this.posY, this.posZ);
      // Y snaps to the rail block's floor before slope handling, and slopes lift it by one.
      this.posY = (double)y;
      boolean powered = false;
      boolean braking = false;
      // For this rail block, bit 8 of meta is the powered flag, and unpowered means braking.
      if(blockId == Block.railPowered.blockID) {
         powered = (meta & 8) != 0;
         braking = !powered;
      }

      // For rails whose isSticky is true, bit 8 is the powered flag and
      // only the low three bits are the shape. Other rails use shapes up to 9. DIRECTIONS has
      // entries 0 to 9 only.
      if(((BlockRailBase)Block.blocksList[blockId]).isSticky()) {
         meta &= 7;
      }

      // Metadata 2 to 5 are sloped rails.
      if(meta >= 2 && meta <= 5) {
         this.posY = (double)(y + 1);
      }

      // Each slope adds 1/128 per tick towards its lower end, the offset with -1 in DIRECTIONS:
      // shape 2 is low at -X, 3 at +X, 4 at +Z and 5 at -Z.
      if(meta == 2) {
         this.motionX -= slopeSpeed;
      }

      if(meta == 3) {
         this.motionX += slopeSpeed;
      }

      if(meta == 4) {
         this.motionZ += slopeSpeed;
      }

      if(meta == 5) {
         this.motionZ -= slopeSpeed;
      }

      // The direction is the end offset minus the start offset, e.g. shape 6 gives (1, -1) with
      // length √2. The sign is flipped to agree with the current horizontal motion, so the cart
      // keeps travelling the way it was going.
      int[][] dirs = DIRECTIONS[meta];
      double dirX = (double)(dirs[1][0] - dirs[0][0]);
      double dirZ = (double)(dirs[1][2] - dirs[0][2]);
      double dirLength = Math.sqrt(dirX * dirX + dirZ * dirZ);
      // Example: motion (-0.2, 0) on shape 1 gives a negative dot product with (2, 0), so the
      // direction becomes (-2, 0).
      if(this.motionX * dirX + this.motionZ * dirZ < 0.0D) {
         dirX = -dirX;
         dirZ = -dirZ;
      }

      double speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
      if(speed > 2.0D) {
         speed = 2.0D;
      }

      // Motion is rebuilt along the rail with the old horizontal speed, capped at 2.0. Example:
      // motion (0.3, 0.4) on shape 1 (direction (2, 0)) becomes (0.5, 0).
      this.motionX = speed * dirX / dirLength;
      this.motionZ = speed * dirZ / dirLength;
      // A rider of type LivingEntity with positive
      // moveForward can start a near-stationary cart. Below speed 0.1
      // (0.01 squared), 0.1 is added along the rider's yaw, using -sin and cos.
      if(this.riddenBy != null && this.riddenBy instanceof LivingEntity && ((LivingEntity)this.riddenBy).moveForward > 0.0D) {
         // The rider's facing as a unit vector: yaw 0 gives (0, 1) along +Z, and yaw 90 gives (-1,
         // 0) along -X.
         double lookX = -Math.sin((double)(this.riddenBy.rotationYaw * 3.1415927F / 180.0F));
         double lookZ = Math.cos((double)(this.riddenBy.rotationYaw * 3.1415927F / 180.0F));
         double speedSq = this.motionX * this.motionX + this.motionZ * this.motionZ;
         if(speedSq < 0.01D) {
            this.motionX += lookX * 0.1D;
            this.motionZ += lookZ * 0.1D;
            braking = false;
         }
      }

      // Braking halves horizontal motion each tick and cancels vertical motion, and below 0.03 it
      // stops the cart outright. The rider nudge above clears braking for that tick.
      if(braking) {
         if(Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ) < 0.03D) {
            this.motionX *= 0.0D;
            this.motionY *= 0.0D;
            this.motionZ *= 0.0D;
         } else {
            this.motionX *= 0.5D;
            this.motionY *= 0.0D;
            this.motionZ *= 0.5D;
         }
      }

      double unused = 0.0D;
      // Rail endpoints in world space are the block centre plus half of each DIRECTIONS offset;
      // shape 1 at x = 10 runs from X 10.0 to 11.0.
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
         this.posX = (double)x + 0.5D;
         progress = this.posZ - (double)z;
      } else if(deltaZ == 0.0D) {
         this.posZ = (double)z + 0.5D;
         progress = this.posX - (double)x;
      } else {
         // Curved rails have a start-to-end step of (±0.5, ±0.5), whose squared length is 0.5, so
         // the dot product is doubled to give a 0..1 fraction along the step. Example: step (0.5,
         // -0.5) and offset (0.25, -0.25) from the start give a dot product of 0.25, and 0.5 after
         // doubling.
         double relX = this.posX - startX;
         progress = (this.posZ - startZ) * deltaZ + relX * deltaX;
         progress *= 2.0D;
      }

      this.posX = startX + deltaX * progress;
      this.posZ = startZ + deltaZ * progress;
      // Y is raised by yOffset, which the constructor sets to half of
      // height.
      this.setPosition(this.posX, this.posY + (double)this.yOffset, this.posZ);
      double moveX = this.motionX;
      double moveZ = this.motionZ;
      // With a rider, only 75% of motion is moved this tick, and the stored motion is not reduced.
      // Each axis is then capped at ±maxSpeed (0.4).
      if(this.riddenBy != null) {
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

      // Only horizontal movement goes to moveEntity; Y was fixed by the snapping above.
      this.moveEntity(moveX, 0.0D, moveZ);
      // A slope end with dy -1 is its lower end. Once the cart has crossed into the neighbouring
      // block on that side, its Y drops by one so it follows the track down.
      if(dirs[0][1] != 0 && MathHelper.floorDouble(this.posX) - x == dirs[0][0] && MathHelper.floorDouble(this.posZ) - z == dirs[0][2]) {
         this.setPosition(this.posX, this.posY + (double)dirs[0][1], this.posZ);
      } else if(dirs[1][1] != 0 && MathHelper.floorDouble(this.posX) - x == dirs[1][0] && MathHelper.floorDouble(this.posZ) - z == dirs[1][2]) {
         this.setPosition(this.posX, this.posY + (double)dirs[1][1], this.posZ);
      }

      // Friction reduces the stored motion after the move, so it affects next tick's step, not
      // this one.
      this.applyRailFriction();
      Vec3Type endPos = this.findRailPosition(this.posX, this.posY, this.posZ);
      if(endPos != null && startPos != null) {
         // Gain or lose speed according to the height difference travelled.
         double heightBoost = (startPos.yCoord - endPos.yCoord) * 0.05D;
         speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
         // Example: dropping from Y 65.5 to 65.0 adds 0.025 to the speed along the current
         // direction. A zero speed is left alone because there is no direction to scale.
         if(speed > 0.0D) {
            this.motionX = this.motionX / speed * (speed + heightBoost);
            this.motionZ = this.motionZ / speed * (speed + heightBoost);
         }

         // Y is replaced by the projected rail height, overriding what moveEntity and the
         // slope-end step left.
         this.setPosition(this.posX, endPos.yCoord, this.posZ);
      }

      int newBlockX = MathHelper.floorDouble(this.posX);
      int newBlockZ = MathHelper.floorDouble(this.posZ);
      // Entering a new block column resets motion to the axis of that step with the same speed:
      // speed 0.3 after stepping +1 in X gives (0.3, 0). A diagonal step puts the speed on both
      // axes, √2 times the old magnitude.
      if(newBlockX != x || newBlockZ != z) {
         speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
         this.motionX = speed * (double)(newBlockX - x);
         this.motionZ = speed * (double)(newBlockZ - z);
      }

      // Above speed 0.01 a powered rail adds 0.06 along the current direction. Below that, it can
      // only start a cart on a flat straight rail (shapes 0 and 1), pushing 0.02 away from a solid
      // neighbour at the rail's height.
      if(powered) {
         double poweredSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
         if(poweredSpeed > 0.01D) {
            double boost = 0.06D;
            // Example: speed 0.2 along +X becomes 0.26.
            this.motionX += this.motionX / poweredSpeed * boost;
            this.motionZ += this.motionZ / poweredSpeed * boost;
         } else if(meta == 1) {
            // Nearly stopped: push away from an adjacent solid block.
            if(this.world.isBlockNormalCube(x - 1, y, z)) {
               this.motionX = 0.02D;
            } else if(this.world.isBlockNormalCube(x + 1, y, z)) {
               this.motionX = -0.02D;
            }
         } else if(meta == 0) {
            if(this.world.isBlockNormalCube(x, y, z - 1)) {
               this.motionZ = 0.02D;
            } else if(this.world.isBlockNormalCube(x, y, z + 1)) {
               this.motionZ = -0.02D;
            }
         }
      }

   }

   /**
    * Per-tick rail friction is 0.997 with a rider and 0.96 without. Vertical motion is always
    * zeroed on rails.
    */
   public void applyRailFriction() {
      if(this.riddenBy != null) {
         this.motionX *= 0.996999979019165D;
         this.motionY *= 0.0D;
         this.motionZ *= 0.996999979019165D;
      } else {
         this.motionX *= 0.9599999785423279D;
         this.motionY *= 0.0D;
         this.motionZ *= 0.9599999785423279D;
      }

   }

   /**
    * Moves (x, z) by distance along the rail shape's unit direction and returns the rail point
    * there, or null when the start block has no rail. length is never zero because every shape's
    * two ends differ in X or Z.
    */
   public Vec3Type getNextRailPosition(double x, double y, double z, double distance) {
      int blockX = MathHelper.floorDouble(x);
      int blockY = MathHelper.floorDouble(y);
      int blockZ = MathHelper.floorDouble(z);
      if(BlockRailBase.canSupportAt(this.world, blockX, blockY - 1, blockZ)) {
         --blockY;
      }

      int blockId = this.world.getBlockId(blockX, blockY, blockZ);
      if(!BlockRailBase.isSupportingId(blockId)) {
         return null;
      } else {
         int meta = this.world.getBlockMetadata(blockX, blockY, blockZ);
         if(((BlockRailBase)Block.blocksList[blockId]).isSticky()) {
            meta &= 7;
         }

         // As in moveOnRail, slopes start one block above the rail block.
         double railY = (double)blockY;
         if(meta >= 2 && meta <= 5) {
            railY = (double)(blockY + 1);
         }

         int[][] dirs = DIRECTIONS[meta];
         double dirX = (double)(dirs[1][0] - dirs[0][0]);
         double dirZ = (double)(dirs[1][2] - dirs[0][2]);
         double length = Math.sqrt(dirX * dirX + dirZ * dirZ);
         // Normalising makes distance a length along the rail; shape 6 gives (1/√2, -1/√2).
         dirX /= length;
         dirZ /= length;
         // A negative distance steps toward the start end instead of the end.
         x += dirX * distance;
         z += dirZ * distance;
         if(dirs[0][1] != 0 && MathHelper.floorDouble(x) - blockX == dirs[0][0] && MathHelper.floorDouble(z) - blockZ == dirs[0][2]) {
            railY += (double)dirs[0][1];
         } else if(dirs[1][1] != 0 && MathHelper.floorDouble(x) - blockX == dirs[1][0] && MathHelper.floorDouble(z) - blockZ == dirs[1][2]) {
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
   public Vec3Type findRailPosition(double x, double y, double z) {
      int blockX = MathHelper.floorDouble(x);
      int blockY = MathHelper.floorDouble(y);
      int blockZ = MathHelper.floorDouble(z);
      if(BlockRailBase.canSupportAt(this.world, blockX, blockY - 1, blockZ)) {
         --blockY;
      }

      int blockId = this.world.getBlockId(blockX, blockY, blockZ);
      if(BlockRailBase.isSupportingId(blockId)) {
         int meta = this.world.getBlockMetadata(blockX, blockY, blockZ);
         double railY = (double)blockY;
         if(((BlockRailBase)Block.blocksList[blockId]).isSticky()) {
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
         // Start and end Y differ by 0.5 on a slope, so doubling gives a full block of rise over
         // progress 0 to 1; flat shapes give 0.
         double deltaY = (endY - startY) * 2.0D;
         double deltaZ = endZ - startZ;
         double progress;
         // Straight shapes are handled as in moveOnRail: the cross axis is centred and the
         // fractional coordinate is the progress.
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

         return this.world.getWorldVec3Pool().obtain(x, railY, z);
      } else {
         return null;
      }
   }

   @Override
   public void readEntityFromNBT(NBTTagCompound tag) {
      // The tile must be set before the data, because setDisplayData rebuilds slot 20 from
      // getDisplayTile. A tile id of 0 or outside the tile table reads back as null and is then
      // stored as 0.
      if(tag.getBoolean("CustomDisplayTile")) {
         this.setDisplayTile(tag.getInt("DisplayTile"));
         this.setDisplayData(tag.getInt("DisplayData"));
         this.setDisplayOffset(tag.getInt("DisplayOffset"));
      }

      // An empty CustomName is ignored, and saving never writes one.
      if(tag.contains("CustomName") && tag.getString("CustomName").length() > 0) {
         this.customName = tag.getString("CustomName");
      }

   }

   @Override
   public void writeEntityToNBT(NBTTagCompound tag) {
      // Display values are saved only with the custom flag set, so a cart without it reloads with
      // the defaults.
      if(this.hasCustomDisplay()) {
         tag.putBoolean("CustomDisplayTile", true);
         tag.putInt("DisplayTile", this.getDisplayTile() == null?0:this.getDisplayTile().blockID);
         tag.putInt("DisplayData", this.getDisplayData());
         tag.putInt("DisplayOffset", this.getDisplayOffset());
      }

      if(this.customName != null && this.customName.length() > 0) {
         tag.putString("CustomName", this.customName);
      }

   }

   @Override
   public float getShadowSize() {
      return 0.0F;
   }

   @Override
   public void applyEntityCollision(Entity entity) {
      if(!this.world.isRemote && entity != this.riddenBy) {
         // Gives a LivingEntity entity that is neither of the two excluded
         // types to a type-0 cart moving faster than 0.1 with no rider, if the entity is not
         // already riding.
         if(entity instanceof LivingEntity && !(entity instanceof EntityPlayer) && !(entity instanceof EntityIronGolem) && this.getCartType() == 0 && this.motionX * this.motionX + this.motionZ * this.motionZ > 0.01D && this.riddenBy == null && entity.ridingEntity == null) {
            entity.mountEntity(this);
         }

         // dx and dz point from this cart to the other entity.
         double dx = entity.posX - this.posX;
         double dz = entity.posZ - this.posZ;
         double distance = dx * dx + dz * dz;
         // Entities closer than 0.01 blocks are not pushed. The push runs along the unit line
         // between them, scaled by 1/distance capped at 1, then by 0.1, (1 -
         // collisionReduction) and 0.5. Example: at distance 2 with that field 0,
         // the push is 0.025.
         if(distance >= 9.999999747378752E-5D) {
            // Example: dx 1.2 and dz 1.6 give distance 2, unit (0.6, 0.8) and scale 0.5; with
            // collisionReduction 0 the push is (0.015, 0.02).
            distance = (double)MathHelper.sqrt(distance);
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
            dx *= (double)(1.0F - this.collisionReduction);
            dz *= (double)(1.0F - this.collisionReduction);
            dx *= 0.5D;
            dz *= 0.5D;
            if(entity instanceof EntityMinecart) {
               double relX = entity.posX - this.posX;
               double relZ = entity.posZ - this.posZ;
               // Only push carts that are roughly in line with this cart's heading.
               if(Math.abs(this.world.getWorldVec3Pool().obtain(relX, 0.0D, relZ).normalize().dotProduct(this.world.getWorldVec3Pool().obtain((double)MathHelper.cos(this.rotationYaw * 3.1415927F / 180.0F), 0.0D, (double)MathHelper.sin(this.rotationYaw * 3.1415927F / 180.0F)).normalize())) < 0.800000011920929D) {
                  // The absolute value accepts carts both ahead and behind; 0.8 is the cosine of
                  // about 37 degrees, so carts further off the heading line are left alone.
                  return;
               }

               // The sum is used only by the last branch, to average the two carts' motion.
               double sumMotionX = entity.motionX + this.motionX;
               double sumMotionZ = entity.motionZ + this.motionZ;
               // If exactly one cart is type 2, the other cart is damped to 20% and takes the
               // type-2 cart's motion plus the push, while the type-2 cart keeps 95% of its own.
               if(((EntityMinecart)entity).getCartType() == 2 && this.getCartType() != 2) {
                  this.motionX *= 0.20000000298023224D;
                  this.motionZ *= 0.20000000298023224D;
                  // This cart has the push subtracted, while in the mirror branch the other cart
                  // has it added, so each is driven away from the other.
                  this.addVelocity(entity.motionX - dx, 0.0D, entity.motionZ - dz);
                  entity.motionX *= 0.949999988079071D;
                  entity.motionZ *= 0.949999988079071D;
               } else if(((EntityMinecart)entity).getCartType() != 2 && this.getCartType() == 2) {
                  entity.motionX *= 0.20000000298023224D;
                  entity.motionZ *= 0.20000000298023224D;
                  entity.addVelocity(this.motionX + dx, 0.0D, this.motionZ + dz);
                  this.motionX *= 0.949999988079071D;
                  this.motionZ *= 0.949999988079071D;
               } else {
                  // Otherwise both carts keep 20% of their motion and gain the pair's average,
                  // pushed apart in opposite directions.
                  double averageMotionX = sumMotionX / 2.0D;
                  double averageMotionZ = sumMotionZ / 2.0D;
                  this.motionX *= 0.20000000298023224D;
                  this.motionZ *= 0.20000000298023224D;
                  this.addVelocity(averageMotionX - dx, 0.0D, averageMotionZ - dz);
                  entity.motionX *= 0.20000000298023224D;
                  entity.motionZ *= 0.20000000298023224D;
                  entity.addVelocity(averageMotionX + dx, 0.0D, averageMotionZ + dz);
               }
            } else {
               // A non-cart entity pushes this cart back by the full amount and is moved by a
               // quarter of it.
               this.addVelocity(-dx, 0.0D, -dz);
               entity.addVelocity(dx / 4.0D, 0.0D, dz / 4.0D);
            }

         }
      }
   }

   @Override
   public void setPositionAndRotationSafe(double x, double y, double z, float yaw, float pitch, int steps) {
      // Stores the target that the client branch of onUpdate eases toward, covering a 1/lerpSteps
      // share of the gap per tick.
      this.lerpX = x;
      this.lerpY = y;
      this.lerpZ = z;
      this.lerpYaw = (double)yaw;
      this.lerpPitch = (double)pitch;
      // Two ticks more than requested spread the correction. The motion last set through
      // setVelocity is reapplied, replacing what the tick left.
      this.lerpSteps = steps + 2;
      this.motionX = this.savedMotionX;
      this.motionY = this.savedMotionY;
      this.motionZ = this.savedMotionZ;
   }

   @Override
   public void setVelocity(double motionX, double motionY, double motionZ) {
      // Motion is also kept in savedMotion* so the next setPositionAndRotationSafe can
      // restore it.
      this.motionX = motionX;
      this.savedMotionX = motionX;
      this.motionY = motionY;
      this.savedMotionY = motionY;
      this.motionZ = motionZ;
      this.savedMotionZ = motionZ;
   }

   public void setDamageTaken(float damage) {
      this.dataWatcher.updateObject(19, Float.valueOf(damage));
   }

   public float getDamageTaken() {
      // Read against the break threshold of 40 in attackEntityFrom and lowered by one each tick in
      // onUpdate.
      return this.dataWatcher.getWatchableObjectFloat(19);
   }

   public void setTimeSinceHit(int time) {
      this.dataWatcher.updateObject(17, Integer.valueOf(time));
   }

   public int getTimeSinceHit() {
      return this.dataWatcher.getWatchableObjectInt(17);
   }

   public void setRollingDirection(int direction) {
      this.dataWatcher.updateObject(18, Integer.valueOf(direction));
   }

   public int getRollingDirection() {
      return this.dataWatcher.getWatchableObjectInt(18);
   }

   /**
    * Type 0 carts can pick up mobs in applyEntityCollision, and type 2 carts get the special push
    * rules there.
    */
   public abstract int getCartType();

   public Block getDisplayTile() {
      if(!this.hasCustomDisplay()) {
         return this.getDefaultDisplayTile();
      } else {
         // Low 16 bits hold the tile id, high bits the tile data.
         int tileId = this.getDataWatcher().getWatchableObjectInt(20) & '\uffff';
         return tileId > 0 && tileId < Block.blocksList.length?Block.blocksList[tileId]:null;
      }
   }

   public Block getDefaultDisplayTile() {
      // Null here, so without the custom flag getDisplayTile gives null in this class.
      return null;
   }

   public int getDisplayData() {
      // Data sits in the high 16 bits and the shift keeps the sign, so only -32768 to 32767 read
      // back unchanged.
      return !this.hasCustomDisplay()?this.getDefaultDisplayData():this.getDataWatcher().getWatchableObjectInt(20) >> 16;
   }

   public int getDefaultDisplayData() {
      return 0;
   }

   public int getDisplayOffset() {
      // Slot 21 is read only once the custom flag is set; before that getDefaultDisplayOffset
      // decides.
      return !this.hasCustomDisplay()?this.getDefaultDisplayOffset():this.getDataWatcher().getWatchableObjectInt(21);
   }

   public int getDefaultDisplayOffset() {
      return 6;
   }

   /**
    * Before the custom flag is set, getDisplayData returns the default data, which is what gets
    * packed. Example: tile 54 with data 2 stores 54 | 2 << 16 = 131126.
    */
   public void setDisplayTile(int tileId) {
      // Keeps the current data in the high bits and the low 16 bits of the tile id. Each display
      // setter turns on the custom flag, after which the getters stop using the defaults.
      this.getDataWatcher().updateObject(20, Integer.valueOf(tileId & '\uffff' | this.getDisplayData() << 16));
      this.setCustomDisplay(true);
   }

   public void setDisplayData(int data) {
      // Before the custom flag is set, getDisplayTile returns the default tile, so that tile's id
      // is packed; a tile of null is stored as 0.
      Block tile = this.getDisplayTile();
      int tileId = tile == null?0:tile.blockID;
      this.getDataWatcher().updateObject(20, Integer.valueOf(tileId & '\uffff' | data << 16));
      this.setCustomDisplay(true);
   }

   public void setDisplayOffset(int offset) {
      this.getDataWatcher().updateObject(21, Integer.valueOf(offset));
      this.setCustomDisplay(true);
   }

   public boolean hasCustomDisplay() {
      // Only a stored 1 counts; any other byte means the default display.
      return this.getDataWatcher().getWatchableObjectByte(22) == 1;
   }

   public void setCustomDisplay(boolean custom) {
      this.getDataWatcher().updateObject(22, Byte.valueOf((byte)(custom?1:0)));
   }

   public void setCustomName(String name) {
      // Null clears the name. An empty string still counts for hasCustomName and getName, but
      // writeEntityToNBT never writes it.
      this.customName = name;
   }

   @Override
   public String getName() {
      return this.customName != null?this.customName:super.getName();
   }

   public boolean hasCustomName() {
      return this.customName != null;
   }

   public String getCustomName() {
      return this.customName;
   }

}
