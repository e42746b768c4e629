package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NBTTagCompoundTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void compoundWithNestedListSurvivesAFile() throws Exception
	{
		ListTag items = new ListTag();
		for (int i = 0; i < 2; i++)
		{
			NBTTagCompound item = new NBTTagCompound();
			item.putShort("id", (short) (256 + i));
			item.putByteArray("data", new byte[] {1, 2, (byte) i});
			items.add(item);
		}
		NBTTagCompound root = new NBTTagCompound();
		root.putString("name", "level");
		root.putLong("seed", -5L);
		root.putIntArray("heights", new int[] {64, 65});
		root.put("items", items);

		File file = new File(folder.getRoot(), "level.dat");
		CompressedStreamTools.safeWrite(root, file);
		NBTTagCompound read = CompressedStreamTools.read(file);

		assertEquals(root, read);
		assertEquals("level", read.getString("name"));
		assertEquals(-5L, read.getLong("seed"));
		assertEquals(65, read.getIntArray("heights")[1]);
		assertEquals(2, read.getList("items").size());
		assertEquals(257, ((NBTTagCompound) read.getList("items").get(1)).getShort("id"));
	}

	@Test
	public void listWithoutTypeButWithEntriesIsRejected() throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeByte(9);
		out.writeUTF("list");
		out.writeByte(0);
		out.writeInt(1);

		try
		{
			NBTBase.readTag(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), 0);
			fail();
		}
		catch (RuntimeException expected)
		{
			assertTrue(expected.getMessage().contains("Missing type"));
		}
	}

	@Test
	public void readingAKeyAsTheWrongTypeReportsTheTag()
	{
		NBTTagCompound compound = new NBTTagCompound("parent");
		compound.putFloat("health", 20.0F);

		try
		{
			compound.getInt("health");
			fail();
		}
		catch (ReportedException expected)
		{
			assertTrue(expected.getCause() instanceof ClassCastException);
		}
		assertEquals(20.0F, compound.getFloat("health"), 0.0F);
	}
}
