/*
 * A server world that reuses another world's map storage and scoreboard and sees that world's info
 * only through a ReadOnlyWrapper; saveLevel is overridden to do nothing.
 */
package unnamed;

public class TemplateCopy extends WorldServer
{
	public TemplateCopy(MinecraftServer item_data, SaveHandler inventory_data, String description, int inventory_size, WorldSettings target, WorldServer template, Profiler target_material, LogAgent data)
	{
		super(item_data, inventory_data, description, inventory_size, target, target_material, data);
		// These are set after super returns, so they replace anything the superclass constructor
		// assigned.
		this.mapStorage = template.mapStorage;
		this.scoreboard = template.getScoreboard();
		this.worldInfo = new ReadOnlyWrapper(template.getWorldInfo());
	}
	
	@Override
	public void saveLevel() throws MinecraftException
	{
	}
}
