package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Stat
{
    /** The identifier for this stat. */
    public final int id;
    /** The name of the statistic */
    public final String statName;
    public boolean achievement;
    public String translationKey;
    public final TRP_7148475367497664153627112499 formatter;
    /**
     * Fixed to Locale.US so digit grouping does not follow the default locale.
     */
    public static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
    public static TRP_7148475367497664153627112499 defaultFormatter = new TRP_46163786968475506574256787872();
    /**
     * Gives at least one integer digit and exactly two decimals. For example, 3.14159 gives "3.14"
     * and 0.5 gives "0.50".
     */
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("########0.00");
    public static TRP_7148475367497664153627112499 timeFormatter = new TRP_7468676407354475854270775677();
    public static TRP_7148475367497664153627112499 decimalFormatter = new TRP_5052742256886567657645469();
    public static TRP_7148475367497664153627112499 distanceFormatter = new TRP_75257872739536772537554634261();

    public Stat(int par1, String par2Str, TRP_7148475367497664153627112499 par2IStatType)
    {
        this.id = par1;
        this.statName = par2Str;
        this.formatter = par2IStatType;
    }

    /**
     * Falls back to defaultFormatter when no formatter is given.
     */
    public Stat(int par1, String par2Str)
    {
        this(par1, par2Str, defaultFormatter);
    }

    /**
     * Sets the achievement flag and returns this stat.
     */
    public Stat setAchievement()
    {
        this.achievement = true;
        return this;
    }

    /**
     * Registers this stat in the global stat list and id map and returns it.
     * Throws if another stat already uses the same id.
     */
    public Stat register()
    {
        // The duplicate check runs before anything is added, so a clash leaves both the list and
        // the map untouched.
        if (TRP_55605378609597879474654741556.Field_49064606134378622757475162.containsKey(this.id))
        {
            throw new RuntimeException("Duplicate stat id: \"" + ((Stat)TRP_55605378609597879474654741556.Field_49064606134378622757475162.get(this.id)).statName + "\" and \"" + this.statName + "\" at id " + this.id);
        }
        else
        {
            TRP_55605378609597879474654741556.Field_97360559504143576570465260771.add(this);
            TRP_55605378609597879474654741556.Field_49064606134378622757475162.put(this.id, this);
            
            // The translation key is assigned only here, so an unregistered stat keeps it null.
            this.translationKey = TRP_66735558426978627469507374434164.Func_726725371169964727106474580(this.id);
            return this;
        }
    }

    /**
     * Returns false whatever setAchievement has set.
     */
    public boolean isAchievementStat()
    {
        return false;
    }

    /**
     * Formats the stat for printing.
     */
    public String formatValue(int par1)
    {
        return this.formatter.Func_5877654643514843079577551363(par1);
    }

    /**
     * Gets the name of this stat.
     */
    public String getStatName()
    {
        return this.statName;
    }

    @Override
    public String toString()
    {
        return TRP_059660634657655947607665973.Func_5560585880783436784466677(this.statName);
    }

    static NumberFormat getIntegerFormat()
    {
        return integerFormat;
    }

    static DecimalFormat getTwoDecimalFormat()
    {
        return twoDecimalFormat;
    }
}
