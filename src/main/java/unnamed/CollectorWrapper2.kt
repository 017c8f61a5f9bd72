/*
 * Collects the wrapped stream's upstream, wrapping the downstream collector in one of four adapter
 * types picked by flag: 0, 1 and 2 each select a fixed wrapper, and any other value selects the
 * fallback.
 */
package unnamed

class CollectorWrapper2(val flow: WrappedStream, val flag: Int) : DataStream
{
    override suspend fun collect(collector: StreamCollector)
    {
        if (flag == 0)
        {
            flow.upstream.collect(CollectorAdapter(collector, 20))
            return
        }
        if (flag == 1)
        {
            flow.upstream.collect(CollectorBridge(collector, 15))
            return
        }
        if (flag == 2)
        {
            flow.upstream.collect(CollectorRelay(collector, 22))
            return
        }

        flow.upstream.collect(CollectorProxy(collector, 1))
    }
}
