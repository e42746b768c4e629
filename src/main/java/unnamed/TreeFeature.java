/*
 * Builds a branching tree in stages that share the fields world, origin, rng, height and branches.
 * generate seeds rng and picks a height if none is set. checkValid then tests the ground and may
 * shorten height to the first obstruction. computeBranches samples branch end points, which
 * placeBranches, placeTrunk and placeBranchLines turn into leaf crowns, a trunk and wood limbs;
 * lineClear and placeLine walk the same kind of voxel line, one testing cells and one filling
 * them.
 */
package unnamed;

import java.util.Random;

public class TreeFeature extends WorldFeature
{
	static final byte AXIS_TABLE[] = new byte[] {2, 0, 0, 1, 2, 1};

	Random rng;
	World world;

	int[] origin;
	int height;
	int branchStart;

	double branchRatio;
	double shapeScale;
	double branchDrop;
	double radiusScale;
	double crownScale;

	int trunkWidth;
	int heightRange;
	int crownHeight;

	/**
	 * Each row holds the x, height and z where a leaf crown starts, then in slot 3 the height
	 * where its limb meets the trunk.
	 */
	int[][] branches;

	public TreeFeature(boolean generateNotify)
	{
		super(generateNotify);

		rng = new Random();
		origin = new int[3];
		branchRatio = 0.618;
		shapeScale = 1;
		branchDrop = 0.381;
		radiusScale = 1;
		crownScale = 1;
		trunkWidth = 1;
		heightRange = 12;
		crownHeight = 4;
	}


	void computeBranches()
	{
		branchStart = (int)(height * branchRatio);
		if(branchStart >= height)
			branchStart = height-1;
		// Height 13 with crownScale 1 gives (int)(1.382 + 1) = 2 candidates per layer.
		int branchCount = (int)(1.382 + Math.pow(crownScale * height / 13, 2));
		if(branchCount < 1)
			branchCount = 1;
		int[][] start = new int[branchCount * height][4];

		int branchZ = origin[1] + height - crownHeight;
		int idx = 1;
		int yMin = origin[1] + branchStart;
		int distFromCrownStart = branchZ - origin[1];

		// Row 0 is the trunk top: its crown starts crownHeight below the full height and its limb
		// base is branchStart.
		start[0][0] = origin[0];
		start[0][1] = branchZ;
		start[0][2] = origin[2];
		start[0][3] = yMin;
		--branchZ;

		while(distFromCrownStart >= 0)
		{
			int layerThickness = 0;
			float branchRadius = branchRadius(distFromCrownStart);
			if(branchRadius < 0)
			{
				--branchZ;
				--distFromCrownStart;
			}
			else
			{
				double offset = 0.5;

				for(; layerThickness < branchCount; ++layerThickness)
				{
					double maxRad = radiusScale * branchRadius * (rng.nextFloat() + 0.328);

					double angle = rng.nextFloat() * 2 * Math.PI;
					int branchX = MathHelper.floorDouble(maxRad * Math.sin(angle) + origin[0] + offset);
					int branchY = MathHelper.floorDouble(maxRad * Math.cos(angle) + origin[2] + offset);

					int[] endpt = new int[] { branchX, branchZ, branchY };
					int[] leaves_endpt = new int[] { branchX, branchZ + crownHeight, branchY };
					// A candidate is kept only if its crown column, and then its limb from the
					// trunk, hold nothing but air and leaves.
					if(lineClear(endpt, leaves_endpt) == -1)
					{
						int[] origpt = new int[] { origin[0], origin[1], origin[2] };

						// The limb base is branchStart height, or lower when the end point minus
						// 0.381 times its horizontal distance is not above it; end height 74, base
						// 72 and distance 8 give (int)70.95 = 70.
						double branchVec = Math.sqrt(
								Math.pow(Math.abs(origin[0] - endpt[0]), 2) +
								Math.pow(Math.abs(origin[2] - endpt[2]), 2) ) * branchDrop;
						if(endpt[1] - branchVec > yMin)
							origpt[1] = yMin;
						else						
							origpt[1] = (int)(endpt[1] - branchVec);
						if(lineClear(origpt, endpt) == -1)
						{
							start[idx][0] = branchX;
							start[idx][1] = branchZ;
							start[idx][2] = branchY;
							start[idx][3] = origpt[1];
							++idx;
						}
					}
				}
				--branchZ;
				--distFromCrownStart;
			}
		}
		branches = new int[idx][4];
		System.arraycopy(start, 0, branches, 0, idx);
	}

