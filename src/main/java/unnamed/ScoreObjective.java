/*
 * Holds a scoreboard objective's fixed name and criteria plus a changeable value, and reports each
 * value change to the owning scoreboard. Owner, name and criteria are final. Only setValue
 * notifies the owner, so a direct write to the public value field does not.
 */
package unnamed;

public class ScoreObjective
{
    public final Scoreboard owner;
    public final String name;
    public final ScoreObjectiveCriteria type;
    /**
     * Public and mutable; writing it directly bypasses the owner notification in setValue.
     */
    public String value;

    /**
     * value starts equal to name until setValue replaces it.
     */
    public ScoreObjective(Scoreboard scoreboard, String objectiveName, ScoreObjectiveCriteria criteria)
    {
        this.owner = scoreboard;
        this.name = objectiveName;
        this.type = criteria;
        this.value = objectiveName;
    }

    public Scoreboard getOwner()
    {
        return this.owner;
    }

    public String getName()
    {
        return this.name;
    }

    public ScoreObjectiveCriteria getType()
    {
        return this.type;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String newValue)
    {
        // The owner is notified after the assignment, so it sees the new value; this runs even
        // when the value is unchanged.
        this.value = newValue;
        this.owner.onObjectiveUpdated(this);
    }
}
