/*
 * Span that adds a start and an end offset, both longs, to the owner and range it passes to
 * SpanBase.
 */
package unnamed;

public final class OffsetSpan extends SpanBase {
    public final long startOffset;
    public final long endOffset;

    public OffsetSpan(SpanOwner owner, long start, long end, long startOffset, long endOffset) {
        super(owner, start, end);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
