package unnamed

import android.content.Context
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow

/**
 * The window layout of a context (androidx.window's WindowInfoTracker): [upstream] sends a
 * WindowLayoutInfo, with its display features (folds, hinges), first for the current layout and
 * again on every change. The chats screen's pane collector (MainSetupCoroutine kind 13) follows it
 * when no back action is set.
 */
class LayoutInfoSource(val upstream: Flow<WindowLayoutInfo>) {
    companion object {
        /** The layout info of [context]'s window; the context must be a UI context (an activity's). */
        @JvmStatic
        fun forContext(context: Context): LayoutInfoSource =
            LayoutInfoSource(WindowInfoTracker.getOrCreate(context).windowLayoutInfo(context))
    }
}
