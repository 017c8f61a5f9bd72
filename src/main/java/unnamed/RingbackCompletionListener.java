/*
 * Releases a ringback MediaPlayer when its audio finishes and drops the owner's reference to it,
 * but only if the owner still holds that same player.
 */
package unnamed;

import android.media.MediaPlayer;

public final class RingbackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RingbackPlayer owner;

    public RingbackCompletionListener(RingbackPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (VoipLog.isLoggable(4, "voip.ringback")) {
            VoipLog.log(4, "voip.ringback", "  audio completed ?", null);
        }

        mediaPlayer.release();
        StatefulValue currentPlayer;
        if (this.owner.playerState != null && this.owner.playerState.isSet()) {
            currentPlayer = this.owner.playerState;
            MediaPlayer playerValue = null;
            if (currentPlayer != null) {
                playerValue = (MediaPlayer) currentPlayer.getValue();
            }

            // Identity comparison keeps any different player stored in playerState after this one
            // started; the released object is only compared, not used.
            if (mediaPlayer == playerValue) {
                this.owner.playerState = null;
            }
        }
    }
}
