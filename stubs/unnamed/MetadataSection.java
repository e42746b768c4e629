package unnamed;

/**
 * Stand-in for the engine's parsed section of a resource's .mcmeta file.
 */
public interface MetadataSection
{
}
