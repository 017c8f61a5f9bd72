/*
 * Writer that collects characters and sends each completed line to Log.d under the tag
 * "FragmentManager"; flush and close send any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public LogWriter() {}

    public final void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d("FragmentManager", this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }

    }

    public void close() {
        this.flushBuffer();
    }

    public void flush() {
        this.flushBuffer();
    }

    public void write(char[] cbuf, int off, int len) {
        for(int i = 0; i < len; ++i) {
            char c = cbuf[off + i];
            // The newline itself is not logged; writing "a\n\nb" logs "a", skips the empty line
            // and keeps "b" buffered.
            if (c == '\n') {
                this.flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }

    }
}
