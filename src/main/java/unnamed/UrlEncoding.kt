package unnamed

import io.ktor.http.ParametersBuilder
import io.ktor.http.Parameters
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

/** Ktor's encoded URL parameters builder under the name ObjectHolder uses. */
typealias EncodedParameters = ParametersBuilder

/** Decoded URL parameters (Ktor's Parameters). */
typealias DecodedParameters = Parameters

/** The decoded parameter names. */
fun Parameters.keys(): Set<String> = names()

/** Encodes URL parameter names and values the way Ktor's URL builder stores them. */
object UrlEncoding {
    /** [value] true encodes a parameter value (spaces as plus signs), false a parameter name. */
    fun encode(s: String, value: Boolean): String =
        s.encodeURLParameter(spaceToPlus = value)
}

/** Decodes a builder of encoded URL parameters. */
object ParameterDecoding {
    fun decode(encoded: ParametersBuilder): Parameters {
        val decoded = ParametersBuilder()
        for (name in encoded.names()) {
            val values = encoded.getAll(name) ?: emptyList()
            decoded.appendAll(name.decodeURLQueryComponent(), values.map { it.decodeURLQueryComponent(plusIsSpace = true) })
        }
        return decoded.build()
    }
}
