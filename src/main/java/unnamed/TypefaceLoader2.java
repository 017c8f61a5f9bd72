/*
 * Loads typefaces for font requests through an LRU map shared through the cache router and guarded
 * by its mutex. loadTypefaceAdjusted applies the weight interceptor's adjustment before building
 * the request. loadTypeface returns a valid cached entry or evicts an invalid one, then fetches
 * outside the lock. It stores the fetched result only if that result is valid and no other caller
 * cached the request meanwhile.
 */
package unnamed;

public final class TypefaceLoader2 implements Density2 {
    public final qk delegate;
    public final FontWeightInterceptor weightInterceptor;
    public final GestureRouter cache;
    public final CoroutineHolder coroutineHolder;
    public final ActivityCallbacks callbacks;
    public final DispatchLambda2 dispatchLambda;

    public TypefaceLoader2(qk delegate, FontWeightInterceptor weightInterceptor) {
        GestureRouter router = CacheDefaults.DEFAULT_ROUTER;
        CoroutineHolder coroutineHolder = new CoroutineHolder(CacheDefaults.DEFAULT_TIMEOUT);
        ActivityCallbacks activityCallbacks = new ActivityCallbacks(0, false);
        this.delegate = delegate;
        this.weightInterceptor = weightInterceptor;
        this.cache = router;
        this.coroutineHolder = coroutineHolder;
        this.callbacks = activityCallbacks;
        this.dispatchLambda = new DispatchLambda2(28, TypefaceLoader2.this);
    }

    public final LoadedTypeface loadTypeface(FontRequest request) {
        GestureRouter cache = this.cache;
        DispatchFunction3 typefaceFetcher =
                new DispatchFunction3(26, TypefaceLoader2.this, request);
        // The lock covers only the lookup and the store, so two threads missing the cache at once
        // may both fetch the same request.
        synchronized (cache.mutex) {
            LruMap store = (LruMap) cache.store;
            Object typefaceHolder = store.get(request);
            LoadedTypeface typeface = (LoadedTypeface) typefaceHolder;
            if (typefaceHolder != null) {
                if (typeface.isValid()) {
                    return typeface;
                }
                store.remove(request);
            }
        }
        LoadedTypeface loadedTypeface;
        try {
            // Any exception during the fetch is logged and turns into a null result, which callers
            // must handle.
            loadedTypeface = (LoadedTypeface) typefaceFetcher.b(new SwitchContinuation(14, cache, request));
        } catch (Exception e) {
            kf7.m("Could not load font", e);
            return null;
        }
        synchronized (cache.mutex) {
            // The first stored entry wins; a later result is still returned but is not cached.
            if (((LruMap) cache.store).get(request) == null) {
                if (loadedTypeface.isValid()) {
                    ((LruMap) cache.store).put(request, loadedTypeface);
                }
            }
        }
        return loadedTypeface;
    }

    public final LoadedTypeface loadTypefaceAdjusted(
            FontFamilies family, ChannelOptions weight, int style, int synthesis) {
        int adjustment = this.weightInterceptor.fontWeightAdjustment;
        // 0 and Integer.MAX_VALUE both mean no adjustment. Weight 400 with adjustment 300 becomes
        // 700, while 900 + 300 is clamped to 1000.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int adjustedWeight = Queries.clamp(weight.weight + adjustment, 1, 1000);
            weight = new ChannelOptions(adjustedWeight);
        }
        FontRequest request = new FontRequest(family, weight, style, synthesis, null);
        return this.loadTypeface(request);
    }
}
