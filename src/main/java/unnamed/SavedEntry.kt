package unnamed

/**
 * The state of a text field as it is saved and restored (Compose's TextFieldState): its name (the
 * text), its selection range (start in the high 32 bits, end in the low 32) and its undo history.
 */
class SavedEntry(text: String, range: Long, @JvmField val holder: UndoHistory) {
    private val current = SavedText(text, range)

    /** The text and selection as they are now. */
    fun snapshot(): SavedText = current
}

/** A text with its selection range (start in the high 32 bits, end in the low 32). */
class SavedText(@JvmField val text: CharSequence, @JvmField val range: Long)
