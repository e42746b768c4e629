/*
 * Acts as the starting piece of a village layout. It holds the biome source, the shared piece list
 * and a type number, plus a flag set when the biome at (x, z) is desert or desert hills.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VillagePiece extends ComponentVillageWell
{
	public final BiomeSource village;
	public final boolean isSpecialType;
	public final int type;
	public SpawnLimit parent;
	public List pieces;
	public List children = new ArrayList();
	public List others = new ArrayList();

	public VillagePiece(BiomeSource village, int pieceIndex, Random random, int x, int z, List pieces, int type)
	{
		super(null, 0, random, x, z);
		this.village = village;
		this.pieces = pieces;
		this.type = type;
		BiomeGenBase surfaceBlock = village.getBiome(x, z);
		this.isSpecialType = ((surfaceBlock == BiomeGenBase.desert) || (surfaceBlock == BiomeGenBase.desertHills));

		// Marks this piece as its own start piece.
		this.startPiece = this;
	}

	public BiomeSource getVillage()
	{
		return this.village;
	}
}
