package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's NBT tag base class: a named tag with a type id. A tag is written as
 * its id byte, its name and its payload; the end tag (id 0) is written as the id byte alone.
 */
public abstract class NBTBase {
    private String name;

    public NBTBase(String name) {
        this.name = name;
    }

    abstract void write(DataOutput output) throws IOException;

    abstract void load(DataInput input, int depth) throws IOException;

    public abstract byte getId();

    public abstract NBTBase copy();

    public String getName() {
        return name;
    }

    /**
     * A copy of this tag under another name.
     */
    public NBTBase copyNamed(String name) {
        NBTBase copy = copy();
        copy.name = name;
        return copy;
    }

    /**
     * Tags of the same type are equal here; each tag type adds its own value to the comparison.
     */
    public boolean equals(Object object) {
        // Only the type id is compared here; the engine's tag also requires equal names.
        return object instanceof NBTBase && ((NBTBase) object).getId() == getId();
    }

    public int hashCode() {
        // The engine's tag also mixes the hash of its name into this.
        return getId();
    }

    public static void writeTag(NBTBase tag, DataOutput output) throws IOException {
        output.writeByte(tag.getId());

        if (tag.getId() != 0) {
            output.writeUTF(tag.getName());
            tag.write(output);
        }
    }

    public static NBTBase readTag(DataInput input, int depth) throws IOException {
        byte id = input.readByte();

        if (id == 0) {
            return new EndTag();
        }

        String name = input.readUTF();
        NBTBase tag = createTagOfType(id, name);

        if (tag == null) {
            throw new IOException("Unknown tag type " + id);
        }

        tag.load(input, depth);
        return tag;
    }

    /**
     * An empty tag of the given type id, or null for an unknown id.
     */
    public static NBTBase createTagOfType(byte type, String name) {
        switch (type) {
            case 0: return new EndTag();
            case 1: return new NBTTagByte(name);
            case 2: return new ShortTag(name);
            case 3: return new NBTTagInt(name);
            case 4: return new LongNbt(name);
            case 5: return new NBTTagFloat(name);
            case 6: return new NBTTagDouble(name);
            case 7: return new NBTTagByteArray(name);
            case 8: return new NBTTagString(name);
            case 9: return new ListTag(name);
            case 10: return new NBTTagCompound(name);
            case 11: return new IntArrayTag(name);
            default: return null;
        }
    }

    public static String getTagTypeName(byte type) {
        switch (type) {
            case 0: return "End";
            case 1: return "Byte";
            case 2: return "Short";
            case 3: return "Int";
            case 4: return "Long";
            case 5: return "Float";
            case 6: return "Double";
            case 7: return "Byte[]";
            case 8: return "String";
            case 9: return "List";
            case 10: return "Compound";
            case 11: return "Int[]";
            default: return "Unknown";
        }
    }
}
