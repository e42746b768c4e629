/*
 * Abstract mob subtype whose constructor only hands its world to AbstractMob.
 */
package unnamed;

public abstract class AbstractPiece extends AbstractMob {
    public AbstractPiece(World world) {
        super(world);
    }
}