	void placeDisc(int x, int y, int z, float radius, byte axis, int blockType)
	{
		int bRad = (int)(radius+0.618);
		byte a1 = AXIS_TABLE[axis];
		byte a2 = AXIS_TABLE[axis+3];

		int[] pos = new int[] { x, y, z };
		int[] testpos = new int[3];
		testpos[axis] = pos[axis];
		for(int i = -bRad; i <= bRad; ++i)
		{
			testpos[a1] = pos[a1] + i;
			for(int k = -bRad; k <= bRad; ++k)
			{
				// Cells whose outer edge lies beyond radius are skipped: radius 3 fills a 5x5
				// square minus its corners, radius 2 a 3x3 square minus its corners.
				if(Math.pow(Math.abs(i)+0.5, 2) + Math.pow(Math.abs(k)+0.5, 2) > radius * radius)
					continue;
				testpos[a2] = pos[a2] + k;
				int bl = world.getBlockId(testpos[0], testpos[1], testpos[2]);
				if(bl != 0 && bl != Block.leaves.blockID)
					continue;
				setBlock(world, testpos[0], testpos[1], testpos[2], blockType, 0);
			}
		}
	}

	/**
	 * Half the chord of a circle of radius height/2 centred at mid-height: height 10 and relY 7
	 * give 0.5*sqrt(25-4) ≈ 2.29; below 30% of height a negative value marks a layer with no
	 * branches.
	 */
	float branchRadius(int relY)
	{
		if(relY < height * 0.3)
			return -1.618F;
		float maxRad = height/2.0F;
		float fromCenter = (height/2.0F) - relY;

		float rad;
		if(fromCenter == 0)
			rad = maxRad;
		else if(Math.abs(fromCenter) >= maxRad)
			rad = 0;
		else
			rad = (float)Math.sqrt( Math.pow(Math.abs(maxRad), 2) - Math.pow(Math.abs(fromCenter), 2) );

		return 0.5F * rad;
	}

	float leafRadius(int relY)
	{
		if(relY < 0 || relY >= crownHeight)
			return -1.0F;
		if(relY == 0 || relY == crownHeight-1)
			return 2.0F;
		return 3.0F;
	}

	void placeCrown(int x, int y, int z)
	{
		int crownBot = y;
		int crownTop = y + crownHeight;
		for(int cz = crownBot; cz < crownTop; ++cz)
		{
			float leafRad = leafRadius(cz - crownBot);
			placeDisc(x, cz, z, leafRad, (byte)1, Block.leaves.blockID);
		}
	}

	/**
	 * Fills every cell from startPt to endPt inclusive, one step along the axis with the largest
	 * difference, rounding the other two to the nearest cell; a zero-length line places nothing.
	 */
	void placeLine(int[] startPt, int[] endPt, int blockType)
	{
		int[] diff = new int[3];
		byte primAxis = 0;
		for(byte i = 0; i < 3; ++i)
		{
			diff[i] = endPt[i] - startPt[i];
			if(Math.abs(diff[i]) > Math.abs(diff[primAxis]))
				primAxis = i;
		}
		if(diff[primAxis] == 0)
			return;

		byte a1 = AXIS_TABLE[primAxis];
		byte a2 = AXIS_TABLE[primAxis+3];

		int primIncr;
		if(diff[primAxis] > 0)
			primIncr = 1;
		else
			primIncr = -1;

		double slope1 = (double)diff[a1] / diff[primAxis];
		double slope2 = (double)diff[a2] / diff[primAxis];

		int[] outPt = new int[3];
		int primAxisLimit = diff[primAxis] + primIncr;
		for(int i = 0; i != primAxisLimit; i += primIncr)
		{
			outPt[primAxis] = MathHelper.floorDouble(startPt[primAxis] + i + 0.5);
			outPt[a1] = MathHelper.floorDouble(startPt[a1] + i * slope1 + 0.5);
			outPt[a2] = MathHelper.floorDouble(startPt[a2] + i * slope2 + 0.5);

			// The data value depends on whether x or z has moved furthest from startPt, and stays
			// 0 on a vertical line.
			int bark_ori = 0;
			int distX = Math.abs(outPt[0] - startPt[0]);
			int distZ = Math.abs(outPt[2] - startPt[2]);
			int distMax = Math.max(distX, distZ);
			if(distMax > 0)
			{
				if(distX == distMax)
					bark_ori = 4;
				else if(distZ == distMax)
					bark_ori = 8;
			}

			setBlock(world, outPt[0], outPt[1], outPt[2], blockType, bark_ori);
		}

	}

	void placeBranches()
	{
		int bCount = branches.length;
		for(int i = 0; i < bCount; ++i)
			placeCrown(branches[i][0], branches[i][1], branches[i][2]);
	}

	boolean isAboveBranchStart(int relY)
	{
		if(relY >= height*0.2)
			return true;
		return false;
	}

