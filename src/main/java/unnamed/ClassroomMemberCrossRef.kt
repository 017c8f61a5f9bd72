package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A row of ClassroomMemberCrossRef (the classrooms database): one member of one classroom, when
 * they joined and left (null while still in it), who added them, their quiz ranking (null when
 * unranked) and their quiz medals text ("" when none).
 */
@OptIn(ExperimentalUuidApi::class)
data class ClassroomMemberCrossRef(
    @JvmField val classroomUUID: Uuid,
    @JvmField val memberUUID: Uuid,
    @JvmField val dateJoined: Long,
    @JvmField val dateLeft: Long?,
    @JvmField val addedBy: Uuid?,
    @JvmField val quizRanking: QuizRanking?,
    @JvmField val quizMedals: String,
)
