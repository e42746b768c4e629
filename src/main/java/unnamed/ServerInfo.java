/*
 * Holds one saved server entry and converts it to and from an NBT compound with keys name, ip,
 * hideAddress and acceptTextures. A texture choice that was never made stays unset through a save
 * and load, because the acceptTextures key is written only after setAcceptTextures has run.
 */
package unnamed;

public class ServerInfo {
    public String name;
    public String address;
    public String motd;
    public String label;
    public long lastPingTime;
    public int protocol = 74;
    public String gameVersion = "1.6.2";
    public boolean pinged;
    /**
     * Stays true until setAcceptTextures runs; while it is true, acceptTextures holds no real
     * choice and is left out of the compound.
     */
    public boolean texturesUnset = true;
    public boolean acceptTextures;
    public boolean hideAddress;
    /** Set to have the server pinged again. */
    public boolean needsRefresh;

    public ServerInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public NBTTagCompound toCompound() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.putString("name", this.name);
        compound.putString("ip", this.address);
        compound.putBoolean("hideAddress", this.hideAddress);

        if (!this.texturesUnset) {
            compound.putBoolean("acceptTextures", this.acceptTextures);
        }

        return compound;
    }

    public void setAcceptTextures(boolean value) {
        this.acceptTextures = value;
        this.texturesUnset = false;
    }

    public boolean isHideAddress() {
        return this.hideAddress;
    }

    public void setHideAddress(boolean value) {
        this.hideAddress = value;
    }

    public static ServerInfo fromCompound(NBTTagCompound compound) {
        ServerInfo info = new ServerInfo(compound.getString("name"), compound.getString("ip"));
        info.hideAddress = compound.getBoolean("hideAddress");

        // A missing key leaves texturesUnset true, so a later toCompound call leaves the key out
        // again.
        if (compound.contains("acceptTextures")) {
            info.setAcceptTextures(compound.getBoolean("acceptTextures"));
        }

        return info;
    }
}
