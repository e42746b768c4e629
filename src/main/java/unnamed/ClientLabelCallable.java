/*
 * Callable that supplies a fixed client label string; the Minecraft instance passed in is stored
 * in owner.
 */
package unnamed;

import java.util.concurrent.Callable;

class ClientLabelCallable implements Callable
{
	final Minecraft owner;

	ClientLabelCallable(Minecraft owner)
	{
		this.owner = owner;
	}

	public String label()
	{
		return "Client (map_client.txt)";
	}

	/**
	 * Delegates to label(), so call() always yields the same constant text.
	 */
	public Object call()
	{
		return label();
	}
}
