package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StringPayload extends TRP_6878777953638534634846415544
{
    public String text;

    public StringPayload()
    {
    }

    public StringPayload(String str)
    {
        text = str;
    }

    public void Func_446345043697579636558677514359(TRP_57279677964786464784764446868 netserverhandler, DataOutputStream dataoutputstream)
        throws IOException
    {
        dataoutputstream.writeInt(5);
        // writeUTF writes a two-byte length first, so text must encode to at most 65535 bytes or a
        // UTFDataFormatException is thrown.
        dataoutputstream.writeUTF(text);
    }

    public void Func_7972757975247694016079707859(TRP_57279677964786464784764446868 netserverhandler, DataInputStream datainputstream)
        throws IOException
    {
        text = datainputstream.readUTF();
    }
}
