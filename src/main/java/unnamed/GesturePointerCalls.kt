package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// The pointer-gesture steps the gesture handlers call in function form, scope first: awaitRelease
// -> foundation's waitForUpOrCancellation (null when the gesture was cancelled), awaitDown ->
// awaitFirstDown. They are values of function type with the scope as receiver, because
// AwaitPointerEventScope restricts suspension to calls made with it as the receiver.

/** Waits for the last pointer to go up in the given pass; null when the gesture was cancelled instead. */
internal val awaitRelease: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerInputChange? =
    { pass -> waitForUpOrCancellation(pass) }

/** Waits for the first pointer to go down (unconsumed, in the Main pass). */
internal val awaitDown: suspend AwaitPointerEventScope.() -> PointerInputChange =
    { awaitFirstDown() }
