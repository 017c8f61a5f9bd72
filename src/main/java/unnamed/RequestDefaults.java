/*
 * Immutable bundle of image-request defaults: file storage, three coroutine contexts, three cache
 * policies, placeholder, error and fallback factories, size resolver, scale, precision and extras.
 * DEFAULT is built once in the static block. copy derives a variant that changes only the disk
 * cache policy and the extras. equals, hashCode and toString all cover the same fourteen fields.
 */
package unnamed;

import coil3.request.CachePolicy;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RequestDefaults {
    public static final RequestDefaults DEFAULT;
    public final FileStorage fileSystem;
    public final DispatchType interceptorContext;
    public final DispatchType fetcherContext;
    public final DispatchType decoderContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final UnaryFunction placeholderFactory;
    public final UnaryFunction errorFactory;
    public final UnaryFunction fallbackFactory;
    public final ImageSizeResolver sizeResolver;
    public final ImageScale scale;
    public final ImagePrecision precision;
    public final ImageExtras extras;

    static {
        SharedLambdas none = SharedLambdas.NONE;
        SystemFileStorage system = FileStorage.SYSTEM;
        Dispatchers background = DispatcherRegistry.background;
        DispatcherFactory dispatcher = DispatcherFactory.DEFAULT;
        CachePolicy enabled = CachePolicy.ENABLED;
        // Interceptors get the empty coroutine context, while fetching and decoding both use
        // DispatcherFactory.DEFAULT. All three cache policies are ENABLED, and the three factories
        // share the NONE lambda. Sizing uses the original size, FIT scale and EXACT precision.
        DEFAULT = new RequestDefaults(system, EmptyCoroutineContext.INSTANCE, dispatcher, dispatcher, enabled, enabled, enabled, none, none, none,
                ImageSizeResolver.ORIGINAL, ImageScale.FIT, ImagePrecision.EXACT, ImageExtras.EMPTY);
    }

    public RequestDefaults(FileStorage fileSystem, DispatchType interceptorContext, DispatchType fetcherContext,
            DispatchType decoderContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy, UnaryFunction placeholderFactory, UnaryFunction errorFactory,
            UnaryFunction fallbackFactory, ImageSizeResolver sizeResolver, ImageScale scale, ImagePrecision precision,
            ImageExtras extras) {
        this.fileSystem = fileSystem;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    // Only the disk cache policy and the extras can be replaced; a set mask bit keeps the original value.
    public static RequestDefaults copy(RequestDefaults defaults, CachePolicy diskCachePolicy, ImageExtras extras, int mask) {
        // Bit 0x20 guards the disk policy and 0x2000 guards the extras. For example, mask 0x20
        // with new extras keeps the old disk policy but takes the new extras, while mask 0
        // replaces both.
        CachePolicy disk = (mask & 0x20) != 0 ? defaults.diskCachePolicy : diskCachePolicy;
        ImageExtras newExtras = (mask & 0x2000) != 0 ? defaults.extras : extras;
        // Every other field is carried over from defaults, and the source instance is not
        // modified.
        return new RequestDefaults(defaults.fileSystem, defaults.interceptorContext, defaults.fetcherContext,
                defaults.decoderContext, defaults.memoryCachePolicy, disk, defaults.networkCachePolicy,
                defaults.placeholderFactory, defaults.errorFactory, defaults.fallbackFactory, defaults.sizeResolver,
                defaults.scale, defaults.precision, newExtras);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestDefaults)) {
            return false;
        }
        RequestDefaults requestDefaults = (RequestDefaults) obj;
        // Cache policies, scale and precision are compared with ==; every other field goes through
        // Objects3.isEqual.
        return Objects3.isEqual(this.fileSystem, requestDefaults.fileSystem) && Objects3.isEqual(this.interceptorContext, requestDefaults.interceptorContext) && Objects3.isEqual(this.fetcherContext, requestDefaults.fetcherContext) && Objects3.isEqual(this.decoderContext, requestDefaults.decoderContext) && this.memoryCachePolicy == requestDefaults.memoryCachePolicy && this.diskCachePolicy == requestDefaults.diskCachePolicy && this.networkCachePolicy == requestDefaults.networkCachePolicy && Objects3.isEqual(this.placeholderFactory, requestDefaults.placeholderFactory) && Objects3.isEqual(this.errorFactory, requestDefaults.errorFactory) && Objects3.isEqual(this.fallbackFactory, requestDefaults.fallbackFactory) && Objects3.isEqual(this.sizeResolver, requestDefaults.sizeResolver) && this.scale == requestDefaults.scale && this.precision == requestDefaults.precision && Objects3.isEqual(
            this.extras, requestDefaults.extras);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31, from fileSystem innermost out to extras.data, which is
        // added last. With only two fields a and b, the same pattern would give b + 31·a. A null
        // field would throw here.
        return this.extras.data.hashCode() + ((this.precision.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((this.fallbackFactory.hashCode() + ((this.errorFactory.hashCode() + ((this.placeholderFactory.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.decoderContext.hashCode() + ((this.fetcherContext.hashCode() + ((this.interceptorContext.hashCode() + (this.fileSystem.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The three context fields are labelled as coroutine contexts, and the class prints as
        // Defaults.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
    }
}
