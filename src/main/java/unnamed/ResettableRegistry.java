package unnamed;

public class ResettableRegistry extends TRP_4877658594862635354865264352 {

    public ResettableRegistry(int i) {
        super(i);
        // Empties the inherited field after the superclass constructor, discarding anything
        // already added.
        Field_735670575357764686837811250.clear(); 
    }
}
