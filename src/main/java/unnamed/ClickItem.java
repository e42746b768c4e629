/*
 * A plain holder of a label and the command line it stands for, with both fields public and
 * writable.
 */
package unnamed;

/**
 * A row of a click-GUI list: the name shown and the command it runs when clicked.
 */
public class ClickItem
{
	public String name;
	public String value;

	public ClickItem(String name, String value)
	{
		this.name = name;
		this.value = value;
	}
}
