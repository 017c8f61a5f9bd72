/*
 * Runs a text input session's coroutine work: pushing text to its sink, observing input, and
 * collecting two snapshot-derived flows of session state.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

/** Prepares the session, then hands the current text and selection to the sink, if there is one. */
internal suspend fun TextInputSession.pushTextToSink() {
    val state = textState
    // The sink is read only after prepare returns.
    prepare()
    val sink = textSink
    if (sink != null) {
        sink.update(state.snapshot().text, state.snapshot().selection)
    }
}

internal suspend fun TextInputSession.runInputObservation() {
    observeInput()
}

internal suspend fun TextInputSession.collectStateChanges() {
    snapshotFlow(SessionStateReader(this, 3))
        .distinctUntilChanged(StateEquivalence.INSTANCE)
        .drop(1)
        .collect(SessionCollector(this, 0))
}

internal suspend fun TextInputSession.collectKeyedStateChanges() {
    snapshotFlow(SessionStateReader(this, 5))
        .distinctUntilChangedBy(KeySelector(15))
        .collect(SessionCollector(this, 1))
}
