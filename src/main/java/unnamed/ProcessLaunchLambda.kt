/*
 * Starts a text-input session. The entry functions open a coroutine scope and run
 * processLaunchLambda in it. That function launches an observer of the request arguments and, when
 * a state flow is given, a second observer, both using the same accessibility delegate. It then
 * builds an EventPair sink from the request, holder, delegate and scope, wraps it with the
 * remaining callbacks in an EventHandler, and hands that to startInputMethod. Because every
 * function returns Nothing, none of them returns normally, and ending the scope cancels the
 * observers along with the session.
 */
package unnamed

import androidx.compose.ui.platform.PlatformTextInputSession as AttachedViewCollector

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the observers for the request and the optional state flow, then hands the
 * event handler to the collector, which never returns.
 */
internal suspend fun CoroutineScope.processLaunchLambda(
    stateFlow: MutableStateFlow2?,
    requestArgs: RequestArgs2,
    holder: SessionHolder2,
    localAccessibilityDelegate: AccessibilityDelegate,
    collector: AttachedViewCollector,
    imeOptions: ImeOptions,
    zkbFactory: Function1<Any?, Any?>,
    dialog: Function0<Any?>,
    navigator: Navigator,
    fallback: Function1<Any?, Any?>,
): Nothing {
    // UNDISPATCHED runs this body at once on the current thread up to its first suspension, so
    // request observation begins before the input method is started.
    launch(start = CoroutineStart.UNDISPATCHED) {
        requestArgs.observe(localAccessibilityDelegate)
    }
    // With a null state flow only the request arguments are observed.
    if (stateFlow != null) {
        launch {
            stateFlow.observe(localAccessibilityDelegate)
        }
    }
    val sink = EventPair(requestArgs, holder, localAccessibilityDelegate, this)
    val listener = EventHandler(
        requestArgs,
        imeOptions,
        localAccessibilityDelegate,
        zkbFactory,
        sink,
        holder,
        dialog,
        navigator,
        fallback,
    )
    // The launched observers are children of this scope, so they keep running until this call ends
    // by cancellation or failure.
    collector.startInputMethod(listener)
}

// Moved here from TimeConverter.kt, which held them beside unrelated parts: the text input
// session entry points that start processLaunchLambda.
suspend fun runWithContinuation(
    collector: AttachedViewCollector,
    requestArgs: RequestArgs2,
    holder: SessionHolder2,
    imeOptions: ImeOptions,
    zkbFactory: Function1<Any?, Any?>,
    dialog: Function0<Any?>,
    localAccessibilityDelegate: AccessibilityDelegate,
    stateFlow: MutableStateFlow2?,
    navigator: Navigator,
    fallback: Function1<Any?, Any?>,
): Nothing = coroutineScope {
    processLaunchLambda(
        stateFlow,
        requestArgs,
        holder,
        localAccessibilityDelegate,
        collector,
        imeOptions,
        zkbFactory,
        dialog,
        navigator,
        fallback,
    )
}

/**
 * Chooses the delegate class by SDK level: 34 and up, then 24 and up, else the base class. Each is
 * built from the session's view, and the call is forwarded to runWithContinuation.
 */
suspend fun runWithViewContinuation(
    collector: AttachedViewCollector,
    requestArgs: RequestArgs2,
    holder: SessionHolder2,
    imeOptions: ImeOptions,
    viewHandle: ViewHandle,
    boundsHolder: BoundsHolder,
    stateFlow: MutableStateFlow2?,
    navigator: Navigator,
    dialog: Callbacks,
): Nothing = runWithContinuation(
    collector,
    requestArgs,
    holder,
    imeOptions,
    viewHandle,
    boundsHolder,
    // The delegate implementation depends on the SDK level.
    if (Build.VERSION.SDK_INT >= 34) AccessibilityDelegate34(16, collector.view) else if (Build.VERSION.SDK_INT >= 24) AccessibilityDelegate24(16, collector.view) else AccessibilityDelegate(16, collector.view),
    stateFlow,
    navigator,
    dialog,
)
