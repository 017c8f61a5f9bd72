/*
 * Suspension state for BaseBitmapFetcher.load, with public fields for a path, step counters,
 * source and scaled bitmaps and a decoder holder kept between resumptions. Each resume stores the
 * result, sets the top bit of stateFlags and calls load(0, 0, this) on the same fetcher.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public String path;
    public int stateFlags;
    public int stepCount;
    public int stepIndex;
    public Bitmap sourceBitmap;
    public Bitmap scaledBitmap;
    public ObjectHolder decoder;
    public final BaseBitmapFetcher loader;
    public Object result;

    public BitmapLoadContinuation(BaseBitmapFetcher baseBitmapFetcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.loader = baseBitmapFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags |= 0x80000000;
        return this.loader.load(0, 0, this);
    }
}
