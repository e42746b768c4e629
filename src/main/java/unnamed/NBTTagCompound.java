/*
 * Stores named child tags in a raw HashMap keyed by name and moves them to and from a stream. The
 * typed put methods wrap each value in a new tag named after its key. The typed getters cast the
 * stored tag back and return 0, an empty string, an empty array or a new unstored container when
 * the key is missing. A tag of the wrong type turns the ClassCastException into a
 * ReportedException that carries a report from createReport. write and load go through
 * NBTBase.writeTag and readTag for each child, and copy, equals and hashCode all work over the
 * same map.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds named child tags keyed by name. It is written as a run of child tags followed by a single
 * zero byte, which load takes as the end of the compound.
 */
public class NBTTagCompound extends NBTBase {
    /**
     * The map of tags that this compound tag holds.
     */
    public Map tags = new HashMap();

    /**
     * The name is the empty string, so a report from createReport on this compound leaves out the
     * Tag parent line.
     */
    public NBTTagCompound() {
        super("");
    }

    /**
     * Construct a compound tag with the given name.
     *
     * @param name String
     */
    public NBTTagCompound(String name) {
        super(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void write(DataOutput output) throws IOException {
        // Children are written in HashMap iteration order, not insertion order, so the byte output
        // for equal contents may order children differently.
        for (Iterator iterator = this.tags.values().iterator(); iterator.hasNext();) {
            // Values are cast to NBTBase. Since tags is public, anything else put straight into
            // the map makes this cast throw ClassCastException partway through, after earlier
            // children have already been written.
            NBTBase tag = (NBTBase) iterator.next();

            // The map key itself is not written. load keys each child by its own name, so a key
            // survives a write and load only when it equals that child's name. The typed put
            // methods keep this true by naming each new tag after its key.
            NBTBase.writeTag(tag, output);
        }
        // This zero byte is the end marker that the loop in load stops on.
        output.writeByte(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void load(DataInput input, int depth) throws IOException {
        // Each nested level is read with depth + 1, so input nested more than 512 levels deep
        // fails here before any entries are cleared.
        if (depth > 512) {
            // Thrown before anything is read from input for this compound.
            throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        // Clearing first means reading into a reused instance keeps no entries from before.
        tags.clear();
        NBTBase tag;
        // The end tag with id 0 stops the loop and is never stored. If two children share a name,
        // the later one replaces the earlier.
        while ((tag = NBTBase.readTag(input, depth + 1)).getId() != 0) {
            this.tags.put(tag.getName(), tag);
        }
    }

    /**
     * Gets a collection of all tags that are a part of this compound tag. See {@link NBTBase}.
     *
     * @return Collection
     */
    public Collection getValues() {
        // This is the map's live values view: removing from it removes the entry here, and later
        // puts show up in it.
        return this.tags.values();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte getId() {
        return (byte) 10;
    }

    /**
     * Put a tag into this compound tag without having to provide a name for the tag.
     *
     * @param key String
     * @param tag NBTBase
     */
    public void put(String key, NBTBase tag) {
        // This stores tag.copyNamed(key), not tag itself. A null tag throws NullPointerException
        // here.
        this.tags.put(key, tag.copyNamed(key));
    }

    /**
     * Put a byte value into this compound tag.
     *
     * @param key   String
     * @param value byte
     */
    public void putByte(String key, byte value) {
        // Any tag already under key is replaced, whatever its type. After putInt("a", 1) and then
        // putByte("a", 2), the map holds a byte tag and getInt("a") throws ReportedException.
        this.tags.put(key, new NBTTagByte(key, value));
    }

    /**
     * Put a short value into this compound tag.
     *
     * @param key   String
     * @param value short
     */
    public void putShort(String key, short value) {
        this.tags.put(key, new ShortTag(key, value));
    }

    /**
     * Put an int value into this compound tag.
     *
     * @param key   String
     * @param value int
     */
    public void putInt(String key, int value) {
        this.tags.put(key, new NBTTagInt(key, value));
    }

    /**
     * Put a long value into this compound tag.
     *
     * @param key   String
     * @param value long
     */
    public void putLong(String key, long value) {
        // LongNbt keeps the value in its data field, which getLong reads back.
        this.tags.put(key, new LongNbt(key, value));
    }

    /**
     * Put a float value into this compound tag.
     *
     * @param key   String
     * @param value float
     */
    public void putFloat(String key, float value) {
        this.tags.put(key, new NBTTagFloat(key, value));
    }

    /**
     * Put a double value into this compound tag.
     *
     * @param key   String
     * @param value double
     */
    public void putDouble(String key, double value) {
        this.tags.put(key, new NBTTagDouble(key, value));
    }

    /**
     * Put a String value into this compound tag.
     *
     * @param key   String
     * @param value String
     */
    public void putString(String key, String value) {
        this.tags.put(key, new NBTTagString(key, value));
    }

    /**
     * Put a byte array into this compound tag.
     *
     * @param key   String
     * @param value byte[]
     */
    public void putByteArray(String key, byte[] value) {
        this.tags.put(key, new NBTTagByteArray(key, value));
    }

    /**
     * Put an int array into this compound tag.
     *
     * @param key   String
     * @param value int[]
     */
    public void putIntArray(String key, int[] value) {
        this.tags.put(key, new IntArrayTag(key, value));
    }

    /**
     * Put a compound tag into this compound tag.
     *
     * @param key   String
     * @param value NBTTagCompound
     */
    public void putCompound(String key, NBTTagCompound value) {
        // A null value throws NullPointerException here. As with put, the map gets
        // value.copyNamed(key) rather than value.
        this.tags.put(key, value.copyNamed(key));
    }

    /**
     * Put a boolean value into this compound tag.
     *
     * @param key   String
     * @param value boolean
     */
    public void putBoolean(String key, boolean value) {
        // Stored as byte 1 or 0. getBoolean treats any nonzero byte as true.
        this.putByte(key, (byte) (value ? 1 : 0));
    }

    /**
     * Get the tag stored under the given key, or null if there is none.
     *
     * @param key String
     * @return {@link NBTBase}
     */
    public NBTBase getTag(String key) {
        // No cast and no default. A present tag is the stored object itself, so changing it
        // changes this compound.
        return (NBTBase) this.tags.get(key);
    }

    /**
     * Returns whether the compound tag contains the value of this key.
     *
     * @param key String
     * @return boolean
     */
    public boolean contains(String key) {
        // True for a tag of any type, so a true result does not mean the typed getter for that key
        // will succeed.
        return this.tags.containsKey(key);
    }

    /**
     * Get the value of a key as a byte.
     *
     * @param key String
     * @return byte
     */
    public byte getByte(String key) {
        try {
            // A missing key gives 0, the same as a stored 0. A tag of another type raises
            // ReportedException. The number passed is the expected type id; 10 for compounds
            // matches getId above.
            return !this.tags.containsKey(key) ? (byte) 0 : ((NBTTagByte) this.tags.get(key)).value;
        } catch (ClassCastException classcastexception) {
            // createReport runs only after a failed cast, so the normal path builds no report.
            throw new ReportedException(createReport(key, 1, classcastexception));
        }
    }

    /**
     * Get the value of a key as a short.
     *
     * @param key String
     * @return short
     */
    public short getShort(String key) {
        try {
            return !this.tags.containsKey(key) ? (short) 0 : ((ShortTag) this.tags.get(key)).value;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 2, classcastexception));
        }
    }

    /**
     * Get the value of a key as an int.
     *
     * @param key String
     * @return int
     */
    public int getInt(String key) {
        try {
            // containsKey and get are separate lookups. A key mapped to null in the public map
            // passes the check, and the field access then throws NullPointerException, which the
            // catch does not handle.
            return !this.tags.containsKey(key) ? 0 : ((NBTTagInt) this.tags.get(key)).value;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 3, classcastexception));
        }
    }

    /**
     * Get the value of a key as a long.
     *
     * @param key String
     * @return long
     */
    public long getLong(String key) {
        try {
            return !this.tags.containsKey(key) ? 0L : ((LongNbt) this.tags.get(key)).data;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 4, classcastexception));
        }
    }

