/*
 * Suspended state for ChannelTasks.run: the stream and both channels survive suspensions, and
 * invokeSuspend stores the resumed value, marks label and re-enters run with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QnSuspendState extends ContinuationImpl {
    public StreamHandle stream;
    public DataChannel firstChannel;
    public DataChannel secondChannel;
    public Object result;
    public int label;

    public QnSuspendState(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return ChannelTasks.run(null, null, null, null, null, null, this);
    }
}
