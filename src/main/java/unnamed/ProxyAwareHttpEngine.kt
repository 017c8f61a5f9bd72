/*
 * An HTTP client engine that keeps one session per host, port and protocol key and picks the
 * endpoint through the system default ProxySelector. The init block builds the request client on a
 * selector, may size the kotlinx.io pool on Dalvik, and derives ioScope and engineContext from the
 * parent context. execute looks up or creates a session and retries while the engine stays active.
 * close shuts every cached session and completes the ioScope job.
 */
package unnamed

import io.ktor.client.engine.ClientEngineClosedException
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlin.coroutines.CoroutineContext

class ProxyAwareHttpEngine(override val config: TimeoutConfig) : CloseableScope() {
    /**
     * The five features reported by supportedCapabilities.
     */
    val supportedProtocols: Set<Any> = ArrayHelpers.toSet(
        arrayOf(TimeoutFeature, SocketUpgradeFeature, SocketExtensionsFeature, EventStreamFeature, LocalSocketFeature)
    )

    /**
     * Sessions keyed by the string built in execute; getOrCreate reuses one per key.
     */
    val connections = HandlerMap()
    val requestBuilder: IpcClient
    val engineContext: CoroutineContext
    val ioScope: CoroutineContext

    override fun supportedCapabilities(): Set<Any> = supportedProtocols

    override val coroutineContext: CoroutineContext
        get() = engineContext

    /**
     * Every cached session is closed before the ioScope job is completed.
     */
    override fun close() {
        super.close()
        for ((_, session) in connections.entrySet()) {
            (session as IdleSession).close()
        }
        val queue = ioScope[VariantPolicy.VARIANT_4]
        (queue as CompletableHandle).complete()
    }

    init {
        val selector = SelectorHolder(lazyDispatcher.getValue() as Dispatcher4)
        requestBuilder = IpcClient(selector, config.timeoutMillis, config.settings.connectionLimit)

        // Runs only on Dalvik, only when the property is unset and only when maxMemory exceeds
        // 10_000_000 bytes; it then sets 2097152.
        if (System.getProperty("kotlinx.io.pool.size.bytes") == null && System.getProperty("java.vm.name") == "Dalvik") {
            if (Runtime.getRuntime().maxMemory() > 10_000_000L) {
                System.setProperty("kotlinx.io.pool.size.bytes", "2097152")
            }
        }

        val parentContext = super.coroutineContext
        val dispatcher = parentContext[VariantPolicy.VARIANT_4] as Recomposer

        // Built from the parent context's VARIANT_4 element and combined with the error handler
        // into ioScope.
        val conflated = SupervisedJob(dispatcher)
        val handler = CoroutineErrorHandler(Group2.INSTANCE, 0)
        ioScope = conflated + handler

        // ioScope is added last, so its elements replace the parent's under the same keys.
        engineContext = parentContext + ioScope

        val jobContext = ioScope[VariantPolicy.VARIANT_4] as Recomposer
        val coroutine = CoroutineLambda(jobContext, selector, null, 16)
        CoroutineLauncher.launch(
            DefaultDispatcherProvider,
            parentContext,
            LaunchMode.ATOMIC,
            coroutine
        )
    }

    suspend fun execute(data: RequestData): Any? {
        // The !! throws when the caller's context lacks this element.
        val callContext = kotlin.coroutines.coroutineContext[ContextElement2.Key]!!.callContext

        while (UiHelpers.isActive(engineContext)) {
            // Requests asking for LocalSocketFeature hit notImplemented and yield null.
            if (data.capability(LocalSocketFeature) != null) {
                Assertions.notImplemented()
                return null
            }
            val url = ThrowableUtils.resolve(data.url as RequestUrl)
            val protocol = url.protocol

            // A malformed URL gives no URI, so no proxy is looked up and the target is reached
            // directly.
            val uri: URI? = try { URI(url.urlString) } catch (e: URISyntaxException) { null }
            val proxyList = if (uri != null) ProxySelector.getDefault().select(uri) else null
            val proxy = proxyList?.takeIf { it.isNotEmpty() }?.let {
                val first = it.first()
                // Only a single DIRECT entry means no proxy; with several entries the first is
                // used whatever its type.
                if (it.size == 1 && first.type() == Proxy.Type.DIRECT) null else first
            }

            // Through a proxy the key uses the proxy's address, so all targets sharing that proxy
            // and protocol share one session.
            val (host, port) = if (proxy != null) {
                val address = ProxyUtils.address(proxy)
                SocketAddressUtils.hostname(address) to SocketAddressUtils.port(address)
            } else {
                url.host to url.port()
            }

            // For example host "example.com" and port 443 give "example.com:443:" followed by the
            // protocol and ":null".
            val key = "$host:$port:$protocol:null"
            val factory = ProxyClientFactory(protocol, host, port, proxy, this, key)
            val endpoint = connections.getOrCreate(key, factory) as IdleSession
            try {
                return endpoint.execute(data, callContext)
            } catch (e: ClosedSendChannelException) {
                // A closed send channel restarts the loop, repeating the proxy lookup and session
                // fetch.
                continue
            } finally {
                // Runs on success and failure alike, closing the session once the engine is no
                // longer active.
                if (!UiHelpers.isActive(engineContext)) {
                    endpoint.close()
                }
            }
        }
        // Reached only when the engine context stops being active.
        throw ClientEngineClosedException()
    }
}
