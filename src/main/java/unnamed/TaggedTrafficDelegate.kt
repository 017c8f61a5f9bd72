package unnamed

import io.ktor.client.HttpClient
import android.net.TrafficStats
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

@OptIn(InternalAPI::class)
internal class TaggedTrafficDelegate(
    private val statsTag: Int,
    private val delegate: HttpClientEngine,
) : HttpClientEngine {
    override val supportedCapabilities: Set<HttpClientEngineCapability<*>> get() = delegate.supportedCapabilities
    override fun close() = delegate.close()
    override val coroutineContext: CoroutineContext get() = delegate.coroutineContext

    override val config: HttpClientEngineConfig get() = delegate.config
    override val dispatcher: CoroutineDispatcher get() = delegate.dispatcher
    override fun install(client: HttpClient) {
        // The interceptor gets this wrapper rather than the delegate, so engine sends go through
        // runTagged.
        super.install(client)
    }

    // Tags the delegate's traffic on the current thread and restores the previous tag afterwards.
    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        // The stats tag is per thread, so it is swapped just around the delegate call.
        val previousTag = TrafficStats.getAndSetThreadStatsTag(statsTag)
        try {
            return delegate.execute(data)
        } finally {
            // Runs on success, exception or cancellation, so the caller's tag always comes back.
            TrafficStats.setThreadStatsTag(previousTag)
        }
    }
}
