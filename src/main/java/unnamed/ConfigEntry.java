/*
 * Holds one named entry with a colour code character and three integer coordinates, and converts
 * it to and from a line whose fields are joined by the ¶ character.
 */
package unnamed;

public class ConfigEntry {

	public String name;
	public ColorCode key;
	public int x;
	public int y;
	public int z;
	
	public ConfigEntry(String name, char key, int x, int y, int z) {
		this.name = name;
		this.key = new ColorCode(key);
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public ConfigEntry() {}
	
	/**
	 * Expects at least five parts in serialize's order: the code is the first character of part 1,
	 * and a missing part or a non-integer coordinate throws.
	 */
	public static ConfigEntry parse(String[] parts) {
		ConfigEntry entry = new ConfigEntry();
		entry.name = parts[0];
		entry.key = new ColorCode(parts[1].charAt(0));
		entry.x = Integer.parseInt(parts[2]);
		entry.y = Integer.parseInt(parts[3]);
		entry.z = Integer.parseInt(parts[4]);
		return entry;
	}
	
	public String serialize() {
		return this.name + "¶" + this.key.getCode() + "¶" + this.x + "¶" + this.y + "¶" + this.z;
	}
	
}
