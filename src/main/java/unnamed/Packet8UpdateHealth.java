/*
 * Carries health, food and foodSaturationLevel as a float, a signed short and a float, read and
 * written in that order, and hands itself to the handler's handleUpdateHealth.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Packet8UpdateHealth extends PacketType
{
    public float health;
    public int food;
    public float foodSaturationLevel;

    public Packet8UpdateHealth() {}

    /**
     * The arguments are stored in order in health, food and foodSaturationLevel.
     */
    public Packet8UpdateHealth(float creeperID, int explosionRadius, float fade)
    {
        this.health = creeperID;
        this.food = explosionRadius;
        this.foodSaturationLevel = fade;
    }

    public void readPacketData(DataInput input) throws IOException
    {
        this.health = input.readFloat();
        // Read as a signed short, so the int field survives the round trip only within
        // -32768..32767. writeShort keeps just the low 16 bits.
        this.food = input.readShort();
        this.foodSaturationLevel = input.readFloat();
    }

    public void writePacketData(DataOutput output) throws IOException
    {
        // The order float, short, float must match readPacketData, or every later field is
        // misread.
        output.writeFloat(this.health);
        output.writeShort(this.food);
        output.writeFloat(this.foodSaturationLevel);
    }

    public void processPacket(NetHandler handler)
    {
        handler.handleUpdateHealth(this);
    }

    public int getPacketSize()
    {
        return 8;
    }

    public boolean isRealPacket()
    {
        return true;
    }

    /**
     * Reports true for every argument.
     */
    public boolean containsSameEntityIDAs(PacketType packet)
    {
        return true;
    }
}
