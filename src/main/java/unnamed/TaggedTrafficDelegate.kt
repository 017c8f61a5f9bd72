package unnamed

import io.ktor.client.HttpClient
import android.net.TrafficStats

internal class TaggedTrafficDelegate(
    private val statsTag: Int,
    private val delegate: TrafficDelegateTarget,
) : TaggedTrafficStore {
    override val subscriptions: Set<*> get() = delegate.subscriptions
    override fun close() = delegate.close()

    override val config: EngineConfig get() = delegate.config
    override val dispatcher: EngineContext get() = delegate.dispatcher
    override fun attach(scope: HttpClient) {
        // The interceptor gets this wrapper rather than the delegate, so engine sends go through
        // runTagged.
        scope.sendPipeline.intercept(SendPhases.ENGINE, EngineSendInterceptor(scope, this, null, 0))
    }

    // Tags the delegate's traffic on the current thread and restores the previous tag afterwards.
    override suspend fun runTagged(request: RequestData): Any? {
        // The stats tag is per thread, so it is swapped just around the delegate call.
        val previousTag = TrafficStats.getAndSetThreadStatsTag(statsTag)
        try {
            return delegate.runTagged(request)
        } finally {
            // Runs on success, exception or cancellation, so the caller's tag always comes back.
            TrafficStats.setThreadStatsTag(previousTag)
        }
    }
}
