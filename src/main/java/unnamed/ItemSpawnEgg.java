package unnamed;

import java.util.Iterator;
import java.util.List;

public class ItemSpawnEgg extends ItemBase
{

	/*
	 * Properties
	 */
	public Icon overlayIcon;



	public ItemSpawnEgg(int id)
	{
		super(id);
		this.setHasSubtypes(true);
		this.setCreativeTab(CreativeTabs.MISC);
	}



	@Override
	public String getItemDisplayName(ItemStack stack)
	{
		String s = ("" + Text.translate(this.getUnlocalizedName() + ".name"))
				.trim();
		String s1 = EntityList.getEntityName(stack.getItemId());

		if (s1 != null)
		{
			s = s + " " + Text.translate("entity." + s1 + ".name");
		}

		return s;
	}



	@Override
	public int getColor(ItemStack stack, int pass)
	{
		EntityEggInfo info = (EntityEggInfo) EntityList.entityEggs.get(stack.getItemId());

		if (info != null)
		{
			// Pass 0 tints the base icon with the primary colour, later passes tint the overlay
			// with the secondary.
			return pass == 0 ? info.primaryColor : info.secondaryColor;
		}
		else
		{
			// 16777215 is 0xFFFFFF, white, so an egg without an entry renders untinted.
			return 16777215;
		}
	}



	@Override
	public boolean requiresMultipleRenderPasses()
	{
		return true;
	}



	@Override
	public Icon getIcon(int damage, int pass)
	{
		// The overlay icon is drawn on every pass after the first.
		return pass > 0 ? overlayIcon : super.getIcon(damage, pass);
	}



	@Override
	public boolean onItemUse(ItemStack stack, Player player, World world, int x,
			int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// On the client the use is only reported as handled; creatures are created only where
		// isRemote is false.
		if (world.isRemote)
		{
			return true;
		}
		else
		{
			// The clicked block's id is read before x, y and z move one cell out on the clicked
			// side.
			int blockId = world.getBlockId(x, y, z);
			x += Facing.OFFSET_X[side];
			y += Facing.OFFSET_Y[side];
			z += Facing.OFFSET_Z[side];
			double verticalOffset = 0.0D;

			// Clicking the top face, side 1, of a block with render type 11 lifts the spawn half a
			// block.
			if (side == 1 && Blocks.BLOCKS[blockId] != null
					&& Blocks.BLOCKS[blockId].getRenderType() == 11)
			{
				verticalOffset = 0.5D;
			}

			// Adding 0.5 centres the creature in the cell; cell x 3 gives 3.5.
			Entity spawn = spawnCreature(world, stack.getItemId(), x + 0.5D, y
					+ verticalOffset, z + 0.5D);

			if (spawn != null)
			{
				if (spawn instanceof EntityLiving && stack.hasSubtypes())
				{
					((EntityVariant) spawn).setVariant(stack.getItemDamage());
				}

				if (!player.abilities.instantBuild)
				{
					--stack.stackSize;
				}
			}

			return true;
		}
	}



	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world,
			Player player)
	{
		if (world.isRemote)
		{
			return stack;
		}
		else
		{
			HitResult pick = this.rayTrace(world, player, true);

			if (pick == null)
			{
				return stack;
			}
			else
			{
				if (pick.hitType == HitType.TILE)
				{
					int x = pick.x;
					int y = pick.y;
					int z = pick.z;

					if (!world.canPlayerEdit(player, x, y, z))
					{
						return stack;
					}

					if (!player.canPlace(x, y, z, pick.side, stack))
					{
						return stack;
					}

					if (world.getMaterial(x, y, z) == Material.GRASS)
					{
						// Unlike onItemUse, the creature goes at the tile's integer coordinates,
						// with no centring or side offset.
						Entity spawn = spawnCreature(world, stack.getItemId(),
								x, y, z);

						if (spawn != null)
						{
							if (spawn instanceof EntityLiving
									&& stack.hasSubtypes())
							{
								((EntityVariant) spawn).setVariant(stack.getItemDamage());
							}

							if (!player.abilities.instantBuild)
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
		// An id with no egg entry returns null without creating anything.
		if (!EntityList.entityEggs.containsKey(entityId))
		{
			return null;
		}
		else
		{
			Entity created = null;

			// The loop body runs exactly once.
			for (int i = 0; i < 1; ++i)
			{
				created = EntityList.createEntity(entityId, world);

				// Only living entities are placed and added to the world; any other created entity
				// is returned unspawned.
				if (created != null && created instanceof EntityLiving)
				{
					EntityVariant live = (EntityVariant) created;
					created.setLocationAndAngles(x, y, z,
							MathHelper.wrapAngle(world.rand.nextFloat() * 360.0F),
							0.0F);
					// Both health values start at spawn health before initialisation and spawning.
					live.health = live.spawnHealth;
					live.prevHealth = live.spawnHealth;
					live.initialize(null);
					world.spawnEntity(created);
					live.afterSpawn();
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
			// One stack per egg entry, with the entry id as damage.
			list.add(new ItemStack(id, 1, info.id));
		}
	}



	@Override
	public void registerIcons(IconRegister register)
	{
		super.registerIcons(register);
		// The overlay name is the base icon name plus "_overlay".
		this.overlayIcon = register.registerIcon(this.getIconName()
				+ "_overlay");
	}
}
