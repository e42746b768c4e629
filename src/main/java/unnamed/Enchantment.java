/*
 * Defines the base enchantment type and a registry of fixed instances indexed by id. Each
 * constructor call stores its instance in the 256-entry id table and rejects reused ids. The
 * constant fields must therefore be initialised before the static block, which copies the non-null
 * entries in id order into a dense array. Subclasses override the level, enchantability, damage
 * and compatibility hooks; the defaults give a single level and an enchantability window from 1 +
 * 10 × level to 5 above it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Enchantment {

    /**
     * Indexed by id; a negative id or one of 256 or more throws ArrayIndexOutOfBoundsException in
     * the constructor.
     */
    public static final Enchantment[] ENCHANTMENTS_BY_ID = new Enchantment[256];
    public static final Enchantment[] ENCHANTMENTS;

    public static final Enchantment ENCHANTMENT_0 = new EnchantmentProtection(0, 10, 0);
    public static final Enchantment ENCHANTMENT_1 = new EnchantmentProtection(1, 5, 1);
    public static final Enchantment ENCHANTMENT_2 = new EnchantmentProtection(2, 5, 2);
    public static final Enchantment ENCHANTMENT_3 = new EnchantmentProtection(3, 2, 3);
    public static final Enchantment ENCHANTMENT_4 = new EnchantmentProtection(4, 5, 4);
    public static final Enchantment ENCHANTMENT_5 = new OxygenHelmetItem(5, 2);
    public static final Enchantment ENCHANTMENT_6 = new EnchantmentWaterWorker(6, 2);
    public static final Enchantment ENCHANTMENT_7 = new EnchantmentThorns(7, 1);
    public static final Enchantment ENCHANTMENT_16 = new DamageEnchantment(16, 10, 0);
    public static final Enchantment ENCHANTMENT_17 = new DamageEnchantment(17, 5, 1);
    public static final Enchantment ENCHANTMENT_18 = new DamageEnchantment(18, 5, 2);
    public static final Enchantment ENCHANTMENT_19 = new EnchantmentKnockback(19, 5);
    public static final Enchantment ENCHANTMENT_20 = new EnchantmentFireAspect(20, 2);
    public static final Enchantment ENCHANTMENT_21 = new LootBonusEnchantment(21, 2, EnumEnchantmentType.weapon);
    public static final Enchantment ENCHANTMENT_32 = new EnchantmentDigging(32, 10);
    public static final Enchantment ENCHANTMENT_33 = new EnchantmentUntouching(33, 1);
    public static final Enchantment ENCHANTMENT_34 = new DurabilityEnchantment(34, 5);
    public static final Enchantment ENCHANTMENT_35 = new LootBonusEnchantment(35, 2, EnumEnchantmentType.digger);
    public static final Enchantment ENCHANTMENT_48 = new EnchantmentArrowDamage(48, 10);
    public static final Enchantment ENCHANTMENT_49 = new EnchantmentArrowKnockback(49, 2);
    public static final Enchantment ENCHANTMENT_50 = new ArrowFireItem(50, 2);
    public static final Enchantment ENCHANTMENT_51 = new BowItem(51, 1);

    public final int id;
    public final int weight;
    public EnumEnchantmentType type;
    /**
     * Set through setName; getName prefixes it with "enchantment." to form a translation key.
     */
    public String name;

    static {
        ArrayList list = new ArrayList<>();
        Enchantment[] byId = ENCHANTMENTS_BY_ID;
        int length = byId.length;

        // Scanning by index keeps ENCHANTMENTS in ascending id order and skips the gaps between
        // the registered ids.
        for(int index = 0; index < length; ++index) {
            Enchantment enchantment = byId[index];
            if(enchantment != null) {
                list.add(enchantment);
            }
        }

        ENCHANTMENTS = (Enchantment[])list.toArray(new Enchantment[0]);
    }

    public Enchantment(int id, int weight, EnumEnchantmentType type) {
        this.id = id;
        this.weight = weight;
        this.type = type;
        // Registration happens during construction, so a duplicate id throws and leaves the
        // earlier instance in the table.
        if(ENCHANTMENTS_BY_ID[id] != null) {
            throw new IllegalArgumentException("Duplicate enchantment id!");
        } else {
            ENCHANTMENTS_BY_ID[id] = this;
        }
    }

    public int getWeight() {
        return this.weight;
    }

    public int getMaxLevel() {
        return 1;
    }

    public int getMinLevel() {
        return 1;
    }

    public int getMinEnchantability(int level) {
        // Example: level 3 gives 31, and getMaxEnchantability then gives 36.
        return 1 + level * 10;
    }

    public int getMaxEnchantability(int level) {
        // Calls the possibly overridden minimum, so a subclass that changes only the minimum keeps
        // a window 5 wide.
        return this.getMinEnchantability(level) + 5;
    }

    public int calcModifierDamage(int level, DamageSource source) {
        return 0;
    }

    public float calcDamageByCreature(int level, LivingEntity entity) {
        return 0.0F;
    }

    public boolean canApplyTogether(Enchantment other) {
        // By default an enchantment is incompatible only with itself.
        return this != other;
    }

    public Enchantment setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return "enchantment." + this.name;
    }

    public String getFullname(int level) {
        String translated = StatCollector.translateToLocal(this.getName());
        // Both the name key and a per-level key such as enchantment.level.2 are translated and
        // joined with a space.
        return translated + " " + StatCollector.translateToLocal("enchantment.level." + level);
    }

    public boolean canApply(ItemStack stack) {
        // Requires a non-null stack; the decision is delegated to this enchantment's category for
        // the stack's item.
        return this.type.canEnchantItem(stack.getItem());
    }
}
