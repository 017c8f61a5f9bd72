/*
 * Applies one boolean to one of three targets, chosen by kind. Kind 0 updates a player state flag
 * and sends event 23 to its listeners only when the flag changes. Kind 1 updates a recorder's
 * silenced flag and refreshes its state, or logs when the value is unchanged. Any other kind sets
 * an audio input's silenced flag and notifies only while its state is 2.
 */
package unnamed;

public final class StateRunnable implements Runnable {
    public final boolean flag;

    public final Object target;

    public final int kind;

    public StateRunnable(Object obj, boolean z, int kind) {
        this.kind = kind;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean enabled = flag;
        Object obj = target;
        switch (this.kind) {
            case 0: {
                PlayerHolder c = ((PlayerCallback) obj).holder;
                PlayerState config = c.state;
                if (config.enabledFlag != enabled) {
                    config.enabledFlag = enabled;
                    config.listeners.sendEvent(23, new FlagEvent(enabled, 1));
                }
                return;
            }
            case 1: {
                AudioRecorder recorder = (AudioRecorder) ((RecorderCallback) obj).recorder;
                if (recorder.silenced != enabled) {
                    recorder.silenced = enabled;
                    recorder.updateState(true);
                } else {
                    LogUtil.debug("Recorder", "Audio source silenced transitions to the same state " + enabled);
                }
                return;
            }
            default: {
                AudioInput audioInput = ((SilenceCallback) obj).source;
                boolean isMuted = enabled;
                // Unlike the other kinds, this sets the flag even when the value is unchanged.
                audioInput.silenced = isMuted;
                if (audioInput.state == 2) {
                    audioInput.notifySilence();
                }
                return;
            }
        }
    }
}
