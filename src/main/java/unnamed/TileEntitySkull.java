/*
 * Block entity holding a skull's type, its rotation and an extra type string. It saves them to and
 * loads them from an NBT compound, and builds a tile-entity data packet from that same NBT.
 */
package unnamed;

public class TileEntitySkull extends TileEntity {
    public int skullType;
    public int rotation;
    public String extraType = "";

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        // Both ints are stored as a single byte, so only their low 8 bits survive; for example,
        // 300 is saved as 44.
        tag.putByte("SkullType", (byte)(this.skullType & 255));
        tag.putByte("Rot", (byte)(this.rotation & 255));
        tag.putString("ExtraType", this.extraType);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        this.skullType = tag.getByte("SkullType");
        this.rotation = tag.getByte("Rot");
        // A tag that lacks ExtraType leaves the field as it was.
        if (tag.contains("ExtraType")) {
            this.extraType = tag.getString("ExtraType");
        }

    }

    @Override
    public PacketType getDescriptionPacket() {
        NBTTagCompound tag = new NBTTagCompound();
        this.writeToNBT(tag);
        // Packs this block's coordinates, the constant 4 and the full NBT that writeToNBT
        // produces.
        return new Packet132TileEntityData(this.xCoord, this.yCoord, this.zCoord, 4, tag);
    }

    /**
     * Sets the type and the extra string together; rotation is set separately through setRotation.
     */
    public void setSkull(int type, String extraType) {
        this.skullType = type;
        this.extraType = extraType;
    }

    public int getSkullType() {
        return this.skullType;
    }

    public int getRotation() {
        return this.rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public String getExtraType() {
        return this.extraType;
    }
}
