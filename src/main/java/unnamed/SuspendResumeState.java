/*
 * Keeps the locals of WorkRequestDelay.execute, among them the source, channel, charset, byte
 * buffers, count and index, across suspensions. invokeSuspend stores the resumed value in result,
 * sets the top bit of label and calls execute again with only this object, from which execute
 * restores its progress.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public Long count;
    public ContentSource source;
    public DataChannel channel;
    public Charset charset;
    public byte[] bytes;
    public ChunkBuffer buffer;
    public ChunkBuffer secondBuffer;
    public int index;
    public Object result;
    public int label;
    public final WorkRequestDelay this$0;

    public SuspendResumeState(WorkRequestDelay owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.this$0.execute(null, null, null, null, this);
    }
}
