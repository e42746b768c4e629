/*
 * Marks an object that can be updated through one call with no arguments.
 */
package unnamed;

public interface IUpdatePlayerListBox {
                       /**
                        * Single callback taking no arguments and returning nothing.
                        */
                       void update();
}
