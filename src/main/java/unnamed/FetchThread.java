/*
 * Background thread that pings one server entry for the multiplayer list and records the result on
 * that entry. A first ping marks the entry as pinged and sets lastPingTime to -2 while the request
 * is in flight. It then times the poll and stores the result in milliseconds. A later run only
 * re-polls when needsRefresh is set, and leaves the timing as it is. Any exception sets
 * lastPingTime to -1. The pending-thread counter is decremented under GuiMultiplayer's lock.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

class FetchThread extends Thread
{
	final ServerInfo entry;
	final GuiSlotServer owner;

	FetchThread(GuiSlotServer owner, ServerInfo entry)
	{
		this.owner = owner;
		this.entry = entry;
	}
	public void run()
	{
		try
		{
			if (!entry.pinged)
			{
				{
					entry.pinged = true;
					entry.lastPingTime = -2;
					entry.motd = "";
				}
				GuiMultiplayer.increaseThreadsPending();
				long startTime = System.nanoTime();
				GuiMultiplayer.pollServer(owner.parentGui, entry);
				long endTime = System.nanoTime();
				{
					// Nanoseconds are converted to milliseconds; for example 45,000,000 ns is
					// stored as 45.
					entry.lastPingTime = (endTime - startTime) / 1000000l;
				}
			}else if (entry.needsRefresh)
			{
				{
					// Clearing the flag before polling means one refresh request triggers one
					// poll.
					entry.needsRefresh = false;
				}
				GuiMultiplayer.pollServer(owner.parentGui, entry);
			}
			return;
		}catch (UnknownHostException e)
		{
			{
				entry.lastPingTime = -1;
			}
			return;
		}catch (SocketTimeoutException e)
		{
			{
				entry.lastPingTime = -1;
			}
			return;
		}catch (ConnectException e)
		{
			{
				entry.lastPingTime = -1;
			}
			return;
		}catch (IOException e)
		{
			{
				entry.lastPingTime = -1;
			}
			return;
		}catch (Exception e)
		{
			{
				entry.lastPingTime = -1;
			}
			return;
		}finally
		{
			// always release the running-thread slot, whatever the outcome
			synchronized(GuiMultiplayer.getLock())
			{
				GuiMultiplayer.decrementThreadsPending();
			}
		}
	}
}
