/*
 * Doubles the resolution of a parent generation layer. It reads a half-size area with a border,
 * spreads each parent cell into a 2x2 block using seeded random picks, then cuts out the exact
 * area asked for. stackZoomLayers chains such layers with one seed per layer, so n layers scale
 * the parent by 2 to the power n.
 */
package unnamed;

public class ZoomLayer extends GenLayer
{
	public ZoomLayer(long seed, GenLayer parent)
	{
		super(seed);
		this.next = parent;
	}
	
	@Override
	public int[] getInts(int areaX, int areaY, int areaWidth, int areaHeight)
	{
		int srcX = areaX >> 1;
		int srcY = areaY >> 1;
		// Half the width plus 3 covers an odd start and the extra neighbor column each cell needs;
		// a width of 16 reads 11 source columns.
		int srcWidth = (areaWidth >> 1) + 3;
		int srcHeight = (areaHeight >> 1) + 3;
		int[] fullValues = this.next.getInts(srcX, srcY, srcWidth, srcHeight);
		int[] zoomedValues = IntCache.allocate(srcWidth * 2 * srcHeight * 2);
		int earlyRightWidth = srcWidth << 1;

		for (int earlyY = 0; earlyY < srcHeight - 1; earlyY++)
		{
			int rightY = earlyY << 1;
			int rightYEarly = rightY * earlyRightWidth;
			// Moving right, each step makes the old right column the new left column, so only the
			// right pair is read from the parent.
			int firstEarly = fullValues[0 + (earlyY + 0) * srcWidth];
			int firstLate = fullValues[0 + (earlyY + 1) * srcWidth];

			for (int earlyX = 0; earlyX < srcWidth - 1; earlyX++)
			{
				// Here + binds before <<, so this passes (earlyX + srcX) * 2, the world position
				// of the output cell, before any random pick below.
				this.mix(earlyX + srcX << 1, earlyY + srcY << 1);
				int rightX = earlyX << 1;
				int secondEarly = fullValues[earlyX + 1 + (earlyY + 0) * srcWidth];
				int secondLate = fullValues[earlyX + 1 + (earlyY + 1) * srcWidth];
				int index = rightYEarly + rightX;
				int indexLate = index + earlyRightWidth;
				// The top-left cell keeps the parent value, the cells below and to the right pick
				// at random between it and that neighbor, and the diagonal cell weighs all four
				// corners.
				zoomedValues[index] = firstEarly;
				zoomedValues[indexLate++] = this.selectRandom(firstEarly, firstLate);
				zoomedValues[index + 1] = this.selectRandom(firstEarly, secondEarly);
				zoomedValues[indexLate++] = this.selectModeOrRandom(firstEarly, secondEarly, firstLate, secondLate);
				firstEarly = secondEarly;
				firstLate = secondLate;
			}
		}

		int[] partialValues = IntCache.allocate(areaWidth * areaHeight);

		for (int y = 0; y < areaHeight; y++)
		{
			// An odd areaX or areaY moves the cut by one zoomed column or row; areaX = 5 gives
			// srcX 2 and a zoomed start of 4, so the copy starts at offset 1.
			System.arraycopy(zoomedValues, (y + (areaY & 1)) * (srcWidth << 1) + (areaX & 1), partialValues, y * areaWidth, areaWidth);
		}

		return partialValues;
	}

	public int selectRandom(int early, int late)
	{
		return this.nextInt(2) == 0 ? early : late;
	}

	public int selectModeOrRandom(int earlyLeft, int earlyRight, int lateLeft, int lateRight)
	{
		// A value shared by three corners wins first, then one shared by a pair, and otherwise one
		// of the four is picked at random; 1, 2 over 1, 4 gives 1, while two different pairs such
		// as 1, 1 over 2, 2 end up at the random pick.
		if (lateLeft == lateRight && lateRight == earlyRight)
		{
			return lateLeft;
		}
		else if (earlyLeft == earlyRight && earlyLeft == lateLeft)
		{
			return earlyLeft;
		}
		else if (earlyLeft == earlyRight && earlyLeft == lateRight)
		{
			return earlyLeft;
		}
		else if (earlyLeft == lateLeft && earlyLeft == lateRight)
		{
			return earlyLeft;
		}
		else if (earlyLeft == earlyRight && lateLeft != lateRight)
		{
			return earlyLeft;
		}
		else if (earlyLeft == lateLeft && earlyRight != lateRight)
		{
			return earlyLeft;
		}
		else if (earlyLeft == lateRight && earlyRight != lateLeft)
		{
			return earlyLeft;
		}
		else if (earlyRight == earlyLeft && lateLeft != lateRight)
		{
			return earlyRight;
		}
		else if (earlyRight == lateLeft && earlyLeft != lateRight)
		{
			return earlyRight;
		}
		else if (earlyRight == lateRight && earlyLeft != lateLeft)
		{
			return earlyRight;
		}
		else if (lateLeft == earlyLeft && earlyRight != lateRight)
		{
			return lateLeft;
		}
		else if (lateLeft == earlyRight && earlyLeft != lateRight)
		{
			return lateLeft;
		}
		else if (lateLeft == lateRight && earlyLeft != earlyRight)
		{
			return lateLeft;
		}
		else if (lateRight == earlyLeft && earlyRight != lateLeft)
		{
			return lateLeft;
		}
		else if (lateRight == earlyRight && earlyLeft != lateLeft)
		{
			return lateLeft;
		}
		else if (lateRight == lateLeft && earlyLeft != earlyRight)
		{
			return lateLeft;
		}
		else
		{
			int choice = this.nextInt(4);
			return choice == 0 ? earlyLeft : choice == 1 ? earlyRight : choice == 2 ? lateLeft : lateRight;
		}
	}

	public static GenLayer stackZoomLayers(long seed, GenLayer parent, int layerCount)
	{
		GenLayer layer = parent;

		for (int i = 0; i < layerCount; ++i)
		{
			// Each layer gets seed + i, and a layerCount of 0 returns the parent unchanged.
			layer = new ZoomLayer(seed + i, layer);
		}

		return layer;
	}
}
