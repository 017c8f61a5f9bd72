/*
 * Resumption frame for WallpaperLoader.loadWallpaperFile. invokeSuspend stores the result, sets
 * the top bit of labelBits, and calls loadWallpaperFile again with this frame and null for its
 * other argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper8
extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final WallpaperLoader owner;

    public ContinuationWrapper8(WallpaperLoader loader, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadWallpaperFile(null, this);
    }
}
