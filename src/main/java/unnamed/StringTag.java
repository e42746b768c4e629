package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

/**
 * Tag holding a single string value
 */
public class StringTag extends Tag
{
	public String value;

	/*
	 * Create an empty StringTag
	 */
	public StringTag()
	{
	}

	/*
	 * Create a tag with some initial data
	 */
	public StringTag(String value)
	{
		this.value = value;
	}

	/*
	 * Read the string from the given input
	 */
	@Override
	public void load(DataInput input) throws IOException
	{
		this.value = readUTF(input, 32767);
	}

	/*
	 * Write the string to the given output
	 */
	@Override
	public void write(DataOutput output) throws IOException
	{
		// Values longer than 32767 chars are cut on write; StringUtils.substring passes a null
		// value through as null.
		writeUTF(StringUtils.substring(this.value, 0, 32767), output);
	}

	/*
	 * Return the size of this tags, in bytes
	 */
	@Override
	public int sizeInBytes()
	{
		// Two bytes per char plus a two-byte prefix, e.g. "abc" gives 2 + 3*2 = 8. Throws
		// NullPointerException after the no-argument constructor.
		return 2 + this.value.length() * 2;
	}

	/*
	 * Return the string value of this tag
	 */
	public String getValue()
	{
		return this.value;
	}

	@Override
	public boolean isPrimitive()
	{
		return true;
	}

	@Override
	public void accept(TagVisitor visitor)
	{
		visitor.visitString(this);
	}

	@Override
	public boolean isEqual(Tag tag)
	{
		return true;
	}
}
