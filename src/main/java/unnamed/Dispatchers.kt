/*
 * Groups two pools, created once when the object is first used, with independent helpers. The
 * helpers run a suspend action around a wrapped block, derive a mode value from channel options
 * and a kind, fill unset socket and TCP fields of a ConnectionConfig with defaults, and open a
 * non-blocking socket connection. convertConfig builds the socket options first, then the TCP
 * options, and passes socks through unchanged. It returns null when a send priority needs a
 * direction ordinal other than 0 or 1.
 */
package unnamed

public object Dispatchers {
    public const val INITIAL_VALUE: Int = 0

    public val bufferPool: BufferPool = BufferPool(10)
    public val objectPool: ObjectPool = ObjectPool(10)

    public suspend fun runWithCollector(
        action: SuspendAction3,
        block: SuspendFunction2
    ): Any? {
        // The block is wrapped in a SuspendCallWrapper, and whatever the action's execute returns
        // is handed back unchanged.
        return action.execute(SuspendCallWrapper(block, null, 2))
    }

    /**
     * Combines two flags into one value: input adds 1 and output adds 2. Options at or above
     * Threshold with kind 1 give 3, and options below Threshold with kind 0 give 0.
     */
    public fun computeMode(options: ChannelOptions, kind: Int): Int {
        val input = options.compareWith(ChannelOptions.Threshold) >= 0
        val output = kind == 1
        return when {
            input && output -> 3
            input -> 1
            output -> 2
            else -> 0
        }
    }

    // Fills every unset field with its default; the upper 32 bits being zero marks an unset packed value.
    fun convertConfig(config: ConnectionConfig, direction: Direction): ConnectionConfig? {
        val socket = config.socket
        // A missing reuse value becomes 0.0f. A NaN value is also replaced by 0.0f when
        // ReuseSetting is built below, so that field is never given NaN.
        val reuse = socket.resuseAddress?.value ?: 0.0f
        val socketOptions = SocketConfig(
            sndBuf = socket.sndBuf.orElse(FallbackFactory(11)),
            soLinger = if ((socket.soLinger and 0xff00000000L) == 0L) SocketDefaults.soLinger else socket.soLinger,
            readByteOrder = socket.readByteOrder ?: ChannelOptions.Default,
            sendBufferSize = SendBuffer(socket.sendBufferSize?.value ?: 0),
            receiveBufferSize = ReceiveBuffer(socket.receiveBufferSize?.value ?: 65535),
            keepAlive = socket.keepAlive ?: KeepAliveMode.Default,
            oobInline = socket.oobInline ?: "",
            noDelay = if ((socket.noDelay and 0xff00000000L) == 0L) SocketDefaults.noDelay else socket.noDelay,
            resuseAddress = ReuseSetting(if (!reuse.isNaN()) reuse else 0.0f),
            tcpOptimizer = socket.tcpOptimizer ?: TcpOptimizer.None,
            trafficClass = socket.trafficClass ?: TrafficClassProvider.shared.current(),
            priority = if (socket.priority == 16L) SocketDefaults.priority else socket.priority,
            socketType = socket.socketType ?: SocketType.Default,
            configurator = socket.configurator ?: Configurator.None,
            maxRetry = socket.maxRetry,
            stepPolicy = socket.stepPolicy ?: StepPolicies.Default
        )
        val tcp = config.tcp
        val tcpOptions = TcpOptions(
            readPriority = if (tcp.readPriority == 0) 5 else tcp.readPriority,
            sendPriority = when (tcp.sendPriority) {
                // Send priorities 3 and 0 are resolved per direction: 3 becomes 4 or 5, and 0
                // becomes 1 or 2, for direction ordinals 0 and 1. Any other priority passes
                // through as is.
                3 -> {
                    when (direction.ordinal) {
                        0 -> 4
                        1 -> 5
                        else -> {
                            // Any direction ordinal other than 0 or 1 calls Unreachable.fail and
                            // makes convertConfig return null.
                            Unreachable.fail()
                            return null
                        }
                    }
                }
                0 -> {
                    when (direction.ordinal) {
                        0 -> 1
                        1 -> 2
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }
                }
                else -> tcp.sendPriority
            },
            interval = if ((tcp.interval and 0xff00000000L) == 0L) TcpDefaults.interval else tcp.interval,
            noDelay = tcp.noDelay ?: NoDelayMode.Default,
            timeout = tcp.timeout,
            halfClosed = tcp.halfClosed,
            bufferSize = if (tcp.bufferSize == 0) BufferDefaults.size else tcp.bufferSize,
            retries = if (tcp.retries == 0) 1 else tcp.retries,
            maxRetries = tcp.maxRetries ?: RetryLimit.Default
        )
        val socks = config.socks
        return ConnectionConfig(socketOptions, tcpOptions, socks)
    }

    public suspend fun openChannel(
        selector: BotInstance,
        target: Target,
        options: Callback3
    ): ChannelConnection? {
        // The socket channel comes from the selector's own provider.
        val provider = selector.selectorProvider
        if (target is Target) {
            val channel = provider.openSocketChannel()
            try {
                if (target is Target) {
                    SocketSetup.configure(channel, options)
                }
                // The connection is wrapped only after the channel is set to non-blocking, so
                // connect starts without blocking the caller.
                channel.configureBlocking(false)
                val connection = ChannelConnection(channel, selector, options)
                connection.connect(target.address)
                return connection
            } catch (e: Throwable) {
                // Closing before rethrowing keeps a failed setup or connect from leaving the
                // channel open.
                channel.close()
                throw e
            }
        }
        Unreachable.fail()
        return null
    }

}