    /**
     * Get the value of a key as a float.
     *
     * @param key String
     * @return float
     */
    public float getFloat(String key) {
        try {
            return !this.tags.containsKey(key) ? 0.0F : ((NBTTagFloat) this.tags.get(key)).data;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 5, classcastexception));
        }
    }

    /**
     * Get the value of a key as a double.
     *
     * @param key String
     * @return double
     */
    public double getDouble(String key) {
        try {
            return !this.tags.containsKey(key) ? 0.0D : ((NBTTagDouble) this.tags.get(key)).data;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 6, classcastexception));
        }
    }

    /**
     * Get the value of a key as a String.
     *
     * @param key String
     * @return String
     */
    public String getString(String key) {
        try {
            // A missing key gives "", not null.
            return !this.tags.containsKey(key) ? "" : ((NBTTagString) this.tags.get(key)).value;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 8, classcastexception));
        }
    }

    /**
     * Get the value of a key as a byte array.
     *
     * @param key String
     * @return byte[]
     */
    public byte[] getByteArray(String key) {
        try {
            // A missing key gives a fresh empty array each call. Otherwise this returns the tag's
            // own array, so writing into it changes the stored tag.
            return !this.tags.containsKey(key) ? new byte[0] : ((NBTTagByteArray) this.tags.get(key)).value;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 7, classcastexception));
        }
    }

    /**
     * Get the value of a key as an int array.
     *
     * @param key String
     * @return int[]
     */
    public int[] getIntArray(String key) {
        try {
            // Same sharing as getByteArray: a present tag's own int array is returned, and a
            // missing key gets a new empty one.
            return !this.tags.containsKey(key) ? new int[0] : ((IntArrayTag) this.tags.get(key)).values;
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 11, classcastexception));
        }
    }

    /**
     * Get the value of a key as a {@link NBTTagCompound}.
     *
     * @param key String
     * @return {@link NBTTagCompound}
     */
    public NBTTagCompound getCompound(String key) {
        try {
            // A missing key gives a new compound that is not added to this map. Changes to it are
            // lost unless it is stored with putCompound. A present compound is returned itself,
            // not a copy.
            return !this.tags.containsKey(key) ? new NBTTagCompound(key) : (NBTTagCompound) this.tags.get(key);
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 10, classcastexception));
        }
    }

    /**
     * The block entity of the named kind saved in this compound; no kind is registered by name
     * (see TileEntity), so none is made.
     */
    public TileEntity loadTileEntity(String name) {
        return null;
    }

    /**
     * Get the value of a key as a {@link ListTag}.
     *
     * @param key String
     * @return {@link ListTag}
     */
    public ListTag getList(String key) {
        try {
            // As with getCompound, a missing key gives a list that is not stored here.
            return !this.tags.containsKey(key) ? new ListTag(key) : (ListTag) this.tags.get(key);
        } catch (ClassCastException classcastexception) {
            throw new ReportedException(createReport(key, 9, classcastexception));
        }
    }

    /**
     * Get the value of a key as a boolean. A byte is fetched from the key. If the key's value isn't equal to 0, return true; if it is equal to 0, return false.
     *
     * @param key String
     * @return boolean
     */
    public boolean getBoolean(String key) {
        // Goes through getByte, so a missing key gives false, a stored 2 gives true, and a tag of
        // another type throws getByte's ReportedException.
        return this.getByte(key) != 0;
    }

    /**
     * Remove the key if it exists.
     *
     * @param key String
     */
    public void remove(String key) {
        // A missing key leaves the map unchanged.
        this.tags.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The result has a trailing comma before the closing bracket. A compound named "a" holding
        // key "b" prints as "a:[b:<child>,]".
        String result = this.getName() + ":[";
        for (Iterator iterator = this.tags.keySet().iterator(); iterator.hasNext();) {
            String tagName = (String) iterator.next();
            // Each child prints through its own toString, and an empty compound named "" prints
            // ":[]".
            result = result + tagName + ":" + this.tags.get(tagName) + ",";
        }
        return result + "]";
    }

    /**
     * Get if the tag is empty.
     *
     * @return <b>boolean</b> Is the tag empty
     */
    public boolean isEmpty() {
        return this.tags.isEmpty();
    }

    /**
     * Build a crash report describing a tag of the wrong type found under the given key.
     */
    public CrashReport createReport(String key, int expectedType, ClassCastException classcastexception) {
        CrashReport crashreport = CrashReport.makeCrashReport(classcastexception, "Reading NBT data");
        CrashReportCategory crashreportcategory = crashreport.addCategory("Corrupt NBT tag", 1);

        // The found and expected types are handed over as objects built from this compound with
        // the key or the id, not as ready-made strings.
        crashreportcategory.addDetail("Tag type found", new CallableTagCompound1(this, key));
        crashreportcategory.addDetail("Tag type expected", new CallableTagCompound2(this, expectedType));
        crashreportcategory.addDetail("Tag name", key);
        // The parent line is added only when this compound has a non-empty name.
        if ((this.getName() != null) && (this.getName().length() > 0)) {
            crashreportcategory.addDetail("Tag parent", this.getName());
        }
        return crashreport;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NBTBase copy() {
        // Each child is copied with copy() and then stored through put, so the copy shares no
        // child objects with this compound.
        NBTTagCompound copy = new NBTTagCompound(this.getName());
        // Iterates the keys so the copy keeps the same keys, and put renames each copied child to
        // its key.
        for (Iterator iterator = this.tags.keySet().iterator(); iterator.hasNext();) {
            String tag = (String) iterator.next();

            copy.put(tag, ((NBTBase) this.tags.get(tag)).copy());
        }
        return copy;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        if (super.equals(object)) {
            // The cast holds only because super.equals returned true for object.
            NBTTagCompound compound = (NBTTagCompound) object;
            // Compares keys and child tags and ignores map order.
            return this.tags.entrySet().equals(compound.tags.entrySet());
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Combines the same map that equals compares, so equal compounds get equal hashes.
        return super.hashCode() ^ this.tags.hashCode();
    }

    /**
     * Get the tag map from a compound tag.
     *
     * @param tag NBTTagCompound
     * @return {@link Map}
     */
    static Map getTags(NBTTagCompound tag) {
        // Returns the live map, so changes through it change this compound.
        return tag.tags;
    }
}
