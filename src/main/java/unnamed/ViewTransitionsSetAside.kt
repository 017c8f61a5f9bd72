// ViewTransitions's set-aside members: SHARED_CONFIG and releaseIfAttached. This file stays out of
// the build. (animateViewPair is back in ViewTransitions: the xavatar creator's
// undo/redo binding, which InjectedFragment3.bindViews calls as ViewEvents.bind.)
//
// ViewTransitions is R8's holder of static members of several original classes. No file reads or
// calls these two (ProfileDefaults reads ViewTransitions.elevation, which is another member), and
// each needs more than small mends:
//  SHARED_CONFIG      ProviderHolder2 and ViewTransitionStyles are missing and nothing shows them
//  releaseIfAttached  DeferredResultNode (its armed state) is missing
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

}
