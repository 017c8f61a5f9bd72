/*
 * A request body whose length and media type are fixed when it is constructed and whose bytes come
 * from a suspending block. e runs that block against the given sink and passes on a suspension to
 * the caller. If the block finishes without suspending, its result is dropped and Unit is
 * returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class StreamRequestBody extends j49 {
    public final CoroutineBlock dataSource;
    public final hs3 mediaType;
    public final Long contentLength;

    public StreamRequestBody(CoroutineBlock dataSource, hs3 mediaType, Long contentLength) {
        this.dataSource = dataSource;
        this.mediaType = mediaType;
        this.contentLength = contentLength;
    }

    @Override
    public final Long a() {
        // The length is a nullable Long, and null is returned as is.
        return this.contentLength;
    }

    @Override
    public final hs3 b() {
        return this.mediaType;
    }

    @Override
    public final ag6 d() {
        // d always returns null for this body.
        return null;
    }

    @Override
    public final Object e(nl1 outputSink, Continuation continuation) {
        CoroutineBlock dataSource = this.dataSource;
        // A suspension inside the block is passed on to the caller.
        Object result = dataSource.invoke(outputSink, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // A result from a block that completed is not passed on; callers only ever get Unit or the
        // suspension marker.
        return Unit.INSTANCE;
    }
}
