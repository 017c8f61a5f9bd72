/*
 * Exposes the views of a sent voice message row, held in VoiceSentBinding, through the
 * VoiceMessagePlayer interface, so player code can drive the title, time, progress bar and play
 * button without knowing the row's layout. Each view getter returns a field of the binding given
 * at construction.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garvivel.android.messenger.R;

/**
 * Voice message player over the binding of a sent voice message row (R.layout.message_entry_voice_sent),
 * as VoiceMessageReceivedPlayer is for a received one.
 */
public final class ContactReceivedPlayer implements VoiceMessagePlayer {
    public final VoiceSentBinding binding;

    public ContactReceivedPlayer(VoiceSentBinding binding) {
        this.binding = binding;
    }

    @Override
    public final TextView getTitleView() {
        return this.binding.message;
    }

    @Override
    public final TextView getTimeView() {
        return this.binding.time;
    }

    @Override
    public final LinearProgressIndicator getProgressView() {
        return this.binding.progress;
    }

    @Override
    public final ImageView getPlayButton() {
        return this.binding.playPause;
    }

    @Override
    public final int getPlayIconRes() {
        // Both icons are fixed resource ids that do not depend on the binding, so they are the
        // same for every row.
        return R.drawable.ic_voice_message_play;
    }

    @Override
    public final int getStopIconRes() {
        return R.drawable.ic_voice_message_stop;
    }
}
