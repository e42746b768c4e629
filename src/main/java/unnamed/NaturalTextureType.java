/*
 * Parses a natural-texture type code ("2", "4", "F", "2F", "4F") into a size and a flag; any other
 * string logs a warning and keeps size 1 with no flag, so isEnabled returns false.
 */
package unnamed;

public class NaturalTextureType {

    public int size = 1;
    public boolean flag = false;

    public NaturalTextureType(String type) {
		if (type.equals("4")) {
			size = 4;
		} else if (type.equals("2")) {
			size = 2;
		} else if (type.equals("F")) {
			flag = true;
		} else if (type.equals("4F")) {
			size = 4;
			flag = true;
		} else if (type.equals("2F")) {
			size = 2;
			flag = true;
		} else {
            Config.warn(
                    "NaturalTextures: Unknown type: " + type);
		}
	}

	public boolean isEnabled() {
		return size == 2 || size == 4 || flag;
	}

}
