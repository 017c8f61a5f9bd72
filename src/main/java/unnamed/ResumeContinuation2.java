/*
 * Continuation state for the suspending SettingsLoader.save, holding the locals kept across a
 * suspension. On resume it stores the result and sets the top bit of label, the usual coroutine
 * marker that save reads to tell a resume from a fresh call. It then calls save again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public long j$0;
    public ServerResponse response;
    public DbOpener source;
    public Object result;
    public int label;
    public final SettingsLoader this$0;

    public ResumeContinuation2(SettingsLoader settingsLoader, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(0L, null, this);
    }
}
