package unnamed;

/**
 * Stand-in for the engine's block renderer. The game's textures are blank placeholders here, so
 * a block is drawn untextured: solid blocks as a cube of plain colour faces (a face only where
 * the neighbour does not hide it), plants and other thin blocks as two crossed quads. The colour
 * comes from the block's material (a few blocks have their own), shaded by the face's direction.
 */
public class RenderBlocks
{
	public static boolean fancyGrass = true;
	public IBlockAccess blockAccess;
	public final Tessellator tessellator = Tessellator.instance;

	public RenderBlocks(IBlockAccess blockAccess)
	{
		this.blockAccess = blockAccess;
	}

	/** A renderer for blocks held or worn as items, with no world around them. */
	public RenderBlocks()
	{
		this(null);
	}

	/** Whether blocks of this render type are drawn as a 3D cube when held: full cubes only. */
	public static boolean renderItemIn3d(int renderType)
	{
		return renderType == 0;
	}

	/** Sets the box the next faces are drawn on (the side, then two corners); not kept here. */
	public void setBounds(int side, float minX, float minY, float maxX, float maxY, float maxZ)
	{
	}

	/** Draws the next faces with this icon instead of the block's own; not kept here. */
	public void bindTexture(Icon icon)
	{
	}

	/** Starts and ends a run of faces drawn with a bound icon; nothing to do here. */
	public void beginRender()
	{
	}

	public void endRender()
	{
	}

	/** Sizes the drawn box to the block's own bounds; every block is a full cube here. */
	public void setBoundsFromBlock(Block block)
	{
	}

	/** Draws a falling block of the given metadata at a position, out of its world; not here. */
	public void renderBlock(Block block, World world, int x, int y, int z, int meta)
	{
	}

	/** Draws an anvil with the given metadata at a position; not drawn here. */
	public void renderSpecialBlock(Block block, int x, int y, int z, int meta)
	{
	}

	/** Draws the dragon egg at a position without lighting; not drawn here. */
	public void renderSpecialBlockNoLight(Block block, int x, int y, int z)
	{
	}

	/** Draws a block as an item (held, worn, on a mob); not drawn here. */
	public void renderBlockAsItem(Block block, int meta, float brightness)
	{
	}

	/**
	 * Returns true when at least one face was drawn.
	 */
	public boolean renderBlock(Block block, int x, int y, int z)
	{
		// The chest (render type 22) is drawn by its block entity's renderer, and so is a block
		// of render type -1 (a sign, a skull); an open door is an open doorway.
		if (block.getRenderType() == 22 || block.getRenderType() == -1 || block instanceof BlockDoor && BlockDoor.isOpen(blockAccess, x, y, z))
		{
			return false;
		}
		Material material = block.blockMaterial;
		if (block.getRenderType() == 30)
		{
			return renderTripWire(block, x, y, z);
		}
		if (material == Material.plants || material == Material.vine || material == Material.circuits || material == Material.fire || material == Material.portal)
		{
			return renderCrossed(block, x, y, z);
		}
		double top = material == Material.snow ? 0.125D : block.maxY;
		boolean drawn = false;
		int color = getColor(block, 1);
		int sideColor = getColor(block, 2);
		if (shouldSideBeRendered(block, x, y + 1, z) || top < 1.0D)
		{
			setColor(color, 1.0F, material);
			tessellator.addVertex(x, y + top, z);
			tessellator.addVertex(x, y + top, z + 1);
			tessellator.addVertex(x + 1, y + top, z + 1);
			tessellator.addVertex(x + 1, y + top, z);
			drawn = true;
		}
		if (shouldSideBeRendered(block, x, y - 1, z))
		{
			setColor(getColor(block, 0), 0.5F, material);
			tessellator.addVertex(x, y, z);
			tessellator.addVertex(x + 1, y, z);
			tessellator.addVertex(x + 1, y, z + 1);
			tessellator.addVertex(x, y, z + 1);
			drawn = true;
		}
		if (shouldSideBeRendered(block, x, y, z - 1))
		{
			setColor(sideColor, 0.8F, material);
			tessellator.addVertex(x, y, z);
			tessellator.addVertex(x, y + top, z);
			tessellator.addVertex(x + 1, y + top, z);
			tessellator.addVertex(x + 1, y, z);
			drawn = true;
		}
		if (shouldSideBeRendered(block, x, y, z + 1))
		{
			setColor(sideColor, 0.8F, material);
			tessellator.addVertex(x, y, z + 1);
			tessellator.addVertex(x + 1, y, z + 1);
			tessellator.addVertex(x + 1, y + top, z + 1);
			tessellator.addVertex(x, y + top, z + 1);
			drawn = true;
		}
		if (shouldSideBeRendered(block, x - 1, y, z))
		{
			setColor(sideColor, 0.6F, material);
			tessellator.addVertex(x, y, z);
			tessellator.addVertex(x, y, z + 1);
			tessellator.addVertex(x, y + top, z + 1);
			tessellator.addVertex(x, y + top, z);
			drawn = true;
		}
		if (shouldSideBeRendered(block, x + 1, y, z))
		{
			setColor(sideColor, 0.6F, material);
			tessellator.addVertex(x + 1, y, z);
			tessellator.addVertex(x + 1, y + top, z);
			tessellator.addVertex(x + 1, y + top, z + 1);
			tessellator.addVertex(x + 1, y, z + 1);
			drawn = true;
		}
		return drawn;
	}

