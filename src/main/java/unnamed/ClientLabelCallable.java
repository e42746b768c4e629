package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the same fixed label on every call.
 */
class ClientLabelCallable implements Callable
{
	final TRP_6546065744757707055447265664460 owner;

	ClientLabelCallable(TRP_6546065744757707055447265664460 owner)
	{
		this.owner = owner;
	}

	public String label()
	{
		return "Client (map_client.txt)";
	}

	public Object call()
	{
		return label();
	}
}
