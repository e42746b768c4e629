package unnamed;

public class ScoreObjective
{
    public final Scoreboard owner;
    public final String name;
    public final ScoreObjectiveCriteria type;
    public String value;

    /**
     * value starts equal to name until setValue replaces it.
     */
    public ScoreObjective(Scoreboard var1, String var2, ScoreObjectiveCriteria var3)
    {
        this.owner = var1;
        this.name = var2;
        this.type = var3;
        this.value = var2;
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

    public void setValue(String var1)
    {
        // The owner is notified after the assignment, so it sees the new value; this runs even
        // when the value is unchanged.
        this.value = var1;
        this.owner.onObjectiveUpdated(this);
    }
}
