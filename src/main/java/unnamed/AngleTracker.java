package unnamed;

public class AngleTracker extends TRP_4177542644273686175346741451 {

    public double rotation, rotationVelocity;

    public AngleTracker(String s) {
        super(s);
    }

    public void Func_79841563554760645476968557371() {
        TRP_6546065744757707055447265664460 opengl = TRP_6546065744757707055447265664460.Func_41551645568544152877526164576();
        // Without both objects, midTime is true and the target angle stays 0.
        if (opengl.Field_4477062777458447177766448477265 != null && opengl.Field_554435548755357717351474766756 != null)
            updateAngle(opengl.Field_4477062777458447177766448477265, opengl.Field_554435548755357717351474766756.Field_4772747760454273423646154684772, opengl.Field_554435548755357717351474766756.Field_60504952597278665675106661848, opengl.Field_554435548755357717351474766756.Field_4842576374695151636487758646855, false, false);
        else
            updateAngle(null, 0,0,0, true, false);
    }

    public void updateAngle(TRP_478575556764439455560544763 player, double px, double py, double pz, boolean midTime, boolean noSmooth) {
        // With no frames loaded, the angle and frame are left unchanged.
        if (!Field_646968565005067774343694248429.isEmpty()) {
            double targetRotation = 0.0D;
            if (player != null && !midTime) {
                TRP_772545546685255795572537487166 angles = player.Func_84649555675586548635160657278();
                double d = angles.Field_297454636775607368666252684179 - px;
                // Target is the angle to the point minus (pz - 90) degrees in radians. For
                // example, pz = 90 leaves just the angle to the point.
                targetRotation = -((pz % 360. - 90) * 3.141592653589793 / 180.0 - Math.atan2(angles.Field_6862600007749744472427166468 - py, d));

                // When this check fails, a fresh random target is picked every call.
                if (!player.Field_538577852667078758785056724953.Func_454878567069575126263373755758()) {
                    targetRotation = Math.random() * 3.141592653589793 * 2;
                }
            }
            if (!noSmooth) {
                // wrap the difference into [-pi, pi) before smoothing
                double rdelta;
                for (rdelta = targetRotation - rotation; rdelta < -3.141592653589793; rdelta += 2 * 3.141592653589793) {
                }
                while (rdelta >= 3.141592653589793) {
                    rdelta -= 2 * 3.141592653589793;
                }
                // The step is clamped to one radian. The velocity then follows v = (v + 0.1 *
                // step) * 0.8, so from rest a full step gives 0.08.
                if (rdelta < -1.0D) {
                    rdelta = -1.0D;
                }
                if (rdelta > 1.0D) {
                    rdelta = 1.0D;
                }
                rotationVelocity += rdelta * 0.1D;
                rotationVelocity *= 0.8D;
                rotation += rotationVelocity;
            } else {
                rotation = targetRotation;
            }

            // Adding one turn keeps small negative rotations positive before truncation. For
            // example, 32 frames at -pi/2 gives 32 * 0.75 = 24.
            int map_index = (int) ((double) Field_646968565005067774343694248429.size() * ((rotation / (Math.PI * 2D) + 1.0D)));
            // Rotation below -2pi still gives a negative remainder. One pass of adding the size
            // brings it into range.
            for (map_index %= Field_646968565005067774343694248429.size(); map_index < 0; map_index = (map_index + Field_646968565005067774343694248429.size()) % Field_646968565005067774343694248429.size()) {
            }
            // The frame is uploaded only when the index changes.
            if (map_index != Field_55656362367459425776785727871) {
                Field_55656362367459425776785727871 = map_index;
                TRP_43035449764496377586177675741.Func_852763684861556576455345507359((int[]) Field_646968565005067774343694248429.get(Field_55656362367459425776785727871), Field_716670905643156751442797679, Field_475674436556425673495956657147, Field_63726968427276746225637169694, Field_663551644152415462584766506354, false, false);
            }
        }
    }
}
