package app.core.base.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The parameters of a request to the app's server, sent as one JSON object (Registration.addParams
 * fills them): each put adds a field, and name(...).value(...) writes one as a JSON writer does.
 */
class RequestParams {
    private val fields = LinkedHashMap<String, JsonElement>()

    /** The field that the next [value] writes. */
    private var pendingName: String? = null

    fun putString(name: String, value: String?) {
        fields[name] = JsonPrimitive(value)
    }

    fun putBoolean(name: String, value: Boolean) {
        fields[name] = JsonPrimitive(value)
    }

    /** Names the field that the following [value] call writes. */
    fun name(name: String): RequestParams {
        pendingName = name
        return this
    }

    /** Writes [value] under the name given just before (name); without one it is an error. */
    fun value(value: String?): RequestParams {
        val name = checkNotNull(pendingName) { "value() without a name()" }
        pendingName = null
        putString(name, value)
        return this
    }

    /** The parameters as the JSON object sent. */
    fun toJson(): JsonObject = JsonObject(LinkedHashMap(fields))
}
