package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The setup screens' phone-validation view model, one per fragment (SetupFragment,
 * SetupParentFragment, AppSettingsFragment). Its state is the current request: null while none
 * has been made; the screen's action sets it to the running request before launching that
 * request in the view model's scope (so a second tap starts nothing), and the request's coroutine
 * puts the outcome in it.
 */
public final class SetupViewModel extends ViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    /**
     * The request state as a read-only flow, for a screen that observes the outcomes outside its
     * composition (SetupParentFragment hands them to FragmentEventHandler kind 10).
     */
    public final StateFlow flow() {
        return FlowKt.asStateFlow(state);
    }
}
