package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups never return null: a coordinate with no entry yields the shared emptyChunk.
 */
public class MultiplayerChunkCache implements TRP_754756335367877791070275
{
	public TRP_42457579495047073584643655667 emptyChunk;
	public TRP_735844453666709859859169 chunkMapping;
	public List chunkList;
	public TRP_478575556764439455560544763 world;

	public MultiplayerChunkCache(TRP_478575556764439455560544763 world)
	{
		this.chunkMapping = new TRP_735844453666709859859169();
		this.chunkList = new ArrayList();
		// One placeholder at 0,0 stands for every missing coordinate, so its own position says
		// nothing about the one asked for.
		this.emptyChunk = new TRP_552555253754762420624579755474(world, 0, 0);
		this.world = world;
	}
	
	@Override
	public boolean Func_7426741505663608484449447465(int x, int z)
	{
		// Reports every coordinate as present, matching lookups that never return null.
		return true;
	}
	
	public void unloadChunk(int x, int z)
	{
		// For an unmapped coordinate this is emptyChunk, so the call below acts on the shared
		// placeholder.
		TRP_42457579495047073584643655667 chunk = this.Func_486576794427070535774646675572(x, z);

		if (!chunk.Func_5250726134751795970605646766867())
		{
			chunk.Func_542526467528566549665454687842();
		}

		this.chunkMapping.Func_4353796750554557858594946438(TRP_6542545458536565249496945736574.Func_73556345367587647048695268592(x, z));
		this.chunkList.remove(chunk);
	}
	
	@Override
	public TRP_42457579495047073584643655667 Func_171187656673664367457155270(int x, int z)
	{
		// Any chunk already mapped at the same key is replaced, not reused.
		TRP_42457579495047073584643655667 chunk = new TRP_42457579495047073584643655667(this.world, x, z);
		this.chunkMapping.Func_2617565677465753735485259618(TRP_6542545458536565249496945736574.Func_73556345367587647048695268592(x, z), chunk);
		chunk.Field_68434663514276527874817567451 = true;
		return chunk;
	}

	@Override
	public TRP_42457579495047073584643655667 Func_486576794427070535774646675572(int x, int z)
	{
		TRP_42457579495047073584643655667 chunk = (TRP_42457579495047073584643655667)this.chunkMapping.Func_49666745708796664584737745258(TRP_6542545458536565249496945736574.Func_73556345367587647048695268592(x, z));
		return chunk == null ? this.emptyChunk : chunk;
	}

	@Override
	public boolean Func_554806706764976701054496959(boolean callProgressBar, TRP_5364464958624762864377141843 listener)
	{
		// Saving reports success without writing anything.
		return true;
	}
	
	@Override
	public void Func_48775725556478598554564625745() {}

	@Override
	public boolean Func_7655245464168724176614143724157()
	{
		return false;
	}
	
	@Override
	public boolean Func_379706948977460506647669538()
	{
		return false;
	}
	
	@Override
	public void Func_48173527445567756687361559873(TRP_754756335367877791070275 provider, int x, int z)
	{
	}
	
	@Override
	public String Func_587651435024549245359785674()
	{
		return "MultiplayerChunkCache: " + this.chunkMapping.Func_557834375466567154544842794449();
	}
	
	@Override
	public List Func_57426353162589435535360853(TRP_147635366344513067072637367 type, int x, int y, int z)
	{
		// Callers get null here, not an empty list.
		return null;
	}
	
	@Override
	public TRP_75565647141507655242456050764 Func_6678766115856637478291274(TRP_478575556764439455560544763 world, String name, int x, int y, int z)
	{
		return null;
	}
	
	/**
	 * Counts chunkList, which is kept apart from chunkMapping, so it can differ from the mapped
	 * count.
	 */
	@Override
	public int Func_48435677226772262605145734479()
	{
		return this.chunkList.size();
	}
	
	@Override
	public void Func_5861786541624113515664343738(int x, int z) {}
}
