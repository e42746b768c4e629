package unnamed;

/**
 * The owner of EntryComparator, the order of render entries.
 */
public class RenderSorter
{
}
