package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VillagePiece extends TRP_0159148796677066507048584668
{
	public final TRP_7351244747276670657743495261 village;
	public final boolean isSpecialType;
	public final int type;
	public TRP_48716365761076725745444357670 parent;
	public List pieces;
	/**
	 * The pieces list is kept as passed in. The children and others lists start empty.
	 */
	public List children = new ArrayList();
	public List others = new ArrayList();

	public VillagePiece(TRP_7351244747276670657743495261 village, int pieceIndex, Random random, int x, int z, List pieces, int type)
	{
		super(null, 0, random, x, z);
		this.village = village;
		this.pieces = pieces;
		this.type = type;
		TRP_4877658594862635354865264352 surfaceBlock = village.Func_436673795767435856358695656(x, z);
		// True only when the surface block at x, z is one of these two values.
		this.isSpecialType = ((surfaceBlock == TRP_4877658594862635354865264352.Field_48536469695441587344584850426464) || (surfaceBlock == TRP_4877658594862635354865264352.Field_796676649586649546142542577));

		// The inherited field points back to this piece.
		this.Field_414762717475718556261586426869 = this;
	}

	public TRP_7351244747276670657743495261 getVillage()
	{
		return this.village;
	}
}
