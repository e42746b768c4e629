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
    public final UnlocalizedNameProvider formatter;
    /**
     * Fixed to Locale.US so digit grouping does not follow the default locale.
     */
    public static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
    public static UnlocalizedNameProvider defaultFormatter = new StatTypeSimple();
    /**
     * Gives at least one integer digit and exactly two decimals. For example, 3.14159 gives "3.14"
     * and 0.5 gives "0.50".
     */
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("########0.00");
    public static UnlocalizedNameProvider timeFormatter = new TicksFormatter();
    public static UnlocalizedNameProvider decimalFormatter = new TenthsFormatter();
    public static UnlocalizedNameProvider distanceFormatter = new DistanceFormatter();

    public Stat(int statId, String name, UnlocalizedNameProvider valueFormatter)
    {
        this.id = statId;
        this.statName = name;
        this.formatter = valueFormatter;
    }

    /**
     * Falls back to defaultFormatter when no formatter is given.
     */
    public Stat(int statId, String name)
    {
        this(statId, name, defaultFormatter);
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
        if (StatList.oneShotStats.containsKey(this.id))
        {
            throw new RuntimeException("Duplicate stat id: \"" + ((Stat)StatList.oneShotStats.get(this.id)).statName + "\" and \"" + this.statName + "\" at id " + this.id);
        }
        else
        {
            StatList.allStats.add(this);
            StatList.oneShotStats.put(this.id, this);
            
            // The translation key is assigned only here, so an unregistered stat keeps it null.
            this.translationKey = AchievementMap.getAchievementName(this.id);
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
    public String formatValue(int value)
    {
        return this.formatter.format(value);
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
        return StatCollector.translateToLocal(this.statName);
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
