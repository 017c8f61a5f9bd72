package unnamed

import androidx.room.util.ByteArrayWrapper as BlobKey
import kotlin.collections.MutableMap as BlobKeyMap

/**
 * QuizDao's load of one chunk of a key map too large for one statement: mode 0 loads the
 * attachments of a chunk of question ids, mode 1 the questions of a chunk of quiz keys.
 */
class RelationLoader(val dao: QuizDao, val db: SupportDatabase, val mode: Int) : (Any?) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(chunk: Any?) {
        if (mode == 0) {
            dao.loadAttachments(db, chunk as LongKeyMap<MutableList<QuizAttachment>>)
        } else {
            dao.loadQuestions(db, chunk as BlobKeyMap<BlobKey, MutableList<QuestionWithAttachments>>)
        }
    }
}
