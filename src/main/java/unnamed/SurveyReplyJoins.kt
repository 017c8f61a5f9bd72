package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/*
 * The names the survey reply worker (SendSurveyReplyWorker) uses for building its request body
 * and for folding the outcomes of its requests.
 */

/** Request bodies made of one value. */
object RequestBodies {
    /**
     * Sends the value that [block] gives as the JSON body: a text, a flag or a number (a survey
     * answer), or a JSON element as it is.
     */
    fun setJsonBody(builder: HttpRequestBuilder, block: () -> Any) {
        val element = when (val value = block()) {
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> throw IllegalArgumentException("no JSON form for ${value.javaClass.name}")
        }
        builder.contentType(ContentType.Application.Json)
        builder.setBody(element, typeInfo<JsonElement>())
    }
}

/** The outcomes of several requests folded into one, as [combine] does. */
object ResultCombiner {
    fun combine(first: WorkOutcome, second: WorkOutcome): WorkOutcome = unnamed.combine(first, second)
}

/**
 * The survey answers' values, under the name the reply worker imports (unnamed.ValueParser itself
 * is the animation files' value decoder, another class).
 */
object SurveyAnswerValues {
    /**
     * A stored answer that is a number (a choice's id) as the number it reads: a whole number as a
     * Long, any other as a Double; text that is no number throws NumberFormatException.
     */
    fun parseNumber(text: String): Number = text.toLongOrNull() ?: text.toDouble()
}
