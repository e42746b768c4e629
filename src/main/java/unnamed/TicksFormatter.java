/*
 * Turns a tick count into the largest unit above one half, at 20 ticks per second and 365-day
 * years.
 */
package unnamed;

final class TicksFormatter implements UnlocalizedNameProvider {

    @Override
    public String format(int ticks) {
        double seconds = ticks / 20.0;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;

        // For example, 36000 ticks is exactly 0.5 hours, which is not above 0.5, so 30 minutes are
        // printed.
        if (years > 0.5) {
            return Stat.getTwoDecimalFormat().format(years) + " y";
        }
        if (days > 0.5) {
            return Stat.getTwoDecimalFormat().format(days) + " d";
        }
        if (hours > 0.5) {
            return Stat.getTwoDecimalFormat().format(hours) + " h";
        }
        if (minutes > 0.5) {
            return Stat.getTwoDecimalFormat().format(minutes) + " m";
        }
        return seconds + " s";
    }
}
