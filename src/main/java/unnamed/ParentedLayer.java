/*
 * Produces its result from the parent layer when a parent is set, and otherwise from its own
 * GenLayer state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParentedLayer extends GenLayer {
   public WorldType settings;
   public GenLayer parent;
   public List children = new ArrayList();

   /**
    * The first argument is discarded; the superclass always receives 0 in its place.
    */
   public ParentedLayer(int ignored, Random random, int param1, int param2) {
       super(0, random, param1, param2);
   }

   @Override public GenLayer getResult() {
      return this.parent != null ? this.parent.getResult() : super.getResult();
   }
}
