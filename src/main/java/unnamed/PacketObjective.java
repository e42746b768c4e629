/*
 * A network packet carrying one scoreboard entry: a player name, an objective name, a score and a
 * mode. It is written and read with a matching layout, in which mode 1 sends only the name and
 * mode, and any other mode adds the objective name and score. processPacket hands the packet to
 * the handler's handleObjective.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PacketObjective extends PacketType
{

    public String name;
    public String displayName;
    public int score;
    public int mode;

    public PacketObjective()
    {
        name = "";
        displayName = "";
    }

    public PacketObjective(Score Score, int mode)
    {
        name = "";
        displayName = "";
        name = Score.getPlayerName();
        displayName = Score.getObjective().getName();
        score = Score.getScore();
        this.mode = mode;
    }

    public PacketObjective(String name)
    {
        this.name = "";
        displayName = "";
        this.name = name;
        displayName = "";
        score = 0;
        // Mode 1 is the short form, so serialization omits displayName and score.
        mode = 1;
    }

    public void readPacketData(DataInput datainputstream)
        throws IOException
    {
        name = readString(datainputstream, 16);
        // Mode goes out through writeByte, which keeps only the low 8 bits. readByte then returns
        // it signed, so the received mode lies between -128 and 127.
        mode = datainputstream.readByte();

        if (mode != 1)
        {
            displayName = readString(datainputstream, 16);
            score = datainputstream.readInt();
        }
    }

    public void writePacketData(DataOutput dataoutputstream)
        throws IOException
    {
        writeString(name, dataoutputstream);
        dataoutputstream.writeByte(mode);

        if (mode != 1)
        {
            writeString(displayName, dataoutputstream);
            dataoutputstream.writeInt(score);
        }
    }

    public void processPacket(NetHandler nethandler)
    {
        nethandler.handleObjective(this);
    }

    public int getPacketSize()
    {
        // The size always counts both strings, the score and the mode byte, whatever the mode. For
        // example, name "abc" with an empty displayName gives 2+3+2+0+4+1 = 12.
        return 2 + (name != null ? name.length() : 0) + 2 + (displayName != null ? displayName.length() : 0) + 4 + 1;
    }

}
