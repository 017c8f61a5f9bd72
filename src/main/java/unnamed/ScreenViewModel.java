/*
 * View model holding a chat repository and an upload manager. It exposes its mutable state flow
 * read-only as uiState, starting from ScopeFactory2.create(EmptyLambda.INSTANCE).
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import kotlinx.coroutines.flow.StateFlow;

public final class ScreenViewModel
        extends ViewModelBase {
    public final ChatRepository2 repository;
    public final UploadManager preferences;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public ScreenViewModel(DbOpener dbOpener, ChatRepository2 chatRepository2, UploadManager liveValueHolder, Context context) {
        super();
        // These getClass calls only null-check the arguments; dbOpener and context are not kept.
        dbOpener.getClass();
        chatRepository2.getClass();
        this.repository = chatRepository2;
        this.preferences = liveValueHolder;
        this.stateFlow = ScopeFactory2.create(EmptyLambda.INSTANCE);
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
    }
}
