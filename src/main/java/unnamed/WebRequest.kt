package unnamed


/**
 * A call to the app's server that builds itself: the request objects that the workers hand to
 * [ApiClient.send] (the wishlist save, ...), each knowing its path, method, body and the type its
 * answer is decoded as.
 */
interface WebRequest {
    /** The request, its path relative to the web service's base url. */
    fun toRequest(): RequestBuilder

    /** The type the answer's body is decoded as (Unit when none comes back). */
    val responseType: io.ktor.util.reflect.TypeInfo
}
