/*
 * ViewModel that holds a FactoryClient, an Android Context and a state flow that starts at Idle.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import android.content.Context;

public final class ContextViewModel extends ViewModel {
    public final FactoryClient viewModel;
    public final Context context;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateObservable;

    public ContextViewModel(FactoryClient viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
        this.stateFlow = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        // asStateFlow gives a read-only view of the same flow, so observers of stateObservable see
        // every value written to stateFlow but cannot write one themselves.
        this.stateObservable = FlowKt.asStateFlow(this.stateFlow);
    }
}
