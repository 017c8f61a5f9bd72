/*
 * A Runnable that releases a ByteBuffer by passing it to JniCommon.nativeFreeByteBuffer when run,
 * so the release can be handed to any code that accepts a Runnable.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.JniCommon;

public final class ByteBufferReleaser implements Runnable {
    public final int kind;
    public final ByteBuffer buffer;

    public ByteBufferReleaser(ByteBuffer buffer, int kind) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so kind has no effect on what run does.
        switch (kind) {
            case 0:
                JniCommon.nativeFreeByteBuffer(this.buffer);
                return;
            default:
                JniCommon.nativeFreeByteBuffer(this.buffer);
                return;
        }
    }
}
