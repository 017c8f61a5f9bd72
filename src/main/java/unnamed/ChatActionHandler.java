/*
 * Collects flow values and reacts according to mode. Mode 0 expects an Argument holding a possibly
 * null CallerIdentity and a time in seconds, and shows a snackbar. Any other mode expects a
 * Boolean and pushes it into the view model's live data. Every emission completes at once with
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import com.garvivel.android.messenger.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ChatActionHandler implements FlowCollector {
    public final int mode;
    public final AppContext appContext;

    public ChatActionHandler(CoroutineScope viewModelScope, AppContext appContext, int i) {
        this.mode = i;
        this.appContext = appContext;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                Argument argument = (Argument) obj;
                CallerIdentity identity = (CallerIdentity) argument.first;
                // Number.intValue() truncates any fractional value toward zero.
                int timeInSeconds = ((Number) argument.second).intValue();
                // With a caller the snackbar shows the new-chat icon and text and opens that
                // caller on click. Without one it gets zero resource ids and the empty click
                // handler.
                if (identity != null) {
                    Snackbars.show(appContext.getContext(), R.drawable.ic_new_chat, R.string.new_chat, new ItemClickListener2(appContext, identity, timeInSeconds), 4);
                } else {
                    Snackbars.show(appContext.getContext(), 0, 0, EmptyClickHandler.INSTANCE, 6);
                }
                break;
            default:
                Boolean visible = (Boolean) obj;
                // Throws NullPointerException on a null emission before it reaches the live data.
                visible.getClass();
                appContext.getViewModel().liveData.k(visible);
                break;
        }
        return Unit.INSTANCE;
    }
}
