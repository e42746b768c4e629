package unnamed;

/**
 * Stand-in for the engine's record of a creature that attacked a village, and when.
 */
public class VillageAgressor
{
	public final Village village;
	public final Entity entity;
	public int time;

	public VillageAgressor(Village village, Entity entity, int time)
	{
		this.village = village;
		this.entity = entity;
		this.time = time;
	}
}
