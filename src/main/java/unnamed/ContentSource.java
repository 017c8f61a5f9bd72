package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * An avatar's parsed drawable content (an avatar option's content: Option.xavatar). It draws itself
 * onto a canvas, blocking the calling thread until done, so callers run it off the main thread:
 * AvatarOutlineDrawer draws it inside its clipped and scaled circle on the worker dispatcher, and
 * XavatarImageView renders it into a bitmap on its render pool.
 */
public interface ContentSource {
    /** Draws the content onto canvas, loading what it needs from context's resources. */
    void drawBlocking(Context context, Canvas canvas);
}
