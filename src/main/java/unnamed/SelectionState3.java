/*
 * Holds two mutable lists and an optional listener. The static block builds a fixed Integer list
 * once at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SelectionState3 {
   public final ArrayList items = new ArrayList();
   public final ArrayList history = new ArrayList();
   public SelectionListener listener;

   static {
      // The resulting list is not kept.
      Arrays.asList(new Integer[]{1, 2, 4, 3, 7});
   }
}
