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
    public boolean texturesUnset = true;
    public boolean acceptTextures;
    public boolean hideAddress;

    public ServerInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public TRP_51757777548650967755876 toCompound() {
        TRP_51757777548650967755876 compound = new TRP_51757777548650967755876();
        compound.Func_42565672514375153252962534659("name", this.name);
        compound.Func_42565672514375153252962534659("ip", this.address);
        compound.Func_614155436506725066755046594875("hideAddress", this.hideAddress);

        // acceptTextures is written only once it has been set explicitly, so an unset value stays
        // distinct from false after a round trip.
        if (!this.texturesUnset) {
            compound.Func_614155436506725066755046594875("acceptTextures", this.acceptTextures);
        }

        return compound;
    }

    public void setAcceptTextures(boolean value) {
        this.acceptTextures = value;
        // Any explicit set, even to false, marks the value as chosen and makes toCompound write
        // it.
        this.texturesUnset = false;
    }

    public boolean isHideAddress() {
        return this.hideAddress;
    }

    public void setHideAddress(boolean value) {
        this.hideAddress = value;
    }

    public static ServerInfo fromCompound(TRP_51757777548650967755876 compound) {
        ServerInfo info = new ServerInfo(compound.Func_4648373629617951370671565453("name"), compound.Func_4648373629617951370671565453("ip"));
        info.hideAddress = compound.Func_7464774361634260487076046776854("hideAddress");

        // An absent key leaves texturesUnset true rather than storing false. protocol and
        // gameVersion are not stored and always start at their defaults.
        if (compound.Func_754970149725659463635744646863("acceptTextures")) {
            info.setAcceptTextures(compound.Func_7464774361634260487076046776854("acceptTextures"));
        }

        return info;
    }
}
