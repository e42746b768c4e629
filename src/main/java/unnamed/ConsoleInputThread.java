package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class ConsoleInputThread extends Thread
{

	ConsoleInputThread(TRP_55645976846537351446016642718 dedicatedserver)
	{
		owner = dedicatedserver;
	}

	public void run()
	{
		BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(System.in));
		try {
			String s;
			// Stops when the first check is true, the second is false, or stdin ends. readLine
			// runs only after both checks pass.
			while(!owner.Func_6744526242465645594947507859483() && owner.Func_7915458487178794795167717876() && (s = bufferedreader.readLine()) != null)
			{
				owner.Func_95042413457768647552553427145(s, owner);
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	final TRP_55645976846537351446016642718 owner;

}
