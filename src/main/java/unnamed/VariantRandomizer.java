package unnamed;

import java.util.Random;

public class VariantRandomizer implements Randomizable
{

	public int variant;

	public void randomize(Random random)
	{
		int r = random.nextInt(5);
		
		if (r <= 1)
			variant = Variant.Small.id;
		else if (r <= 2)
			variant = Variant.Medium.id;
		else if (r <= 3)
			variant = Variant.Large.id;
		else if (r <= 4)
			variant = Variant.Huge.id;
	}
	
}