	/**
	 * A face is drawn unless the neighbour is an opaque cube or the same block.
	 */
	public boolean shouldSideBeRendered(Block block, int x, int y, int z)
	{
		int id = blockAccess.getBlockId(x, y, z);
		return id == 0 || id != block.blockID && !Block.opaqueCubeLookup[id];
	}

	/**
	 * Two quads crossing the block's diagonals, each given in both windings so they show from
	 * either side.
	 */
	public boolean renderCrossed(Block block, int x, int y, int z)
	{
		setColor(getColor(block, 2), 0.9F, block.blockMaterial);
		double[][] quads = {
			{x, z, x + 1, z + 1},
			{x, z + 1, x + 1, z}
		};
		for (double[] q : quads)
		{
			tessellator.addVertex(q[0], y, q[1]);
			tessellator.addVertex(q[2], y, q[3]);
			tessellator.addVertex(q[2], y + 1, q[3]);
			tessellator.addVertex(q[0], y + 1, q[1]);
			tessellator.addVertex(q[0], y + 1, q[1]);
			tessellator.addVertex(q[2], y + 1, q[3]);
			tessellator.addVertex(q[2], y, q[3]);
			tessellator.addVertex(q[0], y, q[1]);
		}
		return true;
	}

	/**
	 * Tripwire: a flat strip, in both windings, from the middle of the block to each side where it
	 * joins a hook or more wire (BlockTripWire.connectsTo); true when any was drawn.
	 */
	public boolean renderTripWire(Block block, int x, int y, int z)
	{
		int meta = blockAccess.getBlockMetadata(x, y, z);
		double h = y + ((meta & 2) == 2 ? 0.15625D : 0.09375D);
		boolean drawn = false;
		setColor(getColor(block, 2), 0.9F, block.blockMaterial);
		for (int dir = 0; dir < 4; ++dir)
		{
			if (BlockTripWire.connectsTo(blockAccess, x, y, z, meta, dir))
			{
				double dx = Direction.offsetX[dir] * 0.5D, dz = Direction.offsetZ[dir] * 0.5D;
				double wx = dz == 0.0D ? 0.0D : 0.03125D, wz = dx == 0.0D ? 0.0D : 0.03125D;
				double[][] corners = {
					{x + 0.5D - wx, z + 0.5D - wz}, {x + 0.5D + dx - wx, z + 0.5D + dz - wz},
					{x + 0.5D + dx + wx, z + 0.5D + dz + wz}, {x + 0.5D + wx, z + 0.5D + wz}
				};
				for (int i = 0; i < 4; ++i)
				{
					tessellator.addVertex(corners[i][0], h, corners[i][1]);
				}
				for (int i = 3; i >= 0; --i)
				{
					tessellator.addVertex(corners[i][0], h, corners[i][1]);
				}
				drawn = true;
			}
		}
		return drawn;
	}

