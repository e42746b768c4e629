/*
 * An untyped ArrayList whose marker constructor just delegates to the empty one.
 */
package unnamed;

import java.util.ArrayList;

class SyntheticArrayList extends ArrayList {

   public SyntheticArrayList() {}

   SyntheticArrayList(SyntheticMarker marker) {
      this();
   }
}
