/*
 * Holds an encoded buffer with its timestamp in microseconds, its flags and a release callback. It
 * compares by value over all four fields.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function0;

public final class WriterData {

    public final ByteBuffer buffer;

    public final Function0 release;
    public final int flags;
    public final long timeUs;

    public WriterData(ByteBuffer byteBuffer, long j, int i, Function0 callback2) {
        // Throws at once if the buffer is null.
        byteBuffer.getClass();
        this.buffer = byteBuffer;
        this.timeUs = j;
        this.flags = i;
        this.release = callback2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriterData)) {
            return false;
        }
        WriterData writerData = (WriterData) obj;
        // Buffer equality follows ByteBuffer.equals, which compares the remaining bytes rather
        // than identity. The release callbacks are compared with their own equals.
        return Objects3.areEqual(this.buffer, writerData.buffer) && this.timeUs == writerData.timeUs && this.flags == writerData.flags && this.release.equals(writerData.release);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.buffer.hashCode() * 31;
        long j = this.timeUs;
        // The long timeUs is folded to an int by XOR of its halves. For example, buffer hash 1,
        // timeUs 0, flags 0 and release hash 5 give ((31*31 + 0)*31) + 5 = 29796.
        return this.release.hashCode() + ((((iHashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.flags) * 31);
    }

    @Override
    public final String toString() {
        return "WriterData(buffer=" + this.buffer + ", timeUs=" + this.timeUs + ", flags=" + this.flags + ", release=" + this.release + ")";
    }
}
