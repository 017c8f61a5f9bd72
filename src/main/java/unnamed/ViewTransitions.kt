package unnamed

import android.view.View
import kotlinx.coroutines.launch
import kotlin.Unit

object ViewTransitions {
    const val ELEVATION_DP: Float = 40f

    const val NO_FLAGS: Int = 0

    const val DEFAULT_FLAGS: Int = 0

    @JvmField
    val SHARED_CONFIG = ProviderHolder2 { ViewTransitionStyles() }

    /**
     * Calls [Assertions.report] when the state of [e] is armed and [e] holds a value.
     */
    @JvmStatic
    fun releaseIfAttached(e: DeferredResult) {
        // The cast assumes every DeferredResult passed here is a DeferredResultNode; any other
        // type throws ClassCastException.
        if ((e as DeferredResultNode).state.isArmed && e.getValue() != null) {
            Assertions.report()
        }
    }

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
     * copy of the flow.
     */
    @JvmStatic
    fun animateViewPair(
        viewHierarchy: BaseFragment,
        viewFrom: AvatarLoader,
        viewTo: View,
        window: View
    ) {
        val flow = viewFrom.requestFlow()
        val owner = viewHierarchy.viewOwner()
        val request = ActionRequest(flow, null, viewTo, window, 12)
        // Each launch gets its own owner from viewOwner() and is prepared before its scope is
        // looked up.
        owner.prepare()
        CoroutineScopes.scopeFor(owner.host).launch(block = ScopedLaunchBlock(owner, request, null, 20))
        // The flow is requested again rather than reused, so each collector gets its own flow
        // instance.
        val firstFlow = FlowTransforms.transform(viewFrom.requestFlow(), ObservedStateCollector(3, 0, null))
        val owner1 = viewHierarchy.viewOwner()
        val firstAction = ViewActionCoroutine(firstFlow, null, viewTo, 0)
        owner1.prepare()
        CoroutineScopes.scopeFor(owner1.host).launch(block = ScopedLaunchBlock(owner1, firstAction, null, 21))
        // Same transform as the first copy but with 1 instead of 0, matching the 1 passed to the
        // window action.
        val secondFlow = FlowTransforms.transform(viewFrom.requestFlow(), ObservedStateCollector(3, 1, null))
        val owner2 = viewHierarchy.viewOwner()
        val secondAction = ViewActionCoroutine(secondFlow, null, window, 1)
        owner2.prepare()
        CoroutineScopes.scopeFor(owner2.host).launch(block = ScopedLaunchBlock(owner2, secondAction, null, 22))
    }

}
