package unnamed;

public class PartialTickTimer {


	/**
	 * The number of ticks per second.
	 */
	float tickRate;

	/**
	 * The last time measurement, in seconds.
	 */
	public double lastSeconds;

	/**
	 * The number of ticks that have elapsed.
	 */
	public int elapsedTicks;

	/**
	 * The fraction of a tick elapsed since the last full tick.
	 */
	public float renderPartialTicks;

	/**
	 * The tick speed multiplier.
	 */
	public float renderSpeed = 1F;

	/**
	 * The current remainder of ticks to be elapsed.
	 */
	public float tickProgress;

	/**
	 * The system time of the last measurement.
	 */
	public long lastSystemTime;

	/**
	 * The last synchronized system time (in milliseconds).
	 */
	public long lastSyncTime;

	/**
	 * Milliseconds accumulated since the last sync time.
	 */
	public long pendingMs;

	/**
	 * Smoothed ratio of system time to elapsed real time.
	 */
	public double smoothing = 1D;


	/**
	 * Creates a new PartialTickTimer.
	 * @param rate the number of ticks per second
	 */
	public PartialTickTimer(float rate) {
		tickRate = rate;
		lastSystemTime = Minecraft.getSystemTime();
		lastSyncTime = System.nanoTime() / 1000000L;
	}

	/**
	 * Compute the remainder of ticks, then truncate into the number of elapsed
	 * ticks. The remainder becomes the partial tick.
	 */
	public void updateTimer() {

		/* Update rendering speed. */
		renderSpeed = ModuleList.timer.isEnabled() ?
				ModuleList.timer.getAmount(0) : 1F;
		// Speeds below 1 are raised to 1 and written back to Clock, so the timer never runs slower
		// than normal.
		if(renderSpeed < 1F) {
			renderSpeed = 1F;
			ModuleList.timer.setAmount(0, 1F);
		}

		/* Compute the time difference. */
		long nowMillis = Minecraft.getSystemTime();
		long elapsedMs = nowMillis - lastSystemTime;
		// Monotonic milliseconds, used for sync and converted to seconds below.
		long nowNano = System.nanoTime() / 1000000;
		double nowSec = nowNano / 1000D;

		/* Apply the time difference or adjust smoothly. */
		if(elapsedMs <= 1000L && elapsedMs >= 0L) {
			// Only steps of 0 to 1000 ms count. Any other jump resets lastSeconds, so that update
			// adds no time.
			pendingMs += elapsedMs;
			if(pendingMs > 1000L) {
				long elapsedSync = nowNano - lastSyncTime;
				// The ratio of system ms to monotonic ms over roughly a second. Smoothing moves a
				// fifth of the way toward it each sync, so with smoothing 1 and a rate of 1.1 it
				// becomes 1.02.
				double rate = (double) pendingMs / (double) elapsedSync;
				smoothing += (rate - smoothing) * 0.20000000298023224D;
				lastSyncTime = nowNano;
				pendingMs = 0L;
			}
			if(pendingMs < 0L)
				lastSyncTime = nowNano;
		} else
			lastSeconds = nowSec;

		/* Store the time. */
		lastSystemTime = nowMillis;

		/* Add elapsed seconds to the tick progress. */
		double elapsedSec = (nowSec - lastSeconds) * smoothing;
		lastSeconds = nowSec;

		/* Clamp the elapsed seconds to [0, 1]. */
		if(elapsedSec < 0D) elapsedSec = 0D;
		// At most one second is added per update, even after a long stall.
		if(elapsedSec > 1D) elapsedSec = 1D;

		/* Convert the progress and truncate into the elapsed ticks. */
		tickProgress += elapsedSec * renderSpeed * tickRate;
		elapsedTicks = (int) tickProgress;
		// For example, 2.7 gives 2 ticks and keeps 0.7. Ticks cut off by the cap of 10 below are
		// lost, not carried over.
		tickProgress -= elapsedTicks;

		/* Cap the number of ticks per update. */
		if(elapsedTicks > 10) elapsedTicks = 10;

		/* The partial tick is the new tick progress. */
		renderPartialTicks = tickProgress;
	}
}
