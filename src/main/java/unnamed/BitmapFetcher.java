/*
 * Wraps an in-memory bitmap as an image source: fetch returns a painter for it at once, tagged
 * with the memory cache level.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;

    public BitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        return new ImageFetchResult(PhoneIcons.bitmapPainter(this.bitmap), false, CacheLevel.MEMORY);
    }
}
