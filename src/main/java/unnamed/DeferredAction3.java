/*
 * Deferred zero-argument action whose invoke branches on kind. Kind 0 emits Unit to a
 * MutableSharedFlow when flag is true; kind 2 builds a SlidingPaneState with both widths at 300,
 * updates its right side from the window size class and sets its left side from flag; any other
 * kind throws IllegalStateException.
 */
package unnamed;

import androidx.window.core.layout.WindowSizeClass;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the action that compute runs. The WindowSizeClass constructor always uses kind 2.
 */
public final class DeferredAction3 implements Function0 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public DeferredAction3(WindowSizeClass layout, boolean onePane) {
      this.kind = 2;
      this.target = layout;
      this.flag = onePane;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      kotlin.Unit unit = UnitResult.INSTANCE;
      int flagValue = this.flag ? 1 : 0;
      Object target = this.target;

      switch (kind) {
         case 0: {
            MutableSharedFlow flow = (MutableSharedFlow) target;
            if (flagValue != 0) {
               // tryEmit never suspends; if the flow cannot take the value the emission is dropped
               // and Unit is still returned.
               flow.tryEmit(unit);
            }
            return unit;
         }
         case 2: {
            WindowSizeClass layout = (WindowSizeClass) target;
            SlidingPaneState slideState = new SlidingPaneState(300.0F, 300.0F);
            slideState.updateRightSlidable(layout);
            slideState.leftSlidableState.setValue(flagValue);
            return slideState;
         }
         default:
            throw new IllegalStateException("DeferredAction3 kind " + kind);
      }
   }

   /**
    * Callers choose kind here; only 0 and 2 have an action in invoke.
    */
   public DeferredAction3(boolean callOnInit, Object playerView, int i) {
      kind = i;
      flag = callOnInit;
      target = playerView;
   }
}
