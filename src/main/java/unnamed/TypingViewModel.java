package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The phone number screen's view model (TypingFragment, "profile/phone"; the graph's view model
 * index 110, built from the account web service and the context). state carries the change of the
 * account's phone number: null until one is asked for, Loading(PhoneRequest) while the update task
 * that SuspendTask6 launches sends it (PUT account through client), then its outcome. uiState is
 * the screen's read-only view of the same state.
 */
public final class TypingViewModel extends ViewModel {
    public final FactoryClient client;
    public final Context context;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public TypingViewModel(FactoryClient client, Context context) {
        this.client = client;
        this.context = context;
        this.state = StateFlowKt.MutableStateFlow(null);
        this.uiState = FlowKt.asStateFlow(this.state);
    }
}
