/*
 * A bow item. Right-click starts a 72000-tick use if the player is in creative mode or carries an
 * arrow, and release turns the ticks held into a charge that sets the spawned arrow's speed.
 * Enchantment levels add damage, knockback or fire, and each shot costs one of 384 durability and
 * usually one arrow. Icons are one standby frame plus three pulling frames.
 */
package unnamed;

public class ItemBow extends Item {

	public static final String[] PULLING_SUFFIXES = {"pulling_0", "pulling_1", "pulling_2"};
	
	public Icon[] pullingIcons;

	public ItemBow(int index) {
		super(index);
		maxStackSize = 1;
		setMaxDamage(384);
		setCreativeTab(CreativeTabs.tabTools);
	}
	
	@Override
	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer player, int usetime) {
		// True when no arrow is taken, in creative mode or with enchantment 51 on the stack; this
		// also lets a shot fire with no arrow in the inventory.
		boolean hasArrows = player.abilities.isCreativeMode || EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_51.id, itemstack) > 0;
		if (hasArrows || player.inventory.hasItem(Item.arrow)) {
			// Ticks held is the full duration minus ticks left, divided by 20; for example, 10
			// ticks gives 0.5, eased to (0.25 + 1) / 3, about 0.42.
			float power = (getMaxItemUseDuration(itemstack) - usetime) / 20.0f;
			// ease the draw time into a 0..1 charge curve
			power = (power * power + power * 2.0f) / 3.0f;
			// A 2-tick tap gives 0.1, which eases to 0.07, so nothing is fired.
			if (power < 0.1) {
				return;
			}
			if (power > 1.0f) {
				power = 1.0f;
			}
			EntityArrow arrow = new EntityArrow(world, player, power * 2.0f);
			// Only a full charge, reached at 20 or more ticks, makes a critical arrow.
			if (power == 1.0f) {
				arrow.setIsCritical(true);
			}
			int enchantLevelPower = EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_48.id, itemstack);
			if (enchantLevelPower > 0) {
				arrow.setDamage(arrow.getDamage() + enchantLevelPower * 0.5 + 0.5);
			}
			int enchantLevelPunch = EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_49.id, itemstack);
			if (enchantLevelPunch > 0) {
				arrow.setKnockbackStrength(enchantLevelPunch);
			}
			if (EnchantmentHelper.getEnchantmentLevel(Enchantment.ENCHANTMENT_50.id, itemstack) > 0) {
				arrow.setFire(100);
			}
			itemstack.damageItem(1, player);
			world.playSoundAtEntity(player, "random.bow", 1.0f, 1.0f / (itemRand.nextFloat() * 0.4f + 1.2f) + power * 0.5f);
			if (hasArrows) {
				arrow.pickupStatus = 2;
			} else {
				player.inventory.consumeInventoryItem(Item.arrow);
			}
			if (!world.isRemote) {
				world.spawnEntityInWorld(arrow);
			}
		}
	}

	@Override
	public ItemStack onItemUseFinish(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		return itemstack;
	}

	@Override
	public int getMaxItemUseDuration(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public EnumAction getItemUseAction(ItemStack itemstack) {
		return EnumAction.bow;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
		if (player.abilities.isCreativeMode || player.inventory.hasItem(Item.arrow)) {
			// Starting with the full duration lets onPlayerStoppedUsing read ticks held as that
			// duration minus the remaining count.
			player.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		}
		return itemstack;
	}

	@Override
	public int getRenderPasses() {
		return 1;
	}
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		itemIcon = iconRegister.getBlockByName(getIconString() + "_standby");
		pullingIcons = new Icon[PULLING_SUFFIXES.length];
		for (int i = 0; i < pullingIcons.length; i++) {
			pullingIcons[i] = iconRegister.getBlockByName(getIconString() + "_" + PULLING_SUFFIXES[i]);
		}
	}
	
	public Icon getPullingIcon(int index) {
		return pullingIcons[index];
	}
}
