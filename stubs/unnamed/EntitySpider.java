package unnamed;

/**
 * Stand-in for the engine's spider: a hostile mob that lives as its base does. On the hardest
 * difficulty a spider may spawn with one of four lasting effects, drawn for its group
 * (VariantRandomizer).
 */
public class EntitySpider extends EntityMob
{
	public EntitySpider(World world)
	{
		super(world);
	}

	@Override
	public EntityLivingData applySpawnBonus(EntityLivingData data)
	{
		// No skeleton ever rides it here; the engine gives one to a spider in a hundred.
		data = super.applySpawnBonus(data);

		if (data == null)
		{
			data = new VariantRandomizer();

			if (world.difficulty > 2 && rand.nextFloat() < 0.1F * world.getLocalDifficulty(posX, posY, posZ))
			{
				((VariantRandomizer) data).randomize(rand);
			}
		}
		if (data instanceof VariantRandomizer && ((VariantRandomizer) data).variant > 0)
		{
			addPotionEffect(new PotionEffect(((VariantRandomizer) data).variant, Integer.MAX_VALUE));
		}
		return data;
	}
}