	public void setColor(int rgb, float shade, Material material)
	{
		int alpha = material == Material.water ? 160 : material == Material.glass || material == Material.ice ? 200 : 255;
		tessellator.setColorRGBA((int) ((rgb >> 16 & 255) * shade), (int) ((rgb >> 8 & 255) * shade), (int) ((rgb & 255) * shade), alpha);
	}

	/**
	 * The colour of a face: side 0 is the bottom, 1 the top and 2 any of the four sides.
	 */
	public int getColor(Block block, int side)
	{
		int id = block.blockID;
		if (id == Block.grass.blockID)
		{
			return side == 1 ? 0x5E9D34 : side == 0 ? 0x866043 : 0x7A7A3A;
		}
		if (id == Block.mycelium.blockID)
		{
			return side == 1 ? 0x6F6369 : 0x866043;
		}
		if (id == Block.bedrock.blockID)
		{
			return 0x353535;
		}
		if (id == Block.gravel.blockID)
		{
			return 0x857F7E;
		}
		if (id == Block.wood.blockID)
		{
			return side == 2 ? 0x664F2F : 0x9C7F4E;
		}
		if (id == Block.oreCoal.blockID)
		{
			return 0x4A4A4A;
		}
		if (id == Block.oreIron.blockID)
		{
			return 0xAF8E77;
		}
		if (id == Block.oreGold.blockID)
		{
			return 0xC8B43C;
		}
		if (id == Block.oreDiamond.blockID)
		{
			return 0x5DDCD6;
		}
		if (id == Block.oreRedstone.blockID)
		{
			return 0x9A3A3A;
		}
		if (id == Block.oreLapis.blockID)
		{
			return 0x284E9E;
		}
		if (id == Block.sandStone.blockID)
		{
			return 0xD8CB9B;
		}
		if (id == Block.netherrack.blockID)
		{
			return 0x6E3533;
		}
		if (id == Block.obsidian.blockID)
		{
			return 0x1B1529;
		}
		if (id == Block.pumpkin.blockID)
		{
			return 0xC07615;
		}
		if (id == Block.glowStone.blockID)
		{
			return 0xE8C77A;
		}
		Material material = block.blockMaterial;
		if (material == Material.grass || material == Material.leaves || material == Material.plants || material == Material.vine || material == Material.cactus)
		{
			return material == Material.leaves ? 0x3A7A1E : material == Material.cactus ? 0x12701E : 0x4CA02B;
		}
		if (material == Material.ground)
		{
			return 0x866043;
		}
		if (material == Material.rock)
		{
			return 0x7D7D7D;
		}
		if (material == Material.sand)
		{
			return 0xDBD3A0;
		}
		if (material == Material.wood)
		{
			return 0x9C7F4E;
		}
		if (material == Material.water)
		{
			return 0x2F5AD8;
		}
		if (material == Material.lava || material == Material.fire)
		{
			return 0xE65A0A;
		}
		if (material == Material.snow || material == Material.craftedSnow)
		{
			return 0xF2F6F6;
		}
		if (material == Material.ice || material == Material.glass)
		{
			return 0xB4D2F0;
		}
		if (material == Material.clay)
		{
			return 0x9EA4B0;
		}
		if (material == Material.portal)
		{
			return 0x7A2FC0;
		}
		return 0xB0B0B0;
	}
}
