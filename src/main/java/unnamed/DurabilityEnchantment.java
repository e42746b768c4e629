package unnamed;

import java.util.Random;

public class DurabilityEnchantment extends TRP_444243587161776957168227560
{
	public DurabilityEnchantment(int id, int weight)
	{
		super(id, weight, TRP_64785651706636534874656447770.digger);
		Func_6474567363594164747366125875("durability");
	}
	
	/**
	 * arg0 1 gives 5 and arg0 3 gives 21.
	 */
	public int Func_5260675252580664668676337(int arg0)
	{
		return 5 + (arg0 - 1) * 8;
	}

	public int Func_6342434448735564373477050703(int arg0)
	{
		// This builds on the superclass value, not the override above.
		return super.Func_5260675252580664668676337(arg0) + 50;
	}
	
	public int Func_9545877655847555465787373503()
	{
		return 3;
	}
	
	public boolean Func_7871555582864706544346495862(TRP_07636359444849624851586666064 arg0)
	{
		return arg0.Func_786365622643176535529435447() ? true : super.Func_7871555582864706544346495862(arg0);
	}
	
	/**
	 * With a matching item, a 60% chance returns false. Otherwise it returns true with chance
	 * arg1/(arg1+1); arg1 3 gives 3 in 4.
	 */
	public static boolean negatesDamage(final TRP_07636359444849624851586666064 arg0, final int arg1, final Random arg2)
	{
		return arg0.Func_4319794148426354598147696276() instanceof TRP_43606359631648534949352677763 && arg2.nextFloat() < 0.6F ? false : arg2.nextInt(arg1 + 1) > 0;
	}

}
