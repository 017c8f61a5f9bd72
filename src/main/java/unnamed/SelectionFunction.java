/*
 * Computes a selection range for a four-argument callback, with kind choosing one of two shapes.
 * Kind 0 builds a range on a Paragraph from an offset to one end of its text. Any other kind
 * builds new Bounds from a Span's bounds and the stored range, or null when the span has none.
 */
package unnamed;

public final class SelectionFunction implements FourArgFunction {
    public final int kind;
    public final Bounds range;

    public SelectionFunction(Bounds bounds, int index) {
        this.kind = index;
        this.range = bounds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bounds bounds;
        switch (this.kind) {
            case 0:
                Paragraph paragraph = (Paragraph) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int intValue = ((Integer) obj3).intValue();
                ((Boolean) obj4).getClass();
                boolean z = this.range.reversed;
                // A true second argument runs from the offset to the text end, or to 0 if the
                // stored range is reversed. False runs from 0 to the offset, or from the text end
                // if reversed. With length 10 and offset 4, not reversed, true gives c(4, 10) and
                // false gives c(0, 4).
                return booleanValue ? z ? paragraph.c(intValue, 0) : paragraph.c(intValue, paragraph.f.source.content.text.length()) : z ? paragraph.c(paragraph.f.source.content.text.length(), intValue) : paragraph.c(0, intValue);
            default:
                Span span = (Span) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                ((Integer) obj3).getClass();
                boolean booleanValue4 = ((Boolean) obj4).booleanValue();
                Bounds bounds2 = span.getBounds();
                if (bounds2 == null) {
                    bounds = null;
                } else {
                    Position position = bounds2.end;
                    Position position2 = bounds2.start;
                    if (booleanValue3) {
                        // When the second argument is true, the stored start is kept and the span
                        // supplies the other side: its start with the fourth argument true (marked
                        // reversed), else its end.
                        bounds = booleanValue4 ? new Bounds(this.range.start, position2, true) : new Bounds(this.range.start, position, false);
                    } else {
                        Position position3 = this.range.end;
                        // When it is false, the stored end is kept: the span's end is used with
                        // the fourth argument true (marked reversed), else its start.
                        bounds = booleanValue4 ? new Bounds(position, position3, true) : new Bounds(position2, position3, false);
                    }
                }
                return bounds;
        }
    }
}
