package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The body of an account update (PATCH account): the fields to change, as the members of one JSON
 * object that the update workers put into [content].
 */
open class AccountPayload() {
    /** The form the Java workers write, JsonRequest(0): the defaults mask, none left to default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    @JvmField
    val content: MutableMap<String, JsonElement> = LinkedHashMap()

    /**
     * Puts the fields of the account that block gives, as the account file and the server hold
     * them (ApiAccountSerializer), into [content]: the update then sends the account unchanged.
     */
    fun add(block: () -> CallerIdentity) {
        @Suppress("UNCHECKED_CAST")
        val serializer = ApiAccountSerializer.instance as KSerializer<CallerIdentity>
        content.putAll(Json.encodeToJsonElement(serializer, block()).jsonObject)
    }

    /** The JSON object sent. */
    fun toJson(): JsonObject = JsonObject(content)
}

/** The account update under the name SetInviteHelpShownWorker gives it. */
class JsonRequest(defaults: Int) : AccountPayload(defaults)

/** The account update under the name UpdateXavatarWorker gives it. */
typealias UpdateSpec = AccountPayload
