/*
 * Holds one block's position relative to its owning MapData as signed bytes, plus a rotation byte.
 */
package unnamed;

public class BlockEntry {

	final MapData owner;
	public byte x;
	public byte y;
	public byte z;
	public byte rotation;

	public BlockEntry(MapData owner, byte xRel, byte yRel, byte zRel, byte rot) {
		this.owner = owner;
		this.x = xRel;
		this.y = yRel;
		this.z = zRel;
		this.rotation = rot;
	}
}
