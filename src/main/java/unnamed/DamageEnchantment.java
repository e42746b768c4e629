package unnamed;

public class DamageEnchantment extends TRP_444243587161776957168227560
{
	/**
	 * All four arrays are indexed by type, which must be 0 to 2. Any other value throws on the
	 * first cost or name lookup.
	 */
	public static final String[] DAMAGE_TYPE_NAMES = new String[] {"all", "undead", "arthropods"};
	public static final int[] MIN_COST = new int[] {1, 5, 5};
	public static final int[] COST_PER_LEVEL = new int[] {11, 8, 8};
	public static final int[] MAX_COST_SPAN = new int[] {20, 20, 20};
	public final int type;

	public DamageEnchantment(int id, int weight, int type)
	{
		super(id, weight, TRP_64785651706636534874656447770.weapon);
		this.type = type;
	}
	
	@Override
	public int Func_5260675252580664668676337(int level)
	{
		// For example, type 0 at level 3 costs 1 + 2*11 = 23, and the maximum is 23 + 20 = 43.
		return MIN_COST[this.type] + (level - 1) * COST_PER_LEVEL[this.type];
	}
	
	@Override
	public int Func_6342434448735564373477050703(int level)
	{
		return this.Func_5260675252580664668676337(level) + MAX_COST_SPAN[this.type];
	}
	
	@Override
	public int Func_9545877655847555465787373503()
	{
		return 5;
	}
	
	@Override
	public float Func_5973516460424871695845422696458(int level, TRP_6069784772785756517943535642655 mob)
	{
		// Type 0 adds 1.25 per level against any mob. Types 1 and 2 add 2.5 per level only against
		// their matching kind and 0 otherwise, so level 4 against undead gives 10.
		return this.type == 0 ? (float)level * 1.25F : (this.type == 1 && mob.Func_61761642847425369456670594357() == TRP_41725254766947444960614255576956.UNDEAD ? (float)level * 2.5F : (this.type == 2 && mob.Func_61761642847425369456670594357() == TRP_41725254766947444960614255576956.ARTHROPOD ? (float)level * 2.5F : 0.0F));
	}
	
	@Override
	public String Func_568430414594725595546705878()
	{
		return "enchantment.damage." + DAMAGE_TYPE_NAMES[this.type];
	}
	
	@Override
	public boolean Func_66527458575862775348747774715660(TRP_444243587161776957168227560 enchantment)
	{
		// Any two damage enchantments exclude each other, even two of the same type.
		return !(enchantment instanceof DamageEnchantment);
	}
	
	@Override
	public boolean Func_7871555582864706544346495862(TRP_07636359444849624851586666064 item)
	{
		// Items of that class are accepted regardless of the superclass rule.
		return item.Func_4319794148426354598147696276() instanceof TRP_254079426549746971545176694575 ? true : super.Func_7871555582864706544346495862(item);
	}
}
