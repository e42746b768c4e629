/*
 * Picks a random variant from four potion ids and stores it for later use as entity data.
 */
package unnamed;

import java.util.Random;

public class VariantRandomizer implements EntityLivingData
{

	public int variant;

	public void randomize(Random random)
	{
		int r = random.nextInt(5);
		
		// r ranges from 0 to 4. Values 0 and 1 both give Small, so Small has a 2 in 5 chance and
		// each other size has 1 in 5.
		if (r <= 1)
			variant = Potion.Small.id;
		else if (r <= 2)
			variant = Potion.Medium.id;
		else if (r <= 3)
			variant = Potion.Large.id;
		else if (r <= 4)
			variant = Potion.Huge.id;
	}
	
}
