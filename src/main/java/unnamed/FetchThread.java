package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Performs one fetch for an entry on its own thread.
 */
class FetchThread extends Thread
{
	final TRP_75577474276545465104643774347 entry;
	final TRP_7727758627061804959496076 owner;

	FetchThread(TRP_7727758627061804959496076 owner, TRP_75577474276545465104643774347 entry)
	{
		this.owner = owner;
		this.entry = entry;
	}
	public void run()
	{
		try
		{
			// On the first run the entry is marked, its time is set to -2 until the fetch returns,
			// and its text is cleared.
			if (!entry.Field_9760768554653756615847597864)
			{
				{
					entry.Field_9760768554653756615847597864 = true;
					entry.Field_59737619437638478614876635 = -2;
					entry.Field_6666449631524653454217170045 = "";
				}
				TRP_6568750555965045699447661741.Func_862765875496378466350665077269();
				long startTime = System.nanoTime();
				TRP_6568750555965045699447661741.Func_749677468752279495946162463(owner.Field_6566656262476358597896866178, entry);
				long endTime = System.nanoTime();
				{
					// The time is stored in milliseconds: 45,000,000 ns elapsed is stored as 45.
					entry.Field_59737619437638478614876635 = (endTime - startTime) / 1000000l;
				}
			}else if (entry.Field_5154817641755160577876610497)
			{
				{
					// Later runs fetch again only while this flag is set, and clear it before
					// fetching.
					entry.Field_5154817641755160577876610497 = false;
				}
				TRP_6568750555965045699447661741.Func_749677468752279495946162463(owner.Field_6566656262476358597896866178, entry);
			}
			return;
		}catch (UnknownHostException e)
		{
			{
				// Every failure records -1 as the time.
				entry.Field_59737619437638478614876635 = -1;
			}
			return;
		}catch (SocketTimeoutException e)
		{
			{
				entry.Field_59737619437638478614876635 = -1;
			}
			return;
		}catch (ConnectException e)
		{
			{
				entry.Field_59737619437638478614876635 = -1;
			}
			return;
		}catch (IOException e)
		{
			{
				entry.Field_59737619437638478614876635 = -1;
			}
			return;
		}catch (Exception e)
		{
			{
				entry.Field_59737619437638478614876635 = -1;
			}
			return;
		}finally
		{
			// always release the running-thread slot, whatever the outcome
			synchronized(TRP_6568750555965045699447661741.Func_4573656595844665272637859596264())
			{
				TRP_6568750555965045699447661741.Func_5733697679797346594462530426();
			}
		}
	}
}
