/*
 * Adapts LinkMetaRepository to UriLoader: resolve forwards the URI and continuation to getLinkId
 * and returns its result unchanged; a null repository is rejected at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriLoaderAdapter implements UriLoader {
    public final LinkMetaRepository delegate;

    public UriLoaderAdapter(LinkMetaRepository linkMetaRepository) {
        linkMetaRepository.getClass();
        this.delegate = linkMetaRepository;
    }

    @Override
    public final Object resolve(Uri uri, CallContinuation suspendingCallContinuation) {
        return this.delegate.getLinkId(uri, suspendingCallContinuation);
    }
}
