/*
 * Pairs an update thread with its control.
 */
package unnamed;

/**
 * Stand-in for the graphics add-on's listener handed to a chunk renderer while the update thread
 * rebuilds it: the thread and the control it reports pauses to.
 */
public class WrUpdateThreadThreadUpdateListener
{
	public final UpdateThread thread;
	public final IWrUpdateControl control;

	public WrUpdateThreadThreadUpdateListener(UpdateThread thread, IWrUpdateControl control)
	{
		this.thread = thread;
		this.control = control;
	}
}
