/*
 * Drives a looping rolling sound and an in-cart sound for a minecart, and is meant to be polled
 * once per tick through update. Each call reads the cart's rider, ground state and horizontal
 * speed. It compares them with the values kept from the previous call, and uses the difference to
 * start, retune or stop both sounds in the shared sound manager. The silent flag and the three
 * audio values persist between calls, so each tick's decisions depend on what the previous tick
 * left behind.
 */
package unnamed;

public class MinecartSoundUpdater implements Updatable {
    public final SoundManager soundManager;
    public final EntityMinecart minecart;
    public final EntityPlayerSP rider;
    public boolean riderInside;
    public boolean onGround;
    public boolean moving;
    public boolean silent;
    /**
     * Volumes and pitch start at zero and are only raised while the cart moves, so no sound is
     * started before the first moving tick.
     */
    public float baseVolume;
    public float pitch;
    public float insideVolume;
    public double speed;

    public MinecartSoundUpdater(SoundManager soundManager, EntityMinecart minecart, EntityPlayerSP rider) {
        this.soundManager = soundManager;
        this.minecart = minecart;
        this.rider = rider;
    }

    @Override
    public void update() {
        boolean playing = false;
        boolean oldRiderInside = this.riderInside;
        boolean oldOnGround = this.onGround;
        boolean oldMoving = this.moving;
        float oldBaseVolume = this.baseVolume;
        float oldPitch = this.pitch;
        float oldInsideVolume = this.insideVolume;
        double oldSpeed = this.speed;
        // The in-cart sound belongs to the rider, so it only applies while that same player is the
        // cart's rider.
        this.riderInside = this.rider != null && this.minecart.riddenBy == this.rider;
        this.onGround = this.minecart.onGround;
        // Only horizontal motion counts; a cart falling straight down reads a speed of 0.
        this.speed = MathHelper.sqrt(this.minecart.motionX * this.minecart.motionX + this.minecart.motionZ * this.minecart.motionZ);
        this.moving = this.speed >= 0.01D;
        // Stops the rider's sound on the tick the player leaves the cart.
        if (oldRiderInside && !this.riderInside) {
            this.soundManager.stopSound(this.rider);
        }

        // The second case reuses last tick's volumes: a cart that is not silent and has both
        // volumes at zero goes silent here, and then continues with the rest of the update.
        if (this.onGround || !this.silent && this.baseVolume == 0.0F && this.insideVolume == 0.0F) {
            if (!oldOnGround) {
                this.soundManager.stopSound(this.minecart);
                if (oldRiderInside || this.riderInside) {
                    this.soundManager.stopSound(this.rider);
                }
            }

            this.silent = true;
            if (this.onGround) {
                return;
            }
        }

        if (!this.soundManager.isPlaying(this.minecart) && this.baseVolume > 0.0F) {
            this.soundManager.playSound("minecart.base", this.minecart, this.baseVolume, this.pitch, false);
            this.silent = false;
            playing = true;
        }

        if (this.riderInside && !this.soundManager.isPlaying(this.rider) && this.insideVolume > 0.0F) {
            this.soundManager.playSound("minecart.inside", this.rider, this.insideVolume, 1.0F, true);
            this.silent = false;
            playing = true;
        }

        // The pitch rises by 0.0025 per moving tick, so it takes 400 ticks to climb from 0 to 1;
        // the clamp below catches float overshoot.
        if (this.moving) {
            if (this.pitch < 1.0F) {
                this.pitch += 0.0025F;
            }

            if (this.pitch > 1.0F) {
                this.pitch = 1.0F;
            }

            // Speed is clamped to 0..4 and scaled to 0..1. At a speed of 1 the factor is 0.25,
            // giving an inside volume of 0.1875 and a base volume of 0.5 × 0.7 = 0.35. At a speed
            // of 2 or more, the base volume stays at its cap of 0.7.
            float speedFactor = MathHelper.clamp((float)this.speed, 0.0F, 4.0F) / 4.0F;
            this.insideVolume = 0.0F + speedFactor * 0.75F;
            this.baseVolume = 0.0F + MathHelper.clamp(speedFactor * 2.0F, 0.0F, 1.0F) * 0.7F;
        } else if (oldMoving) {
            this.baseVolume = 0.0F;
            this.pitch = 0.0F;
            this.insideVolume = 0.0F;
        }

        if (!this.silent) {
            if (this.pitch != oldPitch) {
                this.soundManager.setPitch(this.minecart, this.pitch);
            }

            if (this.baseVolume != oldBaseVolume) {
                this.soundManager.setVolume(this.minecart, this.baseVolume);
            }

            if (this.insideVolume != oldInsideVolume) {
                this.soundManager.setVolume(this.rider, this.insideVolume);
            }
        }

        // If nothing was newly started this tick but a volume is positive, the cart is tracked and
        // the rider is attached. Otherwise, any sound still playing is stopped.
        if (!playing && (this.baseVolume > 0.0F || this.insideVolume > 0.0F)) {
            this.soundManager.startTracking(this.minecart);
            if (this.riderInside) {
                this.soundManager.attachRider(this.rider, this.minecart);
            }
        } else if (!playing) {
            if (this.soundManager.isPlaying(this.minecart)) {
                this.soundManager.stopSound(this.minecart);
            }

            if (this.riderInside && this.soundManager.isPlaying(this.rider)) {
                this.soundManager.stopSound(this.rider);
            }
        }
    }
}
