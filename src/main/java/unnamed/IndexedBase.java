/*
 * Base class storing one integer index fixed at construction.
 */
package unnamed;

public abstract class IndexedBase {
   public final int index;

   public IndexedBase(int index) {
      this.index = index;
   }
}
