package unnamed;

import java.util.Collection;

/**
 * Stand-in for the engine's "language" section of a resource pack's metadata: the languages the
 * pack declares.
 */
public class LanguageMetadataSection implements MetadataSection
{
	public final Collection<KeyedEntry> languages;

	public LanguageMetadataSection(Collection<KeyedEntry> languages)
	{
		this.languages = languages;
	}

	public Collection<KeyedEntry> getLanguages()
	{
		return languages;
	}
}
