/*
 * A Callable that reads the ServerData from the pinger's state and returns its text.
 */
package unnamed;

import java.util.concurrent.Callable;

class ServerPingTask implements Callable {
	final ServerPinger outer;

	ServerPingTask(ServerPinger pinger) {
		outer = pinger;
	}

	public String compute() {
		ServerData data = ServerPinger.getState(outer).data;
		return data.getText();
	}

	public Object call() {
		return compute();
	}
}
