package unnamed;

public class ScaledVariant extends Potion
{

	public ScaledVariant(int id, boolean orientable, int slots)
	{
		super(id, orientable, slots);
	}

	@Override
	public void onPreWrite(LivingEntity buffer, BaseAttributeMap context, int slots)
	{
		// Step back 4 bytes per slot plus one
		buffer.setPosition(buffer.getPosition() - (4 * (slots + 1)));
		super.onPreWrite(buffer, context, slots);
	}

	@Override
	public void onPostWrite(LivingEntity buffer, BaseAttributeMap context, int slots)
	{
		// Step forward 4 bytes per slot plus one
		buffer.setPosition(buffer.getPosition() + (4 * (slots + 1)));
		super.onPostWrite(buffer, context, slots);
	}

}
