package unnamed;

public interface UnlocalizedNameProvider {
	/**
	 * Returns a name string for the given metadata value.
	 */
	public String Func_5877654643514843079577551363(int metadata);
}
