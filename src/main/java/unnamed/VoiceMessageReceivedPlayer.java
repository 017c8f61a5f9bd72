/*
 * Adapts a received voice message layout binding to the VoiceMessagePlayer interface by exposing
 * its text, time, progress and play/pause views, plus fixed play and stop icon resources. The
 * player keeps no state of its own beyond the binding, so two players are interchangeable exactly
 * when they wrap the same binding instance.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garvivel.android.messenger.R;

public final class VoiceMessageReceivedPlayer implements VoiceMessagePlayer {
    public final VoiceReceivedBinding binding;

    public VoiceMessageReceivedPlayer(VoiceReceivedBinding binding2) {
        this.binding = binding2;
    }

    @Override
    public final TextView getTitleView() {
        // The message view of the binding serves as the title.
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
        // The icons are constant and do not depend on playback state; callers choose between play
        // and stop.
        return R.drawable.ic_voice_message_play;
    }

    @Override
    public final int getStopIconRes() {
        return R.drawable.ic_voice_message_stop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VoiceMessageReceivedPlayer)) {
            return false;
        }
        // Equality is by binding identity, not by binding equals, so two players over separate but
        // equal bindings differ.
        return this.binding == ((VoiceMessageReceivedPlayer) obj).binding;
    }

    @Override
    public final int hashCode() {
        return this.binding.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceMessageReceivedPlayer(binding=" + this.binding + ")";
    }
}
