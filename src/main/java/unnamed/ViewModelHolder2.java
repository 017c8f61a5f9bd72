/*
 * View model holding a repository and a mutable state flow that starts at EmptyLambda.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

public final class ViewModelHolder2 extends ViewModelBase {
   public final ClassroomService repository;
   public final MutableStateFlow stateFlow;
   public final StateFlow stateScope;

   public ViewModelHolder2(ClassroomService repository) {
      this.repository = repository;
      this.stateFlow = StateFlows.create(EmptyLambda.INSTANCE);
      // Callers get a read-only view of the same flow and cannot set its value.
      this.stateScope = FlowKt.asStateFlow(this.stateFlow);
   }
}
