package unnamed;

/**
 * Stand-in for the engine's team base class (the scoreboard team extends it).
 */
public abstract class Team
{
	public boolean isSameTeam(Team other)
	{
		return other != null && this == other;
	}

	public abstract String getName();

	public abstract String decorate(String text);

	public abstract boolean isVisible();

	public abstract boolean isEnabled();
}
