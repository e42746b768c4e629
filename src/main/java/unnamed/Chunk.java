package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A column of 16 sections, each 16 blocks tall, 256 rows in all. Per-column arrays hold 256
 * entries indexed z << 4 | x (the same slot as x + z * 16), so x and z are local values 0..15.
 */
public class Chunk
{
	public static boolean lightChanged;
	/**
	 * A slot stays null until something is written into that section. Reads from a null slot give
	 * id 0, meta 0 and default light.
	 */
	public TRP_4567753426760668757304675485[] sections = new TRP_4567753426760668757304675485[16];
	public byte[] biomes = new byte[256];
	/**
	 * Holds the cached result of getPrecipitationHeight. -999 means not yet computed; any block
	 * change at or near the cached height resets it.
	 */
	public int[] heightCache = new int[256];
	public boolean[] dirtyLight = new boolean[256];
	public boolean unloaded;
	public TRP_478575556764439455560544763 world;
	/**
	 * Stores y + 1 of the highest block with nonzero opacity, so isAboveHeightMap(y) is true from
	 * that row upward. A column with no such block keeps whatever value it held before.
	 */
	public int[] heightMap;
	public final int chunkX;
	public final int chunkZ;
	public boolean needsRecheckGaps;
	public Map tileEntities = new HashMap();
	public List[] entityLists;
	public boolean noLightUpdate;
	public boolean isModified;
	public boolean loaded;
	public long lastActivity;
	public boolean lightPopulated;
	public int lowestHeight;
	public long worldTimeStamp;
	/**
	 * Runs 0..4096 over 16 sections × 16 x × 16 z. 4096 means the work is done, so a new chunk
	 * does no populateLight work until resetPopulateIndex is called.
	 */
	public int populateIndex = 4096;

	public Chunk(TRP_478575556764439455560544763 world, int chunkX, int chunkZ)
	{
		this.entityLists = new List[16];
		this.world = world;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		this.heightMap = new int[256];

		for (int k = 0; k < entityLists.length; ++k)
		{
			this.entityLists[k] = new ArrayList();
		}

		// -999 marks every column's precipitation height as uncomputed. Biome byte -1 reads back
		// as 255, which getBiome treats as not looked up.
		Arrays.fill(heightCache, -999);
		Arrays.fill(biomes, (byte)-1);
	}

