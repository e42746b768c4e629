/*
 * Checks that a resource location string splits at its colon into a namespace, which is
 * lowercased, and a path, which keeps its case, and that a string without a colon falls back to
 * the minecraft namespace.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceLocationTest
{
	@Test
	public void parsesNamespaceAndPath()
	{
		ResourceLocation location = new ResourceLocation("Foo:textures/Bar.png");
		assertEquals("foo", location.getNamespace());
		assertEquals("textures/Bar.png", location.getPath());
		assertEquals("minecraft", new ResourceLocation("textures/gui.png").getNamespace());
	}
}
