/*
 * A Function1 whose work depends on taskIndex. For index 0, it moves Android view focus into the
 * view of a FocusBridgeNode when that view holds no focus. It passes the converted direction and
 * the bounds of the currently active focus node, shifted into that view's coordinates. If the
 * request fails, the LimitFlag given as param is marked dirty. Any other index only looks up the
 * node's view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusRequestTask implements Function1 {
   public final int taskIndex;
   public final FocusBridgeNode owner;

   public FocusRequestTask(FocusBridgeNode owner, int index) {
      this.taskIndex = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object param) {
      switch (this.taskIndex) {
         case 0: {
            FocusBridgeNode owner = this.owner;
            LimitFlag flag = (LimitFlag) param;
            View view = ViewLookup.requireView(owner);
            // Nothing is done when the view or one of its descendants already has focus.
            if (!view.isFocused() && !view.hasFocus()) {
               FocusOwnerApi focusOwner = ((ComposeRootView) NodeOwners.requireOwner(owner)).getFocusOwner();
               View ownerView = NodeViews.ownerView(owner);
               Integer inset = FocusInterop.toAndroidDirection(flag.limit);
               int[] ownerLocation = new int[2];
               ownerView.getLocationOnScreen(ownerLocation);
               int[] viewLocation = new int[2];
               view.getLocationOnScreen(viewLocation);
               FocusNode region = FocusGeometry.findActiveNode(((FocusOwnerImpl) focusOwner).rootNode);
               // With no active focus node, both the bounds and the rectangle stay null, and
               // requestFocus gets no region.
               Bounds2 bounds = region != null ? FocusGeometry.boundsOf(region) : null;
               // Focused bounds translated from the owner view into this view's coordinates
               Rect bounds2D = bounds != null
                     ? new Rect(
                     ownerLocation[0] + (int) bounds.left - viewLocation[0],
                     ownerLocation[1] + (int) bounds.top - viewLocation[1],
                     ownerLocation[0] + (int) bounds.right - viewLocation[0],
                     ownerLocation[1] + (int) bounds.bottom - viewLocation[1]
               )
                     : null;
               // For example, an owner at screen x 100, a focused left edge of 10.7 and a view at
               // x 40 give left = 100 + 10 - 40 = 70, since the cast truncates. A failed request
               // sets flag.dirty.
               if (!FocusInterop.requestFocus(view, inset, bounds2D)) {
                  flag.dirty = true;
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any index other than 0 ignores param and returns Unit.
            ViewLookup.requireView(this.owner);
            return Unit.INSTANCE;
         }
      }
   }
}
