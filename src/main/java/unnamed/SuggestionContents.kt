@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)
package unnamed

import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import kotlin.uuid.Uuid

/**
 * What an ApiSuggestion suggests (domain.SuggestionContent), as SuggestionDao stores it: a phone
 * number (ApiSuggestion.Content.Phone on the wire) or a user (ApiSuggestion.Content.User);
 * UnsupportedContent stands for any other type.
 */
data class TextContent(val phoneNumber: String) : domain.SuggestionContent {
    /** The suggested text: the phone number. */
    fun text(): String = phoneNumber
}

/** A suggested user (ApiSuggestion.Content.User): the same fields as ApiUser. */
data class ChildRecord(
    val uuid: Uuid,
    val username: String,
    val firstName: String,
    val gender: ApiUserCodeValue?,
    val birthDate: LocalDate,
    val joinDate: Long,
    val profile: ApiProfile,
) : domain.SuggestionContent

/** A write SuggestionDao.insert runs: its SQL and how its arguments are bound. */
interface SuggestionContent {
    val sql: String

    fun bind(statement: SQLiteStatement)
}
