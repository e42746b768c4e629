package unnamed;

/**
 * Stand-in for the engine's leaf colour table: one plain green for all leaves and vines here.
 */
public class ColorizerFoliage
{
	public static int getFoliageColorBasic()
	{
		return 0x48B518;
	}
}
