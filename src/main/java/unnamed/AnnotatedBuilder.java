/*
 * Accumulates text in a StringBuilder alongside a list of annotation ranges whose offsets point
 * into that text, then emits one AnnotatedString. Appended AnnotatedString content has its ranges
 * shifted by the text length at append time, which keeps the offsets valid. Ranges added directly
 * take the caller's offsets unchecked.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects text plus annotation ranges and turns them into a AnnotatedString at the end; AnnotatedString arguments to
 * append keep their annotations, other sequences add plain characters only.
 */
public final class AnnotatedBuilder implements Appendable {
    public final StringBuilder builder;
    /**
     * AnnotatedRange entries in insertion order; toAnnotatedString keeps this order.
     */
    public final ArrayList spans;

    public AnnotatedBuilder(int capacity) {
        StringBuilder sb = new StringBuilder(capacity);
        this.builder = sb;
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }

    /**
     * Records a string annotation under tag for the given offsets without appending any text.
     */
    public final void addAnnotation(int start, int end, String tag, String annotation) {
        AnnotatedRange annRange = new AnnotatedRange(start, end, new StringAnnotation(annotation), tag);
        this.spans.add(annRange);
    }

    public final void addStyleSpan(SocketConfig style, int start, int end) {
        AnnotatedRange annRange = new AnnotatedRange(style, start, end, 8);
        this.spans.add(annRange);
    }

    /**
     * Appends the whole text, then copies every annotation with both ends moved by the prior
     * length. For example, with "ab" already present, a span 0..3 becomes 2..5.
     */
    public final void appendAnnotated(AnnotatedString text) {
        StringBuilder sb = this.builder;
        int startIndex = sb.length();
        String str = text.text;
        sb.append(str);

        // Append all annotations from the source string to this builder
        List list = text.annotations;
        if (list != null) {
            int count = list.size();

            for (int index = 0; index < count; ++index) {
                AnnotationSpan span = (AnnotationSpan) list.get(index);
                // A AnnotatedString with a null annotation list adds only its characters.
                AnnotatedRange annotatedRange = new AnnotatedRange(startIndex + span.start, startIndex + span.end, span.annotation, span.tag);
                this.spans.add(annotatedRange);
            }
        }
    }

    /**
     * Appends only the characters from startIndex to endIndex. It keeps just the annotations
     * TextSlicer.slice returns for that range, each shifted by the length before the append.
     */
    public final void appendRange(AnnotatedString text, int startIndex, int endIndex) {
        StringBuilder sb = this.builder;
        int offset = sb.length();
        String str = text.text;
        sb.append(str, startIndex, endIndex);

        // Only the annotations that fall inside the appended range are copied
        List list = TextSlicer.slice(text, startIndex, endIndex, null);
        if (list != null) {
            int count = list.size();

            for (int index = 0; index < count; ++index) {
                AnnotationSpan span = (AnnotationSpan) list.get(index);
                AnnotatedRange annotatedRange = new AnnotatedRange(offset + span.start, offset + span.end, span.annotation, span.tag);
                this.spans.add(annotatedRange);
            }
        }
    }

    /**
     * Converts each range with toSpan against the final text length. The result gets a fresh list,
     * so ranges added later do not reach it.
     */
    public final AnnotatedString toAnnotatedString() {
        StringBuilder sb = this.builder;
        String str = sb.toString();
        ArrayList spans = this.spans;
        ArrayList ranges = new ArrayList(spans.size());
        int count = spans.size();

        for (int index = 0; index < count; index++) {
            ranges.add(((AnnotatedRange) spans.get(index)).toSpan(sb.length()));
        }

        return new AnnotatedString(str, ranges);
    }

    public AnnotatedBuilder() {
        this(16);
    }

    public AnnotatedBuilder(AnnotatedString text) {
        this();
        this.appendAnnotated(text);
    }

    /**
     * An AnnotatedString keeps its annotations here; any other CharSequence contributes characters
     * only.
     */
    @Override
    public final Appendable append(CharSequence csq) {
        if (csq instanceof AnnotatedString) {
            this.appendAnnotated((AnnotatedString) csq);
        } else {
            this.builder.append(csq);
        }

        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof AnnotatedString) {
            this.appendRange((AnnotatedString) csq, start, end);
        } else {
            this.builder.append(csq, start, end);
        }

        return this;
    }

    /**
     * Single characters never carry annotations.
     */
    @Override
    public final Appendable append(char value) {
        this.builder.append(value);
        return this;
    }
}
