/*
 * Narrows the inherited range check so it also rejects any value of 4 or less.
 */
package unnamed;

final class HighEnumRange extends StructureStrongholdPieceWeight {
	HighEnumRange(Class type, int min, int max) {
		super(type, min, max);
	}

	@Override
	public boolean isValid(int value) {
		if (!super.isValid(value)) {
			return false;
		} else if (value <= 4) {
			return false;
		} else {
			return true;
		}
	}
}