	/**
	 * blocks is laid out as x << 11 | z << 7 | y, which is 128 rows per column. For example, x=1,
	 * z=2, y=3 gives 2048+256+3 = 2307. Only non-zero ids allocate a section, so all-air sections
	 * stay null.
	 */
	public Chunk(TRP_478575556764439455560544763 world, byte blocks[], int chunkX, int chunkZ)
	{
		this(world, chunkX, chunkZ);
		int height = blocks.length / 256;

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				for (int y = 0; y < height; ++y)
				{
					byte blockId = blocks[x << 11 | z << 7 | y];

					if (blockId != 0)
					{
						int sectionIndex = y >> 4;

						if (this.sections[sectionIndex] == null)
						{
							this.sections[sectionIndex] = new TRP_4567753426760668757304675485(sectionIndex << 4, !world.Field_538577852667078758785056724953.Field_14262046667135061245605443);
						}

						this.sections[sectionIndex].Func_754558725064458765349348785663(x, y & 15, z, blockId);
					}
				}
			}
		}
	}

	public boolean isAt(int x, int z)
	{
		return x == this.chunkX && z == this.chunkZ;
	}

	public int getHeightMapValue(int x, int z)
	{
		return this.heightMap[z << 4 | x];
	}

	/**
	 * Returns the value from the topmost non-null section, or 0 when every section is null.
	 * Callers add 15 to start their scans at the top row of that section.
	 */
	public int getTopFilledY()
	{
		for (int i = this.sections.length - 1; i >= 0; --i)
		{
			if (this.sections[i] != null)
			{
				return this.sections[i].Func_467456787334265715547077504747();
			}
		}

		return 0;
	}

	public TRP_4567753426760668757304675485[] getSections()
	{
		return this.sections;
	}

	/**
	 * Rebuilds heightMap only. lowestHeight and sky light are left untouched. Each column's
	 * precipitation cache is reset as well.
	 */
	public void recalcHeightMap()
	{
		int topY = this.getTopFilledY();

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				heightCache[x + (z << 4)] = -999;

				for (int y = topY + 16 - 1; y > 0; --y)
				{
					int blockId = this.getBlockId(x, y - 1, z);

					if (TRP_585153456379495841435702765461.Field_45666542507485552484115971341[blockId] != 0)
					{
						this.heightMap[z << 4 | x] = y;
						break;
					}
				}
			}
		}

		this.isModified = true;
	}

	/**
	 * Like recalcHeightMap, but it also rebuilds lowestHeight and, when the world flag allows sky
	 * light, seeds it down each column. lowestHeight stays Integer.MAX_VALUE if no column has an
	 * opaque block.
	 */
	public void recalcHeightMapFull()
	{
		int topY = this.getTopFilledY();
		this.lowestHeight = Integer.MAX_VALUE;

		for (int i = 0; i < 16; ++i)
		{
			for (int j = 0; j < 16; ++j)
			{
				heightCache[i + (j << 4)] = -999;

				int y;

				for (y = topY + 16 - 1; y > 0; --y)
				{
					if (this.getLightOpacity(i, y - 1, j) != 0)
					{
						this.heightMap[j << 4 | i] = y;

						if (y < this.lowestHeight)
						{
							this.lowestHeight = y;
						}
						break;
					}
				}

				if (!this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443)
				{
					// Starts at 15 and loses each block's opacity. A block of opacity 3 under open
					// air leaves 12. Rows in null sections are skipped but still cost their
					// opacity, and row 0 is never written.
					int light = 15;
					int lightY = topY + 16 - 1;

					// Let sky light fall down the column until it is used up
					do
					{
						int opacity = this.getLightOpacity(i, lightY, j);
						light -= opacity;

						if (light > 0)
						{
							TRP_4567753426760668757304675485 section = this.sections[lightY >> 4];

							if (section != null)
							{
								section.Func_4273527150165624765715160768(i, lightY & 15, j, light);
								this.world.Func_67886555487761784242504655168((this.chunkX << 4) + i, lightY, (this.chunkZ << 4) + j);
							}
						}
						--lightY;
					}
					while (lightY > 0 && light > 0);
				}
			}
		}

		this.isModified = true;

		// Every column is flagged so that the next recheckGaps pass compares it with its
		// neighbours.
		for (int i = 0; i < 16; i++)
		{
			for (int j = 0; j < 16; j++)
			{
				markLightDirty(i, j);
			}
		}
	}

	public void markLightDirty(int x, int z)
	{
		this.dirtyLight[x + z * 16] = true;
		this.needsRecheckGaps = true;
	}

	/**
	 * The two Field_756555370556263728727579786148 calls bracket the work under this label and
	 * both run either way. If the 16-block area around the chunk centre is not loaded, the dirty
	 * flags stay set and the pass is retried on a later tick.
	 */
	public void recheckGaps()
	{
		this.world.Field_756555370556263728727579786148.Func_51745367267441685246443472("recheckGaps");

		if (this.world.Func_730686566746369606875654552(this.chunkX * 16 + 8, 0, this.chunkZ * 16 + 8, 16))
		{
			for (int x = 0; x < 16; x++)
			{
				for (int z = 0; z < 16; z++)
				{
					if (dirtyLight[x + z * 16])
					{
						dirtyLight[x + z * 16] = false;

						int curr = getHeightMapValue(x, z);

						int worldX = this.chunkX * 16 + x;
						int worldZ = this.chunkZ * 16 + z;

						// val ends as the lowest of the four neighbour values. The column itself
						// is relit up to that value, and each neighbour is relit up to this
						// column's height.
						int val = this.world.Func_445243514696964434362175432(worldX - 1, worldZ);
						int h = this.world.Func_445243514696964434362175432(worldX + 1, worldZ);
						int h1 = this.world.Func_445243514696964434362175432(worldX, worldZ - 1);
						int h2 = this.world.Func_445243514696964434362175432(worldX, worldZ + 1);

						if (h < val)
						{
							val = h;
						}
						if (h1 < val)
						{
							val = h1;
						}
						if (h2 < val)
						{
							val = h2;
						}
						updateLightAt(worldX, worldZ, val);
						updateLightAt(worldX - 1, worldZ, curr);
						updateLightAt(worldX + 1, worldZ, curr);
						updateLightAt(worldX, worldZ - 1, curr);
						updateLightAt(worldX, worldZ + 1, curr);
					}
				}
			}
			// Cleared only after a pass that actually ran.
			this.needsRecheckGaps = false;
		}

		this.world.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
	}

	/**
	 * Relights the inclusive span between the world's value for the column and hi. For example, lo
	 * 60 and hi 64 relight rows 60..64, five rows. Equal values do nothing.
	 */
	public void updateLightAt(int x, int z, int hi)
	{
		int lo = this.world.Func_6665765464875474354370350491(x, z);

		if (lo > hi)
		{
			updateSkyLight(x, z, hi, lo + 1);
		}
		else if (lo < hi)
		{
			updateSkyLight(x, z, lo, hi + 1);
		}
	}

	/**
	 * maxY is exclusive. An empty range or an unloaded area does nothing and leaves isModified as
	 * it was.
	 */
	public void updateSkyLight(int x, int z, int minY, int maxY)
	{
		if ((maxY > minY) && (this.world.Func_730686566746369606875654552(x, 0, z, 16)))
		{
			for (int y = minY; y < maxY; y++)
			{
				this.world.Func_764324347768637675626242746471(TRP_615327653473315767601635366.Sky, x, y, z);
			}
			this.isModified = true;
		}
	}

	/**
	 * y is a candidate new height. The result is max(y, old height), then lowered past any
	 * zero-opacity blocks beneath it. It returns early when the height does not change, so no
	 * light work is done.
	 */
	public void updateSkylightColumn(int x, int y, int z)
	{
		int oldHeight = this.heightMap[z << 4 | x] & 0xFF;
		int newHeight = oldHeight;

		if (y > oldHeight)
		{
			newHeight = y;
		}
		while ((newHeight > 0) && (this.getLightOpacity(x, newHeight - 1, z) == 0))
		{
			newHeight--;
		}
		if (newHeight == oldHeight)
		{
			return;
		}
		this.world.Func_52439658795278536046977974(x + this.chunkX * 16, z + this.chunkZ * 16, newHeight, oldHeight);
		this.heightMap[z << 4 | x] = newHeight;

		int worldX = this.chunkX * 16 + x;
		int worldZ = this.chunkZ * 16 + z;

		if (!this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443)
		{
			// When the column got lower, the uncovered rows get full light 15. When it got higher,
			// the newly covered rows get 0.
			if (newHeight < oldHeight)
			{
				for (int i = newHeight; i < oldHeight; i++)
				{
					TRP_4567753426760668757304675485 es = this.sections[i >> 4];
					if (es != null)
					{
						es.Func_4273527150165624765715160768(x, i & 15, z, 15);
						this.world.Func_67886555487761784242504655168((this.chunkX << 4) + x, i, (this.chunkZ << 4) + z);
					}
				}
			}
			else
			{
				for (int i = oldHeight; i < newHeight; i++)
				{
					TRP_4567753426760668757304675485 es = this.sections[i >> 4];
					if (es != null)
					{
						es.Func_4273527150165624765715160768(x, i & 15, z, 0);
						this.world.Func_67886555487761784242504655168((this.chunkX << 4) + x, i, (this.chunkZ << 4) + z);
					}
				}
			}

			// Below the new top, light drops by each block's opacity but by at least 1 per row,
			// and never below 0. Two air rows give 14, then 13.
			int i = 15;
			while ((newHeight > 0) && (i > 0))
			{
				newHeight--;
				int newOpacity = this.getLightOpacity(x, newHeight, z);
				if (newOpacity == 0)
				{
					newOpacity = 1;
				}
				i -= newOpacity;
				if (i < 0)
				{
					i = 0;
				}

				TRP_4567753426760668757304675485 e = this.sections[newHeight >> 4];
				if (e != null)
				{
					e.Func_4273527150165624765715160768(x, newHeight & 15, z, i);
				}
			}

		}

		// Re-read because newHeight was used up by the falloff loop above.
		int newHeight2 = this.heightMap[z << 4 | x];

		int min = oldHeight;
		int max = newHeight2;

		if (newHeight2 < oldHeight)
		{
			min = newHeight2;
			max = oldHeight;
		}
		// lowestHeight is only lowered here and never raised. Only recalcHeightMapFull resets it.
		if (newHeight2 < this.lowestHeight)
		{
			this.lowestHeight = newHeight2;
		}
		if (!this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443)
		{
			updateSkyLight(worldX - 1, worldZ, min, max);
			updateSkyLight(worldX + 1, worldZ, min, max);
			updateSkyLight(worldX, worldZ - 1, min, max);
			updateSkyLight(worldX, worldZ + 1, min, max);
			updateSkyLight(worldX, worldZ, min, max);
		}

		this.isModified = true;
	}

	public int getLightOpacity(int x, int y, int z)
	{
		return TRP_585153456379495841435702765461.Field_45666542507485552484115971341[this.getBlockId(x, y, z)];
	}

	/**
	 * y must be non-negative. Rows at or above the top section give 0.
	 */
	public int getBlockId(int x, int y, int z)
	{
		if (y >> 4 >= this.sections.length)
		{
			return 0;
		}
		TRP_4567753426760668757304675485 es = this.sections[y >> 4];

		return es != null ? es.Func_424175069765770274441579496(x, y & 0xF, z) : 0;
	}

	public int getBlockMeta(int x, int y, int z)
	{
		if (y >> 4 >= this.sections.length)
		{
			return 0;
		}
		TRP_4567753426760668757304675485 es = this.sections[y >> 4];

		return es != null ? es.Func_691537955948605749784952595260(x, y & 0xF, z) : 0;
	}

	/**
	 * Returns false when id and meta are unchanged, and when air is placed in a missing section
	 * (no section is created). It also returns false if the section does not keep the new id.
	 */
	public boolean setBlock(int x, int y, int z, int blockId, int blockMeta)
	{
		if (y >= this.heightCache[z << 4 | x] - 1)
		{
			this.heightCache[z << 4 | x] = -999;
		}
		int curr = this.heightMap[z << 4 | x];

		int origBlockId = getBlockId(x, y, z);
		int origBlockMeta = getBlockMeta(x, y, z);

		if ((origBlockId == blockId) && (origBlockMeta == blockMeta))
		{
			return false;
		}
		TRP_4567753426760668757304675485 s = this.sections[y >> 4];

		boolean needNewSection = false;

		if (s == null)
		{
			if (blockId == 0)
			{
				return false;
			}
			s = this.sections[y >> 4] = new TRP_4567753426760668757304675485(y >> 4 << 4, !this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443);
			// A section newly created at or above the column height forces a full height-map and
			// sky-light rebuild instead of a per-column update.
			needNewSection = y >= curr;
		}

		int worldX = this.chunkX * 16 + x;
		int worldZ = this.chunkZ * 16 + z;

		if ((origBlockId != 0) && (!this.world.Field_515551453364676547547666))
		{
			TRP_585153456379495841435702765461.Field_65973696556462611525161494264[origBlockId].Func_69650586472646045697878616733(this.world, worldX, y, worldZ, origBlockMeta);
		}
		s.Func_754558725064458765349348785663(x, y & 0xF, z, blockId);

		if (origBlockId != 0)
		{
			if (!this.world.Field_515551453364676547547666)
			{
				TRP_585153456379495841435702765461.Field_65973696556462611525161494264[origBlockId].Func_34426275552066242545676582(this.world, worldX, y, worldZ, origBlockId, origBlockMeta);
			}
			else if ((TRP_585153456379495841435702765461.Field_65973696556462611525161494264[origBlockId] instanceof TRP_064572726052171635466717864) && (origBlockId != blockId))
			{
				this.world.Func_665475961043687369744245706842(worldX, y, worldZ);
			}

		}

		// If the stored id differs from blockId, the callbacks above have already run, but meta is
		// not written and light is not updated.
		if (s.Func_424175069765770274441579496(x, y & 0xF, z) != blockId)
		{
			return false;
		}
		s.Func_52694560556470506754648654448(x, y & 0xF, z, blockMeta);
		if (needNewSection)
		{
			recalcHeightMapFull();
		}
		else
		{
			// An opaque block at or above the height raises the column to y + 1. A non-opaque
			// block replacing the top block (y == curr - 1) may lower it.
			if (TRP_585153456379495841435702765461.Field_45666542507485552484115971341[(blockId & 0xFFF)] > 0)
			{
				if (y >= curr)
				{
					updateSkylightColumn(x, y + 1, z);
				}
			}
			else if (y == curr - 1)
			{
				updateSkylightColumn(x, y, z);
			}

			// Only this branch flags the column. recalcHeightMapFull flags all columns itself.
			markLightDirty(x, z);
		}

		if (blockId != 0)
		{
			if (!this.world.Field_515551453364676547547666)
			{
				TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId].Func_4460694816774048544611616079(this.world, worldX, y, worldZ);
			}

			if ((TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId] instanceof TRP_064572726052171635466717864))
			{
				// An existing tile entity is kept and reused. A new one is created only when none
				// is found.
				TRP_62654273524396649426424156667 te = getTileEntity(x, y, z);
				if (te == null)
				{
					te = ((TRP_064572726052171635466717864)TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId]).Func_6449507774707405347577564596143(this.world);
					this.world.Func_77575024255565563706587652(worldX, y, worldZ, te);
				}

				if (te != null)
				{
					te.Func_46969947696778727144506134446();
				}
			}
		}
		else if ((origBlockId > 0) && ((TRP_585153456379495841435702765461.Field_65973696556462611525161494264[origBlockId] instanceof TRP_064572726052171635466717864)))
		{
			TRP_62654273524396649426424156667 te = getTileEntity(x, y, z);

			if (te != null)
			{
				te.Func_46969947696778727144506134446();
			}
		}
		this.isModified = true;
		return true;
	}

	/**
	 * Returns false, and does nothing else, when the section is missing or the meta is unchanged.
	 * The tile entity's field is kept equal to the new meta.
	 */
	public boolean setMeta(int x, int y, int z, int c1)
	{
		TRP_4567753426760668757304675485 s = this.sections[y >> 4];

		if (s == null)
		{
			return false;
		}
		int orig = s.Func_691537955948605749784952595260(x, y & 0xF, z);

		if (orig == c1)
		{
			return false;
		}
		this.isModified = true;

		s.Func_52694560556470506754648654448(x, y & 0xF, z, c1);
		int id = s.Func_424175069765770274441579496(x, y & 0xF, z);

		if ((id > 0) && ((TRP_585153456379495841435702765461.Field_65973696556462611525161494264[id] instanceof TRP_064572726052171635466717864)))
		{
			TRP_62654273524396649426424156667 te = getTileEntity(x, y, z);

			if (te != null)
			{
				te.Func_46969947696778727144506134446();
				te.Field_75434456316974635244744948969 = c1;
			}
		}
		return true;
	}

	public int getLightFor(TRP_615327653473315767601635366 type, int x, int y, int z)
	{
		TRP_4567753426760668757304675485 es = this.sections[y >> 4];

		// For a missing section: at or above the height map it returns the type's default, and
		// below it returns 0. Sky light is always 0 in a world without sky.
		return es == null ? (!isAboveHeightMap(x, y, z) ? 0 : type.Field_5592736445548674485258685546) : type == TRP_615327653473315767601635366.Sky ? (!this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443 ? es.Func_574549797297758514448484484557(x, y & 0xF, z) : 0) : type == TRP_615327653473315767601635366.Block ? es.Func_3464807979576662412955554545(x, y & 0xF, z) : type.Field_5592736445548674485258685546;
	}

	/**
	 * A missing section is created first, and this triggers a full height-map rebuild. A Sky write
	 * in a world without sky is dropped, but the section still exists afterward.
	 */
	public void setLightFor(TRP_615327653473315767601635366 type, int x, int y, int z, int value)
	{
		TRP_4567753426760668757304675485 es = this.sections[y >> 4];

		if (es == null)
		{
			es = this.sections[y >> 4] = new TRP_4567753426760668757304675485(y >> 4 << 4, !this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443);
			recalcHeightMapFull();
		}
		this.isModified = true;
		if (type == TRP_615327653473315767601635366.Sky)
		{
			if (!this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443)
			{
				es.Func_4273527150165624765715160768(x, y & 0xF, z, value);
			}
		}
		else if (type == TRP_615327653473315767601635366.Block)
		{
			es.Func_5536366879460666546754796058(x, y & 0xF, z, value);
		}
	}

	/**
	 * Returns max(sky − amount, block light). For example, sky 15, amount 11 and block light 6
	 * give max(4, 6) = 6. The static lightChanged flag is set whenever raw sky light is above 0
	 * and is never cleared here.
	 */
	public int getLightSubtracted(int x, int y, int z, int amount)
	{
		TRP_4567753426760668757304675485 el = this.sections[y >> 4];

		if (el == null)
		{
			return (!this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443) && (amount < TRP_615327653473315767601635366.Sky.Field_5592736445548674485258685546) ? TRP_615327653473315767601635366.Sky.Field_5592736445548674485258685546 - amount : 0;
		}

		int skyLight = this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443 ? 0 : el.Func_574549797297758514448484484557(x, y & 0xF, z);

		if (skyLight > 0)
		{
			lightChanged = true;
		}
		skyLight -= amount;

		int blockLight = el.Func_3464807979576662412955554545(x, y & 0xF, z);

		if (blockLight > skyLight)
		{
			skyLight = blockLight;
		}

		return skyLight;
	}

	public void addEntity(TRP_5759484464533676142767963774675 entity)
	{
		this.loaded = true;

		// An entity outside this chunk is logged with a stack trace but is still added.
		int entityChunkX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772 / 16.0D);
		int entityChunkZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848 / 16.0D);

		if ((entityChunkX != this.chunkX) || (entityChunkZ != this.chunkZ))
		{
			this.world.Func_3751767868726717343717675853().Func_67744484447065617577656537241(new StringBuilder().append("Wrong location! ").append(entity).toString());
			Thread.dumpStack();
		}
		// The index is clamped to 0..15 and stored on the entity, so removeEntity(entity) finds
		// the same list.
		int sectionIndex = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551 / 16.0D);

		if (sectionIndex < 0)
		{
			sectionIndex = 0;
		}

		if (sectionIndex >= this.entityLists.length)
		{
			sectionIndex = this.entityLists.length - 1;
		}
		entity.Field_50584825865978361685648658 = true;
		entity.Field_7371724841597059447062607062150 = this.chunkX;
		entity.Field_5667645047525964575454574977743 = sectionIndex;
		entity.Field_62371507237774494577655794249 = this.chunkZ;
		this.entityLists[sectionIndex].add(entity);
	}

	public void removeEntity(TRP_5759484464533676142767963774675 entity)
	{
		removeEntity(entity, entity.Field_5667645047525964575454574977743);
	}

	/**
	 * Clamped the same way as in addEntity, so an out-of-range index never throws.
	 */
	public void removeEntity(TRP_5759484464533676142767963774675 entity, int sectionIndex)
	{
		if (sectionIndex < 0)
		{
			sectionIndex = 0;
		}

		if (sectionIndex >= this.entityLists.length)
		{
			sectionIndex = this.entityLists.length - 1;
		}

		this.entityLists[sectionIndex].remove(entity);
	}

	public boolean isAboveHeightMap(int x, int y, int z)
	{
		return y >= this.heightMap[z << 4 | x];
	}

	/**
	 * Missing entries are created on demand for blocks whose Func_565875150487153605543779486667
	 * is true. The map is read again after the world call, so this returns null if nothing was
	 * registered here. Entries whose Func_49587495357665368047427657066 is true are dropped and
	 * reported as null.
	 */
	public TRP_62654273524396649426424156667 getTileEntity(int x, int y, int z)
	{
		TRP_75565647141507655242456050764 key = new TRP_75565647141507655242456050764(x, y, z);
		TRP_62654273524396649426424156667 cached = (TRP_62654273524396649426424156667)this.tileEntities.get(key);

		if (cached == null)
		{
			int id = getBlockId(x, y, z);

			if ((id <= 0) || (!TRP_585153456379495841435702765461.Field_65973696556462611525161494264[id].Func_565875150487153605543779486667()))
			{
				return null;
			}
			if (cached == null)
			{
				cached = ((TRP_064572726052171635466717864)TRP_585153456379495841435702765461.Field_65973696556462611525161494264[id]).Func_6449507774707405347577564596143(this.world);

				this.world.Func_77575024255565563706587652(this.chunkX * 16 + x, y, this.chunkZ * 16 + z, cached);
			}
			cached = (TRP_62654273524396649426424156667)this.tileEntities.get(key);
		}

		if ((cached != null) && (cached.Func_49587495357665368047427657066()))
		{
			this.tileEntities.remove(key);
			return null;
		}

		return cached;
	}

	public void addTileEntity(TRP_62654273524396649426424156667 tileEntity)
	{
		// World coordinates are turned into local ones. While the chunk is unloaded, the entity is
		// also added to the world list.
		setTileEntityPos(tileEntity.Field_61717142496379155517294534942 - this.chunkX * 16, tileEntity.Field_774664873615965697064466757942, tileEntity.Field_49447975745544594374697553465362 - this.chunkZ * 16, tileEntity);
		if (this.unloaded)
		{
			this.world.Field_435969683636835746527145536952.add(tileEntity);
		}
	}

	/**
	 * The entity is always bound to the world and given its position, but it is stored only if the
	 * block there is a TRP_064572726052171635466717864. An entry it replaces gets
	 * Func_66756149594735049777278545279 first.
	 */
	public void setTileEntityPos(int x, int y, int z, TRP_62654273524396649426424156667 tileEntity)
	{
		TRP_75565647141507655242456050764 pos = new TRP_75565647141507655242456050764(x, y, z);

		tileEntity.Func_5963567424957696574787047216(this.world);
		tileEntity.Field_61717142496379155517294534942 = (this.chunkX * 16 + x);
		tileEntity.Field_774664873615965697064466757942 = y;
		tileEntity.Field_49447975745544594374697553465362 = (this.chunkZ * 16 + z);

		if ((getBlockId(x, y, z) != 0) && ((TRP_585153456379495841435702765461.Field_65973696556462611525161494264[getBlockId(x, y, z)] instanceof TRP_064572726052171635466717864)))
		{
			if (this.tileEntities.containsKey(pos))
			{
				((TRP_62654273524396649426424156667)this.tileEntities.get(pos)).Func_66756149594735049777278545279();
			}
			tileEntity.Func_527447424761599477362676045261();
			this.tileEntities.put(pos, tileEntity);
		}
	}

	public void removeTileEntity(int x, int y, int z)
	{
		TRP_75565647141507655242456050764 pos = new TRP_75565647141507655242456050764(x, y, z);

		if (this.unloaded)
		{
			TRP_62654273524396649426424156667 tileEntity = (TRP_62654273524396649426424156667)this.tileEntities.remove(pos);
			if (tileEntity != null)
			{
				tileEntity.Func_66756149594735049777278545279();
			}
		}
	}

	public void onUnload()
	{
		this.unloaded = true;
		this.world.Func_60485377277647578347786368438(this.tileEntities.values());

		for (int i = 0; i < this.entityLists.length; ++i)
		{
			for (Iterator iterator = this.entityLists[i].iterator(); iterator.hasNext();)
			{
				TRP_5759484464533676142767963774675 entity = (TRP_5759484464533676142767963774675)iterator.next();

				entity.Func_5854478447155694737396355855();
			}

			this.world.Func_6174546649751426262429654249(this.entityLists[i]);
		}
	}

	public void onLoad()
	{
		this.unloaded = false;
		for (Iterator iterator = this.tileEntities.values().iterator(); iterator.hasNext();)
		{
			TRP_62654273524396649426424156667 tileEntity = (TRP_62654273524396649426424156667)iterator.next();

			this.world.Func_6960485578507245694668674148772(tileEntity);
		}

		for (int i = 0; i < this.entityLists.length; ++i)
		{
			this.world.Func_5647056052505567639436155660(this.entityLists[i]);
		}
	}

	public void setModified()
	{
		this.isModified = true;
	}

	public void getEntitiesWithinAABBExcludingEntity(TRP_5759484464533676142767963774675 excluded, TRP_684550516215967734373592542 box, List result, TRP_51525769796755717998736552786 selector)
	{
		// The box's Y range is padded by 2 on each side before being turned into section indices,
		// then clamped to 0..15. Sub-entities from Func_665766366478454450774165634973 are
		// filtered the same way as their parent.
		int minSection = TRP_42258567979647672626856925955.Func_715316244897345544906167642((box.Field_9636644149756565780744717275 - 2.0D) / 16.0D);
		int maxSection = TRP_42258567979647672626856925955.Func_715316244897345544906167642((box.Field_425662508681414434578576753 + 2.0D) / 16.0D);

		if (minSection < 0)
		{
			minSection = 0;
			maxSection = Math.max(minSection, maxSection);
		}

		if (maxSection >= this.entityLists.length)
		{
			maxSection = this.entityLists.length - 1;
			minSection = Math.min(minSection, maxSection);
		}

		for (int i = minSection; i <= maxSection; ++i)
		{
			List ls = this.entityLists[i];

			for (int j = 0; j < ls.size(); ++j)
			{
				TRP_5759484464533676142767963774675 entity = (TRP_5759484464533676142767963774675)ls.get(j);

				if ((entity == excluded) || (!entity.Field_3647060663625153786469225569.Func_6773457476459477649627670755351(box)) || ((selector != null) && (!selector.Func_4406569742724642637143744482(entity))))
				{
					continue;
				}
				result.add(entity);

				TRP_5759484464533676142767963774675[] parts = entity.Func_665766366478454450774165634973();

				if (parts != null)
				{
					for (int i1 = 0; i1 < parts.length; ++i1)
					{
						TRP_5759484464533676142767963774675 part = parts[i1];

						if ((part == excluded) || (!part.Field_3647060663625153786469225569.Func_6773457476459477649627670755351(box)) || ((selector != null) && (!selector.Func_4406569742724642637143744482(part))))
						{
							continue;
						}
						result.add(part);
					}
				}
			}
		}
	}

	public void getEntitiesOfClassWithinAABB(Class entityClass, TRP_684550516215967734373592542 box, List result, TRP_51525769796755717998736552786 selector)
	{
		int minSection = TRP_42258567979647672626856925955.Func_715316244897345544906167642((box.Field_9636644149756565780744717275 - 2.0D) / 16.0D);
		int maxSection = TRP_42258567979647672626856925955.Func_715316244897345544906167642((box.Field_425662508681414434578576753 + 2.0D) / 16.0D);
		if (minSection < 0)
		{
			minSection = 0;
		}
		else if (minSection >= this.entityLists.length)
		{
			minSection = this.entityLists.length - 1;
		}

		if (maxSection >= this.entityLists.length)
		{
			maxSection = this.entityLists.length - 1;
		}
		else if (maxSection < 0)
		{
			maxSection = 0;
		}

		for (int i = minSection; i <= maxSection; ++i)
		{
			List ls = this.entityLists[i];

			for (int j = 0; j < ls.size(); ++j)
			{
				TRP_5759484464533676142767963774675 entity = (TRP_5759484464533676142767963774675)ls.get(j);

				if ((!entityClass.isAssignableFrom(entity.getClass())) || (!entity.Field_3647060663625153786469225569.Func_6773457476459477649627670755351(box)) || ((selector != null) && (!selector.Func_4406569742724642637143744482(entity))))
				{
					continue;
				}
				result.add(entity);
			}
		}
	}

	public boolean needsSave(boolean force)
	{
		if (force)
		{
			// With force, it saves when loaded and Func_6824848686157592737341527407 has moved off
			// lastActivity, or when modified. Without force, it saves once that value is 600 past
			// lastActivity, or when modified.
			if (((this.loaded) && (this.world.Func_6824848686157592737341527407() != this.lastActivity)) || (this.isModified))
			{
				return true;
			}
		}
		else{
				if ((this.loaded) && (this.world.Func_6824848686157592737341527407() >= this.lastActivity + 600L))
			{
				return true;
			}
		}return this.isModified;
	}

	public Random getRandomSeed(long salt)
	{
		// + binds tighter than ^, so salt is XORed into the whole sum. The chunkX terms and chunkZ
		// * 389711 are computed in int and may wrap; only the chunkZ² term is long. For example,
		// chunkX 1 and chunkZ 0 add 10934753 before the XOR.
		return new Random(this.world.Func_7887368676864686155721675474() + this.chunkX * this.chunkX * 4987142 + this.chunkX * 5947611 + this.chunkZ * this.chunkZ * 4392871L + this.chunkZ * 389711 ^ salt);
	}

	public boolean isChunkEmpty()
	{
		return false;
	}

	public void updateNeighbourLight(TRP_754756335367877791070275 access, TRP_754756335367877791070275 other, int x, int z)
	{
		if ((!this.noLightUpdate) && (access.Func_7426741505663608484449447465(x + 1, z + 1)) && (access.Func_7426741505663608484449447465(x, z + 1)) && (access.Func_7426741505663608484449447465(x + 1, z)))
		{
			access.Func_48173527445567756687361559873(other, x, z);
		}
		if ((access.Func_7426741505663608484449447465(x - 1, z)) && (!access.Func_486576794427070535774646675572(x - 1, z).Field_70943798676564566084324563) && (access.Func_7426741505663608484449447465(x - 1, z + 1)) && (access.Func_7426741505663608484449447465(x, z + 1)) && (access.Func_7426741505663608484449447465(x - 1, z + 1)))
		{
			access.Func_48173527445567756687361559873(other, x - 1, z);
		}
		if ((access.Func_7426741505663608484449447465(x, z - 1)) && (!access.Func_486576794427070535774646675572(x, z - 1).Field_70943798676564566084324563) && (access.Func_7426741505663608484449447465(x + 1, z - 1)) && (access.Func_7426741505663608484449447465(x + 1, z - 1)) && (access.Func_7426741505663608484449447465(x + 1, z)))
		{
			access.Func_48173527445567756687361559873(other, x, z - 1);
		}
		if ((access.Func_7426741505663608484449447465(x - 1, z - 1)) && (!access.Func_486576794427070535774646675572(x - 1, z - 1).Field_70943798676564566084324563) && (access.Func_7426741505663608484449447465(x, z - 1)) && (access.Func_7426741505663608484449447465(x - 1, z)))
		{
			access.Func_48173527445567756687361559873(other, x - 1, z - 1);
		}
	}

	public int getPrecipitationHeight(int x, int z)
	{
		// -1 means no qualifying block was found down to row 1. Row 0 is never tested.
		int index = x | z << 4;

		int height = heightCache[index];

		if (height == -999)
		{
			int y = getTopFilledY() + 15;
			height = -1;

			// Scan down to the first block that blocks movement or is liquid
			while ((y > 0) && (height == -1))
			{
				int blockId = getBlockId(x, y, z);
				TRP_504279707570737564586974465644 material = blockId == 0 ? TRP_504279707570737564586974465644.Field_726384666496466587745544261 : TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId].Field_71755495967445647187454464966;

				if ((!material.Func_725142745384354535154970726653()) && (!material.Func_555697578666344707315248606059()))
				{
					y--;
				}
				else
				{
					height = y + 1;
				}

			}

			heightCache[index] = height;
		}

		return height;
	}

	public void tickLightUpdates()
	{
		if ((this.needsRecheckGaps) && (!this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443))
		{
			recheckGaps();
		}
	}

	public TRP_6542545458536565249496945736574 getChunkCoords()
	{
		return new TRP_6542545458536565249496945736574(this.chunkX, this.chunkZ);
	}

	public boolean areSectionsEmpty(int minY, int maxY)
	{
		if (minY < 0)
		{
			minY = 0;
		}
		if (maxY >= 256)
		{
			maxY = 255;
		}

		// Both bounds are clamped to 0..255 and the range is inclusive. Any non-null section that
		// fails Func_62777596851575565865969465360 makes the result false.
		for (int k = minY; k <= maxY; k += 16)
		{
			TRP_4567753426760668757304675485 es = this.sections[k >> 4];
			if ((es != null) && (!es.Func_62777596851575565865969465360()))
			{
				return false;
			}
		}
		return true;
	}

	public void setSections(TRP_4567753426760668757304675485[] es)
	{
		this.sections = es;
	}

	/**
	 * The byte order must be: block ids, meta, block light, sky light (only when the world has
	 * sky), add arrays, then biomes (only when fullChunk). Each group covers the sections set in
	 * sectionMask, in index order. With fullChunk, sections whose bit is clear are dropped.
	 */
	public void readChunkData(byte[] data, int sectionMask, int addMask, boolean fullChunk)
	{
		int offset = 0;
		boolean hasSky = !this.world.Field_538577852667078758785056724953.Field_14262046667135061245605443;

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((sectionMask & 1 << i) == 0)
			{
				if ((fullChunk) && (this.sections[i] != null))
				{
					this.sections[i] = null;
				}

			}
			else
			{
				if (this.sections[i] == null)
				{
					this.sections[i] = new TRP_4567753426760668757304675485(i << 4, hasSky);
				}

				byte[] blocks = this.sections[i].Func_45664536177544562566974647370();

				System.arraycopy(data, offset, blocks, 0, blocks.length);
				offset += blocks.length;
			}

		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((sectionMask & 1 << i) == 0) {
				continue;
			}

			if (this.sections[i] == null) {
				continue;
			}
			TRP_36141497074744751567771645647 nibsMeta = this.sections[i].Func_15884535572898449750456();

			System.arraycopy(data, offset, nibsMeta.Field_29429793536947577763035859, 0, nibsMeta.Field_29429793536947577763035859.length);
			offset += nibsMeta.Field_29429793536947577763035859.length;
		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((sectionMask & 1 << i) == 0) {
				continue;
			}

			if (this.sections[i] == null) {
				continue;
			}
			TRP_36141497074744751567771645647 nibsBlockLight = this.sections[i].Func_774364454914196166645874417842();

			System.arraycopy(data, offset, nibsBlockLight.Field_29429793536947577763035859, 0, nibsBlockLight.Field_29429793536947577763035859.length);
			offset += nibsBlockLight.Field_29429793536947577763035859.length;
		}

		if (hasSky)
		{
			for (int i = 0; i < this.sections.length; ++i)
			{
				if ((sectionMask & 1 << i) == 0) {
					continue;
				}

				if (this.sections[i] == null) {
					continue;
				}
				TRP_36141497074744751567771645647 nibsSkyLight = this.sections[i].Func_7954485484678744948575356456757();

				System.arraycopy(data, offset, nibsSkyLight.Field_29429793536947577763035859, 0, nibsSkyLight.Field_29429793536947577763035859.length);
				offset += nibsSkyLight.Field_29429793536947577763035859.length;
			}

		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			if ((addMask & 1 << i) == 0)
			{
				if ((fullChunk) && (this.sections[i] != null) && (this.sections[i].Func_45426252734744696152454570514163() != null))
				{
					this.sections[i].Func_784648857432484854444878455679();
				}

			}
			else
			{
				if (this.sections[i] == null)
				{
					// Skips the 2048 bytes taken as one section's add array, so the offset stays
					// aligned with the biome bytes that follow.
					offset += 2048;
				}
				else
				{
					TRP_36141497074744751567771645647 nibsAdd = this.sections[i].Func_45426252734744696152454570514163();

					if (nibsAdd == null)
					{
						nibsAdd = this.sections[i].Func_524460465250764544786642046();
					}

					System.arraycopy(data, offset, nibsAdd.Field_29429793536947577763035859, 0, nibsAdd.Field_29429793536947577763035859.length);
					offset += nibsAdd.Field_29429793536947577763035859.length;
				}

			}

		}

		if (fullChunk)
		{
			System.arraycopy(data, offset, this.biomes, 0, this.biomes.length);
			offset += this.biomes.length;
		}

		for (int i = 0; i < this.sections.length; ++i)
		{
			// Only sections received in this packet are post-processed. The height map is then
			// rebuilt and every tile entity is notified.
			if ((this.sections[i] != null) && ((sectionMask & 1 << i) != 0))
			{
				this.sections[i].Func_7566257960764947667956474772();
			}

		}

		recalcHeightMap();

		for (TRP_62654273524396649426424156667 te : (Collection<TRP_62654273524396649426424156667>)this.tileEntities.values())
		{
			te.Func_46969947696778727144506134446();
		}
	}

	public TRP_4877658594862635354865264352 getBiome(int x, int z, TRP_7351244747276670657743495261 provider)
	{
		int biomeId = this.biomes[(z << 4 | x)] & 0xFF;

		// 255 marks a column whose biome has not been looked up yet
		if (biomeId == 255)
		{
			TRP_4877658594862635354865264352 biome = provider.Func_436673795767435856358695656((this.chunkX << 4) + x, (this.chunkZ << 4) + z);
			biomeId = biome.Field_46645370527642524452272660279;
			this.biomes[(z << 4 | x)] = ((byte)(biomeId & 0xFF));
		}

		return TRP_4877658594862635354865264352.Field_65545527976416171447957506678[biomeId] == null ? TRP_4877658594862635354865264352.Field_7053148637268756725914544651 : TRP_4877658594862635354865264352.Field_65545527976416171447957506678[biomeId];
	}

	public byte[] getBiomes()
	{
		return this.biomes;
	}

	public void setBiomes(byte[] newBiomes)
	{
		this.biomes = newBiomes;
	}

	public void resetPopulateIndex()
	{
		this.populateIndex = 0;
	}

	/**
	 * Does at most 8 steps per call. For example, index 273 gives section i=1, x=1, z=1, covering
	 * rows 16..31. In a missing section only the edge cells are visited; in an existing section
	 * only cells with id 0 are visited. For each visited cell, qualifying neighbours are updated
	 * and then the cell itself.
	 */
	public void populateLight()
	{
		for (int step = 0; step < 8; ++step)
		{
			if (this.populateIndex >= 4096)
			{
				return;
			}

			int i = this.populateIndex % 16;
			int j = this.populateIndex / 16 % 16;
			int k = this.populateIndex / 256;
			++this.populateIndex;
			int worldX = (this.chunkX << 4) + j;
			int worldZ = (this.chunkZ << 4) + k;

			for (int y = 0; y < 16; ++y)
			{
				int worldY = (i << 4) + y;

				if (((this.sections[i] == null) && ((y == 0) || (y == 15) || (j == 0) || (j == 15) || (k == 0) || (k == 15))) || ((this.sections[i] != null) && (this.sections[i].Func_424175069765770274441579496(j, y, k) == 0)))
				{
					if (TRP_585153456379495841435702765461.Field_764352634856546551537557176965[this.world.Func_7060795758876776868756359487456(worldX, worldY - 1, worldZ)] > 0)
					{
						this.world.Func_473614564717707175377701496(worldX, worldY - 1, worldZ);
					}

					if (TRP_585153456379495841435702765461.Field_764352634856546551537557176965[this.world.Func_7060795758876776868756359487456(worldX, worldY + 1, worldZ)] > 0)
					{
						this.world.Func_473614564717707175377701496(worldX, worldY + 1, worldZ);
					}

					if (TRP_585153456379495841435702765461.Field_764352634856546551537557176965[this.world.Func_7060795758876776868756359487456(worldX - 1, worldY, worldZ)] > 0)
					{
						this.world.Func_473614564717707175377701496(worldX - 1, worldY, worldZ);
					}

					if (TRP_585153456379495841435702765461.Field_764352634856546551537557176965[this.world.Func_7060795758876776868756359487456(worldX + 1, worldY, worldZ)] > 0)
					{
						this.world.Func_473614564717707175377701496(worldX + 1, worldY, worldZ);
					}

					if (TRP_585153456379495841435702765461.Field_764352634856546551537557176965[this.world.Func_7060795758876776868756359487456(worldX, worldY, worldZ - 1)] > 0)
					{
						this.world.Func_473614564717707175377701496(worldX, worldY, worldZ - 1);
					}

					if (TRP_585153456379495841435702765461.Field_764352634856546551537557176965[this.world.Func_7060795758876776868756359487456(worldX, worldY, worldZ + 1)] > 0)
					{
						this.world.Func_473614564717707175377701496(worldX, worldY, worldZ + 1);
					}

					this.world.Func_473614564717707175377701496(worldX, worldY, worldZ);
				}

			}

		}
	}
}
