package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.Unit

object ViewTransitions {
    const val ELEVATION_DP: Float = 40f

    const val NO_FLAGS: Int = 0

    const val DEFAULT_FLAGS: Int = 0

    /**
     * Runs [action] on [receiver] with [cause]; if it throws, [cause] is attached to the new
     * exception as suppressed (unless it is the same one) before rethrowing.
     */
    @JvmStatic
    suspend fun runCatchingSuspend(
        receiver: ThrowingSuspendBlock,
        action: suspend (ThrowingSuspendBlock, Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            action(receiver, cause)
        } catch (e: Throwable) {
            // Skipping the same instance avoids addSuppressed on itself, which Throwable rejects
            // with IllegalArgumentException.
            if (cause != null && cause !== e) {
                ThrowableUtils.addSuppressed(e, cause)
            }
            // The new exception, not cause, propagates; cause survives only as a suppressed entry.
            throw e
        }
    }

    /**
     * Launches three collectors of [viewFrom]'s flow in the scope of [viewHierarchy]'s owner:
     * one bound to both views, and one for each of [viewTo] and [window] fed by a transformed
     * copy of the flow. The xavatar creator's undo ([viewTo]) and redo ([window]) buttons
     * (InjectedFragment3.bindViews): ActionRequest makes them undo/redo in the shown request's
     * editor, ObservedStateCollector kinds 0/1 give whether it can undo/redo.
     */
    @JvmStatic
    fun animateViewPair(
        viewHierarchy: BaseFragment,
        viewFrom: AvatarLoader,
        viewTo: View,
        window: View
    ) {
        val flow = viewFrom.requestFlow()
        val owner = viewHierarchy.viewLifecycleOwner
        val request = ActionRequest(flow, null, viewTo, window, 12)
        // Each launch gets its own owner from viewOwner() and is prepared before its scope is
        // looked up.
        owner.lifecycle
        owner.lifecycleScope.launch(block = ScopedLaunchBlock(owner, request, null, 20))
        // The flow is requested again rather than reused, so each collector gets its own flow
        // instance.
        val firstFlow = viewFrom.requestFlow().transformLatest(ObservedStateCollector(3, 0, null))
        val owner1 = viewHierarchy.viewLifecycleOwner
        val firstAction = ViewActionCoroutine(firstFlow, null, viewTo, 0)
        owner1.lifecycle
        owner1.lifecycleScope.launch(block = ScopedLaunchBlock(owner1, firstAction, null, 21))
        // Same transform as the first copy but with 1 instead of 0, matching the 1 passed to the
        // window action.
        val secondFlow = viewFrom.requestFlow().transformLatest(ObservedStateCollector(3, 1, null))
        val owner2 = viewHierarchy.viewLifecycleOwner
        val secondAction = ViewActionCoroutine(secondFlow, null, window, 1)
        owner2.lifecycle
        owner2.lifecycleScope.launch(block = ScopedLaunchBlock(owner2, secondAction, null, 22))
    }

}
