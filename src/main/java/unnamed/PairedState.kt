package unnamed

/**
 * The undo and redo stacks of a text field's edits (Compose's UndoManager): the newest edit is
 * last in each list, and at most capacity edits are kept in the two together.
 */
class PairedState(
    @JvmField val undoStack: MutableList<TextEditRecord>,
    @JvmField val redoStack: MutableList<TextEditRecord>,
    @JvmField val capacity: Int,
)
