/*
 * Wraps a Ktor HttpClient and provides a helper that turns a NetworkRequest into a request
 * builder, runs it as an HttpStatement, and returns what the loader produces from the response.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

data class KtorNetworkClient(val httpClient: HttpClient) {
    companion object {
        fun create(httpClient: HttpClient): KtorNetworkClient {
            return KtorNetworkClient(httpClient)
        }

        suspend fun <T> sendRequest(
            client: HttpClient,
            request: NetworkRequest,
            loader: suspend (Any?) -> T
        ): T {
            val requestBuilder = toRequestBuilder(request)
            val requestContext = HttpStatement(requestBuilder, client)
            // The response exists only inside the execute block, so the loader must finish reading
            // it there.
            val result = requestContext.execute { loader(it) }
            return result
        }
    }
}
