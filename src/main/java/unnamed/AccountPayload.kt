package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The body of an account update (PATCH account): the fields to change, as the members of one JSON
 * object that the update workers put into [content].
 */
open class AccountPayload() {
    /** The form the Java workers write, JsonRequest(0): the defaults mask, none left to default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    @JvmField
    val content: MutableMap<String, JsonElement> = LinkedHashMap()

    /** The JSON object sent. */
    fun toJson(): JsonObject = JsonObject(content)
}

/** The account update under the name SetInviteHelpShownWorker gives it. */
class JsonRequest(defaults: Int) : AccountPayload(defaults)

/** The account update under the name UpdateXavatarWorker gives it. */
typealias UpdateSpec = AccountPayload
