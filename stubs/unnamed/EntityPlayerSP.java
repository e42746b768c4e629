package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the engine's player on this machine, moved by the keyboard: W and S walk forward
 * and back, A and D step sideways, space jumps (pressed twice, starts or stops a creative
 * player's flight) and left shift sneaks (sneaking slows the steps to
 * three tenths). Keys are read only while the LWJGL keyboard exists and no screen is open.
 */
public class EntityPlayerSP extends EntityPlayer
{
	/** How far the portal effect has come on (0 to 1): up over the 80 ticks a portal takes, down faster. */
	public float timeInPortal;
	public float prevTimeInPortal;
	/** The arm's turn, trailing the view, as the first-person hand is drawn. */
	public float renderArmYaw;
	public float renderArmPitch;
	public float prevRenderArmYaw;
	public float prevRenderArmPitch;
	/** Ticks left for a second press of space to start or stop flying, and whether space was down last tick. */
	public int flyToggleTimer;
	public boolean jumpedLastTick;

	public EntityPlayerSP(World world, String name)
	{
		super(world, name);
	}

	/** A critical hit throws sparks off the target. */
	public void onCriticalHit(Entity target)
	{
		Minecraft.getMinecraft().effectRenderer.addEffect(new EntityCrit(world, target));
	}

	public void onEnchantmentCritical(Entity target)
	{
		Minecraft.getMinecraft().effectRenderer.addEffect(new EntityCrit(world, target, "magicCrit"));
	}

