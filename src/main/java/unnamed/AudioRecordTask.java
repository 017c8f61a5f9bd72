/*
 * Runs one recorder operation chosen by the action code on the shared ke1 instance and its go0
 * stream. Start and the direct call share the b() step, but only start guards it with the k flag
 * so it runs once per start. Stop and release both clear k and c and null f under the e lock.
 * Release, unlike stop, is guarded by the stream's c flag.
 */
package unnamed;

import android.os.Build;

import androidx.camera.video.internal.audio.AudioStream.AudioStreamException;
import androidx.camera.video.internal.compat.quirk.AudioTimestampFramePositionIncorrectQuirk;

public final class AudioRecordTask implements Runnable {
    /**
     * Operation code read by run: 0 stops, 1 starts, 2 calls b() directly, and any other value
     * releases.
     */
    public final int action;
    public final ke1 recorder;

    public AudioRecordTask(ke1 value, int type) {
        this.action = type;
        recorder = value;
    }

    /**
     * Stops the stream without releasing it; run uses it for action 0.
     */
    private final void stopRecordingAndRelease() {
        ke1 audioRecorder = this.recorder;
        // Clearing k first lets a later action 1 call b() again.
        audioRecorder.k.set(false);

        go0 audioStream = audioRecorder.g;
        audioStream.a();

        // The stream's d flag is swapped to false, so stop runs only if the flag was set; a second
        // stop does nothing.
        if (audioStream.d.getAndSet(false)) {
            audioStream.a.stop();
            // After stop, any state other than 1, the AudioRecord stopped state, is only logged,
            // not thrown.
            if (audioStream.a.getRecordingState() != 1) {
                AnalyticsLogger.warn("AudioStreamImpl", "Failed to stop AudioRecord with state: " + audioStream.a.getRecordingState());
            }
            // When this quirk is present the record is released and rebuilt from f and b, so the
            // next start uses a new instance.
            if (AppInitializer.instance.b(AudioTimestampFramePositionIncorrectQuirk.class) != null) {
                audioStream.a.release();
                audioStream.a = go0.b(audioStream.f, audioStream.b, null);
            }
        }

        audioRecorder.c.clear();
        synchronized (audioRecorder.e) {
            audioRecorder.f = null;
        }
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                ke1 recorder = this.recorder;
                try {
                    // The stream is started before k is checked; if d() throws, k is left
                    // unchanged and the exception goes to Assertions.p.
                    recorder.g.d();
                    // getAndSet calls b() only when k flips from false to true, so repeated start
                    // actions do not call it twice.
                    if (!recorder.k.getAndSet(true)) {
                        recorder.b();
                    }
                } catch (AudioStreamException exception) {
                    Assertions.p(exception);
                }
                return;
            case 0:
                this.stopRecordingAndRelease();
                return;
            case 2:
                this.recorder.b();
                return;
            default:
                ke1 audioRecorder = this.recorder;
                audioRecorder.k.set(false);
                go0 audioStream = audioRecorder.g;
                // The stream's c flag lets the release run at most once, even if this branch runs
                // again.
                if (!audioStream.c.getAndSet(true)) {
                    // On API 29 and later, a set callback k is passed to hv.K with the record
                    // before release.
                    if (Build.VERSION.SDK_INT >= 29) {
                        fo0 audioDeviceInfoCallback = audioStream.k;
                        if (audioDeviceInfoCallback != null) {
                            hv.K(audioStream.a, audioDeviceInfoCallback);
                        }
                    }
                    audioStream.a.release();
                }
                audioRecorder.c.clear();
                synchronized (this.recorder.e) {
                    this.recorder.f = null;
                }
        }
    }
}
