/*
 * Continuation object for ColorIconFactory.startServiceAndWait. It carries fields for the context,
 * request, loader, started flag and last result between resumptions.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final ColorIconFactory delegate;
    public Context context;
    public ErrorSink cachedRequest;
    public VoipCall loader;
    public boolean started;
    public Object result;
    public int continuationFlags;

    @Override
    public Object invokeSuspend(Object input) {
        result = input;
        // Integer.MIN_VALUE sets only the top bit and leaves the low bits of continuationFlags
        // unchanged. The method is then re-entered with this continuation in place of its real
        // arguments.
        continuationFlags = continuationFlags | Integer.MIN_VALUE;
        return delegate.startServiceAndWait(null, null, false, this);
    }

    public LoadContinuation(ColorIconFactory host, ContinuationImpl completion) {
        super(completion);
        this.delegate = host;
    }
}
