package unnamed;

import java.util.Iterator;
import java.util.List;

public class SpreadingUpdater extends TRP_72967542602765472596242627144
{
	boolean spreadToNearby;
	public int lastUpdateTime;

	public SpreadingUpdater(TRP_788657448348487072871535367 tile, boolean spreadToNearby)
	{
		super(tile, false);
		this.spreadToNearby = spreadToNearby;
		this.Func_447768684874674851616465879076(1);
	}
	
	@Override
	public boolean Func_4965556253667304972536076756958()
	{
		// Runs at most once per distinct time reading. lastUpdateTime starts at 0, so a reading of
		// 0 is skipped until it changes.
		return this.Field_06374426964786242797941716760.Func_7058527278643841603655884348() != this.lastUpdateTime && this.Func_78415160666043546454437371574(this.Field_06374426964786242797941716760.Func_617786444484371474355657372946(), false);
	}
	
	@Override
	public void Func_488746275645150624759855526048()
	{
		this.Field_06374426964786242797941716760.Func_4976567996446665747605449(this.Field_06374426964786242797941716760.Func_617786444484371474355657372946());
		// Recorded after applying, so another call with the same reading is refused by the check
		// above.
		this.lastUpdateTime = this.Field_06374426964786242797941716760.Func_7058527278643841603655884348();
		
		if (this.spreadToNearby)
		{
			double update_rate = this.Func_516044736548510554143530515255();
			// The search covers only tiles of this exact class. The box starts as the unit cube at
			// the tile's position, and the last call gets update_rate, 10.0 and update_rate.
			List nearby_tiles = this.Field_06374426964786242797941716760.Field_4547486635077577563447767680.Func_547054444273615634644606175764(this.Field_06374426964786242797941716760.getClass(), TRP_684550516215967734373592542.Func_54517077717645150845656951().Func_49624276069581777357474665(this.Field_06374426964786242797941716760.Field_4772747760454273423646154684772, this.Field_06374426964786242797941716760.Field_59447626157865657696967496551, this.Field_06374426964786242797941716760.Field_60504952597278665675106661848, this.Field_06374426964786242797941716760.Field_4772747760454273423646154684772 + 1.0D, this.Field_06374426964786242797941716760.Field_59447626157865657696967496551 + 1.0D, this.Field_06374426964786242797941716760.Field_60504952597278665675106661848 + 1.0D).Func_635572762717174647247774976(update_rate, 10.0D, update_rate));
			Iterator iterator = nearby_tiles.iterator();

			while (iterator.hasNext())
			{
				TRP_788657448348487072871535367 nearby_tile = (TRP_788657448348487072871535367)iterator.next();

				// The box contains this tile too, hence the identity check. Neighbours already
				// holding this value are left alone.
				if (this.Field_06374426964786242797941716760 != nearby_tile && nearby_tile.Func_455749544492654154796349795661() == null && !nearby_tile.Func_4269546660624350473716796075(this.Field_06374426964786242797941716760.Func_617786444484371474355657372946()))
				{
					nearby_tile.Func_4976567996446665747605449(this.Field_06374426964786242797941716760.Func_617786444484371474355657372946());
				}
			}
		}

		// The superclass step runs last, after this tile and its neighbours are updated.
		super.Func_488746275645150624759855526048();
	}
}
