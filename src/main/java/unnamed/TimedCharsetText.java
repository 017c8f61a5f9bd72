/*
 * Pairs an ae1 with a Charset. a() returns path.Z as captured at construction, and b() returns
 * text from b0f.h.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TimedCharsetText implements l71 {
    public final Charset charset;
    public final long timestamp;
    public final ae1 source;

    public TimedCharsetText(ae1 path, Charset charset) {
        // Throws NullPointerException for a null charset before any field is set.
        charset.getClass();

        this.timestamp = path.Z;
        this.source = path;
        this.charset = charset;
    }

    public final Long a() {
        long j = this.timestamp;
        return Long.valueOf(j);
    }

    public final String b() {
        return b0f.h(this.source, this.charset, 2);
    }
}
