package unnamed;

public class TRP_41764467562677246567871595546 extends TRP_6342569615367616274634366464269
{
    public TRP_41764467562677246567871595546(TRP_478575556764439455560544763 par1World, double par2, double par4, double par6, double par8, double par10, double par12) {
        super(par1World, par2, par4, par6);
        Field_4959515766574618541787814445 = 0.04f;
        Func_5342746057518456270063531478();
        // The three values are stored only when the middle one is zero and another is nonzero; the
        // middle one is raised by 0.1.
        if (par10 == 0.0 && (par8 != 0.0 || par12 != 0.0)) {
            Field_6657662594849578752415245359 = par8;
            Field_46556776646769615074448754577 = par10 + 0.1;
            Field_6145716662525754446963724734360 = par12;
        }
    }
}
