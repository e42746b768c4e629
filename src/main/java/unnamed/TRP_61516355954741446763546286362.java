package unnamed;

/**
 * Immutable-by-use pair of two strings. Fields are public but are only set in the constructor
 * here.
 */
public class TRP_61516355954741446763546286362
{
    public String Field_72536926047878615777759737668;
    public String Field_4748434946675569695374794376874;
    
    public TRP_61516355954741446763546286362(final String s, final String s2) {
        this.Field_72536926047878615777759737668 = s;
        this.Field_4748434946675569695374794376874 = s2;
    }
    
    public String Func_456665415447764260572787565() {
        return this.Field_72536926047878615777759737668;
    }
    
    public String Func_7860630455155934152778495846() {
        return this.Field_4748434946675569695374794376874;
    }
}
