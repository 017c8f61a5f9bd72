package unnamed

import androidx.collection.MutableIntObjectMap

/**
 * The steps of a bot's conversation by event id, as a bridge of type 13 enqueues them
 * (androidx.collection's MutableIntObjectMap: put gives the step an id already had).
 */
typealias QuestionQueue = MutableIntObjectMap<Any?>
