/*
 * Shares one ElementStore built with 0 and creates fresh ones on demand.
 */
package unnamed;

public abstract class Empty2 {
   public static final ElementStore EMPTY = (ElementStore)(new ElementStore(0));

   public static final ElementStore create() {
      return new ElementStore();
   }
}
