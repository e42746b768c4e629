package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class TRP_4805350445972415395165134246 extends TRP_585153456379495841435702765461
{
    /** Tells whether or not the dust wire should emit power. */
    public boolean Field_49444562639454274707734115657 = true;

    /**
     * The set of blocks that need to be updated when power output is changed.
     */
    public Set Field_632796045662465045535170624178 = new HashSet();

    /** The icon for the cross texture */
    public TRP_63536968444676644794660676365 Field_6068147647773744137634756378;

    /** The icon for the line texture */
    public TRP_63536968444676644794660676365 Field_6866571455063754657052467577;

    /** The icon for the cross texture overlay */
    public TRP_63536968444676644794660676365 Field_727366254767978576706241717742;

    /** The icon for the line texture overlay */
    public TRP_63536968444676644794660676365 Field_7358745343731585255057287267;

    public TRP_4805350445972415395165134246(int blockId)
    {
        super(blockId, TRP_504279707570737564586974465644.Field_27656066676256704457343677943);
        // The bounds are a full block wide and 1/16 (0.0625) high.
        this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
    }

    /**
     * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
     * cleared to be reused)
     */
    @Override
    public TRP_684550516215967734373592542 Func_725758745741534558475057635554(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        // Always null, so this block never supplies a box.
        return null;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    @Override
    public boolean Func_524156652597026667776363484361()
    {
        return false;
    }

    /**
     * If this returns true, then comparators facing away from this block will use the value from
     * getComparatorInputOverride instead of the actual redstone signal strength.
     */
    @Override
    public boolean Func_8745052787764575672445206671()
    {
        return false;
    }

    /**
     * How many world ticks before ticking
     */
    @Override
    public int Func_706378656355846747776487465044()
    {
        // Five world ticks.
        return 5;
    }

    /**
     * Only the render type 31 should use this method to get the wire's color multiplier for rendering based on a the
     * strength of the power.
     */
    @Override
    public int Func_675944619667071177585675644673(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z)
    {
        // This is a fixed value, regardless of position and power.
        return 8388608;
    }

    /**
     * Returns whether the wire can stay at the given position, judged by the block below it.
     */
    @Override
    public boolean Func_467314562544497653785170797855(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        // The wire may stay when the block below passes the world check, or when it is the
        // specific block compared against.
        return !world.Func_67676055495695379535147441256(x, y - 1, z) && world.Func_7060795758876776868756359487456(x, y - 1, z) != TRP_585153456379495841435702765461.Field_48555973516460653724415374261.Field_735256500736935066665466667067 ? false : true;
    }

    /**
     * Recalculates the power of this wire and notifies every block queued for an update.
     */
    public void Func_54764370672724477041663697359(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        // The power is recalculated first, then the queue is copied and cleared before any
        // notification. If a notification leads back into this method, new entries go into the
        // emptied set rather than into the list being iterated.
        this.Func_5244475259455857652704556546(world, x, y, z, x, y, z);
        ArrayList pending = new ArrayList(this.Field_632796045662465045535170624178);
        this.Field_632796045662465045535170624178.clear();

        for (int index = 0; index < pending.size(); ++index)
        {
            TRP_75565647141507655242456050764 position = (TRP_75565647141507655242456050764)pending.get(index);
            world.Func_6343515455554906756535551456464(position.Field_7459561436673444954675370484864, position.Field_58037850342496860724564695764, position.Field_491644369766974746169717873790, this.Field_735256500736935066665466667067);
        }
    }

    /**
     * calculates the strength of the redstone current (each block reduces by 1 unless directly powered) around the
     * initial location and turns any redstone wire it finds to that value. Parameters: world, x,y,z, and the
     * coordinates of the block the update came from
     */
    public void Func_5244475259455857652704556546(TRP_478575556764439455560544763 world, int x, int y, int z, int sourceX, int sourceY, int sourceZ)
    {
        int oldPower = world.Func_605865771487975664616847545965(x, y, z);
        int power = this.Func_4861726779715461436547078686168(world, sourceX, sourceY, sourceZ, 0);
        // Emission is switched off while this reading is taken, so that the wire's own output does
        // not count as incoming power. The flag lives on the block instance and is shared by every
        // wire of this type, so it must be set back to true before the method returns.
        this.Field_49444562639454274707734115657 = false;
        int indirectPower = world.Func_41669627446445468496244827771(x, y, z);
        this.Field_49444562639454274707734115657 = true;

        // Indirect power only replaces the source reading when it exceeds that reading minus one,
        // and only when it is positive.
        if (indirectPower > 0 && indirectPower > power - 1)
        {
            power = indirectPower;
        }

        int neighborPower = 0;

        for (int direction = 0; direction < 4; ++direction)
        {
            int neighborX = x;
            int neighborZ = z;

            if (direction == 0)
            {
                neighborX = x - 1;
            }

            if (direction == 1)
            {
                ++neighborX;
            }

            if (direction == 2)
            {
                neighborZ = z - 1;
            }

            if (direction == 3)
            {
                ++neighborZ;
            }

            // The source position is skipped, because its power was already read into power. Only
            // x and z are compared; y is not.
            if (neighborX != sourceX || neighborZ != sourceZ)
            {
                neighborPower = this.Func_4861726779715461436547078686168(world, neighborX, y, neighborZ, neighborPower);
            }

            // When the check holds for the side block and fails for the block above this wire, the
            // wire one level up on that side is read. This only happens when the update did not
            // come from below this wire.
            if (world.Func_595746691517450695253764752(neighborX, y, neighborZ) && !world.Func_595746691517450695253764752(x, y + 1, z))
            {
                if ((neighborX != sourceX || neighborZ != sourceZ) && y >= sourceY)
                {
                    neighborPower = this.Func_4861726779715461436547078686168(world, neighborX, y + 1, neighborZ, neighborPower);
                }
            }
            else if (!world.Func_595746691517450695253764752(neighborX, y, neighborZ) && (neighborX != sourceX || neighborZ != sourceZ) && y <= sourceY)
            {
                neighborPower = this.Func_4861726779715461436547078686168(world, neighborX, y - 1, neighborZ, neighborPower);
            }
        }

        // Worked example: with a neighbouring wire at 12 and power at 10, the result is 11. If no
        // neighbour beats power, power drops by one (10 becomes 9). It never goes below 0.
        if (neighborPower > power)
        {
            power = neighborPower - 1;
        }
        else if (power > 0)
        {
            --power;
        }
        else
        {
            power = 0;
        }

        // Indirect power is applied again after the decrement, so the wire keeps the full level it
        // receives. Indirect 15 stays 15 rather than becoming 14.
        if (indirectPower > power - 1)
        {
            power = indirectPower;
        }

        // Nothing is written or queued when the power is unchanged. This is what ends the
        // recursion between neighbouring wires.
        if (oldPower != power)
        {
            world.Func_7453617650653476170787341597179(x, y, z, power, 2);
            this.Field_632796045662465045535170624178.add(new TRP_75565647141507655242456050764(x, y, z));
            this.Field_632796045662465045535170624178.add(new TRP_75565647141507655242456050764(x - 1, y, z));
            this.Field_632796045662465045535170624178.add(new TRP_75565647141507655242456050764(x + 1, y, z));
            this.Field_632796045662465045535170624178.add(new TRP_75565647141507655242456050764(x, y - 1, z));
            this.Field_632796045662465045535170624178.add(new TRP_75565647141507655242456050764(x, y + 1, z));
            this.Field_632796045662465045535170624178.add(new TRP_75565647141507655242456050764(x, y, z - 1));
            this.Field_632796045662465045535170624178.add(new TRP_75565647141507655242456050764(x, y, z + 1));
        }
    }

    /**
     * If the block at the given position is this wire, notifies it and all of its neighbours in all 3 axes
     */
    public void Func_630715574527747767669866536064(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        // Does nothing unless the block at the position is this wire.
        if (world.Func_7060795758876776868756359487456(x, y, z) == this.Field_735256500736935066665466667067)
        {
            world.Func_6343515455554906756535551456464(x, y, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x - 1, y, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x + 1, y, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z - 1, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z + 1, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y - 1, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y + 1, z, this.Field_735256500736935066665466667067);
        }
    }

    /**
     * Called when the block is placed in the world.
     */
    @Override
    public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        super.Func_4460694816774048544611616079(world, x, y, z);

        if (!world.Field_515551453364676547547666)
        {
            // This position is recalculated first, so the neighbours notified afterwards see its
            // new power.
            this.Func_54764370672724477041663697359(world, x, y, z);
            world.Func_6343515455554906756535551456464(x, y + 1, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y - 1, z, this.Field_735256500736935066665466667067);
            this.Func_630715574527747767669866536064(world, x - 1, y, z);
            this.Func_630715574527747767669866536064(world, x + 1, y, z);
            this.Func_630715574527747767669866536064(world, x, y, z - 1);
            this.Func_630715574527747767669866536064(world, x, y, z + 1);

            // For each side, if the check holds the diagonal wire above is notified, otherwise the
            // one below. This matches where the power calculation looks.
            if (world.Func_595746691517450695253764752(x - 1, y, z))
            {
                this.Func_630715574527747767669866536064(world, x - 1, y + 1, z);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x - 1, y - 1, z);
            }

            if (world.Func_595746691517450695253764752(x + 1, y, z))
            {
                this.Func_630715574527747767669866536064(world, x + 1, y + 1, z);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x + 1, y - 1, z);
            }

            if (world.Func_595746691517450695253764752(x, y, z - 1))
            {
                this.Func_630715574527747767669866536064(world, x, y + 1, z - 1);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x, y - 1, z - 1);
            }

            if (world.Func_595746691517450695253764752(x, y, z + 1))
            {
                this.Func_630715574527747767669866536064(world, x, y + 1, z + 1);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x, y - 1, z + 1);
            }
        }
    }

    /**
     * Called when the block is broken; notifies neighbours of the update, as appropriate
     */
    @Override
    public void Func_34426275552066242545676582(TRP_478575556764439455560544763 world, int x, int y, int z, int blockId, int metadata)
    {
        super.Func_34426275552066242545676582(world, x, y, z, blockId, metadata);

        if (!world.Field_515551453364676547547666)
        {
            // The six neighbours are notified first, and then this position is recalculated, which
            // queues its own updates if the power changed.
            world.Func_6343515455554906756535551456464(x, y + 1, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y - 1, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x + 1, y, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x - 1, y, z, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z + 1, this.Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z - 1, this.Field_735256500736935066665466667067);
            this.Func_54764370672724477041663697359(world, x, y, z);
            this.Func_630715574527747767669866536064(world, x - 1, y, z);
            this.Func_630715574527747767669866536064(world, x + 1, y, z);
            this.Func_630715574527747767669866536064(world, x, y, z - 1);
            this.Func_630715574527747767669866536064(world, x, y, z + 1);

            if (world.Func_595746691517450695253764752(x - 1, y, z))
            {
                this.Func_630715574527747767669866536064(world, x - 1, y + 1, z);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x - 1, y - 1, z);
            }

            if (world.Func_595746691517450695253764752(x + 1, y, z))
            {
                this.Func_630715574527747767669866536064(world, x + 1, y + 1, z);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x + 1, y - 1, z);
            }

            if (world.Func_595746691517450695253764752(x, y, z - 1))
            {
                this.Func_630715574527747767669866536064(world, x, y + 1, z - 1);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x, y - 1, z - 1);
            }

            if (world.Func_595746691517450695253764752(x, y, z + 1))
            {
                this.Func_630715574527747767669866536064(world, x, y + 1, z + 1);
            }
            else
            {
                this.Func_630715574527747767669866536064(world, x, y - 1, z + 1);
            }
        }
    }

    /**
     * Returns the larger of the given power and the power of the wire at the given position, if there is wire there.
     */
    public int Func_4861726779715461436547078686168(TRP_478575556764439455560544763 world, int x, int y, int z, int currentPower)
    {
        // A block that is not this wire leaves the running maximum unchanged.
        if (world.Func_7060795758876776868756359487456(x, y, z) != this.Field_735256500736935066665466667067)
        {
            return currentPower;
        }
        else
        {
            int wirePower = world.Func_605865771487975664616847545965(x, y, z);
            return wirePower > currentPower ? wirePower : currentPower;
        }
    }

    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor blockID
     */
    @Override
    public void Func_579956266656775651475516169(TRP_478575556764439455560544763 world, int x, int y, int z, int neighborBlockId)
    {
        // Runs only when the world's Field_515551453364676547547666 is false.
        if (!world.Field_515551453364676547547666)
        {
            if (this.Func_467314562544497653785170797855(world, x, y, z))
            {
                this.Func_54764370672724477041663697359(world, x, y, z);
            }
            else
            {
                // The wire cannot stay, so it is processed with metadata 0 and then the position
                // is passed to the world for removal.
                this.Func_53625525585594370527843707846(world, x, y, z, 0, 0);
                world.Func_49745426553785605143675247953(x, y, z);
            }

            super.Func_579956266656775651475516169(world, x, y, z, neighborBlockId);
        }
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    @Override
    public int Func_52725659795777665156716926861(int metadata, Random random, int fortune)
    {
        return TRP_07914160485274434517944764756.Field_6858175627052706761656056258.Field_0696872446827505163455986278;
    }

    /**
     * Returns true if the block is emitting indirect/weak redstone power on the specified side. If isBlockNormalCube
     * returns true, standard redstone propagation rules will apply instead and this will not be called. Args: World, X,
     * Y, Z, side. Note that the side is reversed - eg it is 1 (up) when checking the bottom of the block.
     */
    @Override
    public int Func_5078545816857044465376727671(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z, int side)
    {
        // Weak output always equals strong output, and both drop to 0 while emission is switched
        // off.
        return !this.Field_49444562639454274707734115657 ? 0 : this.Func_4647956708735868942726647663(blockAccess, x, y, z, side);
    }

    /**
     * Returns true if the block is emitting direct/strong redstone power on the specified side. Args: World, X, Y, Z,
     * side. Note that the side is reversed - eg it is 1 (up) when checking the bottom of the block.
     */
    @Override
    public int Func_4647956708735868942726647663(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z, int side)
    {
        if (!this.Field_49444562639454274707734115657)
        {
            return 0;
        }
        else
        {
            int power = blockAccess.Func_605865771487975664616847545965(x, y, z);

            // An unpowered wire gives nothing on any side, including side 1.
            if (power == 0)
            {
                return 0;
            }
            else if (side == 1)
            {
                return power;
            }
            else
            {
                // A side counts as connected on the same level, or one level down when the check
                // fails for the side block.
                boolean connectsWest = Func_944622751597453678458506956(blockAccess, x - 1, y, z, 1) || !blockAccess.Func_595746691517450695253764752(x - 1, y, z) && Func_944622751597453678458506956(blockAccess, x - 1, y - 1, z, -1);
                boolean connectsEast = Func_944622751597453678458506956(blockAccess, x + 1, y, z, 3) || !blockAccess.Func_595746691517450695253764752(x + 1, y, z) && Func_944622751597453678458506956(blockAccess, x + 1, y - 1, z, -1);
                boolean connectsNorth = Func_944622751597453678458506956(blockAccess, x, y, z - 1, 2) || !blockAccess.Func_595746691517450695253764752(x, y, z - 1) && Func_944622751597453678458506956(blockAccess, x, y - 1, z - 1, -1);
                boolean connectsSouth = Func_944622751597453678458506956(blockAccess, x, y, z + 1, 0) || !blockAccess.Func_595746691517450695253764752(x, y, z + 1) && Func_944622751597453678458506956(blockAccess, x, y - 1, z + 1, -1);

                // Connections one level up are only counted when the check fails for the block
                // above this wire.
                if (!blockAccess.Func_595746691517450695253764752(x, y + 1, z))
                {
                    if (blockAccess.Func_595746691517450695253764752(x - 1, y, z) && Func_944622751597453678458506956(blockAccess, x - 1, y + 1, z, -1))
                    {
                        connectsWest = true;
                    }

                    if (blockAccess.Func_595746691517450695253764752(x + 1, y, z) && Func_944622751597453678458506956(blockAccess, x + 1, y + 1, z, -1))
                    {
                        connectsEast = true;
                    }

                    if (blockAccess.Func_595746691517450695253764752(x, y, z - 1) && Func_944622751597453678458506956(blockAccess, x, y + 1, z - 1, -1))
                    {
                        connectsNorth = true;
                    }

                    if (blockAccess.Func_595746691517450695253764752(x, y, z + 1) && Func_944622751597453678458506956(blockAccess, x, y + 1, z + 1, -1))
                    {
                        connectsSouth = true;
                    }
                }

                // A wire connected to nothing outputs on all four horizontal sides. Otherwise it
                // only outputs on the side it points straight at. For example, a wire connected
                // only to the north gives power on side 2 and 0 on side 4. Side 0 always gives 0.
                return !connectsNorth && !connectsEast && !connectsWest && !connectsSouth && side >= 2 && side <= 5 ? power : (side == 2 && connectsNorth && !connectsWest && !connectsEast ? power : (side == 3 && connectsSouth && !connectsWest && !connectsEast ? power : (side == 4 && connectsWest && !connectsNorth && !connectsSouth ? power : (side == 5 && connectsEast && !connectsNorth && !connectsSouth ? power : 0))));
            }
        }
    }

    /**
     * Can this block provide power. Only wire currently seems to have this change based on its state.
     */
    @Override
    public boolean Func_68977796784971606505861647861()
    {
        return this.Field_49444562639454274707734115657;
    }

    /**
     * Spawns redstone dust particles while the wire is powered.
     */
    @Override
    public void Func_55979877704951624855253410(TRP_478575556764439455560544763 world, int x, int y, int z, Random random)
    {
        int power = world.Func_605865771487975664616847545965(x, y, z);

        if (power > 0)
        {
            // The particle is jittered by at most 0.1 around the block centre, and raised 1/16 so
            // it sits on the wire's top face.
            double particleX = (double)x + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.2D;
            double particleY = (double)((float)y + 0.0625F);
            double particleZ = (double)z + 0.5D + ((double)random.nextFloat() - 0.5D) * 0.2D;
            // Worked example: power 15 gives strength 1.0, so red is 1.0, green 0.2 and blue 0
            // (-0.1 clamped to 0). Power 1 gives red of about 0.44, with green and blue clamped to
            // 0.
            float strength = (float)power / 15.0F;
            float red = strength * 0.6F + 0.4F;

            if (power == 0)
            {
                red = 0.0F;
            }

            float green = strength * strength * 0.7F - 0.5F;
            float blue = strength * strength * 0.6F - 0.7F;

            if (green < 0.0F)
            {
                green = 0.0F;
            }

            if (blue < 0.0F)
            {
                blue = 0.0F;
            }

            world.Func_7069637247961576475535242616446("reddust", particleX, particleY, particleZ, (double)red, (double)green, (double)blue);
        }
    }

    /**
     * Returns whether redstone wire connects to the block at the given position from the given direction.
     */
    public static boolean Func_5546638495503569546674435956(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z, int direction)
    {
        int blockId = blockAccess.Func_7060795758876776868756359487456(x, y, z);

        if (blockId == TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_735256500736935066665466667067)
        {
            return true;
        }
        else if (blockId == 0)
        {
            // Id 0 never connects.
            return false;
        }
        else if (!TRP_585153456379495841435702765461.Field_446967459452746324143732367.Func_7450536415874495466526662515558(blockId))
        {
            // Callers pass direction -1 for positions one level up or down, so other
            // power-providing blocks only connect on the same level.
            return TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId].Func_68977796784971606505861647861() && direction != -1;
        }
        else
        {
            int metadata = blockAccess.Func_605865771487975664616847545965(x, y, z);
            // Only the low two bits of the metadata are used, giving an index from 0 to 3 into the
            // table.
            return direction == (metadata & 3) || direction == TRP_677042676764325563657952052.Field_5461715368535649830695551362[metadata & 3];
        }
    }

    /**
     * Like the check above, but also connects to the block compared against below when it faces the given direction.
     */
    public static boolean Func_944622751597453678458506956(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z, int direction)
    {
        if (Func_5546638495503569546674435956(blockAccess, x, y, z, direction))
        {
            return true;
        }
        else if (blockAccess.Func_7060795758876776868756359487456(x, y, z) == TRP_585153456379495841435702765461.Field_44486966516364715262719560942.Field_735256500736935066665466667067)
        {
            // Only the low two bits of that block's metadata are compared with the direction.
            int facing = blockAccess.Func_605865771487975664616847545965(x, y, z) & 3;
            return direction == facing;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the ID of the item picked for this block.
     */
    @Override
    public int Func_97169674542243556695369477(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        return TRP_07914160485274434517944764756.Field_6858175627052706761656056258.Field_0696872446827505163455986278;
    }

    @Override
    public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 iconRegister)
    {
        this.Field_6068147647773744137634756378 = iconRegister.Func_584558690259554550610725950(this.Func_53424781666554427675743476054() + "_" + "cross");
        this.Field_6866571455063754657052467577 = iconRegister.Func_584558690259554550610725950(this.Func_53424781666554427675743476054() + "_" + "line");
        this.Field_727366254767978576706241717742 = iconRegister.Func_584558690259554550610725950(this.Func_53424781666554427675743476054() + "_" + "cross_overlay");
        this.Field_7358745343731585255057287267 = iconRegister.Func_584558690259554550610725950(this.Func_53424781666554427675743476054() + "_" + "line_overlay");
        // The cross icon is used as the default icon.
        this.Field_9463655373795045942515268662 = this.Field_6068147647773744137634756378;
    }

    /**
     * Returns the wire icon with the given name, or null if the name is unknown
     */
    public static TRP_63536968444676644794660676365 Func_526904470786472696653722775673(String name)
    {
        // The name is matched exactly. A null name throws NullPointerException.
        return name.equals("cross") ? TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_6068147647773744137634756378 : (name.equals("line") ? TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_6866571455063754657052467577 : (name.equals("cross_overlay") ? TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_727366254767978576706241717742 : (name.equals("line_overlay") ? TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_7358745343731585255057287267 : null)));
    }
}
