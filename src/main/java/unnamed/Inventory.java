package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed-size slots where null means empty. The listener list is created on the first addListener.
 */
public class Inventory implements TRP_437547243610496164751585576
{
	public String name;
	public int size;
	public TRP_07636359444849624851586666064[] slots;
	public List listeners;
	public boolean hasCustomName;

	public Inventory(String name, boolean hasCustomName, int size)
	{
		this.name = name;
		this.hasCustomName = hasCustomName;
		this.size = size;
		this.slots = new TRP_07636359444849624851586666064[size];
	}

	public void addListener(TRP_685554635260942636761615455456 listener)
	{
		if (this.listeners == null)
		{
			this.listeners = new ArrayList();
		}

		this.listeners.add(listener);
	}

	public void removeListener(TRP_685554635260942636761615455456 listener)
	{
		// Call this only after addListener, since the list is null until then.
		this.listeners.remove(listener);
	}
	
	public TRP_07636359444849624851586666064 Func_664674745244595321555967585353(int slot)
	{
		// Slot must be from 0 to size - 1, or the array access throws.
		return this.slots[slot];
	}
	
	/**
	 * Takes up to amount items. A stack of 10 with amount 4 returns 4 and leaves 6, while amount
	 * 10 or more empties the slot. An empty slot returns null without notifying listeners.
	 */
	public TRP_07636359444849624851586666064 Func_5562725347683684243554253444541(int slot, int amount)
	{
		if (this.slots[slot] != null)
		{
			if (this.slots[slot].Field_07946746964508615153427276667 <= amount)
			{
				TRP_07636359444849624851586666064 stack = this.slots[slot];
				this.slots[slot] = null;
				Func_66427260444565859954077734642();
				return stack;
			}
			else
			{
				TRP_07636359444849624851586666064 stack = this.slots[slot].Func_5761527971677658797935660647543(amount);
				
				if (this.slots[slot].Field_07946746964508615153427276667 == 0)
				{
					this.slots[slot] = null;
				}
				
				Func_66427260444565859954077734642();
				return stack;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Empties the slot without notifying listeners.
	 */
	public TRP_07636359444849624851586666064 Func_2705871586642545079794561426248(int slot)
	{
		if (this.slots[slot] != null)
		{
			TRP_07636359444849624851586666064 stack = this.slots[slot];
			this.slots[slot] = null;
			return stack;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Stores the given object itself and clamps its count in place. A stack of 70 becomes 64 for
	 * the caller too. Passing null clears the slot.
	 */
	public void Func_85474795407877965654541767675(int slot, TRP_07636359444849624851586666064 stack)
	{
		this.slots[slot] = stack;

		if ((stack != null) && (stack.Field_07946746964508615153427276667 > Func_6645537664769284354426576771()))
		{
			stack.Field_07946746964508615153427276667 = Func_6645537664769284354426576771();
		}

		Func_66427260444565859954077734642();
	}

	public int Func_6861415774754517646598595969()
	{
		return this.size;
	}

	public String Func_4667166747659434177507269636366()
	{
		return this.name;
	}

	public boolean Func_5765535379378557247736873757649()
	{
		return this.hasCustomName;
	}

	public void setCustomName(String name)
	{
		this.hasCustomName = true;
		this.name = name;
	}

	/**
	 * Per-slot item limit used when storing a stack.
	 */
	public int Func_6645537664769284354426576771()
	{
		return 64;
	}

	public void Func_66427260444565859954077734642()
	{
		if (this.listeners != null)
		{
			// Listeners are called in the order they were added.
			for (int i = 0; i < this.listeners.size(); i++)
			{
				((TRP_685554635260942636761615455456)this.listeners.get(i)).Func_536776674542745624560262777174(this);
			}
		}
	}

	public boolean Func_795468437577067614942727345350(TRP_4445566425954797674647798462 player)
	{
		return true;
	}

	public void Func_487857744274527760783456477484() {}

	public void Func_4167545263744795375485334566() {}

	public boolean Func_74584547717549499259466154564(int slot, TRP_07636359444849624851586666064 stack)
	{
		return true;
	}
}
