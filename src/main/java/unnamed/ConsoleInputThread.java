/*
 * Runs on its own thread, reading standard input line by line and passing each line to the owning
 * server's addPendingCommand. It stops once the server reports stopped or not running, or input
 * ends.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class ConsoleInputThread extends Thread
{

	ConsoleInputThread(DedicatedServer dedicatedserver)
	{
		owner = dedicatedserver;
	}

	public void run()
	{
		BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(System.in));
		try {
			String s;
			while(!owner.isServerStopped() && owner.isServerRunning() && (s = bufferedreader.readLine()) != null)
			{
				owner.addPendingCommand(s, owner);
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	final DedicatedServer owner;

}
