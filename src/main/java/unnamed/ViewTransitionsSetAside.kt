// ViewTransitions's set-aside members: SHARED_CONFIG, releaseIfAttached and animateViewPair. This
// file stays out of the build.
//
// ViewTransitions is R8's holder of static members of several original classes. No file reads or
// calls these three (ProfileDefaults reads ViewTransitions.elevation, which is another member), and
// each needs more than small mends:
//  SHARED_CONFIG      ProviderHolder2 and ViewTransitionStyles are missing and nothing shows them
//  releaseIfAttached  DeferredResultNode (its armed state) is missing
//  animateViewPair    BaseFragment.viewOwner, ActionRequest, CoroutineScopes.scopeFor and
//                     ScopedLaunchBlock are missing; ViewActionCoroutine has no (flow, null, view, kind)
//                     form that takes a Flow
// The lines below are those members as ViewTransitions.kt had them.

package unnamed

import android.view.View
import kotlinx.coroutines.launch

internal object ViewTransitionsSetAside {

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
