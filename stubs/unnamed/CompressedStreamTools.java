package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the engine's NBT file helper: reads and writes one root compound tag to a file.
 */
public class CompressedStreamTools {
    /**
     * The root compound of the file, or null when the file does not exist.
     */
    public static NBTTagCompound read(File file) throws IOException {
        if (!file.exists()) {
            return null;
        }

        DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));

        try {
            NBTBase tag = NBTBase.readTag(input, 0);

            if (!(tag instanceof NBTTagCompound)) {
                throw new IOException("Root tag must be a compound tag");
            }

            return (NBTTagCompound) tag;
        } finally {
            input.close();
        }
    }

    /**
     * Reads one root compound tag from a stream, such as a chunk's stream in a region file.
     */
    public static NBTTagCompound read(java.io.DataInput input) throws IOException {
        NBTBase tag = NBTBase.readTag(input, 0);

        if (!(tag instanceof NBTTagCompound)) {
            throw new IOException("Root tag must be a compound tag");
        }

        return (NBTTagCompound) tag;
    }

    public static void write(NBTTagCompound tag, java.io.DataOutput output) throws IOException {
        NBTBase.writeTag(tag, output);
    }

    /**
     * Writes to a file beside the target first, then puts it in the target's place, so a failed
     * write leaves the old file as it was.
     */
    public static void safeWrite(NBTTagCompound tag, File file) throws IOException {
        File temp = new File(file.getAbsolutePath() + "_tmp");

        if (temp.exists()) {
            temp.delete();
        }

        DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)));

        try {
            NBTBase.writeTag(tag, output);
        } finally {
            output.close();
        }

        if (file.exists()) {
            file.delete();
        }

        if (!temp.renameTo(file)) {
            throw new IOException("Could not replace " + file);
        }
    }
}
