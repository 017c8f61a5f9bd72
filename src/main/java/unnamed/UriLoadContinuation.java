/*
 * A suspension frame for LinkMetaRepository.getLinkId, whose fields keep the file name, uri and
 * source across a suspension. On resumption it stores the result, flags resumeState and calls
 * getLinkId again with a null argument and itself as the continuation.
 */
package unnamed;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriLoadContinuation extends ContinuationImpl {
    public String fileName;
    public Uri uri;
    public DbOpener source;
    public Object continuationResult;
    public int resumeState;
    public final LinkMetaRepository delegate;

    public UriLoadContinuation(LinkMetaRepository linkMetaRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.delegate = linkMetaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.continuationResult = obj;
        // Setting only the top bit leaves the lower state bits unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return delegate.getLinkId(null, this);
    }
}
