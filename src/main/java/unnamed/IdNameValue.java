/*
 * Package-private holder whose three public fields can still be changed after construction.
 */
package unnamed;

/**
 * A plain holder for an id with its name and value.
 */
class IdNameValue {
	public int id;
	public String name;
	public String value;
	
	public IdNameValue(int id, String name, String value)
	{
		this.id = id;
		this.name = name;
		this.value = value;
	}
}
