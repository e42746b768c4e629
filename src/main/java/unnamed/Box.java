/*
 * Describes a positioned box with integer sizes along three axes, a level, and a tile entity used
 * as its material.
 */
package unnamed;

public interface Box extends ILocatableSource
{
	
	@Override
	public abstract double getX();
	
	@Override
	public abstract double getY();
	
	@Override
	public abstract double getZ();
	
	public int getSizeX();
	
	public int getSizeY();
	
	public int getSizeZ();
	
	public int getLevel();
	
	public TileEntity getMaterial();
	
}
