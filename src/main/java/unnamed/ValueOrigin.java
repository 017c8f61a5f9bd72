package unnamed;

import androidx.media3.common.Timeline;

/**
 * ValueSource.getSource()'s type: media3's Timeline. ValueSource (getValue, getSource) is ExoPlayer's
 * media source info holder (uid, timeline): ValueHolder2 keeps a uid and the holder's timeline, and the
 * player's playlist update stores each child timeline in it.
 */
public abstract class ValueOrigin extends Timeline {
}
