package unnamed;

import androidx.camera.core.Logger;

/**
 * Work of a CodecSession run on another thread, chosen by kind. Kind 3 is the stop timeout: when
 * the codec's data has not reached the stop time 1000 ms after a stop, the encoder thread ends the
 * input anyway.
 */
public final class EncoderTask implements Runnable {
    public final CodecSession session;
    public final int kind;

    public EncoderTask(CodecSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                session.encoderExecutor.execute(() -> {
                    if (session.stopTimeoutPending) {
                        Logger.w(session.tag, "The data didn't reach the expected timestamp before timeout, stop the codec.");
                        session.pendingCallback = null;
                        session.signalStop();
                        session.stopTimeoutPending = false;
                    }
                });
                return;
            default:
                throw new IllegalArgumentException("Unknown EncoderTask kind " + kind);
        }
    }
}
