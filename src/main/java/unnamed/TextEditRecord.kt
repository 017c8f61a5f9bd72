package unnamed

import androidx.compose.runtime.saveable.SaverScope

/**
 * One undoable edit of a text field (Compose's TextUndoOperation): where it happened (id), the text
 * before (title) and after (text), the selection before (firstRange) and after (secondRange), each
 * packed as start in the high 32 bits and end in the low 32, and when it was made (extra, ms).
 */
class TextEditRecord(
    val id: Int,
    val title: String,
    val text: String,
    val firstRange: Long,
    val secondRange: Long,
    val extra: Long,
) {
    companion object {
        /**
         * Saves an edit as a list of plain values: id, title, text, the two ranges split into their
         * start and end, and extra. map reads that list back.
         */
        @JvmField
        val saver: ValueMapper = object : ValueMapper {
            override fun map(value: Any): Any {
                val list = value as List<*>
                return TextEditRecord(
                    list[0] as Int,
                    list[1] as String,
                    list[2] as String,
                    Objects3.packInts(list[3] as Int, list[4] as Int),
                    Objects3.packInts(list[5] as Int, list[6] as Int),
                    list[7] as Long,
                )
            }

            override fun transform(scope: SaverScope, state: Any?): Any {
                val record = state as TextEditRecord
                return listOf(
                    record.id, record.title, record.text,
                    (record.firstRange shr 32).toInt(), (record.firstRange and 0xffffffffL).toInt(),
                    (record.secondRange shr 32).toInt(), (record.secondRange and 0xffffffffL).toInt(),
                    record.extra,
                )
            }
        }
    }
}
