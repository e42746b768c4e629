/*
 * Layered noise from several Perlin generators that share one Random. generate sums each octave
 * into a single buffer. Every octave doubles the previous frequency, because d1 scales the step
 * sizes, and halves the amplitude, because d1 is passed as the weight.
 */
package unnamed;

import java.util.Random;

public class OctaveNoiseGenerator extends NoiseGenerator
{
	
	public NoiseGeneratorPerlin[] octaves;
	public int octaveCount;

	public OctaveNoiseGenerator(Random random, int octaves)
	{
		octaveCount = octaves;
		this.octaves = new NoiseGeneratorPerlin[octaves];
		for (int i = 0; i < octaves; i++)
			this.octaves[i] = new NoiseGeneratorPerlin(random);
	}

	public double[] generate(double[] noise, int x, int y, int z, int width, int height, int depth, double d, double e, double f)
	{
		// An existing buffer is reused and zeroed, so the octaves add onto clean values.
		if (noise != null)
		{
			for (int i = 0; i < noise.length; i++)
				noise[i] = 0.0D;
		} else
		{
			// With no buffer given, one of width*height*depth cells is allocated.
			noise = new double[width * height * depth];
		}
		// d1 runs 1, 0.5, 0.25 and so on; it scales both the coordinates and the amplitude.
		double d1 = 1.0D;

		for (int i1 = 0; i1 < octaveCount; i1++)
		{
			double d2 = x * d1 * d;
			double d3 = y * d1 * e;
			double d4 = z * d1 * f;
			long l1 = MathHelper.floorDouble(d2), 
				 l2 = MathHelper.floorDouble(d4);
			d2 -= l1;
			d4 -= l2;
			// The integer parts of x and z are wrapped modulo 0x1000000 while the fractions are
			// kept, so large coordinates become small before they are added back; y is not
			// wrapped.
			l1 %= 0x1000000L;
			l2 %= 0x1000000L;
			this.octaves[i1].addNoise(noise, d2 + l1, d3, d4 + l2, width, height, depth, d * d1, e * d1, f * d1, d1);
			d1 /= 2D;
		}

		return noise;
	}
	
	public double[] generate2D(double[] noise, int x, int y, int width, int height, double d, double e, double f)
	{
		// The flat variant maps x and y onto x and z, with a fixed y of 10, a height of 1 and a y
		// scale of 1.0.
		return generate(noise, x, 10, y, width, 1, height, d, 1.0D, e);
	}
	
}
