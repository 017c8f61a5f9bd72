/*
 * Holds a StateRepository and a Context alongside a MutableStateFlow made by ScopeFactory2.create
 * from EmptyLambda.INSTANCE, and publishes that flow as state.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AppStateProvider extends ViewModelBase {
   public final StateRepository repository;
   public final Context context;
   public final MutableStateFlow stateFlow;
   public final StateFlow state;

   public AppStateProvider(StateRepository repository, Context context) {
      this.repository = repository;
      this.context = context;
      this.stateFlow = ScopeFactory2.create(EmptyLambda.INSTANCE);
      // state is a read-only view of stateFlow, so readers see every value written to stateFlow
      // but cannot write through it.
      this.state = FlowKt.asStateFlow(this.stateFlow);
   }
}
