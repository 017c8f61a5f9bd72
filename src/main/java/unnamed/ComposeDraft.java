package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The composer's draft of an edited message (MessagesViewModel.draft): state tells whether its save
 * is running, and the composer keeps the send button off meanwhile. No file sets it: it stays false.
 */
public final class ComposeDraft {
    public final MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
