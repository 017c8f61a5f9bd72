/*
 * On collection, it wraps the downstream collector and the transform in a CollectWithCleanup and
 * passes that wrapper to the upstream collect.
 */
package unnamed

class MappingCollector(
    private val upstream: ChannelSender,
    private val transform: ValueTransform,
) : KeyedMarker {

    override suspend fun collectWithCleanup(collector: mi5) {
        upstream.collect(
            CollectWithCleanup(collector, transform),
        )
    }
}
