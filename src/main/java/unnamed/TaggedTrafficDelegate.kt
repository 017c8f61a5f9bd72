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
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withContext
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

    // Tags the delegate's traffic on each thread it runs on and restores that thread's tag afterwards.
    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        // The stats tag is per thread and the call may resume on another thread of the engine's
        // dispatcher, so it is swapped around each stretch the delegate call runs on a thread.
        return withContext(ThreadStatsTag(statsTag)) { delegate.execute(data) }
    }
}

private class ThreadStatsTag(private val statsTag: Int) : ThreadContextElement<Int> {
    companion object Key : CoroutineContext.Key<ThreadStatsTag>

    override val key: CoroutineContext.Key<ThreadStatsTag> get() = Key

    override fun updateThreadContext(context: CoroutineContext): Int = TrafficStats.getAndSetThreadStatsTag(statsTag)

    // Runs on each suspension and at the end (success, exception or cancellation), so the thread's
    // tag always comes back.
    override fun restoreThreadContext(context: CoroutineContext, oldState: Int) {
        TrafficStats.setThreadStatsTag(oldState)
    }
}
