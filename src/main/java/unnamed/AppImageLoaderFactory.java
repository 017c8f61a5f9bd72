package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

/**
 * The factory the application hands to Coil at start: Coil calls it once, on the first image
 * request, for the loader every screen then shares, built on the application context.
 */
public final class AppImageLoaderFactory implements SingletonImageLoader.Factory {
    public final Context application;

    public AppImageLoaderFactory(Context application) {
        this.application = application;
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        return new ImageLoader.Builder(this.application).build();
    }
}
