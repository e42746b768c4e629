/*
 * Spawn egg item whose damage value is an entity id. The id picks the display name suffix, the two
 * render-pass colours from the egg table, and the creature to create. onItemUse spawns in the cell
 * beside the clicked face, and onItemRightClick spawns on a ray-traced water tile. Both paths run
 * only on the server and go through spawnCreature. Both consume one egg only when a non-null
 * entity comes back. getSubItems lists one stack per egg entry, and registerIcons loads the
 * overlay used by later render passes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ItemSpawnEgg extends Item
{

	/*
	 * Properties
	 */
	public Icon overlayIcon;



	public ItemSpawnEgg(int id)
	{
		super(id);
		this.setHasSubtypes(true);
		this.setCreativeTab(CreativeTabs.tabMisc);
	}



	@Override
	public String getItemDisplayName(ItemStack stack)
	{
		String s = ("" + StatCollector.translateToLocal(this.getUnlocalizedName() + ".name"))
				.trim();
		String s1 = EntityList.getEntityName(stack.getItemDamage());

		// When the damage value maps to no entity name, only the translated base name is returned.
		if (s1 != null)
		{
			s = s + " " + StatCollector.translateToLocal("entity." + s1 + ".name");
		}

		return s;
	}



	@Override
	public int getColorFromItemStack(ItemStack stack, int pass)
	{
		EntityEggInfo info = (EntityEggInfo) EntityList.entityEggs.get(stack.getItemDamage());

		if (info != null)
		{
			return pass == 0 ? info.primaryColor : info.secondaryColor;
		}
		else
		{
			// An id with no egg entry renders with every colour bit set (0xFFFFFF) on both passes.
			return 16777215;
		}
	}



	@Override
	public boolean requiresMultipleRenderPasses()
	{
		return true;
	}



	@Override
	public Icon getIconForRenderPass(int damage, int pass)
	{
		// Pass 0 uses the inherited icon and any later pass the overlay, so registerIcons must
		// have run first or this returns null.
		return pass > 0 ? overlayIcon : super.getIconForRenderPass(damage, pass);
	}



	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x,
			int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// The client reports success without spawning; only the server creates the entity.
		if (world.isRemote)
		{
			return true;
		}
		else
		{
			int blockId = world.getBlockId(x, y, z);
			x += Facing.X_OFFSETS[side];
			y += Facing.Y_OFFSETS[side];
			z += Facing.Z_OFFSETS[side];
			double verticalOffset = 0.0D;

			// Clicking the top face (side 1) of a block whose render type is 11 lifts the spawn
			// half a block.
			if (side == 1 && Block.blocksList[blockId] != null
					&& Block.blocksList[blockId].getRenderType() == 11)
			{
				verticalOffset = 0.5D;
			}

			// Adding 0.5 to x and z centres the entity in the neighbouring cell.
			Entity spawn = spawnCreature(world, stack.getItemDamage(), x + 0.5D, y
					+ verticalOffset, z + 0.5D);

			if (spawn != null)
			{
				if (spawn instanceof AbstractMob && stack.hasCustomName())
				{
					((AbstractMob) spawn).setCustomName(stack.getDisplayName());
				}

				// An egg is used up only when an entity was returned and the player is not in
				// creative mode.
				if (!player.abilities.isCreativeMode)
				{
					--stack.stackSize;
				}
			}

			return true;
		}
	}



	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world,
			EntityPlayer player)
	{
		if (world.isRemote)
		{
			return stack;
		}
		else
		{
			TileOrEntityRef pick = this.rayTrace(world, player, true);

			if (pick == null)
			{
				return stack;
			}
			else
			{
				if (pick.type == EnumMovingObjectType.TILE)
				{
					int x = pick.x;
					int y = pick.y;
					int z = pick.z;

					if (!world.canPlayerEdit(player, x, y, z))
					{
						return stack;
					}

					if (!player.canPlaceOn(x, y, z, pick.sideHit, stack))
					{
						return stack;
					}

					if (world.getBlockMaterial(x, y, z) == Material.water)
					{
						// Unlike onItemUse, this spawns at the water block's own integer corner,
						// with no centring or neighbour offset.
						Entity spawn = spawnCreature(world, stack.getItemDamage(),
								x, y, z);

						if (spawn != null)
						{
							if (spawn instanceof AbstractMob
									&& stack.hasCustomName())
							{
								((AbstractMob) spawn).setCustomName(stack.getDisplayName());
							}

							if (!player.abilities.isCreativeMode)
							{
								--stack.stackSize;
							}
						}
					}
				}

				return stack;
			}
		}
	}



	/**
	 * Spawns the creature specified by the egg's type in the location specified
	 * by the last three parameters. Parameters: world, entityID, x, y, z.
	 */
	public static Entity spawnCreature(World world, int entityId, double x,
			double y, double z)
	{
		// Ids without an egg entry yield null, which callers treat as no spawn.
		if (!EntityList.entityEggs.containsKey(entityId))
		{
			return null;
		}
		else
		{
			Entity created = null;

			for (int i = 0; i < 1; ++i)
			{
				created = EntityList.createEntity(entityId, world);

				// A created entity that is not an AbstractMob is returned without being positioned
				// or added to the world.
				if (created != null && created instanceof AbstractMob)
				{
					AbstractMob live = (AbstractMob) created;
					// Yaw is a random angle in 0 to 360 wrapped by wrapDegrees, and pitch is 0.
					created.setLocationAndAngles(x, y, z,
							MathHelper.wrapDegrees(world.rand.nextFloat() * 360.0F),
							0.0F);
					// Both health values start at full health before initialisation and spawning.
					live.setHealthValue(live.getMaxHealthValue());
					live.prevHealth = live.getMaxHealthValue();
					live.applySpawnBonus(null);
					// The entity joins the world before onPostInit runs.
					world.spawnEntityInWorld(created);
					live.onPostInit();
				}
			}

			return created;
		}
	}



	@Override
	public void getSubItems(int id, CreativeTabs tab, List list)
	{
		Iterator it = EntityList.entityEggs.values().iterator();

		while (it.hasNext())
		{
			EntityEggInfo info = (EntityEggInfo) it.next();
			// Each stack has count 1 and uses the entry's id as damage, so it spawns that entity.
			list.add(new ItemStack(id, 1, info.id));
		}
	}



	@Override
	public void registerIcons(IconRegister register)
	{
		super.registerIcons(register);
		// The overlay icon name is the item's icon string followed by "_overlay".
		this.overlayIcon = register.getBlockByName(this.getIconString()
				+ "_overlay");
	}
}
