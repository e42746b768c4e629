/*
 * Immutable namespace and path pair that defaults the namespace to "minecraft", and compares,
 * hashes and prints as "namespace:path".
 */
package unnamed;

import org.apache.commons.lang3.Validate;

public class ResourceLocation
{
	public final String namespace;
	public final String path;

	public ResourceLocation(String namespace, String path)
	{
		// Validate.notNull throws a NullPointerException when path is null, so a path is required
		// while a null or empty namespace is defaulted.
		Validate.notNull(path);

		if ((namespace == null) || (namespace.length() == 0))
		{
			namespace = "minecraft";
		}

		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String location)
	{
		String namespace = "minecraft";
		String path = location;
		int colon = location.indexOf(':');

		// Splits at the first colon. A namespace is taken only when it has at least two
		// characters, so "a:b" and ":b" both give path "b" in the default namespace. Unlike the
		// other constructor, this one lowercases the namespace.
		if (colon >= 0)
		{
			path = location.substring(colon + 1, location.length());

			if (colon > 1)
			{
				namespace = location.substring(0, colon);
			}
		}

		this.namespace = namespace.toLowerCase();
		this.path = path;
	}

	public String getPath()
	{
		return this.path;
	}

	public String getNamespace()
	{
		return this.namespace;
	}

	public String toString()
	{
		return this.namespace + ':' + this.path;
	}

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}

		if ((o instanceof ResourceLocation))
		{
			ResourceLocation other = (ResourceLocation)o;
			return (this.namespace.equals(other.namespace)) && (this.path.equals(other.path));
		}

		return false;
	}

	public int hashCode()
	{
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}
}
