package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A quiz's local state as QuizStateWorker sends it: the quiz and the deleted flag set on this
 * device (the QuizLocalState `closed` column), null while the user has changed nothing.
 */
@OptIn(ExperimentalUuidApi::class)
data class QuizUpdateItem(val uuid: Uuid, val isDeleted: Boolean?)
