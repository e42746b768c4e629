package unnamed;

/**
 * Implementations define what one update does; this interface fixes no calling order.
 */
public interface Updatable
{
	/**update stuff inside the instance of this class*/
	void update();
}
