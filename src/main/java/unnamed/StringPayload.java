/*
 * Carries one string. write emits the int 5 and then the text as modified UTF-8, while read
 * consumes only the UTF string.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StringPayload extends NetPacket
{
    public String text;

    public StringPayload()
    {
    }

    public StringPayload(String str)
    {
        text = str;
    }

    public void write(ConnectionThread netserverhandler, DataOutputStream dataoutputstream)
        throws IOException
    {
        dataoutputstream.writeInt(5);
        dataoutputstream.writeUTF(text);
    }

    public void read(ConnectionThread netserverhandler, DataInputStream datainputstream)
        throws IOException
    {
        text = datainputstream.readUTF();
    }
}
