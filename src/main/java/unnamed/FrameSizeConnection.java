/*
 * Frame connection over ktor byte channels. A FrameReader reads from the input channel and a
 * FrameWriter writes to the output channel, both on one context built from the parent's context
 * plus a ChildJob of the parent Job and the label "raw-ws". The maximum frame size sits in a
 * holder that starts at 2147483647 and is pushed into the reader's settings on reset. sendFrame
 * puts frames on the writer's outbound channel, and runSuspend drives the writer.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameSizeConnection implements Connection {
    public final CoroutineContext scope;
    public final CoroutineRef stateFlow;
    /**
     * Property references for maxFrameSize and masking; the frame-size accessors use entry 0.
     */
    public static final RoomCallMarker[] properties = {new PropertyReference1Impl(FrameSizeConnection.class, "maxFrameSize", "getMaxFrameSize()J", 0), new PropertyReference1Impl(FrameSizeConnection.class, "masking", "getMasking()Z", 0)};
    public final MaxFrameSizeHolder maxFrameSizeState;
    public final FrameReader receiver;
    public final FrameWriter transmitter;

    public FrameSizeConnection(ByteReadChannel frameReader, ByteWriteChannel frameWriter, CoroutineContext parentCoroutineContext, ButtonTintPair config) {
        long j = 2147483647L;
        FrameLogger logger = FrameLoggers.DEFAULT;
        frameReader.getClass();
        frameWriter.getClass();
        parentCoroutineContext.getClass();
        logger.getClass();

        // The parent's Job, looked up by key, becomes the parent of this connection's own job; a
        // null lookup result is passed on as is.
        final ParentJob parentJob = (ParentJob) parentCoroutineContext.get(JobKeys.JOB);
        final ChildJob parent = new ChildJob(parentJob);

        CoroutineContext coroutineCtx = parentCoroutineContext.plus(parent).plus(new CoroutineLabel("raw-ws"));
        this.scope = coroutineCtx;

        // config.first sets up both the state flow and the reader, while config.second goes to the
        // writer.
        this.stateFlow = BundleFactory.create(ChannelOptions.DEFAULT_OPTION, config.first);

        this.maxFrameSizeState = new MaxFrameSizeHolder(Long.valueOf(j), this);

        final FrameWriter writer = new FrameWriter(frameWriter, coroutineCtx, logger, config.second);
        this.transmitter = writer;
        final FrameReader reader = new FrameReader(frameReader, coroutineCtx, logger, config.first);
        this.receiver = reader;

        // parent.complete is called only after the reader, the writer and the launched coroutine
        // exist on the context.
        CoroutineLauncher.launchDefault(this, null, null, new MultiCaseSuspendLambda(this, null, 16), 3);
        parent.complete();
    }

    @Override
    public final void resetMaxFrameSize() {
        RoomCallMarker kProperty = properties[0];
        Number l = 2147483647L;

        MaxFrameSizeHolder holderSet = this.maxFrameSizeState;
        holderSet.getClass();
        kProperty.getClass();

        Number old = (Number) holderSet.value;

        holderSet.value = l;
        kProperty.getClass();
        long k = l.longValue();
        old.longValue();

        holderSet.owner.receiver.settings.maxFrameSize = k;
    }

    @Override
    public final long getMaxFrameSize2() {
        RoomCallMarker property = FrameSizeConnection.properties[0];

        MaxFrameSizeHolder holder = this.maxFrameSizeState;
        holder.getClass();
        property.getClass();

        Number l = (Number) holder.value;
        return l.longValue();
    }

    @Override
    public final FrameChannel getOutbound() {
        return this.transmitter.outbound;
    }

    @Override
    public final Object runSuspend(SuspendContinuation continuation) {
        Object o = this.transmitter.execute(continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final CoroutineContext getScope() {
        return this.scope;
    }

    @Override
    public final Object sendFrame(WsFrame frame, SuspendContinuation continuation) {
        // The continuation must be a ContinuationImpl, or the cast throws ClassCastException.
        ContinuationImpl continuationImpl = (ContinuationImpl) continuation;
        // As in runSuspend, only the suspension marker is returned as is, and a completed send
        // maps to Unit.
        Object b = getOutbound().send(continuationImpl, frame);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final CancellableSource getStateFlow() {
        return this.stateFlow;
    }
}
