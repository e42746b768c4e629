package unnamed;

/**
 * A render entry of kind A: it sorts after any entry of kind B.
 */
public interface TypeAEntry extends RenderEntry
{
}