	/**
	 * With trunkWidth 2 the line is repeated at +x, +x+z and +z, giving a 2x2 trunk.
	 */
	void placeTrunk()
	{
		int trunkBaseX = origin[0];
		int trunkBaseY = origin[1];
		int trunkTopY  = origin[1] + branchStart;
		int trunkBaseZ = origin[2];
		int[] trunkBase = new int[] { trunkBaseX, trunkBaseY, trunkBaseZ };
		int[] trunkTop  = new int[]  { trunkBaseX, trunkTopY,  trunkBaseZ };
		placeLine(trunkBase, trunkTop, Block.wood.blockID);
		if(trunkWidth == 2)
		{
			++trunkBase[0];
			++trunkTop[0];
			placeLine(trunkBase, trunkTop, Block.wood.blockID);
			++trunkBase[2];
			++trunkTop[2];
			placeLine(trunkBase, trunkTop, Block.wood.blockID);
			--trunkBase[0];
			--trunkTop[0];
			placeLine(trunkBase, trunkTop, Block.wood.blockID);
		}
	}

	void placeBranchLines()
	{
		int bCount = branches.length;
		int[] trunkBase = new int[] { origin[0], origin[1], origin[2] };
		for(int i = 0; i < bCount; ++i)
		{
			int[] branch = branches[i];
			int[] branchTop = new int[] { branch[0], branch[1], branch[2] };
			trunkBase[1] = branch[3];
			// Limbs based below 20% of height are skipped; row 0 is based at branchStart, so its
			// line extends the trunk up to the top crown.
			if(isAboveBranchStart(trunkBase[1] - origin[1]))
				placeLine(trunkBase, branchTop, (byte)Block.wood.blockID);
		}
	}

	/**
	 * Walks like placeLine but truncates instead of rounding; returns -1 if every cell through
	 * endPt is air or leaves, else the step count to the first other block, e.g. 3 for a line
	 * rising from height 64 with a block at 67.
	 */
	int lineClear(int[] startPt, int[] endPt)
	{
		int[] diff = new int[3];
		byte primAxis = 0;
		for(byte i = 0; i < 3; ++i)
		{
			diff[i] = endPt[i] - startPt[i];
			if(Math.abs(diff[i]) > Math.abs(diff[primAxis]))
				primAxis = i;
		}
		if(diff[primAxis] == 0)
			return -1;

		byte a1 = AXIS_TABLE[primAxis];
		byte a2 = AXIS_TABLE[primAxis+3];

		int primIncr;
		if(diff[primAxis] > 0)
			primIncr = 1;
		else
			primIncr = -1;

		double slope1 = (double)diff[a1] / diff[primAxis];
		double slope2 = (double)diff[a2] / diff[primAxis];

		int i;
		int[] outPt = new int[3];
		int primAxisLimit = diff[primAxis] + primIncr;
		for(i = 0; i != primAxisLimit; i += primIncr)
		{
			outPt[primAxis] = startPt[primAxis] + i;
			outPt[a1] = MathHelper.floorDouble(startPt[a1] + i * slope1);
			outPt[a2] = MathHelper.floorDouble(startPt[a2] + i * slope2);

			int bl = world.getBlockId(outPt[0], outPt[1], outPt[2]);
			if(bl != 0 && bl != Block.leaves.blockID)
				break;
		}
		return i == primAxisLimit ? -1 : Math.abs(i);
	}

	/**
	 * Needs block id 2 or 3 under the base; an obstruction in the trunk column 6 or more blocks up
	 * shortens height to that distance, a closer one fails.
	 */
	boolean checkValid()
	{
		int[] origBase = new int[] { origin[0], origin[1],  origin[2] };
		int[] origTop  = new int[] { origin[0], origin[1] + height - 1, origin[2] };
		int baseCheck = world.getBlockId(origin[0], origin[1] - 1, origin[2]);
		if(baseCheck != 2 && baseCheck != 3)
			return false;
		int badBlockHeight = lineClear(origBase, origTop);
		if(badBlockHeight == -1)
			return true;
		if(badBlockHeight < 6)
			return false;
		height = badBlockHeight;
		return true;
	}

	@Override
	public void preparePosition(double relHeight, double radius, double unk)
	{
			// E.g. relHeight 0.75 gives heightRange 9, so heights 5 to 13; this only matters while
			// height is still 0.
			heightRange = (int)(relHeight * 12);
			if(relHeight > 0.5) crownHeight = 5;
			radiusScale = radius;
			crownScale = unk;
	}

	public boolean generate(World trp_, Random random, int xCoord, int yCoord, int zCoord)
	{
		this.world = trp_;
		long seedVal = random.nextLong();
		rng.setSeed(seedVal);
		origin[0] = xCoord;
		origin[1] = yCoord;
		origin[2] = zCoord;
		// height stays set after a call, possibly lowered by checkValid, so later calls on this
		// instance reuse it; with the default heightRange a new one falls in 5 to 16.
		if(height == 0)
		{
			height = 5 + rng.nextInt(heightRange);
		}
		// Must precede computeBranches, since it can lower height, which every later step reads.
		if(!checkValid())
			return false;
		computeBranches();
		// Crowns go first; placeLine sets wood without checking, so trunk and limbs replace leaves
		// where they cross.
		placeBranches();
		placeTrunk();
		placeBranchLines();
		return true;
	}
}
