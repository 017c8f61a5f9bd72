package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SourcePair {
    public final RequestHandler2 brush;
    public final SuspendLambda tint;

    public SourcePair(RequestHandler2 brush, SuspendLambda tint) {
        // Fails at construction when brush is null; tint may be null.
        brush.getClass();
        this.brush = brush;
        this.tint = tint;
    }
}
