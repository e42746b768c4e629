package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TRP_78473558062495947746502774
{
    /**
     * The entity whose location we track.
     */
    public TRP_5759484464533676142767963774675 entity;
    public int viewDistance;
    /**
     * Updates will happen every x ticks.
     * This is not necessarily how often we send packets!
     */
    public int updateInterval;
    public int lastX;
    public int lastY;
    public int lastZ;
    public int lastYaw;
    public int lastPitch;
    public int lastHeadYaw;
    public double lastMotionX;
    public double lastMotionY;
    public double lastMotionZ;
    public int ticksTracked;
    public double prevX;
    public double prevY;
    public double prevZ;
    public boolean hasPrevPos;
    /**
     * Whether velocity updates are sent for this entity.
     */
    public boolean sendVelocity;
    /**
     * Keeps track of how many times we've moved since a full entity sync has been sent.
     */
    public int movesSinceSync;
    public TRP_5759484464533676142767963774675 lastVehicle;
    public boolean forceAbsolute;
    public boolean updated;
    /**
     * A list of players tracking this entity.
     */
    public Set trackedPlayers = new HashSet();

    public TRP_78473558062495947746502774(TRP_5759484464533676142767963774675 entity, int viewDistance, int updateInterval, boolean sendVelocity)
    {
        this.entity = entity;
        this.viewDistance = viewDistance;
        this.updateInterval = updateInterval;
        this.sendVelocity = sendVelocity;
        // Positions are kept as fixed-point ints at 32 units per unit of position, e.g. 10.5 * 32
        // = 336. Angles are rescaled from 360 degrees to 256 steps, e.g. 90 degrees gives 64.0
        // before conversion. Every later delta is measured against these baselines.
        lastX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772 * 32.0D);
        lastY = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551 * 32.0D);
        lastZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848 * 32.0D);
        lastYaw = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Field_4842576374695151636487758646855 * 256.0F / 360.0F);
        lastPitch = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Field_505445434444422776671601715778 * 256.0F / 360.0F);
        lastHeadYaw = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Func_66716664648525789414862797744() * 256.0F / 360.0F);
    }

    /**
     * Two trackers are equal when their entities share the same id field, so a hash set keeps at
     * most one tracker per entity id. hashCode returns that same field to stay consistent with
     * equals.
     */
    public boolean equals(Object obj)
    {
        return obj instanceof TRP_78473558062495947746502774 ? ((TRP_78473558062495947746502774)obj).entity.Field_54545842705147043496752456733 == entity.Field_54545842705147043496752456733 : false;
    }

    public int hashCode()
    {
        return entity.Field_54545842705147043496752456733;
    }

    /**
     * Called each tick: refreshes the tracking players when the entity has moved far enough,
     * and sends movement, rotation, velocity and metadata updates to the tracking players.
     */
    public void update(List list)
    {
        updated = false;

        // The tracker list is refreshed on the first call, and then only when the entity's measure
        // against the saved position exceeds 16. Small moves therefore do not rescan every player
        // each tick.
        if (!hasPrevPos || entity.Func_5774516748415674658454677574148(prevX, prevY, prevZ) > 16.0D)
        {
            prevX = entity.Field_4772747760454273423646154684772;
            prevY = entity.Field_59447626157865657696967496551;
            prevZ = entity.Field_60504952597278665675106661848;
            hasPrevPos = true;
            updated = true;
            updateTrackers(list);
        }

        // The attach packet is resent whenever the vehicle changes, including to null. While
        // riding, it is also repeated every 60 ticks.
        if (lastVehicle != entity.Field_5395064271592736953496248699 || entity.Field_5395064271592736953496248699 != null && ticksTracked % 60 == 0)
        {
            lastVehicle = entity.Field_5395064271592736953496248699;
            broadcastToTracked(new TRP_4979665063686849714953714775557(0, entity, entity.Field_5395064271592736953496248699));
        }

        // Entities of this type take this branch every 10th tick and never reach the movement
        // branch below. No move, rotation or velocity packets are sent for them from here.
        if (entity instanceof TRP_5971426643757677579435662765149 && ticksTracked % 10 == 0)
        {
            TRP_07636359444849624851586666064 heldItem = ((TRP_5971426643757677579435662765149)entity).Func_2421534966775646576515779374();

            if (heldItem != null && heldItem.Func_4319794148426354598147696276() instanceof TRP_1707527143734379634971497659)
            {
                TRP_56565785947614358647861577978 itemData = TRP_07914160485274434517944764756.Field_496077867624478576564599684965.Func_4151734694941414573535741486070(heldItem, entity.Field_4547486635077577563447767680);
                Iterator iterator = list.iterator();

                while (iterator.hasNext())
                {
                    // Each element of list is cast to the player type, so list must hold only
                    // players.
                    TRP_4445566425954797674647798462 living = (TRP_4445566425954797674647798462)iterator.next();
                    TRP_63484715579706696862970474143 player = (TRP_63484715579706696862970474143)living;
                    itemData.Func_756871417567552646656727750763(player, heldItem);

                    // The extra packet goes only to players whose connection value is 5 or less. A
                    // null result sends nothing.
                    if (player.Field_636775844548598546751776446.Func_042587842723656562635783243() <= 5)
                    {
                        TRP_644415147417976497725968706542 itemPacket = TRP_07914160485274434517944764756.Field_496077867624478576564599684965.Func_69741674454608420591515059(heldItem, entity.Field_4547486635077577563447767680, player);

                        if (itemPacket != null)
                        {
                            player.Field_636775844548598546751776446.Func_07364645478974169756570083(itemPacket);
                        }
                    }
                }
            }

            sendDirtyData();
        }
        else if (ticksTracked % updateInterval == 0 || entity.Field_09685550777055163705453446960 || entity.Func_6079151455385177611675017659().Func_577153448716837548777615871())
        {
            if (entity.Field_5395064271592736953496248699 == null)
            {
                ++movesSinceSync;
                int posX = entity.Field_465558546605248061634277524962.Func_476696725667524753077345344(entity.Field_4772747760454273423646154684772);
                int posY = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551 * 32.0D);
                int posZ = entity.Field_465558546605248061634277524962.Func_476696725667524753077345344(entity.Field_60504952597278665675106661848);
                int yaw = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Field_4842576374695151636487758646855 * 256.0F / 360.0F);
                int pitch = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Field_505445434444422776671601715778 * 256.0F / 360.0F);
                int deltaX = posX - lastX;
                int deltaY = posY - lastY;
                int deltaZ = posZ - lastZ;
                TRP_644415147417976497725968706542 packet = null;
                // Changes under 4 units (1/8 of a position unit) count as unchanged. Every 60th
                // tick the position is treated as changed, so a move packet goes out even when the
                // entity is still.
                boolean positionUnchanged = Math.abs(deltaX) < 4 && Math.abs(deltaY) < 4 && Math.abs(deltaZ) < 4 && ticksTracked % 60 != 0;
                // Angles are compared without wrap-around, so 255 against 0 counts as a change of
                // 255.
                boolean rotationUnchanged = Math.abs(yaw - lastYaw) < 4 && Math.abs(pitch - lastPitch) < 4;

                // No movement packet is sent on the very first tick unless the entity is of this
                // type.
                if (ticksTracked > 0 || entity instanceof TRP_677860788528516848436568624975)
                {
                    // Relative packets carry each delta in a signed byte, so every axis must lie
                    // in -128..127, just under 4 position units. After more than 400 moves, or
                    // when forceAbsolute is set, an absolute packet is sent instead. This bounds
                    // the drift that builds up from byte rounding.
                    if (deltaX >= -128 && deltaX < 128 && deltaY >= -128 && deltaY < 128 && deltaZ >= -128 && deltaZ < 128 && movesSinceSync <= 400 && !forceAbsolute)
                    {
                        if (!positionUnchanged && !rotationUnchanged)
                        {
                            // The byte casts of yaw and pitch wrap, e.g. 200 becomes -56, which
                            // still encodes the same one of 256 steps.
                            packet = new TRP_46617045725386150674171466462(entity.Field_54545842705147043496752456733, (byte)deltaX, (byte)deltaY, (byte)deltaZ, (byte)yaw, (byte)pitch);
                        }
                        else if (!positionUnchanged)
                        {
                            packet = new TRP_756271444114785353687350626678(entity.Field_54545842705147043496752456733, (byte)deltaX, (byte)deltaY, (byte)deltaZ);
                        }
                        else if (!rotationUnchanged)
                        {
                            packet = new TRP_1566764997050416169744756596(entity.Field_54545842705147043496752456733, (byte)yaw, (byte)pitch);
                        }
                    }
                    else
                    {
                        // The absolute packet resynchronises the client, so the relative-move
                        // count starts over.
                        movesSinceSync = 0;
                        packet = new TRP_624563476547624636273705547(entity.Field_54545842705147043496752456733, posX, posY, posZ, (byte)yaw, (byte)pitch);
                    }
                }

                if (sendVelocity)
                {
                    double motionDeltaX = entity.Field_6657662594849578752415245359 - lastMotionX;
                    double motionDeltaY = entity.Field_46556776646769615074448754577 - lastMotionY;
                    double motionDeltaZ = entity.Field_6145716662525754446963724734360 - lastMotionZ;
                    // The threshold is compared squared, 0.02 * 0.02 = 0.0004, which avoids a
                    // square root.
                    double threshold = 0.02D;
                    double motionDeltaSq = motionDeltaX * motionDeltaX + motionDeltaY * motionDeltaY + motionDeltaZ * motionDeltaZ;

                    // A change below the threshold is still sent when the new motion is exactly
                    // zero, so clients see the entity come to a stop.
                    if (motionDeltaSq > threshold * threshold || motionDeltaSq > 0.0D && entity.Field_6657662594849578752415245359 == 0.0D && entity.Field_46556776646769615074448754577 == 0.0D && entity.Field_6145716662525754446963724734360 == 0.0D)
                    {
                        lastMotionX = entity.Field_6657662594849578752415245359;
                        lastMotionY = entity.Field_46556776646769615074448754577;
                        lastMotionZ = entity.Field_6145716662525754446963724734360;
                        broadcastToTracked(new TRP_5176759584936734249418794146(entity.Field_54545842705147043496752456733, lastMotionX, lastMotionY, lastMotionZ));
                    }
                }

                // The velocity packet is broadcast before the movement packet, and metadata
                // follows both.
                if (packet != null)
                {
                    broadcastToTracked((TRP_644415147417976497725968706542)packet);
                }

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
                int yaw = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Field_4842576374695151636487758646855 * 256.0F / 360.0F);
                int pitch = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Field_505445434444422776671601715778 * 256.0F / 360.0F);
                boolean rotated = Math.abs(yaw - lastYaw) >= 4 || Math.abs(pitch - lastPitch) >= 4;

                if (rotated)
                {
                    broadcastToTracked(new TRP_1566764997050416169744756596(entity.Field_54545842705147043496752456733, (byte)yaw, (byte)pitch));
                    lastYaw = yaw;
                    lastPitch = pitch;
                }

                // This uses the same conversion as posX and posZ above, so the baseline matches
                // what the unmounted branch compares against.
                lastX = entity.Field_465558546605248061634277524962.Func_476696725667524753077345344(entity.Field_4772747760454273423646154684772);
                lastY = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551 * 32.0D);
                lastZ = entity.Field_465558546605248061634277524962.Func_476696725667524753077345344(entity.Field_60504952597278665675106661848);
                sendDirtyData();
                forceAbsolute = true;
            }

            // Head rotation is checked on every update, in both branches, with the same 4-step
            // threshold.
            int headYaw = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Func_66716664648525789414862797744() * 256.0F / 360.0F);

            if (Math.abs(headYaw - lastHeadYaw) >= 4)
            {
                broadcastToTracked(new TRP_596757427145606456106173516056(entity.Field_54545842705147043496752456733, (byte)headYaw));
                lastHeadYaw = headYaw;
            }

            // This clears the flag that forced this update off-interval, so it forces only one
            // update.
            entity.Field_09685550777055163705453446960 = false;
        }

        // The counter is incremented after the checks above, so the first call sees 0 and every
        // modulo test is true on it.
        ++ticksTracked;

        // This flag sends the entity's velocity to trackers and also to the entity itself when it
        // is a player. It is cleared after one send.
        if (entity.Field_75774148627079406427105420)
        {
            broadcast(new TRP_5176759584936734249418794146(entity));
            entity.Field_75774148627079406427105420 = false;
        }
    }

    /**
     * Sends changed watcher data and changed attributes. broadcast is used, so a player entity
     * also receives its own changes.
     */
    public void sendDirtyData()
    {
        TRP_648524554484872727375437615769 watcher = entity.Func_6079151455385177611675017659();

        if (watcher.Func_577153448716837548777615871())
        {
            broadcast(new TRP_774461565747517075744471515166(entity.Field_54545842705147043496752456733, watcher, false));
        }

        if (entity instanceof TRP_6069784772785756517943535642655)
        {
            Set dirtySet = ((TRP_6465625662665048159624854657072)((TRP_6069784772785756517943535642655)entity).Func_53495219474755986654166561()).Func_5573657869594848716014567578();

            if (!dirtySet.isEmpty())
            {
                broadcast(new TRP_467537607964725149535475604773(entity.Field_54545842705147043496752456733, dirtySet));
            }

            // The dirty set is cleared on every call, even when it was empty, so each entry is
            // sent at most once.
            dirtySet.clear();
        }
    }

    public void broadcastToTracked(TRP_644415147417976497725968706542 packet)
    {
        Iterator iterator = trackedPlayers.iterator();

        while (iterator.hasNext())
        {
            TRP_63484715579706696862970474143 player = (TRP_63484715579706696862970474143)iterator.next();
            player.Field_636775844548598546751776446.Func_07364645478974169756570083(packet);
        }
    }

    /**
     * Unlike broadcastToTracked, this also sends to the entity itself when the entity is a player.
     */
    public void broadcast(TRP_644415147417976497725968706542 packet)
    {
        broadcastToTracked(packet);

        if (entity instanceof TRP_63484715579706696862970474143)
        {
            ((TRP_63484715579706696862970474143)entity).Field_636775844548598546751776446.Func_07364645478974169756570083(packet);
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
            TRP_63484715579706696862970474143 player = (TRP_63484715579706696862970474143)iterator.next();
            player.Field_744360536545565676587341446251.add(Integer.valueOf(entity.Field_54545842705147043496752456733));
        }
    }

    /**
     * Removes us as a tracked entity on the specified player
     */
    public void untrack(TRP_63484715579706696862970474143 player)
    {
        // This does nothing for players not in the set, so the id is added at most once per
        // untrack.
        if (trackedPlayers.contains(player))
        {
            player.Field_744360536545565676587341446251.add(Integer.valueOf(entity.Field_54545842705147043496752456733));
            trackedPlayers.remove(player);
        }
    }

    /**
     * Adds the player as a tracker of this entity when in range and visible, or removes them when out of range.
     */
    public void updateTracker(TRP_63484715579706696862970474143 player)
    {
        // An entity never tracks itself.
        if (player != entity)
        {
            // The range test uses the last sent position, not the current one. lastX / 32 is
            // integer division and truncates toward zero, e.g. -20 / 32 gives 0. Only x and z are
            // tested, in a square of side 2 * viewDistance.
            double dx = player.Field_4772747760454273423646154684772 - lastX / 32;
            double dz = player.Field_60504952597278665675106661848 - lastZ / 32;

            if (dx >= -viewDistance && dx <= viewDistance && dz >= -viewDistance && dz <= viewDistance)
            {
                // A player is added only once, and only when canSee passes or the entity's own
                // flag overrides it. Players in range who are already tracked receive nothing
                // here.
                if (!trackedPlayers.contains(player) && (canSee(player) || entity.Field_61474758756641796442445867565544))
                {
                    trackedPlayers.add(player);
                    // The add packet must reach the player before any of the follow-up packets,
                    // which refer to the entity by its id.
                    TRP_644415147417976497725968706542 addPacket = createAddPacket();
                    player.Field_636775844548598546751776446.Func_07364645478974169756570083(addPacket);

                    if (!entity.Func_6079151455385177611675017659().Func_5046735657558577762777059547957())
                    {
                        player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_774461565747517075744471515166(entity.Field_54545842705147043496752456733, entity.Func_6079151455385177611675017659(), true));
                    }

                    if (entity instanceof TRP_6069784772785756517943535642655)
                    {
                        Collection attributes = ((TRP_6465625662665048159624854657072)((TRP_6069784772785756517943535642655)entity).Func_53495219474755986654166561()).Func_55546241585153694457784158070();

                        if (!attributes.isEmpty())
                        {
                            player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_467537607964725149535475604773(entity.Field_54545842705147043496752456733, attributes));
                        }
                    }

                    // The velocity baseline is reset to the current motion whenever any player
                    // starts tracking.
                    lastMotionX = entity.Field_6657662594849578752415245359;
                    lastMotionY = entity.Field_46556776646769615074448754577;
                    lastMotionZ = entity.Field_6145716662525754446963724734360;

                    // No separate velocity packet is sent when the add packet is of this type.
                    if (sendVelocity && !(addPacket instanceof TRP_434149717577436653747177574165))
                    {
                        player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_5176759584936734249418794146(entity.Field_54545842705147043496752456733, entity.Field_6657662594849578752415245359, entity.Field_46556776646769615074448754577, entity.Field_6145716662525754446963724734360));
                    }

                    if (entity.Field_5395064271592736953496248699 != null)
                    {
                        player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_4979665063686849714953714775557(0, entity, entity.Field_5395064271592736953496248699));
                    }

                    if (entity instanceof TRP_5177504341584442767760574555861 && ((TRP_5177504341584442767760574555861)entity).Func_68631970456664484273613415654() != null)
                    {
                        player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_4979665063686849714953714775557(1, entity, ((TRP_5177504341584442767760574555861)entity).Func_68631970456664484273613415654()));
                    }

                    int slot;

                    if (entity instanceof TRP_6069784772785756517943535642655)
                    {
                        // Slots 0 through 4 are checked, and empty slots are skipped.
                        for (slot = 0; slot < 5; ++slot)
                        {
                            TRP_07636359444849624851586666064 equipment = ((TRP_6069784772785756517943535642655)entity).Func_73476860457676665041756647969(slot);

                            if (equipment != null)
                            {
                                player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_7951746257507652587059554466244(entity.Field_54545842705147043496752456733, slot, equipment));
                            }
                        }
                    }

                    if (entity instanceof TRP_4445566425954797674647798462)
                    {
                        TRP_4445566425954797674647798462 living = (TRP_4445566425954797674647798462)entity;

                        if (living.Func_5447785364697457755524647425455())
                        {
                            player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_752494539426153964670787964(entity, 0, TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551), TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848)));
                        }
                    }

                    if (entity instanceof TRP_6069784772785756517943535642655)
                    {
                        TRP_6069784772785756517943535642655 trackedEntity = (TRP_6069784772785756517943535642655)entity;

                        // The loop body is empty on purpose. The update clause sends one packet
                        // per element of the collection.
                        for (Iterator iterator = trackedEntity.Func_697716394550426748141546857().iterator(); iterator.hasNext(); player.Field_636775844548598546751776446.Func_07364645478974169756570083(new TRP_3679764666544782487879764475(entity.Field_54545842705147043496752456733, (TRP_7554340259410704168617814)iterator.next())))
                        {
                            ;
                        }
                    }
                }
            }
            else if (trackedPlayers.contains(player))
            {
                trackedPlayers.remove(player);
                player.Field_744360536545565676587341446251.add(Integer.valueOf(entity.Field_54545842705147043496752456733));
            }
        }
    }

    public boolean canSee(TRP_63484715579706696862970474143 player)
    {
        return player.Func_72754472614856536590545427168().Func_785476769462626860655160757865().Func_64555795104873556465965437364(player, entity.Field_7371724841597059447062607062150, entity.Field_62371507237774494577655794249);
    }

    public void updateTrackers(List trackers)
    {
        // Each element is cast to the player type, so trackers must hold only players.
        for (int index = 0; index < trackers.size(); ++index)
        {
            updateTracker((TRP_63484715579706696862970474143)trackers.get(index));
        }
    }

    /**
     * The first matching instanceof wins, so a subtype must be tested before any type it extends.
     * An entity type with no branch makes this method throw IllegalArgumentException.
     */
    public TRP_644415147417976497725968706542 createAddPacket()
    {
        // A flagged entity only triggers a call with a message, and a packet is still built and
        // returned.
        if (entity.Field_464174737495505861607558737055)
        {
            entity.Field_4547486635077577563447767680.Func_3751767868726717343717675853().Func_525163516246505557568148617955("Fetching addPacket for removed entity");
        }

        if (entity instanceof TRP_51509780444660763597348506747)
        {
            return new TRP_754767747674526872624474337445(entity, 2, 1);
        }
        else if (entity instanceof TRP_63484715579706696862970474143)
        {
            return new TRP_4996754427953635676656284728((TRP_4445566425954797674647798462)entity);
        }
        else if (entity instanceof TRP_66606242526458665145663477664)
        {
            TRP_66606242526458665145663477664 typedEntity = (TRP_66606242526458665145663477664)entity;
            return new TRP_754767747674526872624474337445(entity, 10, typedEntity.Func_06635967741624459664548774854());
        }
        else if (entity instanceof TRP_68735347758627376582506263505)
        {
            return new TRP_754767747674526872624474337445(entity, 1);
        }
        else if (!(entity instanceof TRP_414578624707244605062728595062) && !(entity instanceof TRP_358967636425177610507758740))
        {
            if (entity instanceof TRP_20458495048655667797870684678)
            {
                TRP_4445566425954797674647798462 owner = ((TRP_20458495048655667797870684678)entity).Field_954575644655047684175665596152;
                // When there is no owner, the entity's own id is sent in its place.
                return new TRP_754767747674526872624474337445(entity, 90, owner != null ? owner.Field_54545842705147043496752456733 : entity.Field_54545842705147043496752456733);
            }
            else if (entity instanceof TRP_677860788528516848436568624975)
            {
                TRP_5759484464533676142767963774675 owner = ((TRP_677860788528516848436568624975)entity).Field_62505766744616262447777171;
                return new TRP_754767747674526872624474337445(entity, 60, owner == null ? entity.Field_54545842705147043496752456733 : owner.Field_54545842705147043496752456733);
            }
            else if (entity instanceof TRP_626770716586787963755478634270)
            {
                return new TRP_754767747674526872624474337445(entity, 61);
            }
            else if (entity instanceof TRP_4949464856643447644074736467)
            {
                return new TRP_754767747674526872624474337445(entity, 73, ((TRP_4949464856643447644074736467)entity).Func_4376614558784654577662786435850());
            }
            else if (entity instanceof TRP_672637614575784158764495774)
            {
                return new TRP_754767747674526872624474337445(entity, 75);
            }
            else if (entity instanceof TRP_6747536644695065414344724960)
            {
                return new TRP_754767747674526872624474337445(entity, 65);
            }
            else if (entity instanceof TRP_772766264444371705769517525676)
            {
                return new TRP_754767747674526872624474337445(entity, 72);
            }
            else if (entity instanceof TRP_73704358565448601037263785045)
            {
                return new TRP_754767747674526872624474337445(entity, 76);
            }
            else if (entity instanceof TRP_424804275634856366426875370)
            {
                TRP_424804275634856366426875370 projectile = (TRP_424804275634856366426875370)entity;
                Object unused = null;
                int objectType = 63;

                if (entity instanceof TRP_5958597484947784652767942635558)
                {
                    objectType = 64;
                }
                else if (entity instanceof TRP_845755647516757376585275517963)
                {
                    objectType = 66;
                }

                TRP_754767747674526872624474337445 packet;

                if (projectile.Field_437576546058534673567119654 != null)
                {
                    packet = new TRP_754767747674526872624474337445(entity, objectType, ((TRP_424804275634856366426875370)entity).Field_437576546058534673567119654.Field_54545842705147043496752456733);
                }
                else
                {
                    // With no value in this field, 0 is sent as the extra data.
                    packet = new TRP_754767747674526872624474337445(entity, objectType, 0);
                }

                // Each component is scaled by 8000 and truncated toward zero, e.g. 0.5 gives 4000
                // and -0.00001 gives 0.
                packet.Field_7147644866594174524145762504460 = (int)(projectile.Field_76545966271454565586660535446 * 8000.0D);
                packet.Field_706444491655746575163485277561 = (int)(projectile.Field_63564977274674677051635266556 * 8000.0D);
                packet.Field_62159735345706494354451417459 = (int)(projectile.Field_4441975735041756167657845686542 * 8000.0D);
                return packet;
            }
            else if (entity instanceof TRP_61575060584367784544677955426350)
            {
                return new TRP_754767747674526872624474337445(entity, 62);
            }
            else if (entity instanceof TRP_424161667621549457118495255)
            {
                return new TRP_754767747674526872624474337445(entity, 50);
            }
            else if (entity instanceof TRP_7256852576343504459546516572)
            {
                return new TRP_754767747674526872624474337445(entity, 51);
            }
            else if (entity instanceof TRP_62434571767044565862684272614544)
            {
                TRP_62434571767044565862684272614544 blockEntity = (TRP_62434571767044565862684272614544)entity;
                // Two fields are packed into one int, the first in the low 16 bits. For example,
                // 12 | 3 << 16 = 196620. The first must fit in 16 bits and be non-negative, or it
                // overlaps the second.
                return new TRP_754767747674526872624474337445(entity, 70, blockEntity.Field_605567455241584752475745486464 | blockEntity.Field_74704956526624649164342674756 << 16);
            }
            else if (entity instanceof TRP_64635744614154636994571740777)
            {
                return new TRP_452691566145362874625751958((TRP_64635744614154636994571740777)entity);
            }

            else if (entity instanceof TRP_5971426643757677579435662765149)
            {
                TRP_5971426643757677579435662765149 hanging = (TRP_5971426643757677579435662765149)entity;
                TRP_754767747674526872624474337445 packet = new TRP_754767747674526872624474337445(entity, 71, hanging.Field_7565475664873048465153455747);
                // These values use the same 32-units-per-unit scale as positions, e.g. 10 gives
                // 320.
                packet.Field_48955556741600506375242484560 = TRP_42258567979647672626856925955.Func_52359612076705604745366775(hanging.Field_71748961661576675235746 * 32);
                packet.Field_76357549567376574553735976360 = TRP_42258567979647672626856925955.Func_52359612076705604745366775(hanging.Field_344442503677585745535696247 * 32);
                packet.Field_352615106698586151430744478 = TRP_42258567979647672626856925955.Func_52359612076705604745366775(hanging.Field_776461595546079736350616507156 * 32);
                return packet;
            }

            else if (entity instanceof TRP_50526691604670605568378617562)
            {
                TRP_50526691604670605568378617562 hanging = (TRP_50526691604670605568378617562)entity;
                TRP_754767747674526872624474337445 packet = new TRP_754767747674526872624474337445(entity, 77);
                packet.Field_48955556741600506375242484560 = TRP_42258567979647672626856925955.Func_52359612076705604745366775(hanging.Field_71748961661576675235746 * 32);
                packet.Field_76357549567376574553735976360 = TRP_42258567979647672626856925955.Func_52359612076705604745366775(hanging.Field_344442503677585745535696247 * 32);
                packet.Field_352615106698586151430744478 = TRP_42258567979647672626856925955.Func_52359612076705604745366775(hanging.Field_776461595546079736350616507156 * 32);
                return packet;
            }

            else if (entity instanceof TRP_0527175753536961372658484342)
            {
                return new TRP_2644741426215949706558787874((TRP_0527175753536961372658484342)entity);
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
            lastHeadYaw = TRP_42258567979647672626856925955.Func_52359612076705604745366775(entity.Func_66716664648525789414862797744() * 256.0F / 360.0F);
            return new TRP_434149717577436653747177574165((TRP_6069784772785756517943535642655)entity);
        }
    }

    /**
     * Stops sending this entity to the given player if it is tracking it.
     */
    public void stopTracking(TRP_63484715579706696862970474143 player)
    {
        // This has the same effect as untrack, but removes the player before adding the id.
        if (trackedPlayers.contains(player))
        {
            trackedPlayers.remove(player);
            player.Field_744360536545565676587341446251.add(Integer.valueOf(entity.Field_54545842705147043496752456733));
        }
    }
}
