/*
 * Shows a centimetre count in km above half a kilometre, in m above half a metre, and otherwise in
 * cm; for example, 150000 is 1.5 km.
 */
package unnamed;

final class DistanceFormatter implements UnlocalizedNameProvider {

    @Override
	public String format(int distance) {
		double d = distance / 100.0D;
		double d1 = d / 1000.0D;
		return (d1 > 0.5D) ? (Stat.getTwoDecimalFormat().format(d1) + " km") : ((d > 0.5D) ? (Stat.getTwoDecimalFormat().format(d) + " m") : (distance + " cm"));
	}
}
