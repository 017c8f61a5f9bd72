package unnamed;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.Uri;
import coil3.network.ktor3.KtorNetworkFetcher;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The factory the application hands to Coil at start: Coil calls it once, on the first image
 * request, for the loader every screen then shares, built on the application context. Web
 * pictures come through coil's Ktor fetcher on the app's image client
 * (MediaModule.createImageLoader), made on the first web picture.
 */
public final class AppImageLoaderFactory implements SingletonImageLoader.Factory {
    public final Context application;

    public AppImageLoaderFactory(Context application) {
        this.application = application;
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        ComponentRegistry components = new ComponentRegistry.Builder()
                .add(KtorNetworkFetcher.factory(() -> MediaModule.createImageLoader(this.application)),
                        JvmClassMappingKt.getKotlinClass(Uri.class))
                .build();
        return new ImageLoader.Builder(this.application).components(components).build();
    }
}
