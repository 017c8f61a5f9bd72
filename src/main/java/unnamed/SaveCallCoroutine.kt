/*
 * Suspend wrappers that forward single-field writes to the DAOs: a classroom member's join date in
 * milliseconds, and a reaction's text, values map or time, each keyed by id. The nullable values
 * and time arguments are passed through unchanged.
 */
package unnamed

import java.time.OffsetDateTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
@Suppress("RedundantSuspendModifier")
internal object SaveCallCoroutine {
    suspend fun saveMemberJoinDate(memberDao: ClassroomMemberDao, memberId: Uuid, joinedAtMillis: Long) {
        memberDao.setMemberJoinDate(memberId, joinedAtMillis)
    }

    suspend fun updateText(reactionDao: ReactionDao, reactionId: Long, text: String) {
        reactionDao.updateText(reactionId, text)
    }

    suspend fun updateValues(reactionDao: ReactionDao, reactionId: Long, values: Map<String, String>?) {
        reactionDao.updateValues(reactionId, values)
    }

    suspend fun updateTime(reactionDao: ReactionDao, reactionId: Long, time: OffsetDateTime?) {
        reactionDao.updateTime(reactionId, time)
    }
}
