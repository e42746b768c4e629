/*
 * Resource pack backed by a zip archive. The archive is opened on first use and cached, and close
 * releases it and clears the cache so a later call reopens it. Lookups go straight to zip entries,
 * and domains are the lowercase second path segments under assets/.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack extends AbstractResourcePack implements Closeable {
	/**
	 * With limit 3, "assets/minecraft/textures/a.png" splits into "assets", "minecraft" and
	 * "textures/a.png"; empty segments from doubled slashes are dropped.
	 */
	public static final Splitter SPLITTER = Splitter.on('/').omitEmptyStrings().limit(3);
	public ZipFile zipFile;

	public ZipResourcePack(File file) {
		super(file);
	}

	public ZipFile getZipFile() throws IOException {
		if (zipFile == null) {
			zipFile = new ZipFile(resourcePackFile);
		}

		return zipFile;
	}

	public InputStream openStream(String path) throws IOException {
		ZipFile zipfile = getZipFile();
		ZipEntry zipentry = zipfile.getEntry(path);

		if (zipentry == null) {
			throw new ResourcePackFileNotFoundException(resourcePackFile, path);
		}
		else {
			return zipfile.getInputStream(zipentry);
		}
	}

	public boolean hasResourceName(String path) {
		try {
			return getZipFile().getEntry(path) != null;
		}
		catch (IOException ioexception) {
			// An archive that cannot be opened reports no resources instead of throwing.
			return false;
		}
	}

	public Set getResourceDomains() {
		ZipFile zipfile;

		try {
			zipfile = getZipFile();
		}
		catch (IOException ioexception) {
			// An unreadable archive yields no domains.
			return Collections.emptySet();
		}

		Enumeration enumeration = zipfile.entries();
		HashSet hashset = Sets.newHashSet();

		while (enumeration.hasMoreElements()) {
			ZipEntry zipentry = (ZipEntry)enumeration.nextElement();
			String s = zipentry.getName();

			if (s.startsWith("assets/")) {
				ArrayList arraylist = Lists.newArrayList(SPLITTER.split(s));

				// A bare "assets/" entry splits into a single part and is skipped.
				if (arraylist.size() > 1) {
					String s1 = (String)arraylist.get(1);

					// Names with uppercase letters are passed to
					// logNameNotLowercase and never added.
					if (!s1.equals(s1.toLowerCase())) {
						logNameNotLowercase(s1);
					}
					else {
						hashset.add(s1);
					}
				}
			}
		}

		return hashset;
	}

	public void finalize() {
		close();

		try {
			super.finalize();
		}
		catch (Throwable throwable) {}
	}

	/**
	 * Close errors are ignored, and clearing the field lets getZipFile reopen the archive.
	 */
	public void close() {
		if (zipFile != null) {
			try {
				zipFile.close();
			}
			catch (Exception exception) {}

			zipFile = null;
		}
	}
}
