package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/*
 * DeferredAction3's set-aside kind 1. This file stays out of the build. Nothing creates kind 1: the only
 * constructor call in any file is ComposeLambda's DeferredAction3(windowSizeClass, active), which is kind 2;
 * the kind-taking constructor is called by no file. Kind 1 needs StateHolder.getFlow(), which
 * unnamed.StateHolder (an abstract holder of an AtomicReference) lacks and whose content nothing shows. The
 * lines below are DeferredAction3's own invoke branch, unchanged (unit, flagValue and target are invoke's
 * locals); DeferredAction3 throws for this kind.
 */
final class DeferredAction3SetAside {
   private DeferredAction3SetAside() {
   }

   static Object invokeSetAside(DeferredAction3 action) {
      int kind = action.kind;
      kotlin.Unit unit = UnitResult.INSTANCE;
      int flagValue = action.flag ? 1 : 0;
      Object target = action.target;

      switch (kind) {
         case 1: {
            StateHolder holder = (StateHolder) target;
            if (flagValue != 0) {
               MutableSharedFlow flow = holder.getFlow();
               // A missing flow is skipped, and unit is still returned.
               if (flow != null) {
                  flow.tryEmit(unit);
               }
            }
            return unit;
         }
         default:
            throw new IllegalStateException("DeferredAction3 kind " + kind);
      }
   }
}
