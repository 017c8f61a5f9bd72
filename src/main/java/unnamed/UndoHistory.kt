package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

/**
 * A text field's undo history (Compose's TextUndoManager): the edit being gathered and not yet
 * committed (chatState, null when none) and the committed undo/redo stacks (pairedState).
 */
class UndoHistory(staging: TextEditRecord?, @JvmField val pairedState: PairedState) {
    @JvmField
    val chatState: MutableState<Any?> = mutableStateOf<Any?>(staging)
}
