/*
 * Feeds `LanguageResourcePack.parseLanguages` three packs: one declaring en_US, a plain default
 * pack, and one declaring de_DE. The fakes from `packDeclaring` answer every metadata request with
 * a `LanguageMetadataSection` holding their one entry. The test then checks that two languages are
 * known, that the unknown starting code "xx_XX" resolves to the first pack's English, and that
 * `setLanguage` selects by code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class LanguageManagerTest
{
	/** A pack that declares one language. */
	private static ResourcePack packDeclaring(final KeyedEntry language)
	{
		return new DefaultResourcePack()
		{
			public MetadataSection getPackMetadata(MetadataSerializer serializer, String sectionName)
			{
				return new LanguageMetadataSection(Collections.singleton(language));
			}
		};
	}

	@Test
	public void firstPackWinsAndUnknownCodeFallsBackToEnglish()
	{
		KeyedEntry first = new KeyedEntry("en_US", "first pack", "English", false);
		LanguageResourcePack manager = new LanguageResourcePack(new MetadataSerializer(), "xx_XX");
		manager.parseLanguages(Arrays.asList(packDeclaring(first), new DefaultResourcePack(), packDeclaring(new KeyedEntry("de_DE", "Deutschland", "Deutsch", false))));

		assertEquals(2, manager.getLanguages().size());
		// `toString` gives the name and then the region in brackets. The constructor takes code,
		// region, name, so `KeyedEntry("en_US", "first pack", "English", false)` prints "English
		// (first pack)".
		assertEquals("English (first pack)", manager.getLanguage().toString());
		manager.setLanguage(new KeyedEntry("de_DE", "", "", false));
		// The result carries the names parsed from the third pack, so the lookup goes by code.
		assertEquals("Deutsch (Deutschland)", manager.getLanguage().toString());
	}
}
