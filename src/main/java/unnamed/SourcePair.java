package unnamed;

public final class SourcePair {
    public final RequestHandler2 brush;
    public final dic tint;

    public SourcePair(RequestHandler2 brush, dic tint) {
        // Fails at construction when brush is null; tint may be null.
        brush.getClass();
        this.brush = brush;
        this.tint = tint;
    }
}
