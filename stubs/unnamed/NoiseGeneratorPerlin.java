package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's single-octave gradient noise: a shuffled 256-entry permutation and a
 * random offset, both drawn from the given Random, and the usual smoothed gradient noise over them.
 */
public class NoiseGeneratorPerlin extends NoiseGenerator
{
	private final int[] permutations = new int[512];
	public final double xCoord;
	public final double yCoord;
	public final double zCoord;

	public NoiseGeneratorPerlin(Random random)
	{
		xCoord = random.nextDouble() * 256.0D;
		yCoord = random.nextDouble() * 256.0D;
		zCoord = random.nextDouble() * 256.0D;
		for (int i = 0; i < 256; i++)
		{
			permutations[i] = i;
		}
		for (int i = 0; i < 256; i++)
		{
			int j = random.nextInt(256 - i) + i;
			int swap = permutations[i];
			permutations[i] = permutations[j];
			permutations[j] = swap;
			permutations[i + 256] = permutations[i];
		}
	}

	/**
	 * Adds the noise over a width x height x depth grid starting at (x, y, z) with the given step
	 * per axis, divided by amplitude, into noise laid out as (x * depth + z) * height + y.
	 */
	public void addNoise(double[] noise, double x, double y, double z, int width, int height, int depth, double scaleX, double scaleY, double scaleZ, double amplitude)
	{
		int index = 0;
		for (int i = 0; i < width; i++)
		{
			for (int j = 0; j < depth; j++)
			{
				for (int k = 0; k < height; k++)
				{
					noise[index++] += getValue(x + i * scaleX + xCoord, y + k * scaleY + yCoord, z + j * scaleZ + zCoord) / amplitude;
				}
			}
		}
	}

	private double getValue(double x, double y, double z)
	{
		int fx = MathHelper.floorDouble(x);
		int fy = MathHelper.floorDouble(y);
		int fz = MathHelper.floorDouble(z);
		int cx = fx & 255;
		int cy = fy & 255;
		int cz = fz & 255;
		x -= fx;
		y -= fy;
		z -= fz;
		double u = fade(x);
		double v = fade(y);
		double w = fade(z);
		int a = permutations[cx] + cy;
		int aa = permutations[a] + cz;
		int ab = permutations[a + 1] + cz;
		int b = permutations[cx + 1] + cy;
		int ba = permutations[b] + cz;
		int bb = permutations[b + 1] + cz;
		return lerp(w,
				lerp(v, lerp(u, grad(permutations[aa], x, y, z), grad(permutations[ba], x - 1, y, z)),
						lerp(u, grad(permutations[ab], x, y - 1, z), grad(permutations[bb], x - 1, y - 1, z))),
				lerp(v, lerp(u, grad(permutations[aa + 1], x, y, z - 1), grad(permutations[ba + 1], x - 1, y, z - 1)),
						lerp(u, grad(permutations[ab + 1], x, y - 1, z - 1), grad(permutations[bb + 1], x - 1, y - 1, z - 1))));
	}

	private static double fade(double t)
	{
		return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
	}

	private static double lerp(double t, double a, double b)
	{
		return a + t * (b - a);
	}

	private static double grad(int hash, double x, double y, double z)
	{
		int h = hash & 15;
		double u = h < 8 ? x : y;
		double v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
		return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
	}
}
