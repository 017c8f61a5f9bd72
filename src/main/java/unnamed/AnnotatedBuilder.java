package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects text plus annotation ranges and turns them into a Text2 at the end; Text2 arguments to
 * append keep their annotations, other sequences add plain characters only.
 */
public final class AnnotatedBuilder implements Appendable {
    public final StringBuilder builder;
    public final ArrayList spans;

    public AnnotatedBuilder(int capacity) {
        StringBuilder sb = new StringBuilder(capacity);
        this.builder = sb;
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }

    public final void addAnnotation(int start, int end, String tag, String annotation) {
        // Range ends are not checked against the builder length here; they are resolved only when
        // toAnnotatedString runs.
        AnnotatedRange annRange = new AnnotatedRange(start, end, new StringAnnotation(annotation), tag);
        this.spans.add(annRange);
    }

    public final void addStyleSpan(SocketConfig style, int start, int end) {
        AnnotatedRange annRange = new AnnotatedRange(style, start, end, 8);
        this.spans.add(annRange);
    }

    public final void appendAnnotated(Text2 text) {
        StringBuilder sb = this.builder;
        // Source offsets are shifted by the length before the append, e.g. a span 2..5 appended
        // after 10 chars becomes 12..15.
        int startIndex = sb.length();
        String str = text.text;
        sb.append(str);

        // Append all annotations from the source string to this builder
        List list = text.annotations;
        if (list != null) {
            int count = list.size();

            for (int index = 0; index < count; ++index) {
                AnnotationSpan span = (AnnotationSpan) list.get(index);
                // A Text2 with a null annotation list adds only its characters.
                AnnotatedRange annotatedRange = new AnnotatedRange(startIndex + span.start, startIndex + span.end, span.annotation, span.tag);
                this.spans.add(annotatedRange);
            }
        }
    }

    public final void appendRange(Text2 text, int startIndex, int endIndex) {
        StringBuilder sb = this.builder;
        // Offsets of the sliced spans are relative to startIndex, so only the current builder
        // length is added.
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

    public final Text2 toAnnotatedString() {
        StringBuilder sb = this.builder;
        String str = sb.toString();
        ArrayList spans = this.spans;
        ArrayList ranges = new ArrayList(spans.size());
        int count = spans.size();

        for (int index = 0; index < count; index++) {
            // The final builder length is passed so each range can resolve an open end.
            ranges.add(((AnnotatedRange) spans.get(index)).toSpan(sb.length()));
        }

        return new Text2(str, ranges);
    }

    public AnnotatedBuilder() {
        this(16);
    }

    public AnnotatedBuilder(Text2 text) {
        this();
        this.appendAnnotated(text);
    }

    @Override
    public final Appendable append(CharSequence csq) {
        if (csq instanceof Text2) {
            this.appendAnnotated((Text2) csq);
        } else {
            this.builder.append(csq);
        }

        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof Text2) {
            this.appendRange((Text2) csq, start, end);
        } else {
            this.builder.append(csq, start, end);
        }

        return this;
    }

    @Override
    public final Appendable append(char value) {
        this.builder.append(value);
        return this;
    }
}
