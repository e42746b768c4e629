/*
 * Sets up the player list for a server run inside the game client, starting with a view distance
 * of 10. It keeps a saved copy of the owning player's entity data as the host data, and returns a
 * rejection message for other logins that use the owner's name.
 */
package unnamed;

import java.net.SocketAddress;

public class LoginHandler extends ServerConfigurationManager
{
    public NBTTagCompound profile;

    public LoginHandler(IntegratedServerType server)
    {
        super(server);
        viewDistance = 10;
    }

    @Override
    public void writePlayerData(ServerPlayer packet)
    {
        if (packet.getCommandSenderName().equals(getServer().getServerOwner()))
        {
            // A new compound is made on each owner save, so getHostPlayerData returns the latest
            // snapshot.
            profile = new NBTTagCompound();
            packet.saveEntity(profile);
        }

        super.writePlayerData(packet);
    }

    @Override
    public String allowUserToConnect(SocketAddress address, String name)
    {
        // The name check ignores case here, while the owner match in writePlayerData is
        // case-sensitive.
        return name.equalsIgnoreCase(getServer().getServerOwner()) ? "That name is already taken." : super.allowUserToConnect(address, name);
    }

    public IntegratedServerType getServer()
    {
        return (IntegratedServerType)super.getServerInstance();
    }

    @Override
    public NBTTagCompound getHostPlayerData()
    {
        return this.profile;
    }

    @Override
    public MinecraftServer getServerInstance()
    {
        return getServer();
    }
}
