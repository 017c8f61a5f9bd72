package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The views of a voice message row that its player drives: the title, the elapsed time, the
 * progress bar and the play button, with the icons the button shows while stopped and playing.
 */
public interface VoiceMessagePlayer {
    TextView getTitleView();

    TextView getTimeView();

    LinearProgressIndicator getProgressView();

    ImageView getPlayButton();

    int getPlayIconRes();

    int getStopIconRes();

    // The names AttachmentMediaLambda's player body reads the same views and icons by.

    /** The title shows while the row is not playing, in place of the progress bar. */
    default TextView getPlaceholder() {
        return getTitleView();
    }

    default TextView getDurationText() {
        return getTimeView();
    }

    default LinearProgressIndicator getProgressBar() {
        return getProgressView();
    }

    default int getPlayIcon() {
        return getPlayIconRes();
    }

    /** The button's icon while playing: pressing it pauses. */
    default int getPauseIcon() {
        return getStopIconRes();
    }
}
