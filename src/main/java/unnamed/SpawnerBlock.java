package unnamed;

/**
 * Hands its hooks on to a single spawnerLogic instance owned by this object, which is created
 * together with it.
 */
public class SpawnerBlock extends TileEntity {
    public final MobSpawnerBaseLogic spawnerLogic = new TileEntityMobSpawnerLogic(this);

    public void readFromNBT(NBTTagCompound var1) {
        super.readFromNBT(var1);
        // The super call runs first, then the same var1 is passed on to spawnerLogic.
        spawnerLogic.readFromNBT(var1);
    }

    public void writeToNBT(NBTTagCompound var1) {
        super.writeToNBT(var1);
        this.spawnerLogic.writeToNBT(var1);
    }

    public void updateEntity() {
        this.spawnerLogic.updateSpawner();
        super.updateEntity();
    }

    public PacketType getDescriptionPacket() {
        NBTTagCompound var1 = new NBTTagCompound();
        this.writeToNBT(var1);
        // The "SpawnPotentials" entry is handed to remove before the
        // compound is packed with the three coordinates and 1.
        var1.remove("SpawnPotentials");
        return new Packet132TileEntityData(this.xCoord, this.yCoord, this.zCoord, 1, var1);
    }

    public boolean receiveClientEvent(int var1, int var2) {
        // spawnerLogic is asked first. The super call is reached only when it returns false.
        return this.spawnerLogic.setDelayToMin(var1) ? true : super.receiveClientEvent(var1, var2);
    }

    public MobSpawnerBaseLogic getSpawnerLogic() {
        return this.spawnerLogic;
    }
    
}
