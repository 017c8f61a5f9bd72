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
}
