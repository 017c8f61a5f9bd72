/*
 * Runnable that, when run, calls refresh on the DefaultPermissionsWrapper it was built with.
 */
package unnamed;

public final class DispatchTask7 implements Runnable {
   public final int kind;
   public final DefaultPermissionsWrapper target;

   public DispatchTask7(int kind, DefaultPermissionsWrapper target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int selected = this.kind;
      DefaultPermissionsWrapper wrapper = this.target;
      // The kind only selects a branch; all four branches, default included, make the same refresh
      // call and return, so any int kind behaves alike.
      switch (selected) {
         case 0:
            {
               wrapper.refresh();
               return;
            }
         case 1:
            {
               wrapper.refresh();
               return;
            }
         case 2:
            {
               wrapper.refresh();
               return;
            }
         default:
            {
               wrapper.refresh();
               return;
            }
      }
   }
}
