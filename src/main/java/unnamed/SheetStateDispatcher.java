/*
 * Coalesces sheet state changes so that the settleRunnable is posted to the sheet view's animation
 * queue at most once while settling is set. Each constructor fixes kind (0 for
 * BottomSheetBehavior, 1 for SideSheetBehavior) and creates the matching runnable type.
 * postStateUpdate reads kind to pick the behavior's view reference and the cast for the runnable.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetStateDispatcher {
   public boolean settling;
   public int state;
   /**
    * postStateUpdate treats any value other than 0 as the side sheet.
    */
   public final int kind;
   public final cu3 behavior;
   public final Runnable settleRunnable;

   public SheetStateDispatcher(SideSheetBehavior behavior) {
      kind = 1;
      this.behavior = behavior;
      settleRunnable = new hv4(27, this);
   }

   public SheetStateDispatcher(BottomSheetBehavior behavior) {
      kind = 0;
      this.behavior = behavior;
      settleRunnable = new xc0(3, this);
   }

   public final void postStateUpdate(int state) {
      int kind = this.kind;
      Runnable settleRunnable = this.settleRunnable;
      cu3 behavior = this.behavior;
      switch (kind) {
         case 0:
            {
               BottomSheetBehavior bottomSheet = (BottomSheetBehavior) behavior;
               Reference reference = bottomSheet.Y;
               // If there is no view reference, or the reference has been cleared, the call is
               // dropped and state keeps its old value.
               if (reference != null && reference.get() != null) {
                  this.state = state;
                  // While settling is true, later calls only overwrite state and do not post
                  // again. This class sets settling to true but never clears it.
                  if (!settling) {
                     ((View) bottomSheet.Y.get()).postOnAnimation((xc0) settleRunnable);
                     settling = true;
                  }
               }
               return;
            }
         default:
            {
               SideSheetBehavior sideSheet = (SideSheetBehavior) behavior;
               Reference reference = sideSheet.p;
               if (reference != null && reference.get() != null) {
                  this.state = state;
                  if (!settling) {
                     ((View) sideSheet.p.get()).postOnAnimation((hv4) settleRunnable);
                     settling = true;
                  }
               }
               return;
            }
      }
   }
}
