package unnamed;

public interface Box extends Bounds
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
	
	public Material getMaterial();
	
}
