/*
 * Models one segment of a connected line of blocks at a world position. Its shape is stored as
 * block metadata from 0 to 9 and expanded into the two positions it links to. A segment is built
 * by reading that metadata, and removeInvalidNeighbors then keeps only the links that the block at
 * the other end returns. updateConnections picks a new shape from which of the four horizontal
 * neighbors accept this segment, writes it to the world, and asks each linked neighbor to reshape
 * itself toward this one through updateShape. Positions are matched by x and z only, and lookups
 * also accept one block above or below, so sloped links still pair up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WireSegment {
    public World world;
    public int x;
    public int y;
    public int z;
    /**
     * Set when the block's type has its sticky flag; such segments keep the high metadata bit
     * apart from the shape and are never given a corner shape (6 to 9) by updateShape or
     * updateConnections.
     */
    public final boolean powerBitMasked;
    /**
     * Raw list of ChunkPosition, rebuilt by setConnections and edited by removeInvalidNeighbors
     * and updateShape; an entry may sit one block higher than this segment for a slope.
     */
    public List neighbors;
    /**
     * Only passed on to the segments that getSegmentAt builds.
     */
    final BlockRailBase wireBlock;

    public WireSegment(BlockRailBase wireBlock, World world, int x, int y, int z) {
        this.wireBlock = wireBlock;
        this.neighbors = new ArrayList();
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;

        int blockID = world.getBlockId(x, y, z);
        int metadata = world.getBlockMetadata(x, y, z);
        // The block at this position must have an entry in the static array of type
        // BlockRailBase, otherwise the cast or field read throws.
        if (((BlockRailBase) Block.blocksList[blockID]).sticky) {
            this.powerBitMasked = true;
            // bit 8 holds the power state, not the shape
            metadata &= -9;
        } else {
            this.powerBitMasked = false;
        }

        this.setConnections(metadata);
    }

    /**
     * Replaces the neighbor list with the two positions a shape links: 0 and 1 run straight along
     * z and x, 2 to 5 raise one end by a block, and 6 to 9 are corners. Any other value leaves the
     * list empty.
     */
    public void setConnections(int metadata) {
        this.neighbors.clear();
        if (metadata == 0) {
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z - 1));
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z + 1));

        } else if (metadata == 1) {
            this.neighbors.add(new ChunkPosition(this.x - 1, this.y, this.z));
            this.neighbors.add(new ChunkPosition(this.x + 1, this.y, this.z));

        } else if (metadata == 2) {
            this.neighbors.add(new ChunkPosition(this.x - 1, this.y, this.z));
            // Shape 2 rises toward +x, and shapes 3, 4 and 5 rise toward -x, -z and +z;
            // updateShape and updateConnections use the same pairing when they pick a slope.
            this.neighbors.add(new ChunkPosition(this.x + 1, this.y + 1, this.z));

        } else if (metadata == 3) {
            this.neighbors.add(new ChunkPosition(this.x - 1, this.y + 1, this.z));
            this.neighbors.add(new ChunkPosition(this.x + 1, this.y, this.z));

        } else if (metadata == 4) {
            this.neighbors.add(new ChunkPosition(this.x, this.y + 1, this.z - 1));
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z + 1));

        } else if (metadata == 5) {
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z - 1));
            this.neighbors.add(new ChunkPosition(this.x, this.y + 1, this.z + 1));

        } else if (metadata == 6) {
            this.neighbors.add(new ChunkPosition(this.x + 1, this.y, this.z));
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z + 1));

        } else if (metadata == 7) {
            this.neighbors.add(new ChunkPosition(this.x - 1, this.y, this.z));
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z + 1));

        } else if (metadata == 8) {
            this.neighbors.add(new ChunkPosition(this.x - 1, this.y, this.z));
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z - 1));

        } else if (metadata == 9) {
            this.neighbors.add(new ChunkPosition(this.x + 1, this.y, this.z));
            this.neighbors.add(new ChunkPosition(this.x, this.y, this.z - 1));
        }

    }

    /**
     * For each stored position, finds the actual segment there or one block up or down. If that
     * segment links back, the entry is rewritten with its real y; otherwise the entry is dropped.
     */
    public void removeInvalidNeighbors() {
        for (int neighborId = 0; neighborId < this.neighbors.size(); ++neighborId) {
            ChunkPosition blockPos = (ChunkPosition) this.neighbors.get(neighborId);
            WireSegment connectedWire = this.getSegmentAt(blockPos);
            if (connectedWire != null && connectedWire.connectsTo(this)) {
                this.neighbors.set(neighborId, new ChunkPosition(connectedWire.x, connectedWire.y, connectedWire.z));
            } else {
                // The post-decrement passes the old index, so the int overload removes by
                // position. The loop's increment then lands on the element that shifted into that
                // slot, so none is skipped.
                this.neighbors.remove(neighborId--);
            }
        }

    }

    /**
     * True if a segment can sit at the given spot or one block above or below it;
     * countWireNeighbors uses this.
     */
    public boolean isWireNear(int x, int y, int z) {
        return BlockRailBase.canSupportAt(this.world, x, y, z) ? true : (BlockRailBase.canSupportAt(this.world, x, y + 1, z) ? true : BlockRailBase.canSupportAt(this.world, x, y - 1, z));
    }

    // looks for a wire at the position, one block above or one block below
    public WireSegment getSegmentAt(ChunkPosition block) {
        // Each call builds a fresh segment that re-reads the world, so the result reflects the
        // current metadata rather than this segment's state. The same level is tried first, then
        // above, then below.
        return BlockRailBase.canSupportAt(this.world, block.x, block.y, block.z) ? new WireSegment(this.wireBlock, this.world, block.x, block.y, block.z) : (BlockRailBase.canSupportAt(this.world, block.x, block.y + 1, block.z) ? new WireSegment(this.wireBlock, this.world, block.x, block.y + 1, block.z) : (BlockRailBase.canSupportAt(this.world, block.x, block.y - 1, block.z) ? new WireSegment(this.wireBlock, this.world, block.x, block.y - 1, block.z) : null));
    }

    /**
     * Ignores y, so a link stored one block up or down still counts as pointing at wire.
     */
    public boolean connectsTo(WireSegment wire) {
        for (int neighborId = 0; neighborId < this.neighbors.size(); ++neighborId) {
            ChunkPosition blockPos = (ChunkPosition) this.neighbors.get(neighborId);
            if (blockPos.x == wire.x && blockPos.z == wire.z) {
                return true;
            }
        }

        return false;
    }

    /**
     * The y argument is not compared; only x and z must match.
     */
    public boolean hasNeighborAt(int x, int y, int z) {
        for (int neighborId = 0; neighborId < this.neighbors.size(); ++neighborId) {
            ChunkPosition blockPos = (ChunkPosition) this.neighbors.get(neighborId);
            if (blockPos.x == x && blockPos.z == z) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks the four horizontal directions, each at three heights, so the result is 0 to 4.
     */
    public int countWireNeighbors() {
        int wires = 0;
        if (this.isWireNear(this.x, this.y, this.z - 1)) {
            ++wires;
        }

        if (this.isWireNear(this.x, this.y, this.z + 1)) {
            ++wires;
        }

        if (this.isWireNear(this.x - 1, this.y, this.z)) {
            ++wires;
        }

        if (this.isWireNear(this.x + 1, this.y, this.z)) {
            ++wires;
        }

        return wires;
    }

    /**
     * True if this already links to wire. Otherwise it is false only when both link slots are
     * taken (size 2), and true for 0, 1 or more entries.
     */
    public boolean isEndpointFor(WireSegment wire) {
        return this.connectsTo(wire) ? true : (this.neighbors.size() == 2 ? false : (this.neighbors.isEmpty() ? true : true));
    }

    /**
     * Adds wire as a link and derives the shape from the resulting list. Example: a link south
     * plus a new link east gives 6; with powerBitMasked the corner step is skipped and east/west
     * wins, giving 1.
     */
    public void updateShape(WireSegment wire) {
        this.neighbors.add(new ChunkPosition(wire.x, wire.y, wire.z));
        boolean northConn = this.hasNeighborAt(this.x, this.y, this.z - 1);
        boolean southConn = this.hasNeighborAt(this.x, this.y, this.z + 1);
        boolean westConn = this.hasNeighborAt(this.x - 1, this.y, this.z);
        boolean eastConn = this.hasNeighborAt(this.x + 1, this.y, this.z);
        int metadata = -1;
        if (northConn || southConn) {
            metadata = 0;
        }

        // East/west overrides north/south here, so a list with links on both axes falls back to
        // shape 1 unless a corner applies.
        if (westConn || eastConn) {
            metadata = 1;
        }

        if (!this.powerBitMasked) {
            if (southConn && eastConn && !northConn && !westConn) {
                metadata = 6;
            }

            if (southConn && westConn && !northConn && !eastConn) {
                metadata = 7;
            }

            if (northConn && westConn && !southConn && !eastConn) {
                metadata = 8;
            }

            if (northConn && eastConn && !southConn && !westConn) {
                metadata = 9;
            }
        }

        // A straight segment becomes a slope when a segment can sit one block up at one end; if
        // both ends qualify, the later check wins (5 here, 3 for the x axis).
        if (metadata == 0) {
            if (BlockRailBase.canSupportAt(this.world, this.x, this.y + 1, this.z - 1)) {
                metadata = 4;
            }

            if (BlockRailBase.canSupportAt(this.world, this.x, this.y + 1, this.z + 1)) {
                metadata = 5;
            }
        }

        if (metadata == 1) {
            if (BlockRailBase.canSupportAt(this.world, this.x + 1, this.y + 1, this.z)) {
                metadata = 2;
            }

            if (BlockRailBase.canSupportAt(this.world, this.x - 1, this.y + 1, this.z)) {
                metadata = 3;
            }
        }

        // With no link at all, the shape defaults to 0.
        if (metadata < 0) {
            metadata = 0;
        }

        int data = metadata;
        if (this.powerBitMasked) {
            // & binds tighter than |, so only the value-8 bit of the current world value is kept
            // and combined with the new shape.
            data = metadata | this.world.getBlockMetadata(this.x, this.y, this.z) & 8;
        }

        // Unlike updateConnections, this does not rebuild neighbors, so the list keeps the added
        // entry.
        this.world.setBlockMetadataWithNotify(this.x, this.y, this.z, data, 3);
    }

    /**
     * Prunes the segment near the given spot and reports whether it would accept a link to this
     * one; returns false when there is no segment there.
     */
    public boolean refreshAt(int x, int y, int z) {
        WireSegment wire = this.getSegmentAt(new ChunkPosition(x, y, z));
        if (wire == null) {
            return false;
        } else {
            wire.removeInvalidNeighbors();
            return wire.isEndpointFor(this);
        }
    }

    /**
     * cornerOrder picks which corner wins when three or four sides accept. forceUpdate writes and
     * propagates even if the stored value is unchanged.
     */
    public void updateConnections(boolean cornerOrder, boolean forceUpdate) {
        // Each call also prunes that neighbor's own link list as a side effect.
        boolean nn = this.refreshAt(this.x, this.y, this.z - 1);
        boolean sn = this.refreshAt(this.x, this.y, this.z + 1);
        boolean wn = this.refreshAt(this.x - 1, this.y, this.z);
        boolean en = this.refreshAt(this.x + 1, this.y, this.z);
        int metadata = -1;
        if ((nn || sn) && !wn && !en) {
            metadata = 0;
        }

        if ((wn || en) && !nn && !sn) {
            metadata = 1;
        }

        if (!this.powerBitMasked) {
            if (sn && en && !nn && !wn) {
                metadata = 6;
            }

            if (sn && wn && !nn && !en) {
                metadata = 7;
            }

            if (nn && wn && !sn && !en) {
                metadata = 8;
            }

            if (nn && en && !sn && !wn) {
                metadata = 9;
            }
        }

        // Reached when there are no links, when links lie on both axes outside a single corner, or
        // for any perpendicular pair when powerBitMasked. Example: with nn, sn and en, cornerOrder
        // true goes 0, 1, 6, then 9; false goes 0, 1, 9, then 6.
        if (metadata == -1) {
            if (nn || sn) {
                metadata = 0;
            }

            if (wn || en) {
                metadata = 1;
            }

            if (!this.powerBitMasked) {
                // the last matching corner wins, so the order sets the priority
                if (cornerOrder) {
                    if (sn && en) {
                        metadata = 6;
                    }

                    if (wn && sn) {
                        metadata = 7;
                    }

                    if (en && nn) {
                        metadata = 9;
                    }

                    if (nn && wn) {
                        metadata = 8;
                    }
                } else {
                    if (nn && wn) {
                        metadata = 8;
                    }

                    if (en && nn) {
                        metadata = 9;
                    }

                    if (wn && sn) {
                        metadata = 7;
                    }

                    if (sn && en) {
                        metadata = 6;
                    }
                }
            }
        }

        if (metadata == 0) {
            if (BlockRailBase.canSupportAt(this.world, this.x, this.y + 1, this.z - 1)) {
                metadata = 4;
            }

            if (BlockRailBase.canSupportAt(this.world, this.x, this.y + 1, this.z + 1)) {
                metadata = 5;
            }
        }

        if (metadata == 1) {
            if (BlockRailBase.canSupportAt(this.world, this.x + 1, this.y + 1, this.z)) {
                metadata = 2;
            }

            if (BlockRailBase.canSupportAt(this.world, this.x - 1, this.y + 1, this.z)) {
                metadata = 3;
            }
        }

        if (metadata < 0) {
            metadata = 0;
        }

        // The list is rebuilt before the write so the propagation loop below visits the new link
        // positions.
        this.setConnections(metadata);
        int dataValue = metadata;
        if (this.powerBitMasked) {
            dataValue = metadata | this.world.getBlockMetadata(this.x, this.y, this.z) & 8;
        }

        // The comparison uses the full stored value, kept bit included, so without forceUpdate
        // only a real change triggers the write and the neighbor updates.
        if (forceUpdate || this.world.getBlockMetadata(this.x, this.y, this.z) != dataValue) {
            this.world.setBlockMetadataWithNotify(this.x, this.y, this.z, dataValue, 3);

            for (int neighborId = 0; neighborId < this.neighbors.size(); ++neighborId) {
                ChunkPosition blockPos = (ChunkPosition) this.neighbors.get(neighborId);
                WireSegment wire = this.getSegmentAt(blockPos);
                if (wire != null) {
                    wire.removeInvalidNeighbors();
                    if (wire.isEndpointFor(this)) {
                        // Each accepting neighbor adds this segment and rewrites its own metadata.
                        // It does not call updateConnections, so the change spreads only one
                        // block.
                        wire.updateShape(this);
                    }
                }
            }
        }

    }
}
