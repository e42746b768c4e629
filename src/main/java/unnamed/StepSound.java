package unnamed;

public class StepSound {
	// The sounds the ladder, snow and ice blocks are given, named by them only so.
	public static final StepSound STEP = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound GLASS = new GlassSoundType("glass", 1.0F, 1.0F);

	public final String key;
	public final float first, second;

	public StepSound(String key, float first, float second){
		this.key = key;
		this.first = first;
		this.second = second;
	}
	
	public float getFirst() {
		return first;
	}

	public float getSecond() {
		return second;
	}

	public String getDigName(){
		return "dig." + key;
	}

	public String getStepName(){
		return "step." + key;
	}

	/**
	 * Returns the dig name, so key "iron" gives "dig.iron", never "step.iron".
	 */
	public String getName(){
		return getDigName();
	}
}
