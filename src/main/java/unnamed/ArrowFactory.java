package unnamed;

final class ArrowFactory extends TRP_716776646352745794277716965945 {

	/**
	 * Creates the arrow to dispense at the given position; it can be picked up again.
	 */
	public TRP_58674655630770497236964515046 Func_655552685045495897272447869356(TRP_478575556764439455560544763 world, TRP_7958857745675545679674353249 data) {
		// Builds the arrow at the data's three coordinates; this method does not add it to the
		// world.
		TRP_677860788528516848436568624975 arrow = new TRP_677860788528516848436568624975(world, data.Func_967737666637260436147756586157(), data.Func_545545251576563484177370704649(), data.Func_57647446471705371597140595975());
		arrow.Field_7752776476486467858486274497653 = 1;
		return arrow;
	}
}
