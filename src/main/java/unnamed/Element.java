/*
 * A named team owned by a Scoreboard, with a display name, a prefix and suffix that decorate wraps
 * around text, and visible and enabled switches. Each setter stores its value and then calls
 * owner.onTeamUpdated(this), so the owning scoreboard hears of every change. The owner and key are
 * fixed at construction, and the display name starts out equal to the key.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Element extends Team
{

	public final Scoreboard owner;
	public final String key;
	/**
	 * getChildren returns this raw set itself, so any change made through that collection changes
	 * the team.
	 */
	public final Set children = new HashSet();
	
	public String displayName;
	public String prefix = "";
	public String suffix = "";

	public boolean visible = true;
	public boolean enabled = true;

	public Element(Scoreboard group, String name)
	{
		owner = group;
		key = name;
		displayName = name;
	}

	@Override
	public String getName()
	{
		return key;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		// Null is rejected before anything is stored, so the owner is not notified.
		if (name == null)
			throw new IllegalArgumentException("Name cannot be null");

		displayName = name;
		owner.onTeamUpdated(this);
	}

	public Collection getChildren()
	{
		return children;
	}

	public String getPrefix()
	{
		return prefix;
	}

	public void setPrefix(String text)
	{
		if (text == null)
			throw new IllegalArgumentException("Prefix cannot be null");

		prefix = text;
		owner.onTeamUpdated(this);
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String text)
	{
		if (text == null)
			throw new IllegalArgumentException("Suffix cannot be null");
		
		suffix = text;
		owner.onTeamUpdated(this);
	}

	@Override
	public String decorate(String text)
	{
		return getPrefix() + text + getSuffix();
	}

	public static String decorate(Team label, String text)
	{
		// A null team leaves the text unchanged; otherwise the team's own decorate is used.
		return label == null ? text : label.decorate(text);
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean value)
	{
		visible = value;
		owner.onTeamUpdated(this);
	}

	@Override
	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean value)
	{
		enabled = value;
		owner.onTeamUpdated(this);
	}

	// Bit 1: visible, bit 2: enabled
	public int getFlags()
	{
		int flags = 0;
		
		if (isVisible())
			flags |= 1;
		
		if (isEnabled())
			flags |= 2;
		
		return flags;
	}

	public void setFlags(int flags)
	{
		// For example, flags 2 makes the team not visible but enabled. Each setter notifies the
		// owner, so onTeamUpdated runs twice for one setFlags call.
		setVisible((flags & 1) > 0);
		setEnabled((flags & 2) > 0);
	}
	
}
