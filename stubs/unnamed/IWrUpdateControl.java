package unnamed;

/**
 * Stand-in for the graphics add-on's update control: told when the update thread stops and
 * starts working again.
 */
public interface IWrUpdateControl
{
	void pause();

	void resume();
}
