/*
 * Keeps one entity's set of watching players in step with it and sends them what changed. update
 * is called each tick with the player list. It refreshes trackedPlayers through updateTrackers
 * when the entity has moved far enough, then sends relative or absolute movement, rotation, head,
 * velocity, attach and metadata packets, measured against the last* baselines (positions at 32 per
 * unit, angles in 256 steps). updateTracker adds a player in range and sends the packet from
 * createAddPacket followed by the entity's full state, or removes a player out of range. Removal
 * paths queue the entity id on the player's destroyedEntityIds.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class EntityTrackerEntry
{
    /**
     * The entity whose location we track.
     */
    public Entity entity;
    /**
     * Half the side of the square, in position units, inside which a player is tracked;
     * updateTracker compares it with x and z only.
     */
    public int viewDistance;
    /**
     * Updates will happen every x ticks.
     * This is not necessarily how often we send packets!
     */
    public int updateInterval;
    /**
     * Last sent position in fixed point, 32 per unit; updateTracker divides it by 32 for its range
     * test.
     */
    public int lastX;
    public int lastY;
    public int lastZ;
    /**
     * Last sent yaw in 256 steps; lastPitch matches it, and both move only when the 4-step
     * threshold is crossed.
     */
    public int lastYaw;
    public int lastPitch;
    /**
     * Last sent head yaw; set in the constructor and again whenever a mob add packet is built.
     */
    public int lastHeadYaw;
    /**
     * Velocity last broadcast; zero until set, and reset to the current motion whenever a player
     * starts tracking.
     */
    public double lastMotionX;
    public double lastMotionY;
    public double lastMotionZ;
    /**
     * Number of update calls so far; it drives every modulo test in update and is only incremented
     * at the end of it.
     */
    public int ticksTracked;
    /**
     * Position at the last tracker refresh; update rescans players once the squared distance from
     * it exceeds 16.
     */
    public double prevX;
    public double prevY;
    public double prevZ;
    /**
     * False until the first update, which forces the first tracker refresh.
     */
    public boolean hasPrevPos;
    /**
     * Whether velocity updates are sent for this entity.
     */
    public boolean sendVelocity;
    /**
     * Keeps track of how many times we've moved since a full entity sync has been sent.
     */
    public int movesSinceSync;
    /**
     * The vehicle when the last attach packet was sent; it starts null, so an entity already
     * riding sends one on its first update.
     */
    public Entity lastVehicle;
    /**
     * Set on every mounted update and cleared after the next unmounted one, which then sends an
     * absolute position.
     */
    public boolean forceAbsolute;
    /**
     * True only for an update call in which the tracker list was refreshed.
     */
    public boolean updated;
    /**
     * A list of players tracking this entity.
     */
    public Set trackedPlayers = new HashSet();

    /**
     * trackedPlayers starts empty, so nothing is sent to anyone until updateTracker adds a player.
     */
    public EntityTrackerEntry(Entity entity, int viewDistance, int updateInterval, boolean sendVelocity)
    {
        this.entity = entity;
        this.viewDistance = viewDistance;
        this.updateInterval = updateInterval;
        this.sendVelocity = sendVelocity;
        // Positions are kept as fixed-point ints at 32 units per unit of position, e.g. 10.5 * 32
        // = 336. Angles are rescaled from 360 degrees to 256 steps, e.g. 90 degrees gives 64.0
        // before conversion. Every later delta is measured against these baselines.
        lastX = MathHelper.floorDouble(entity.posX * 32.0D);
        lastY = MathHelper.floorDouble(entity.posY * 32.0D);
        lastZ = MathHelper.floorDouble(entity.posZ * 32.0D);
        lastYaw = MathHelper.floorFloat(entity.rotationYaw * 256.0F / 360.0F);
        lastPitch = MathHelper.floorFloat(entity.rotationPitch * 256.0F / 360.0F);
        lastHeadYaw = MathHelper.floorFloat(entity.getRotationYawHead() * 256.0F / 360.0F);
    }

    /**
     * Two trackers are equal when their entities share the same id field, so a hash set keeps at
     * most one tracker per entity id. hashCode returns that same field to stay consistent with
     * equals.
     */
    public boolean equals(Object obj)
    {
        // instanceof is false for null and for other types, so those compare unequal.
        return obj instanceof EntityTrackerEntry ? ((EntityTrackerEntry)obj).entity.entityId == entity.entityId : false;
    }

    public int hashCode()
    {
        return entity.entityId;
    }

    /**
     * Called each tick: refreshes the tracking players when the entity has moved far enough,
     * and sends movement, rotation, velocity and metadata updates to the tracking players.
     */
    public void update(List list)
    {
        // Reset on each call, so it reflects only this tick.
        updated = false;

        // The tracker list is refreshed on the first call, and then only when the entity's measure
        // against the saved position exceeds 16. Small moves therefore do not rescan every player
        // each tick.
        if (!hasPrevPos || entity.getDistanceSqToPos(prevX, prevY, prevZ) > 16.0D)
        {
            prevX = entity.posX;
            prevY = entity.posY;
            prevZ = entity.posZ;
            hasPrevPos = true;
            updated = true;
            // The same list is passed on, so every element must be a ServerPlayer.
            updateTrackers(list);
        }

        // The attach packet is resent whenever the vehicle changes, including to null. While
        // riding, it is also repeated every 60 ticks.
        if (lastVehicle != entity.ridingEntity || entity.ridingEntity != null && ticksTracked % 60 == 0)
        {
            lastVehicle = entity.ridingEntity;
            // Sent to trackers only, not to the entity itself; the attach type is 0 here, while
            // leashes use 1 in updateTracker.
            broadcastToTracked(new Packet39AttachEntity(0, entity, entity.ridingEntity));
        }

        // Entities of this type take this branch every 10th tick and never reach the movement
        // branch below. No move, rotation or velocity packets are sent for them from here.
        if (entity instanceof EntityItemFrame && ticksTracked % 10 == 0)
        {
            // May be null; then only sendDirtyData runs in this branch.
            ItemStack heldItem = ((EntityItemFrame)entity).getDisplayedItem();

            if (heldItem != null && heldItem.getItem() instanceof ItemMap)
            {
                MapData itemData = Item.filledMap.getMapData(heldItem, entity.world);
                Iterator iterator = list.iterator();

                while (iterator.hasNext())
                {
                    // Each element of list is cast to the player type, so list must hold only
                    // players.
                    EntityPlayer living = (EntityPlayer)iterator.next();
                    ServerPlayer player = (ServerPlayer)living;
                    // Every player in list is passed, not only those in trackedPlayers.
                    itemData.updateVisiblePlayers(player, heldItem);

                    // The extra packet goes only to players whose connection value is 5 or less. A
                    // null result sends nothing.
                    if (player.connection.packetSize() <= 5)
                    {
                        PacketType itemPacket = Item.filledMap.createMapDataPacket(heldItem, entity.world, player);

                        if (itemPacket != null)
                        {
                            player.connection.sendPacket(itemPacket);
                        }
                    }
                }
            }

            // Runs even without a map, so item frames still send metadata and attribute changes
            // every 10th tick.
            sendDirtyData();
        }
        else if (ticksTracked % updateInterval == 0 || entity.isAirBorne || entity.getDataWatcher().hasObjectChanged())
        {
            if (entity.ridingEntity == null)
            {
                // Counts every unmounted update, even one that sends no packet, so the absolute
                // resend comes after 401 such updates whether or not the entity moved.
                ++movesSinceSync;
                // x and z go through entitySize.multiplyBy32AndRound while y is floored, so the
                // axes may round differently; the mounted branch uses the same mix for its
                // baselines.
                int posX = entity.entitySize.multiplyBy32AndRound(entity.posX);
                int posY = MathHelper.floorDouble(entity.posY * 32.0D);
                int posZ = entity.entitySize.multiplyBy32AndRound(entity.posZ);
                int yaw = MathHelper.floorFloat(entity.rotationYaw * 256.0F / 360.0F);
                int pitch = MathHelper.floorFloat(entity.rotationPitch * 256.0F / 360.0F);
                // Deltas are against the last sent baselines, not the previous tick: lastX 320 and
                // posX 330 give 10.
                int deltaX = posX - lastX;
                int deltaY = posY - lastY;
                int deltaZ = posZ - lastZ;
                // Stays null when nothing changed enough, or on the first tick for non-arrows, and
                // then no movement packet goes out.
                PacketType packet = null;
                // Changes under 4 units (1/8 of a position unit) count as unchanged. Every 60th
                // tick the position is treated as changed, so a move packet goes out even when the
                // entity is still.
                boolean positionUnchanged = Math.abs(deltaX) < 4 && Math.abs(deltaY) < 4 && Math.abs(deltaZ) < 4 && ticksTracked % 60 != 0;
                // Angles are compared without wrap-around, so 255 against 0 counts as a change of
                // 255.
                boolean rotationUnchanged = Math.abs(yaw - lastYaw) < 4 && Math.abs(pitch - lastPitch) < 4;

                // No movement packet is sent on the very first tick unless the entity is of this
                // type.
                if (ticksTracked > 0 || entity instanceof EntityArrow)
                {
                    // Relative packets carry each delta in a signed byte, so every axis must lie
                    // in -128..127, just under 4 position units. After more than 400 moves, or
                    // when forceAbsolute is set, an absolute packet is sent instead. This bounds
                    // the drift that builds up from byte rounding.
                    if (deltaX >= -128 && deltaX < 128 && deltaY >= -128 && deltaY < 128 && deltaZ >= -128 && deltaZ < 128 && movesSinceSync <= 400 && !forceAbsolute)
                    {
                        // When both have changed the combined packet is sent; otherwise only the
                        // part that changed.
                        if (!positionUnchanged && !rotationUnchanged)
                        {
                            // The byte casts of yaw and pitch wrap, e.g. 200 becomes -56, which
                            // still encodes the same one of 256 steps.
                            packet = new Packet33RelEntityMoveLook(entity.entityId, (byte)deltaX, (byte)deltaY, (byte)deltaZ, (byte)yaw, (byte)pitch);
                        }
                        else if (!positionUnchanged)
                        {
                            packet = new Packet31RelEntityMove(entity.entityId, (byte)deltaX, (byte)deltaY, (byte)deltaZ);
                        }
                        else if (!rotationUnchanged)
                        {
                            packet = new Packet32EntityLook(entity.entityId, (byte)yaw, (byte)pitch);
                        }
                    }
                    else
                    {
                        // The absolute packet resynchronises the client, so the relative-move
                        // count starts over.
                        movesSinceSync = 0;
                        // Full int coordinates are sent, so a move of any size fits.
                        packet = new EntityPositionPacket(entity.entityId, posX, posY, posZ, (byte)yaw, (byte)pitch);
                    }
                }

                // Checked on every unmounted update, whether or not a movement packet was built.
                if (sendVelocity)
                {
                    double motionDeltaX = entity.motionX - lastMotionX;
                    double motionDeltaY = entity.motionY - lastMotionY;
                    double motionDeltaZ = entity.motionZ - lastMotionZ;
                    // The threshold is compared squared, 0.02 * 0.02 = 0.0004, which avoids a
                    // square root.
                    double threshold = 0.02D;
                    // Squared length of the change since the last velocity sent: deltas 0.01,
                    // 0.01, 0.01 give 0.0003, below 0.0004, so nothing is sent unless the motion
                    // is now zero.
                    double motionDeltaSq = motionDeltaX * motionDeltaX + motionDeltaY * motionDeltaY + motionDeltaZ * motionDeltaZ;

                    // A change below the threshold is still sent when the new motion is exactly
                    // zero, so clients see the entity come to a stop.
                    if (motionDeltaSq > threshold * threshold || motionDeltaSq > 0.0D && entity.motionX == 0.0D && entity.motionY == 0.0D && entity.motionZ == 0.0D)
                    {
                        lastMotionX = entity.motionX;
                        lastMotionY = entity.motionY;
                        lastMotionZ = entity.motionZ;
                        // The baselines are updated before sending, so the packet carries exactly
                        // the values later deltas are measured from.
                        broadcastToTracked(new PositionTag(entity.entityId, lastMotionX, lastMotionY, lastMotionZ));
                    }
                }

                // The velocity packet is broadcast before the movement packet, and metadata
                // follows both.
                if (packet != null)
                {
                    // Sent to trackers only, so a player entity does not receive its own movement.
                    broadcastToTracked((PacketType)packet);
                }

                // Uses broadcast, so a player entity does receive its own metadata, even though
                // its movement went to trackers only.
                sendDirtyData();

                // Baselines move only when a change was large enough to be sent. Sub-threshold
                // drift therefore adds up until it crosses 4 units instead of being lost.
                if (!positionUnchanged)
                {
                    lastX = posX;
                    lastY = posY;
                    lastZ = posZ;
                }

                if (!rotationUnchanged)
                {
                    lastYaw = yaw;
                    lastPitch = pitch;
                }

                // The forced absolute send has now been made, so later ticks may use relative
                // packets again.
                forceAbsolute = false;
            }
            else
            {
                // While riding, only rotation is sent. The position baseline follows the entity,
                // and forceAbsolute is set, so the first update after leaving the vehicle sends an
                // absolute position.
                int yaw = MathHelper.floorFloat(entity.rotationYaw * 256.0F / 360.0F);
                int pitch = MathHelper.floorFloat(entity.rotationPitch * 256.0F / 360.0F);
                // Same 4-step threshold as the unmounted branch: yaw 10 against lastYaw 7 is not
                // sent.
                boolean rotated = Math.abs(yaw - lastYaw) >= 4 || Math.abs(pitch - lastPitch) >= 4;

                if (rotated)
                {
                    broadcastToTracked(new Packet32EntityLook(entity.entityId, (byte)yaw, (byte)pitch));
                    lastYaw = yaw;
                    lastPitch = pitch;
                }

                // This uses the same conversion as posX and posZ above, so the baseline matches
                // what the unmounted branch compares against.
                lastX = entity.entitySize.multiplyBy32AndRound(entity.posX);
                lastY = MathHelper.floorDouble(entity.posY * 32.0D);
                lastZ = entity.entitySize.multiplyBy32AndRound(entity.posZ);
                // Metadata and attributes are still sent while riding.
                sendDirtyData();
                forceAbsolute = true;
            }

            // Head rotation is checked on every update, in both branches, with the same 4-step
            // threshold.
            int headYaw = MathHelper.floorFloat(entity.getRotationYawHead() * 256.0F / 360.0F);

            if (Math.abs(headYaw - lastHeadYaw) >= 4)
            {
                // Sent to trackers only, and the baseline then moves to the value sent.
                broadcastToTracked(new IntByteTag(entity.entityId, (byte)headYaw));
                lastHeadYaw = headYaw;
            }

            // This clears the flag that forced this update off-interval, so it forces only one
            // update.
            entity.isAirBorne = false;
        }

        // The counter is incremented after the checks above, so the first call sees 0 and every
        // modulo test is true on it.
        ++ticksTracked;

        // This flag sends the entity's velocity to trackers and also to the entity itself when it
        // is a player. It is cleared after one send.
        if (entity.velocityChanged)
        {
            // Built from the entity itself rather than from the motion baselines, which this
            // leaves unchanged.
            broadcast(new PositionTag(entity));
            entity.velocityChanged = false;
        }
    }

    /**
     * Sends changed watcher data and changed attributes. broadcast is used, so a player entity
     * also receives its own changes.
     */
    public void sendDirtyData()
    {
        DataWatcher watcher = entity.getDataWatcher();

        if (watcher.hasObjectChanged())
        {
            // The third argument is false here, unlike the true used when a player starts
            // tracking.
            broadcast(new Packet40EntityMetadata(entity.entityId, watcher, false));
        }

        if (entity instanceof LivingEntity)
        {
            // The attribute map is cast to ServersideAttributeMap, so a living entity with another
            // map type makes this throw.
            Set dirtySet = ((ServersideAttributeMap)((LivingEntity)entity).getAttributeMap()).getAttributeInstanceSet();

            if (!dirtySet.isEmpty())
            {
                broadcast(new Packet44UpdateAttributes(entity.entityId, dirtySet));
            }

            // The dirty set is cleared on every call, even when it was empty, so each entry is
            // sent at most once.
            dirtySet.clear();
        }
    }

    /**
     * Sends one packet object to each tracker; a player entity is never in its own set, because
     * updateTracker skips it.
     */
    public void broadcastToTracked(PacketType packet)
    {
        Iterator iterator = trackedPlayers.iterator();

        while (iterator.hasNext())
        {
            ServerPlayer player = (ServerPlayer)iterator.next();
            player.connection.sendPacket(packet);
        }
    }

    /**
     * Unlike broadcastToTracked, this also sends to the entity itself when the entity is a player.
     */
    public void broadcast(PacketType packet)
    {
        broadcastToTracked(packet);

        if (entity instanceof ServerPlayer)
        {
            ((ServerPlayer)entity).connection.sendPacket(packet);
        }
    }

    /**
     * Removes us as a tracked entity for all players in our player list.
     */
    public void destroyForAll()
    {
        // Each tracking player gets the entity id added to its collection. trackedPlayers itself
        // is left unchanged here.
        Iterator iterator = trackedPlayers.iterator();

        while (iterator.hasNext())
        {
            ServerPlayer player = (ServerPlayer)iterator.next();
            player.destroyedEntityIds.add(Integer.valueOf(entity.entityId));
        }
    }

    /**
     * Removes us as a tracked entity on the specified player
     */
    public void untrack(ServerPlayer player)
    {
        // This does nothing for players not in the set, so the id is added at most once per
        // untrack.
        if (trackedPlayers.contains(player))
        {
            player.destroyedEntityIds.add(Integer.valueOf(entity.entityId));
            trackedPlayers.remove(player);
        }
    }

    /**
     * Adds the player as a tracker of this entity when in range and visible, or removes them when out of range.
     */
    public void updateTracker(ServerPlayer player)
    {
        // An entity never tracks itself.
        if (player != entity)
        {
            // The range test uses the last sent position, not the current one. lastX / 32 is
            // integer division and truncates toward zero, e.g. -20 / 32 gives 0. Only x and z are
            // tested, in a square of side 2 * viewDistance.
            double dx = player.posX - lastX / 32;
            double dz = player.posZ - lastZ / 32;

            // The range check is inclusive: with viewDistance 80 and lastX 3200 the centre is 100,
            // so a player at x 180 is in range and one at 181 is not.
            if (dx >= -viewDistance && dx <= viewDistance && dz >= -viewDistance && dz <= viewDistance)
            {
                // A player is added only once, and only when canSee passes or the entity's own
                // flag overrides it. Players in range who are already tracked receive nothing
                // here.
                if (!trackedPlayers.contains(player) && (canSee(player) || entity.forceSpawn))
                {
                    // The player is added before any packet is sent; the contains check above
                    // keeps them from being added twice.
                    trackedPlayers.add(player);
                    // The add packet must reach the player before any of the follow-up packets,
                    // which refer to the entity by its id.
                    PacketType addPacket = createAddPacket();
                    player.connection.sendPacket(addPacket);

                    // Metadata is sent only when the watcher is not blank, with true as the third
                    // argument.
                    if (!entity.getDataWatcher().getIsBlank())
                    {
                        player.connection.sendPacket(new Packet40EntityMetadata(entity.entityId, entity.getDataWatcher(), true));
                    }

                    if (entity instanceof LivingEntity)
                    {
                        // All watched attributes are sent here, while sendDirtyData sends only the
                        // dirty set.
                        Collection attributes = ((ServersideAttributeMap)((LivingEntity)entity).getAttributeMap()).getWatchedAttributes();

                        if (!attributes.isEmpty())
                        {
                            player.connection.sendPacket(new Packet44UpdateAttributes(entity.entityId, attributes));
                        }
                    }

                    // The velocity baseline is reset to the current motion whenever any player
                    // starts tracking.
                    lastMotionX = entity.motionX;
                    // This also changes what existing trackers receive, since later velocity
                    // changes are measured from here.
                    lastMotionY = entity.motionY;
                    lastMotionZ = entity.motionZ;

                    // No separate velocity packet is sent when the add packet is of this type.
                    if (sendVelocity && !(addPacket instanceof Packet24MobSpawn))
                    {
                        player.connection.sendPacket(new PositionTag(entity.entityId, entity.motionX, entity.motionY, entity.motionZ));
                    }

                    if (entity.ridingEntity != null)
                    {
                        // A new tracker gets the attach packet directly, because update resends it
                        // only on a change or every 60 ticks.
                        player.connection.sendPacket(new Packet39AttachEntity(0, entity, entity.ridingEntity));
                    }

                    if (entity instanceof AbstractMob && ((AbstractMob)entity).getLeashHolder() != null)
                    {
                        // Attach type 1 carries the leash holder, while type 0 above carries the
                        // vehicle.
                        player.connection.sendPacket(new Packet39AttachEntity(1, entity, ((AbstractMob)entity).getLeashHolder()));
                    }

                    int slot;

                    if (entity instanceof LivingEntity)
                    {
                        // Slots 0 through 4 are checked, and empty slots are skipped.
                        for (slot = 0; slot < 5; ++slot)
                        {
                            // Each slot number is sent as is, together with its stack.
                            ItemStack equipment = ((LivingEntity)entity).getEquipmentInSlot(slot);

                            if (equipment != null)
                            {
                                player.connection.sendPacket(new Packet5PlayerInventory(entity.entityId, slot, equipment));
                            }
                        }
                    }

                    if (entity instanceof EntityPlayer)
                    {
                        EntityPlayer living = (EntityPlayer)entity;

                        if (living.isPlayerSleeping())
                        {
                            // Coordinates are floored to block positions, and the second argument
                            // is 0.
                            player.connection.sendPacket(new EntityStatusPacket(entity, 0, MathHelper.floorDouble(entity.posX), MathHelper.floorDouble(entity.posY), MathHelper.floorDouble(entity.posZ)));
                        }
                    }

                    if (entity instanceof LivingEntity)
                    {
                        LivingEntity trackedEntity = (LivingEntity)entity;

                        // The loop body is empty on purpose. The update clause sends one packet
                        // per element of the collection.
                        for (Iterator iterator = trackedEntity.getActivePotionEffects().iterator(); iterator.hasNext(); player.connection.sendPacket(new Packet41EntityEffect(entity.entityId, (PotionEffect)iterator.next())))
                        {
                            ;
                        }
                    }
                }
            }
            else if (trackedPlayers.contains(player))
            {
                // Out of range removes the player and queues the id, the same as stopTracking.
                trackedPlayers.remove(player);
                player.destroyedEntityIds.add(Integer.valueOf(entity.entityId));
            }
        }
    }

    public boolean canSee(ServerPlayer player)
    {
        // Tests the chunk coordinates stored on the entity against the player manager's record of
        // which chunks this player watches.
        return player.getServerController().getPlayerManager().isPlayerWatchingChunk(player, entity.chunkCoordX, entity.chunkCoordZ);
    }

    public void updateTrackers(List trackers)
    {
        // Each element is cast to the player type, so trackers must hold only players.
        for (int index = 0; index < trackers.size(); ++index)
        {
            // Each player is added or removed on its own, as its range and visibility require.
            updateTracker((ServerPlayer)trackers.get(index));
        }
    }

    /**
     * The first matching instanceof wins, so a subtype must be tested before any type it extends.
     * An entity type with no branch makes this method throw IllegalArgumentException.
     */
    public PacketType createAddPacket()
    {
        // A flagged entity only triggers a call with a message, and a packet is still built and
        // returned.
        if (entity.isDead)
        {
            entity.world.getWorldLogAgent().logWarning("Fetching addPacket for removed entity");
        }

        if (entity instanceof EntityItem)
        {
            // Items use type 2 with extra value 1.
            return new Packet23VehicleSpawn(entity, 2, 1);
        }
        else if (entity instanceof ServerPlayer)
        {
            // This test comes before the mob branch at the end, so a ServerPlayer never reaches
            // the LivingEntity cast there.
            return new Packet20NamedEntitySpawn((EntityPlayer)entity);
        }
        else if (entity instanceof EntityMinecart)
        {
            EntityMinecart typedEntity = (EntityMinecart)entity;
            // The cart's own type number is sent as extra data.
            return new Packet23VehicleSpawn(entity, 10, typedEntity.getCartType());
        }
        else if (entity instanceof BoatEntity)
        {
            return new Packet23VehicleSpawn(entity, 1);
        }
        else if (!(entity instanceof IAnimals) && !(entity instanceof EntityDragon))
        {
            if (entity instanceof FishHook)
            {
                EntityPlayer owner = ((FishHook)entity).angler;
                // When there is no owner, the entity's own id is sent in its place.
                return new Packet23VehicleSpawn(entity, 90, owner != null ? owner.entityId : entity.entityId);
            }
            else if (entity instanceof EntityArrow)
            {
                Entity owner = ((EntityArrow)entity).shootingEntity;
                // Same fallback as the hook: with no shooter, the arrow's own id is sent.
                return new Packet23VehicleSpawn(entity, 60, owner == null ? entity.entityId : owner.entityId);
            }
            else if (entity instanceof EntitySnowball)
            {
                return new Packet23VehicleSpawn(entity, 61);
            }
            else if (entity instanceof EntityPotion)
            {
                // getPotionDamage creates a default stack when the field is null, so this never
                // passes on a null stack.
                return new Packet23VehicleSpawn(entity, 73, ((EntityPotion)entity).getPotionDamage());
            }
            else if (entity instanceof EntityDebris)
            {
                return new Packet23VehicleSpawn(entity, 75);
            }
            else if (entity instanceof PortalEntity)
            {
                return new Packet23VehicleSpawn(entity, 65);
            }
            else if (entity instanceof EntityEnderEye)
            {
                return new Packet23VehicleSpawn(entity, 72);
            }
            else if (entity instanceof EntityFireworkRocket)
            {
                return new Packet23VehicleSpawn(entity, 76);
            }
            else if (entity instanceof EntityFireball)
            {
                EntityFireball projectile = (EntityFireball)entity;
                Object unused = null;
                // 63 is the default, and the subtype checks below override it, so they must stay
                // inside this branch.
                int objectType = 63;

                if (entity instanceof EntitySmallFireball)
                {
                    objectType = 64;
                }
                else if (entity instanceof EntityWitherSkull)
                {
                    objectType = 66;
                }

                Packet23VehicleSpawn packet;

                if (projectile.shootingEntity != null)
                {
                    // The shooter's id is sent as extra data when there is one.
                    packet = new Packet23VehicleSpawn(entity, objectType, ((EntityFireball)entity).shootingEntity.entityId);
                }
                else
                {
                    // With no value in this field, 0 is sent as the extra data.
                    packet = new Packet23VehicleSpawn(entity, objectType, 0);
                }

                // Each component is scaled by 8000 and truncated toward zero, e.g. 0.5 gives 4000
                // and -0.00001 gives 0.
                packet.motionX = (int)(projectile.accelerationX * 8000.0D);
                packet.motionY = (int)(projectile.accelerationY * 8000.0D);
                packet.motionZ = (int)(projectile.accelerationZ * 8000.0D);
                return packet;
            }
            else if (entity instanceof EntityEgg)
            {
                return new Packet23VehicleSpawn(entity, 62);
            }
            else if (entity instanceof EntityTNTPrimed)
            {
                return new Packet23VehicleSpawn(entity, 50);
            }
            else if (entity instanceof EntityEnderCrystal)
            {
                return new Packet23VehicleSpawn(entity, 51);
            }
            else if (entity instanceof EntityFallingSand)
            {
                EntityFallingSand blockEntity = (EntityFallingSand)entity;
                // Two fields are packed into one int, the first in the low 16 bits. For example,
                // 12 | 3 << 16 = 196620. The first must fit in 16 bits and be non-negative, or it
                // overlaps the second.
                return new Packet23VehicleSpawn(entity, 70, blockEntity.blockID | blockEntity.metadata << 16);
            }
            else if (entity instanceof EntityPainting)
            {
                return new Packet25EntityPainting((EntityPainting)entity);
            }

            else if (entity instanceof EntityItemFrame)
            {
                EntityItemFrame hanging = (EntityItemFrame)entity;
                // The frame's direction goes as extra data, and its tile coordinates are set as
                // the packet position below.
                Packet23VehicleSpawn packet = new Packet23VehicleSpawn(entity, 71, hanging.direction);
                // These values use the same 32-units-per-unit scale as positions, e.g. 10 gives
                // 320.
                packet.x = MathHelper.floorFloat(hanging.tileX * 32);
                packet.y = MathHelper.floorFloat(hanging.tileY * 32);
                packet.z = MathHelper.floorFloat(hanging.tileZ * 32);
                return packet;
            }

            else if (entity instanceof LeashKnot)
            {
                LeashKnot hanging = (LeashKnot)entity;
                // Same tile-based position as item frames, but with no extra data.
                Packet23VehicleSpawn packet = new Packet23VehicleSpawn(entity, 77);
                packet.x = MathHelper.floorFloat(hanging.tileX * 32);
                packet.y = MathHelper.floorFloat(hanging.tileY * 32);
                packet.z = MathHelper.floorFloat(hanging.tileZ * 32);
                return packet;
            }

            else if (entity instanceof ExperienceOrb)
            {
                return new Packet26EntityExpOrb((ExperienceOrb)entity);
            }
            else
            {
                throw new IllegalArgumentException("Don't know how to add " + entity.getClass() + "!");
            }
        }
        else
        {
            // The head yaw baseline is set when the add packet is built, so the head packet sends
            // only later changes.
            lastHeadYaw = MathHelper.floorFloat(entity.getRotationYawHead() * 256.0F / 360.0F);
            // The cast assumes every IAnimals entity and EntityDragon is a LivingEntity; any other
            // type makes it throw ClassCastException.
            return new Packet24MobSpawn((LivingEntity)entity);
        }
    }

    /**
     * Stops sending this entity to the given player if it is tracking it.
     */
    public void stopTracking(ServerPlayer player)
    {
        // This has the same effect as untrack, but removes the player before adding the id.
        if (trackedPlayers.contains(player))
        {
            trackedPlayers.remove(player);
            player.destroyedEntityIds.add(Integer.valueOf(entity.entityId));
        }
    }
}