	public void onLivingUpdate()
	{
		boolean sneak = false;
		if (Keyboard.isCreated() && (Minecraft.getMinecraft() == null || Minecraft.getMinecraft().currentScreen == null))
		{
			float forward = 0.0F;
			float strafe = 0.0F;

			if (Keyboard.isKeyDown(Keyboard.KEY_W)) ++forward;
			if (Keyboard.isKeyDown(Keyboard.KEY_S)) --forward;
			if (Keyboard.isKeyDown(Keyboard.KEY_A)) ++strafe;
			if (Keyboard.isKeyDown(Keyboard.KEY_D)) --strafe;
			sneak = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT);

			if (sneak)
			{
				forward *= 0.3F;
				strafe *= 0.3F;
			}
			moveForward = forward;
			moveStrafing = strafe;
			isJumping = Keyboard.isKeyDown(Keyboard.KEY_SPACE);
		}
		if (ModuleList.autowalk.isEnabled())
		{
			moveForward = 1.0F;
		}
		// Sneak's shift mode walks as if shift were held; its packet mode only tells the server.
		if (!sneak && ModuleList.sneak.isEnabled() && ModuleList.sneak.getMode(0) == 1)
		{
			moveForward *= 0.3F;
			moveStrafing *= 0.3F;
		}
		setSneaking(sneak || ModuleList.sneak.isEnabled());
		// Eating, drawing a bow or blocking slows the steps to a fifth, but not with NoSlowdown.
		if (isUsingItem() && !ModuleList.noslowdown.isEnabled())
		{
			moveForward *= 0.2F;
			moveStrafing *= 0.2F;
		}
		stepHeight = ModuleList.step.isEnabled() ? ModuleList.step.getAmount(0) : 0.5F;
		// Sprint: walking forward is sprinting (a standing player keeps on sprinting while it is on).
		setSprinting(ModuleList.sprint.isEnabled() && moveForward > 0.0F);
		// A player who may fly (creative) starts or stops flying by pressing space twice within 7
		// ticks; Fly's creative mode flies as such a player does: space rises and shift sinks.
		if (abilities.allowFlying && isJumping && !jumpedLastTick)
		{
			abilities.flying ^= flyToggleTimer > 0;
			flyToggleTimer = flyToggleTimer > 0 ? 0 : 7;
		}
		flyToggleTimer = Math.max(0, flyToggleTimer - 1);
		jumpedLastTick = isJumping;
		abilities.flying = abilities.allowFlying && abilities.flying || ModuleList.fly.isEnabled() && ModuleList.fly.getMode(0) == 1;
		if (abilities.flying)
		{
			motionY += ((isJumping ? 1 : 0) - (sneak ? 1 : 0)) * abilities.getFlySpeed() * 3.0F;
		}
		// Fly's normal mode holds the player where he is: space lifts him and sneaking lowers him,
		// a tenth of the set speed a tick, and no fall adds up.
		else if (ModuleList.fly.isEnabled() && ModuleList.fly.getMode(0) == 0)
		{
			motionY = ((isJumping ? 1 : 0) - (isSneaking() ? 1 : 0)) * ModuleList.fly.getAmount(0) / 10.0F;
			fallDistance = 0.0F;
		}
		prevTimeInPortal = timeInPortal;
		super.onLivingUpdate();
		timeInPortal = inPortal ? Math.min(1.0F, timeInPortal + 0.0125F) : Math.max(0.0F, timeInPortal - 0.05F);
		// Standing in a portal sets it again each tick; only the server's own check clears it otherwise.
		inPortal = false;
	}

	/**
	 * The stats of what befalls the player in the server's world (deaths, kills, damage taken,
	 * fish caught): the server counts them and tells his side. The rest (ticks, moves, jumps,
	 * drops, blocks and items, ...) his side counts itself as he plays.
	 */
	public static final java.util.List<Stat> serverStats = java.util.Arrays.asList(StatList.deathCount, StatList.mobKills, StatList.playerKills, StatList.damageTaken, StatList.fishCaughtStat);

	/** What the player on this machine does is counted in the game's statistics. */
	public void addStat(Stat stat, int amount)
	{
		if (stat != null && Minecraft.getMinecraft() != null && !serverStats.contains(stat))
		{
			Minecraft.getMinecraft().statFileWriter.increaseStat(stat, amount);
		}
	}

	/**
	 * The view widens with walking speed: the movement speed over its base value, halved.
	 */
	public float getFOVMultiplier()
	{
		float multiplier = 1.0F;

		if (abilities.isFlying())
		{
			multiplier *= 1.1F;
		}
		multiplier *= ((float) getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue() / abilities.getWalkSpeed() + 1.0F) / 2.0F;
		return multiplier;
	}

	/** The player is moved (and swings) on its own side, in a server's client world too. */
	public boolean isServerWorld()
	{
		return true;
	}

	// The screens the player's blocks open, and closing the open one.

	/** The open menu closes, and with it the screen that shows it. */
	public void resetAbility()
	{
		ContainerMenu open = currentAbility;
		super.resetAbility();
		Minecraft minecraft = Minecraft.getMinecraft();
		if (minecraft != null && minecraft.thePlayer == this && minecraft.currentScreen instanceof GuiContainer && ((GuiContainer) minecraft.currentScreen).inventorySlots == open)
		{
			minecraft.displayGuiScreen(null);
		}
	}

	public void displayGUIWorkbench(int x, int y, int z)
	{
		Minecraft.getMinecraft().displayGuiScreen(new GuiCrafting(inventory, world, x, y, z));
	}

	public void displayGUIChest(EntryContainer chest)
	{
		Minecraft.getMinecraft().displayGuiScreen(new GuiChest(inventory, chest));
	}

	public void displayGUIFurnace(TileEntityFurnace furnace)
	{
		Minecraft.getMinecraft().displayGuiScreen(new FurnaceScreen(inventory, furnace));
	}

	public void displayGUIDispenser(TileEntityDispenser dispenser)
	{
		Minecraft.getMinecraft().displayGuiScreen(new DispenserScreen(inventory, dispenser));
	}

	public void displayGUIBrewingStand(TileEntityBrewingStand brewingStand)
	{
		Minecraft.getMinecraft().displayGuiScreen(new BrewingStandGui(inventory, brewingStand));
	}

	public void displayGUIEnchantment(int x, int y, int z, String customName)
	{
		Minecraft.getMinecraft().displayGuiScreen(new GuiEnchantment(inventory, world, x, y, z));
	}

	public void displayGUIBeacon(TileEntityBeacon beacon)
	{
		Minecraft.getMinecraft().displayGuiScreen(new GuiBeacon(inventory, beacon));
	}

	/** A writable book's pages are edited in the book screen. */
	public void displayGUIBook(ItemStack book)
	{
		if (book.itemID == Item.writableBook.itemID)
		{
			Minecraft.getMinecraft().displayGuiScreen(new GuiScreenBook(this, book));
		}
	}

	public void displayGUIAnvil(int x, int y, int z)
	{
		Minecraft.getMinecraft().displayGuiScreen(new GuiRepair(inventory, world, x, y, z));
	}

	public void displayGUIHopper(Hopper hopper)
	{
		Minecraft.getMinecraft().displayGuiScreen(new GuiHopper(inventory, hopper));
	}

	public void displayGUIHorse(EntityHorse horse, EntryContainer horseInventory)
	{
		Minecraft.getMinecraft().displayGuiScreen(new GuiScreenHorseInventory(inventory, horseInventory, horse));
	}

	/** The sign last opened in the sign editor. */
	public TileEntity editedSign;

	/** A sign is written in the sign editor (opened once, though the server asks again); a command block's command in its screen. */
	public void displayGUIEditSign(TileEntity tile)
	{
		if (tile instanceof TileEntityCommandBlock)
		{
			Minecraft.getMinecraft().displayGuiScreen(new GuiCommandBlock((TileEntityCommandBlock) tile));
		}
		else if (tile instanceof TileEntitySign && tile != editedSign)
		{
			editedSign = tile;
			Minecraft.getMinecraft().displayGuiScreen(new GuiEditSign((TileEntitySign) tile));
		}
	}

	/**
	 * Opens the trading screen as a game's client does: over a PlayerTrader that holds the
	 * merchant's offers; the screen's trade slots become the player's open container.
	 */
	public void displayGUIMerchant(IMerchant merchant, String title)
	{
		PlayerTrader trader = new PlayerTrader(this);
		trader.setOffers(merchant.getTradeList());
		GuiMerchant screen = new GuiMerchant(inventory, trader, world, title);
		currentAbility = screen.inventorySlots;
		Minecraft.getMinecraft().displayGuiScreen(screen);
	}

	// What a command sender is asked; chat and commands go through the mod here.

	public void setWorldListener(WorldListener listener)
	{
	}

	public boolean handleInput(int level, String command)
	{
		return true;
	}

	public ChunkCoordinates getProfiler()
	{
		return new ChunkCoordinates(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY + 0.5D), MathHelper.floorDouble(posZ));
	}

	/** Where the player's skin is bound from; the skin is a blank placeholder here. */
	public ResourceLocation getSkinLocation()
	{
		return AbstractClientPlayer.getSkinLocation(username);
	}
}
