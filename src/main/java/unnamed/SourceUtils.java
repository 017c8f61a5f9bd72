package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The shared flow a sharing coroutine fills (kotlinx MutableSharedFlow) and the marker for sharing
 * without an initial value.
 */
public final class SourceUtils {
    /** No initial value (kotlinx NO_VALUE): a reset then clears the replay cache. */
    public static final Object noValue = FlowMarkers.NO_VALUE;

    private SourceUtils() {
    }

    public static MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /**
     * The text block of a chat list row (SettingsContent: ProfileSummaryCard's title, summary and
     * badges): a Layout of the content, placed by SummaryRowPolicy by the parts' layout ids.
     */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.layout.LayoutKt.Layout((kotlin.jvm.functions.Function2) content, modifier, SummaryRowPolicy.INSTANCE, composer, 0, 0);
    }
}
