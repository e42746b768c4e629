package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Goal that finds the nearest accepted animal of the same class, walks to it, and after 60 ticks
 * spawns a child if the two are close.
 */
public class MateGoal extends TRP_664347786760848715137649445572
{
	public TRP_7644361504965646472413457347 animal;
	TRP_478575556764439455560544763 world;
	public TRP_7644361504965646472413457347 mate;
	int loveTicks;
	double speed;

	public MateGoal(TRP_7644361504965646472413457347 animal, double speed)
	{
		this.animal = animal;
		this.world = animal.Field_4547486635077577563447767680;
		this.speed = speed;

		Func_447768684874674851616465879076(3);
	}

	public boolean Func_4965556253667304972536076756958()
	{
		if (!this.animal.Func_627563596643094141556567240())
		{
			return false;
		}

		this.mate = findMate();

		if (this.mate != null)
		{
			return true;
		}

		return false;
	}

	public boolean Func_6047704505642725224505507165()
	{
		// Stops once 60 ticks have passed, so the spawn check below gets exactly one chance.
		if ((this.mate.Func_6549595660644861585963726587061()) && (this.mate.Func_627563596643094141556567240()) && (this.loveTicks < 60))
		{
			return true;
		}

		return false;
	}

	/**
	 * Clears the mate and the counter so the next run starts again from zero.
	 */
	public void Func_72756569475678784851785976575978()
	{
		this.mate = null;
		this.loveTicks = 0;
	}

	public void Func_5077633585170971246164484955()
	{
		this.animal.Func_537017847735162487848529745170().Func_14849719637178536752617564562(this.mate, 10.0F, this.animal.Func_54735878270725545475615547971());

		this.animal.Func_164516751724774167666614165().Func_826745646941566642772386052(this.mate, this.speed);

		this.loveTicks += 1;
		// The spawn happens only on the tick the counter reaches 60. The value is compared with 9,
		// a squared distance, so the animals must be closer than 3. Otherwise the goal ends with
		// no child.
		if ((this.loveTicks >= 60) && (this.animal.Func_5872641414464466871625474417860(this.mate) < 9.0D))
		{
			spawnBaby();
		}
	}

	public TRP_7644361504965646472413457347 findMate()
	{
		float range = 8.0F;
		// Searches a box grown by 8 on every axis. Only entities of the animal's exact runtime
		// class are returned.
		List list = this.world.Func_547054444273615634644606175764(this.animal.getClass(), this.animal.Field_3647060663625153786469225569.Func_635572762717174647247774976(range, range, range));
		double closestDist = Double.MAX_VALUE;
		TRP_7644361504965646472413457347 closest = null;

		Iterator iterator = list.iterator();
		while (iterator.hasNext())
		{
			TRP_7644361504965646472413457347 candidate = (TRP_7644361504965646472413457347)iterator.next();
			// Keeps the closest candidate that passes the check. If none passes, it returns null.
			if ((this.animal.Func_799517243797168914397767942(candidate)) && (this.animal.Func_5872641414464466871625474417860(candidate) < closestDist))
			{
				closest = candidate;
				closestDist = this.animal.Func_5872641414464466871625474417860(candidate);
			}
		}

		return closest;
	}

	public void spawnBaby()
	{
		TRP_52594327996579676726966637 child = this.animal.Func_796672611794164445959534553(this.mate);
		// If no child is produced, neither parent is changed.
		if (child == null)
		{
			return;
		}

		// Both parents get 6000 and the child gets -24000 through the same setter.
		this.animal.Func_7760577677496645697644545604363(6000);
		this.mate.Func_7760577677496645697644545604363(6000);
		this.animal.Func_71734760662644426962793436569();
		this.mate.Func_71734760662644426962793436569();

		child.Func_7760577677496645697644545604363(-24000);
		// The child starts at the animal's position with both angles at zero.
		child.Func_3529664423575371605572747755(this.animal.Field_4772747760454273423646154684772, this.animal.Field_59447626157865657696967496551, this.animal.Field_60504952597278665675106661848, 0.0F, 0.0F);
		this.world.Func_7064784563754965454786047701(child);

		Random random = this.animal.Func_595977667065416754475045452510();

		// Seven heart particles are spread across the animal's width and height. Their motion is
		// Gaussian with a spread of 0.02.
		for (int i = 0; i < 7; i++)
		{
			double motionX = random.nextGaussian() * 0.02D;
			double motionY = random.nextGaussian() * 0.02D;
			double motionZ = random.nextGaussian() * 0.02D;
			this.world.Func_7069637247961576475535242616446("heart", this.animal.Field_4772747760454273423646154684772 + random.nextFloat() * this.animal.Field_6251614291967486625945757671 * 2.0F - this.animal.Field_6251614291967486625945757671, this.animal.Field_59447626157865657696967496551 + 0.5D + random.nextFloat() * this.animal.Field_424663727256644144345724978632, this.animal.Field_60504952597278665675106661848 + random.nextFloat() * this.animal.Field_6251614291967486625945757671 * 2.0F - this.animal.Field_6251614291967486625945757671, motionX, motionY, motionZ);
		}

		// Also spawns an entity carrying a random value from 1 to 7.
		this.world.Func_7064784563754965454786047701(new TRP_0527175753536961372658484342(this.world, this.animal.Field_4772747760454273423646154684772, this.animal.Field_59447626157865657696967496551, this.animal.Field_60504952597278665675106661848, random.nextInt(7) + 1));
	}
}
