package unnamed;

/**
 * All three overrides return fixed values whatever their arguments.
 */
public class ArrowFireItem extends TRP_444243587161776957168227560
{
	public ArrowFireItem(int id, int meta)
	{
		super(id, meta, TRP_64785651706636534874656447770.bow);
		Func_6474567363594164747366125875("arrowFire");
	}

	public int Func_5260675252580664668676337(int id)
	{
		return 20;
	}

	public int Func_6342434448735564373477050703(int damage)
	{
		return 50;
	}

	public int Func_9545877655847555465787373503()
	{
		return 1;
	}
}
