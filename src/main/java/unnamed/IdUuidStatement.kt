package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * QuizDao's update after a sync: stores [id], the last answered question (0 when none is), as the
 * quiz's showResult, the same statement as [QuizFlagTask] kind 7.
 */
@OptIn(ExperimentalUuidApi::class)
class IdUuidStatement(id: Long, uuid: Uuid) : QuizFlagTask(id, uuid, 7)
