/*
 * Feeds each flow in an iterable into one channel. collect launches one coroutine per flow, each
 * writing into a shared ChannelCollector, and returns without waiting for them. produceIn creates
 * a channel of the configured capacity and starts a ChatEditor coroutine on the merged context,
 * running a CoroutineLambda bound to this flow. withContext rebuilds the flow around the same
 * iterable with the new settings.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/*
 * Channel adapter for iterables
 */
public final class IterableLaunchFlow extends ChannelFlowBase {
    public final Iterable iterable;

    public IterableLaunchFlow(final Iterable iterable, final CoroutineContext context, final int capacity,
                              final OverflowPolicy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.iterable = iterable;
    }

    @Override
    public final ChannelFlowBase withContext(final CoroutineContext context, final int capacity,
                                             final OverflowPolicy onBufferOverflow) {
        return new IterableLaunchFlow(iterable, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(final ChatEditor coroutineScope, final Continuation3 continuation) {
        final ChannelCollector collector = new ChannelCollector(coroutineScope);
        // Elements are cast to Flow without a check, so a non-Flow element throws
        // ClassCastException only when reached, after the earlier flows were launched.
        for (Flow f : (Iterable<Flow>) iterable) {
            CoroutineLauncher.launch(coroutineScope, null, null, new ActionContinuation3(f,
                    collector, null, 13), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final CancellableSource produceIn(final CoroutineScope coroutineScope) {
        final CoroutineLambda lambda = new CoroutineLambda(this, null, 23);
        // The channel always suspends on overflow, whatever onBufferOverflow was passed to the
        // constructor.
        final CoroutineRef channel = ChannelKt
                .Channel(capacity, BufferOverflow.SUSPEND, null);
        final CoroutineContext job = ContextMerger.newContext(coroutineScope, context);
        final ChatEditor coroutine = new ChatEditor(job, channel, true, true);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, lambda);
        return coroutine;
    }

}
