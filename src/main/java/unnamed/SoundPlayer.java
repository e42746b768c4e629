/*
 * A single-method callback that plays a sound at a position with the given volume and pitch.
 */
package unnamed;

public interface SoundPlayer {
    void playSound(double x, double y, double z, float volume, float pitch);
}
