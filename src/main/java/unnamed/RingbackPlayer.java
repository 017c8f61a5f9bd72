package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import kotlin.LazyThreadSafetyMode;

public final class RingbackPlayer {
    public final Context context;
    public final StatefulValue lazyMediaPlayer;
    public StatefulValue mediaPlayer;
    public RingerModeReceiver audioModeReceiver;

    private static RingbackPlayer shared;

    /**
     * The process's one ringback, over the application context: VoipDeviceLocks attaches it on hold
     * and OutgoingVoipCall.playRemoteRingtone while the peer rings, so the two never play twice
     * (attach is ignored while it plays).
     */
    public static synchronized RingbackPlayer forContext(Context context) {
        if (shared == null) {
            shared = new RingbackPlayer(context.getApplicationContext());
        }
        return shared;
    }

    public RingbackPlayer(Context context) {
        this.context = context;
        // LazyThreadSafetyMode.NONE adds no locking, so the lazy player should be created and read
        // from one thread.
        this.lazyMediaPlayer = AppUtils.createFactory(LazyThreadSafetyMode.NONE, new RingbackLambda(this, 0));
    }

    /**
     * Starts the ringback (VoipDeviceLocks attaches it while a placed call waits on hold). Ignored
     * while it plays (mediaPlayer is set until stopRingback). The player is built lazily; the
     * receiver registered here gets the sticky ringer-mode broadcast at once, so the tone starts
     * only in normal ringer mode and follows later mode changes until stopRingback. The player is
     * released by stopRingback and built again on the next attach.
     */
    public final void attach() {
        if (mediaPlayer != null) {
            return;
        }
        if (LogUtils.isLoggable(4, "voip.ringback")) {
            LogUtils.println(4, "voip.ringback", "start", null);
        }
        // The first ringback uses the player made with this RingbackPlayer; stopRingback releases
        // it, so a later ringback (VoipDeviceLocks keeps one RingbackPlayer for every call) gets a
        // fresh lazy player.
        mediaPlayer = lazyMediaPlayer.isSet() ? AppUtils.createFactory(LazyThreadSafetyMode.NONE, new RingbackLambda(this, 0)) : lazyMediaPlayer;
        audioModeReceiver = new RingerModeReceiver(this, context);
        ContextHelpers.registerReceiver(audioModeReceiver.context, audioModeReceiver, new IntentFilter("android.media.RINGER_MODE_CHANGED"), null, 2);
    }

    /** Stops the ringback (VoipDeviceLocks detaches it in every state but hold). */
    public final void detach() {
        stopRingback();
    }

    public final void stopRingback() {
        // Nothing was started, so there is nothing to stop; after one stop, later calls return
        // here because mediaPlayer is cleared at the end.
        if (mediaPlayer == null) {
            return;
        }
        if (LogUtils.isLoggable(4, "voip.ringback")) {
            LogUtils.println(4, "voip.ringback", "stop", null);
        }
        var audioModeReceiver = this.audioModeReceiver;
        if (audioModeReceiver != null) {
            // A failure to unregister is only logged, so vibration and audio are still stopped.
            try {
                audioModeReceiver.context.unregisterReceiver(audioModeReceiver);
            } catch (Throwable e) {
                Log2.warn("AudioModeObserver", e);
            }
            audioModeReceiver.stopVibration();
            audioModeReceiver.stopAudio();
        }
        this.audioModeReceiver = null;
        StatefulValue m;
        {
            m = this.mediaPlayer;
            // The value is read only once isSet reports true, so stopping does not create a player
            // just to release it.
            if (m != null && m.isSet()) {
                {
                    m = this.mediaPlayer;
                    if (m != null) {
                        var value = (MediaPlayer) m.getValue();
                        if (value != null) {
                            value.release();
                        }
                    }
                }
            }
        }
        mediaPlayer = null;
    }
}
