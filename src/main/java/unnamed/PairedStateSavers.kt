package unnamed

import androidx.compose.runtime.saveable.SaverScope

/** How a PairedState is saved with a text field's state. */
object PairedStateSavers {
    /**
     * Saves the stacks as one list: capacity, the undo count, the redo count, then every undo edit
     * and every redo edit, oldest first, each as TextEditRecord.saver writes it.
     */
    @JvmField
    val saver: ValueMapper = object : ValueMapper {
        override fun map(value: Any): Any {
            val list = value as List<*>
            val capacity = list[0] as Int
            val undoCount = list[1] as Int
            val redoCount = list[2] as Int
            val undo = ArrayList<TextEditRecord>(undoCount)
            for (i in 0 until undoCount) {
                undo.add(TextEditRecord.saver.map(list[3 + i]!!) as TextEditRecord)
            }
            val redo = ArrayList<TextEditRecord>(redoCount)
            for (i in 0 until redoCount) {
                redo.add(TextEditRecord.saver.map(list[3 + undoCount + i]!!) as TextEditRecord)
            }
            return PairedState(undo, redo, capacity)
        }

        override fun transform(scope: SaverScope, state: Any?): Any {
            val paired = state as PairedState
            val saved = ArrayList<Any?>(3 + paired.undoStack.size + paired.redoStack.size)
            saved.add(paired.capacity)
            saved.add(paired.undoStack.size)
            saved.add(paired.redoStack.size)
            for (record in paired.undoStack) {
                saved.add(TextEditRecord.saver.transform(scope, record))
            }
            for (record in paired.redoStack) {
                saved.add(TextEditRecord.saver.transform(scope, record))
            }
            return saved
        }
    }
}
