package unnamed;

/**
 * A render entry of kind B: it sorts before any entry of kind A.
 */
public interface TypeBEntry extends RenderEntry
{
}
