package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

/**
 * Holds screen state that starts at the initial value and exposes a read-only observable view of
 * it.
 */
public final class ContextViewModel extends rod {
    public final ParentModel viewModel;
    public final Context context;
    public final MutableStateFlow stateFlow;
    public final zha stateObservable;

    public ContextViewModel(ParentModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
        this.stateFlow = yhf.a(InitialState.INSTANCE);
        this.stateObservable = ygf.b(this.stateFlow);
    }
}
