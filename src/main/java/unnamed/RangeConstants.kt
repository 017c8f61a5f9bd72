package unnamed

/** Text ranges in their packed form (start in the high 32 bits, end in the low 32). */
object RangeConstants {
    /** The empty range at the start of the text (Compose's TextRange.Zero). */
    const val EMPTY: Long = 0L
}
