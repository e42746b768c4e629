package unnamed;

/**
 * Hands its hooks on to a single spawnerLogic instance owned by this object, which is created
 * together with it.
 */
public class SpawnerBlock extends TileEntity {
    public final MobSpawnerBaseLogic spawnerLogic = new TileEntityMobSpawnerLogic(this);

    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        // The super call runs first, then the same tag is passed on to spawnerLogic.
        spawnerLogic.readFromNBT(tag);
    }

    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        this.spawnerLogic.writeToNBT(tag);
    }

    public void updateEntity() {
        this.spawnerLogic.updateSpawner();
        super.updateEntity();
    }

    public PacketType getDescriptionPacket() {
        NBTTagCompound tag = new NBTTagCompound();
        this.writeToNBT(tag);
        // The "SpawnPotentials" entry is handed to remove before the
        // compound is packed with the three coordinates and 1.
        tag.remove("SpawnPotentials");
        return new Packet132TileEntityData(this.xCoord, this.yCoord, this.zCoord, 1, tag);
    }

    public boolean receiveClientEvent(int event, int value) {
        // spawnerLogic is asked first. The super call is reached only when it returns false.
        return this.spawnerLogic.setDelayToMin(event) ? true : super.receiveClientEvent(event, value);
    }

    public MobSpawnerBaseLogic getSpawnerLogic() {
        return this.spawnerLogic;
    }
    
}
