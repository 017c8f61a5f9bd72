package summaries

import com.garvivel.messenger.model.messages.User
import com.garvivel.messenger.model.messages.UserProfile
import java.time.LocalDate
import java.util.UUID
import unnamed.Gender

/**
 * A child as the parent side keeps it once the server list is read: the User fields and whether the
 * child's account is approved (ApiChild.toSummary leaves out the parents list).
 */
class ChildSummary(
    uuid: UUID,
    username: String,
    firstName: String,
    gender: Gender?,
    dateOfBirth: LocalDate,
    joinDate: Long = 0,
    profile: UserProfile,
    val approved: Boolean = false,
) : User(uuid, username, firstName, gender, dateOfBirth, joinDate, profile) {

    /** User equality plus the same approved flag. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as ChildSummary
        return approved == other.approved
    }

    override fun hashCode(): Int = 31 * super.hashCode() + approved.hashCode()
}
