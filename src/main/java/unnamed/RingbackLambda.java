package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of a ringback player's media player (RingbackPlayer hands it to
 * AppUtils.createFactory): kind 0 builds the looping player of the app's call tone
 * (R.raw.voip_ringtone) in the call's audio (voice communication signalling), or null when it
 * cannot be had; RingerModeReceiver starts and stops it as the ringer mode allows.
 */
public final class RingbackLambda implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public RingbackLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Context context = ((RingbackPlayer) owner).context;
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                AudioManager audioManager = context.getSystemService(AudioManager.class);
                int sessionId = audioManager != null ? audioManager.generateAudioSessionId() : AudioManager.AUDIO_SESSION_ID_GENERATE;
                // MediaPlayer.create answers null when the tone cannot be prepared.
                MediaPlayer player = MediaPlayer.create(context, R.raw.voip_ringtone, attributes, sessionId);
                if (player != null) {
                    player.setLooping(true);
                }
                return player;
            default:
                throw new IllegalStateException("RingbackLambda kind " + kind);
        }
    }
}
