/*
 * Carries one team change over the network, with a mode that decides which fields are present.
 * Both constructors copy data from a team or a list of players. writePacketData and readPacketData
 * must handle the same fields in the same order for each mode: always the name and mode, then the
 * three strings and flags for modes 0 and 2, then a counted player list for modes 0, 3 and 4.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class TeamPacket extends PacketType
{
    public String name = "";
    public String prefix = "";
    public String suffix = "";
    public String nameTagVisibility = "";
    /**
     * It holds player names as Strings; writePacketData casts each element to String.
     */
    public Collection players = new ArrayList();

    /**
     * 0 creates the team with its info and players, 2 updates the team info, 3 adds players to the team and 4
     * removes players from it
     */
    public int mode;

    /** Team option flags, sent as a single byte */
    public int flags;

    public TeamPacket() {}

    public TeamPacket(Element team, int mode)
    {
        this.name = team.getName();
        this.mode = mode;

        // Any other mode, such as 1, carries only the name.
        if (mode == 0 || mode == 2)
        {
            this.prefix = team.getPrefix();
            this.suffix = team.getSuffix();
            this.nameTagVisibility = team.getDisplayName();
            this.flags = team.getFlags();
        }

        if (mode == 0)
        {
            this.players.addAll(team.getChildren());
        }
    }

    public TeamPacket(Element team, Collection playerNames, int mode)
    {
        // Only modes 3 and 4 are accepted here, and they need a non-empty list of names.
        if (mode != 3 && mode != 4)
        {
            throw new IllegalArgumentException("Method must be join or leave for player constructor");
        }
        else if (playerNames != null && !playerNames.isEmpty())
        {
            this.mode = mode;
            this.name = team.getName();
            this.players.addAll(playerNames);
        }
        else
        {
            throw new IllegalArgumentException("Players cannot be null/empty");
        }
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    public void readPacketData(DataInput input) throws IOException
    {
        // The string limits are 16 characters, except for the prefix, which allows 32.
        this.name = this.readString(input, 16);
        this.mode = input.readByte();

        if (this.mode == 0 || this.mode == 2)
        {
            this.prefix = this.readString(input, 32);
            this.suffix = this.readString(input, 16);
            this.nameTagVisibility = this.readString(input, 16);
            this.flags = input.readByte();
        }

        if (this.mode == 0 || this.mode == 3 || this.mode == 4)
        {
            // The count is read as a signed short, so a negative value adds no players.
            short count = input.readShort();

            for (int i = 0; i < count; ++i)
            {
                this.players.add(this.readString(input, 16));
            }
        }
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    public void writePacketData(DataOutput output) throws IOException
    {
        this.writeString(this.name, output);
        output.writeByte(this.mode);

        if (this.mode == 0 || this.mode == 2)
        {
            this.writeString(this.prefix, output);
            this.writeString(this.suffix, output);
            this.writeString(this.nameTagVisibility, output);
            output.writeByte(this.flags);
        }

        if (this.mode == 0 || this.mode == 3 || this.mode == 4)
        {
            // The size is written as a short, so the reader sees at most 32767 entries.
            output.writeShort(this.players.size());
            Iterator iterator = this.players.iterator();

            while (iterator.hasNext())
            {
                String player = (String)iterator.next();
                this.writeString(player, output);
            }
        }
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    public void processPacket(NetHandler handler)
    {
        handler.handleTeam(this);
    }

    /**
     * Returns the size of the packet.
     */
    public int getPacketSize()
    {
        return 3 + this.name.length();
    }
}
