/*
 * Lazily builds one shared ImageLoader from the application context and caches it in a static
 * field. The builder turns off a bitmap option, disables caching, and adds an easing segment when
 * the platform check passes. It registers a single fetcher for ImageRequest, in the fourth of five
 * component lists. The static ConverterFactory is built once, at class load.
 */
package unnamed;

import kotlin.reflect.KClass;
import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ImageLoaderHolder {
    public static ImageLoader instance;
    public static final ConverterFactory converterFactory;

    static {
        ConverterSpec converterSpec = new ConverterSpec(2);
        converterFactory = new ConverterFactory(converterSpec);
    }

    public static final ImageLoader getImageLoader(Context context) {
        // Throws NullPointerException for a null context before anything is built or cached.
        context.getClass();
        ImageLoader imageLoader = instance;
        // The first call builds and stores the loader; later calls return the stored one, whatever
        // context they pass.
        if (imageLoader == null) {
            ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(Objects.requireNonNull(context.getApplicationContext()));
            ((OptionsStore) imageLoaderBuilder.options).put(BitmapOptions.key, Boolean.FALSE);
            imageLoaderBuilder.cachePolicy(CacheMode.DISABLED);
            if (PlatformCompat.isSupported(context)) {
                imageLoaderBuilder.easingSegment = new EasingSegment();
            }
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            // Only the fourth list gets an entry; the other four are passed on as empty snapshots.
            FetcherFactory fetcherFactory = new FetcherFactory(1);
            KClass requestClass = ClassRefs.of(ImageRequest.class);
            arrayList4.add(new SwitchTask(12, fetcherFactory, requestClass));
            imageLoaderBuilder.fetchers = new FetcherSet(
                CollectionSnapshots.copyOf(arrayList),
                CollectionSnapshots.copyOf(arrayList2),
                CollectionSnapshots.copyOf(arrayList3),
                CollectionSnapshots.copyOf(arrayList4),
                CollectionSnapshots.copyOf(arrayList5)
            );
            return instance = imageLoaderBuilder.build();
        }
        return imageLoader;
    }
}
