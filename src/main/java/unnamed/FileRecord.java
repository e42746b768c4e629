package unnamed;

/**
 * A record in a file tree.
 */
public class FileRecord
	implements Comparable
{

	/**
	 * Values are stored as given, with no null or range checks.
	 */
	public FileRecord(String name1, String path1, long timestamp1, long size1, EnumGameType type1, boolean directory1, boolean hidden1, boolean readOnly1)
	{
		name = name1;
		path = path1;
		timestamp = timestamp1;
		size = size1;
		type = type1;
		directory = directory1;
		hidden = hidden1;
		readOnly = readOnly1;
	}

	/**
	 * Gets the name of this record.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the path of this record.
	 */
	public String getPath()
	{
		return path;
	}

	/**
	 * Determines if this record is a directory.
	 */
	public boolean isDirectory()
	{
		return directory;
	}

	/**
	 * Gets the timestamp of this record.
	 */
	public long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * Compares this record to another, newest first, then by name.
	 */
	public int compareRecord(FileRecord other)
	{
		// The larger timestamp sorts first, so 200 against 100 gives -1. Equal timestamps fall
		// back to name order, which throws if name is null. Path is never compared, so records
		// with the same timestamp and name compare as 0 and a sorted set keeps only one.
		return timestamp >= other.timestamp ? timestamp <= other.timestamp ? name.compareTo(other.name) : -1 : 1;
	}

	/**
	 * Gets the type of this record.
	 */
	public EnumGameType getType()
	{
		return type;
	}

	/**
	 * Determines if this record is hidden.
	 */
	public boolean isHidden()
	{
		return hidden;
	}

	/**
	 * Determines if this record is read-only.
	 */
	public boolean isReadOnly()
	{
		return readOnly;
	}

	/**
	 * Compares this record to an object.
	 */
	@Override
	public int compareTo(Object obj)
	{
		// Throws ClassCastException if obj is not a FileRecord.
		return compareRecord((FileRecord)obj);
	}

	/**
	 * The name of this record.
	 */
	public final String name;

	/**
	 * The path of this record.
	 */
	public final String path;

	/**
	 * The timestamp of this record.
	 */
	public final long timestamp;

	/**
	 * The total size of this record.
	 */
	public final long size;

	/**
	 * Whether this record is a directory.
	 */
	public final boolean directory;

	/**
	 * The type of this record.
	 */
	public final EnumGameType type;

	/**
	 * Whether this record is hidden.
	 */
	public final boolean hidden;

	/**
	 * Whether this record is read-only.
	 */
	public final boolean readOnly;
}
