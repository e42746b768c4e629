package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.Sys;

class LwjglVersionCallable implements Callable {

	final Minecraft minecraft;

	LwjglVersionCallable(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public String getLwjglVersion() {
		return Sys.getVersion();
	}

	@Override
	public Object call() {
		return getLwjglVersion();
	}
}
