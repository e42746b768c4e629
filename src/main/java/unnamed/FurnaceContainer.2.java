package unnamed;

public class FurnaceContainer extends TRP_530506246666177547750486527444
{
	public TRP_6456564570777455567567577526779 inventory;
	public final TRP_44454797117279467449645051711 resultSlot;
	public int progress;
	public int fuel;
	public int totalTime;

	public FurnaceContainer(TRP_627573775774494706742635574843 inventoryPlayer, TRP_6456564570777455567567577526779 inventory)
	{
		this.inventory = inventory;
		// Container slot 0 is the result slot. Slots 1-27 map to player indexes 9-35 and slots
		// 28-36 to hotbar indexes 0-8. The transfer ranges below rely on this order.
		resultSlot = new TRP_44454797117279467449645051711(this, inventory, 0, 136, 110);
		Func_557664605350496717270665537473(resultSlot);
		int offset1 = 36;
		int offset2 = 137;
		int k;
		for(k = 0; k < 3; k++)
		{
			for(int i1 = 0; i1 < 9; i1++)
			{
				// Slots sit 18 apart. Rows are at y 137, 155 and 173, and the hotbar is at 195.
				Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(inventoryPlayer, i1 + k * 9 + 9, offset1 + i1 * 18, offset2 + k * 18));
			}

		}

		for(k = 0; k < 9; k++)
		{
			Func_557664605350496717270665537473(new TRP_49587553526375487869437047754(inventoryPlayer, k, offset1 + k * 18, 58 + offset2));
		}
		// Values are cached here so the listener call below can send them on attach.
		progress = inventory.Func_584668486973447667516842504558();
		fuel = inventory.Func_71694344785287256755074662493();
		totalTime = inventory.Func_750697576667796646467352795674();
	}
	
	public void Func_62506845775645661637062614(TRP_734445487850657458665855695550 crafting)
	{
		super.Func_62506845775645661637062614(crafting);
		// Ids 0, 1 and 2 must match the id checks in Func_6561667605075749781535462484.
		crafting.Func_475441853427660557456597875476(this, 0, progress);
		crafting.Func_475441853427660557456597875476(this, 1, fuel);
		crafting.Func_475441853427660557456597875476(this, 2, totalTime);
	}

	public void Func_6561667605075749781535462484(int id, int value)
	{
		if(id == 0)
		{
			inventory.Func_62707725352485561775177416755(value);
		}
		if(id == 1)
		{
			inventory.Func_6153644650694177845554936475(value);
		}
		if(id == 2)
		{
			inventory.Func_775516365615675717859841878(value);
		}
	}

	public TRP_6456564570777455567567577526779 getInventory()
	{
		return inventory;
	}

	public boolean Func_49745676645515477654707771(TRP_4445566425954797674647798462 entityplayer)
	{
		return inventory.Func_795468437577067614942727345350(entityplayer);
	}

	/**
	 * Shift-click. Slot 0 goes to 1-36, trying from the end. A single item that an empty
	 * resultSlot accepts goes to slot 0. Main goes to hotbar and hotbar to main, and anything else
	 * goes to 1-36. Returns null when nothing moved.
	 */
	public TRP_07636359444849624851586666064 Func_357761696868536676646143577744(TRP_4445566425954797674647798462 entityplayer, int i)
	{
		TRP_07636359444849624851586666064 itemstack = null;
		TRP_49587553526375487869437047754 slot = (TRP_49587553526375487869437047754)Field_77684450264414114817248647044.get(i);
		if(slot != null && slot.Func_7750624276696751695878952534265())
		{
			TRP_07636359444849624851586666064 itemstack1 = slot.Func_664326454633447744160537144();
			// Taken before the move so the counts can be compared afterwards.
			itemstack = itemstack1.Func_5746264644860457378695282589();
			if(i == 0)
			{
				if(!Func_6576517046707856719734358644848(itemstack1, 1, 37, true))
				{
					return null;
				}
				slot.Func_73973635874567724754566765411(itemstack1, itemstack);
			} else
			if(!resultSlot.Func_7750624276696751695878952534265() && resultSlot.Func_547055754161785144586054792(itemstack1) && itemstack1.Field_07946746964508615153427276667 == 1)
			{
				if(!Func_6576517046707856719734358644848(itemstack1, 0, 1, false))
				{
					return null;
				}
			} else
			if(i >= 1 && i < 28)
			{
				if(!Func_6576517046707856719734358644848(itemstack1, 28, 37, false))
				{
					return null;
				}
			} else
			if(i >= 28 && i < 37)
			{
				if(!Func_6576517046707856719734358644848(itemstack1, 1, 28, false))
				{
					return null;
				}
			} else
			if(!Func_6576517046707856719734358644848(itemstack1, 1, 37, false))
			{
				return null;
			}
			// An emptied stack clears the slot with null.
			if(itemstack1.Field_07946746964508615153427276667 == 0)
			{
				slot.Func_756052706557174562666452795461(null);
			} else
			{
				slot.Func_445134277536251352636159475050();
			}
			// An unchanged count means nothing moved, so null is returned.
			if(itemstack1.Field_07946746964508615153427276667 == itemstack.Field_07946746964508615153427276667)
			{
				return null;
			}
			slot.Func_47873508656786562436041797764(entityplayer, itemstack1);
		}
		return itemstack;
	}
}
