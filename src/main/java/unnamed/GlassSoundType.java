/*
 * Step sound whose dig sound is "random.glass" and step sound "step.stone"; the constructor passes
 * everything else to StepSound.
 */
package unnamed;

final class GlassSoundType extends StepSound {
	GlassSoundType(String name, float volume, float pitch) {
		super(name, volume, pitch);
	}

	@Override
	public String getDigName() {
		return "random.glass";
	}

	@Override
	public String getStepName() {
		return "step.stone";
	}
}
