/*
 * Keeps the client's saved server entries in memory and reads or writes them as one NBT compound
 * whose "servers" list holds one compound per entry. The list order is the file order. Loading
 * replaces the whole list. Only saveServerList and swapServers write to disk, so additions and
 * removals last only if something saves afterwards. Entries are converted with
 * ServerInfo.fromCompound and toCompound.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps an in-memory list mirrored by "servers.dat" in the client's directory field; the
 * constructor loads it straight away.
 */
public class ServerListType
{
    public final Minecraft mc;
    /**
     * Raw list; getServerData casts each element, so only ServerInfo objects belong in it.
     */
    public final List servers = new ArrayList();

    public ServerListType(Minecraft client)
    {
        this.mc = client;
        this.loadServerList();
    }

    public void loadServerList()
    {
        try
        {
            // Cleared first, so a missing file leaves the list empty. An exception is printed and
            // swallowed; entries added before it stay in the list.
            this.servers.clear();
            NBTTagCompound nbttagcompound = CompressedStreamTools.read(new File(this.mc.mcDataDir, "servers.dat"));

            // A null read means no stored data, and the list stays empty.
            if (nbttagcompound == null)
            {
                return;
            }

            // Read under the same "servers" key that saveServerList writes.
            ListTag nbttaglist = nbttagcompound.getList("servers");

            for (int i = 0; i < nbttaglist.size(); ++i)
            {
                this.servers.add(ServerInfo.fromCompound((NBTTagCompound)nbttaglist.get(i)));
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Rewrites the whole file from the current list; any error is only printed.
     */
    public void saveServerList()
    {
        try
        {
            ListTag nbttaglist = new ListTag();
            Iterator iterator = this.servers.iterator();

            while (iterator.hasNext())
            {
                ServerInfo serverdata = (ServerInfo)iterator.next();
                nbttaglist.add(serverdata.toCompound());
            }

            NBTTagCompound nbttagcompound = new NBTTagCompound();
            nbttagcompound.put("servers", nbttaglist);
            // Writes to the same path in mcDataDir that loadServerList reads, through safeWrite.
            CompressedStreamTools.safeWrite(nbttagcompound, new File(this.mc.mcDataDir, "servers.dat"));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * index must be in range, or the list throws IndexOutOfBoundsException.
     */
    public ServerInfo getServerData(int index)
    {
        return (ServerInfo)this.servers.get(index);
    }

    /**
     * Removal changes only memory; nothing is saved until the list is written again.
     */
    public void removeServerData(int index)
    {
        this.servers.remove(index);
    }

    public void addServerData(ServerInfo serverData)
    {
        // Appends to the end, so the new entry takes index countServers() - 1.
        this.servers.add(serverData);
    }

    public int countServers()
    {
        return this.servers.size();
    }

    /**
     * Both entries are read before either set, so the swap holds even when the indices are equal.
     * It saves at once, unlike add and remove.
     */
    public void swapServers(int index, int otherIndex)
    {
        ServerInfo serverdata = this.getServerData(index);
        // For [A, B, C], swapServers(0, 2) produces [C, B, A]. Both indices must be in range, or
        // getServerData throws before anything changes.
        this.servers.set(index, this.getServerData(otherIndex));
        this.servers.set(otherIndex, serverdata);
        this.saveServerList();
    }
}
