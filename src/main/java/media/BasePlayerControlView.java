package media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.PlayerControlView;

/**
 * Media3's player control view under the name the app's subclass extends.
 */
public class BasePlayerControlView extends PlayerControlView {

    /** The attribute set is used both for the view and for its playback attributes. */
    public BasePlayerControlView(Context context, AttributeSet attrs, AttributeSet playbackAttrs) {
        super(context, attrs, 0, playbackAttrs);
    }
}
