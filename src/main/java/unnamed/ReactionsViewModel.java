package unnamed;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The reactions list of one message (MessagesFragment): the messages database, the id of the
 * message whose reactions are shown (the "messageId" argument), the app context for the caller
 * services, and the reaction filter chosen with the chips. selectedFilter holds the chosen chip's
 * tag, or null for all reactions; dispatcher is its read-only view that the list combines with the
 * reactions.
 */
public final class ReactionsViewModel extends ViewModel {
    public final DbOpenerHolder params;
    public final Context context;
    public final long topicId;
    public final MutableStateFlow selectedFilter;
    public final StateFlow dispatcher;

    public ReactionsViewModel(SavedStateHandle savedStateHandle, DbOpenerHolder params, Context context) {
        this.params = params;
        this.context = context;
        Long messageId = (Long) savedStateHandle.get("messageId");
        if (messageId == null) {
            throw new IllegalArgumentException("Required value 'messageId' was null");
        }
        this.topicId = messageId.longValue();
        this.selectedFilter = StateFlowKt.MutableStateFlow(null);
        this.dispatcher = FlowKt.asStateFlow(this.selectedFilter);
    }
}
