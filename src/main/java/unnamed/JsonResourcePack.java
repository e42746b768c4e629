/*
 * Wraps a resource's main input stream together with an optional JSON metadata stream. On the
 * first call, getResource parses the JSON into an object. It then resolves a named metadata
 * section from the cache map, or through the serializer if the cache has none. Equality and
 * hashing depend only on owner, so two wrappers for the same location compare equal whatever their
 * streams.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class JsonResourcePack implements Resource {

	public final ResourceLocation owner;
	public final InputStream stream;
	public final InputStream jsonStream;
	public final Map cache = Maps.newHashMap();
	public final MetadataSerializer loader;
	public JsonObject json;
	/**
	 * Set before parsing begins so that the JSON stream, which is closed afterwards, is read at
	 * most once.
	 */
	public boolean jsonLoadStarted;

	public JsonResourcePack(final ResourceLocation owner, final InputStream stream, final InputStream jsonStream,
	final MetadataSerializer loader) {
		this.owner = owner;
		this.stream = stream;
		this.jsonStream = jsonStream;
		this.loader = loader;
	}

	@Override
	public InputStream getInputStream() {
		return stream;
	}

	@Override
	public boolean hasJson() {
		if (jsonStream != null) {
			return true;
		}
		return false;
	}

	@Override
	public MetadataSection getResource(final String name) {
		if (!hasJson()) {
			return null;
		}
		if (json == null) {
			// Parse the JSON only on the first request
			if (!jsonLoadStarted) {
				jsonLoadStarted = true;

				BufferedReader reader = null;
				try {
					reader = new BufferedReader(new InputStreamReader(jsonStream));
					json = new JsonParser().parse(reader).getAsJsonObject();
				} finally {
					// Closing in finally runs even when parsing throws, and closing the reader
					// also closes the underlying JSON stream.
					IOUtils.closeQuietly(reader);
				}
			}
		}

		MetadataSection entry = (MetadataSection) cache.get(name);

		if (entry == null) {
			entry = loader.load(name, json);
		}

		return entry;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof JsonResourcePack) {
			final JsonResourcePack other = (JsonResourcePack) o;
			// A null owner equals only another null owner, which matches hashCode returning 0 for
			// null.
			return owner != null ? owner.equals(other.owner) : other.owner == null;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return owner == null ? 0 : owner.hashCode();
	}
}
