/*
 * Immutable value object that holds every setting for one image load: the source data and target,
 * cache keys and policies, a coroutine context for each stage, the placeholder, error and fallback
 * factories, size, scale and precision, and the extras, defined and defaults records. The
 * constructor sets all fields once, and createBuilder hands the request to ImageRequestBuilder.
 * equals, hashCode and toString cover the same fields and treat the listener and decoderFactory
 * slots as fixed nulls.
 */
package unnamed;

import coil3.request.CachePolicy;

import android.content.Context;

import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ImageRequest {
    public final Context context;
    /**
     * Never null-checked, because equals and hashCode call its methods directly.
     */
    public final Object data;
    public final RequestTarget target;
    /**
     * May be null; both equals and hashCode accept null here.
     */
    public final String memoryCacheKey;
    /**
     * Raw map that equals compares by content and hashCode hashes directly, so it must not be
     * null.
     */
    public final Map memoryCacheKeyExtras;
    public final String diskCacheKey;
    public final FileSystem fileSystem;
    /**
     * May be null; hashCode adds 0 for it.
     */
    public final Argument fetcherFactory;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    /**
     * The three policies are compared by reference in equals, which matches equality for enum
     * constants.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final ObserverKey placeholderMemoryCacheKey;
    public final Function1 fallbackFactory;
    public final Function1 errorFactory;
    public final TimelineSource sizeResolver;
    public final FitMode scale;
    public final Precision precision;
    /**
     * equals compares the whole Extras, but hashCode hashes only its map field.
     */
    public final Extras extras;
    public final LoadOptions defined;
    public final RequestDefaults defaults;
    /**
     * Declared last but passed ninth to the constructor, between fetcherFactory and
     * fetcherCoroutineContext; keep that order when adding arguments.
     */
    public final CoroutineContext interceptorCoroutineContext;
    public final Function1 placeholderFactory;

    /**
     * Stores each argument reference as given, with no checks. data, memoryCacheKeyExtras, extras,
     * defined and every field hashCode reads without a guard must be non-null, or equals or
     * hashCode throws NullPointerException.
     */
    public ImageRequest(Context context, Object data, RequestTarget target, String memoryCacheKey, Map memoryCacheKeyExtras, String diskCacheKey,
                        FileSystem fileSystem, Argument fetcherFactory, CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext,
                        CoroutineContext decoderCoroutineContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy,
                        ObserverKey placeholderMemoryCacheKey, Function1 placeholderFactory, Function1 errorFactory,
                        Function1 fallbackFactory, TimelineSource sizeResolver, FitMode scale, Precision precision,
                        Extras extras, LoadOptions defined, RequestDefaults defaults) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.memoryCacheKey = memoryCacheKey;
        this.memoryCacheKeyExtras = memoryCacheKeyExtras;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.fetcherFactory = fetcherFactory;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderMemoryCacheKey = placeholderMemoryCacheKey;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
        this.defined = defined;
        this.defaults = defaults;
    }

    /**
     * Passes the request and its context to ImageRequestBuilder; a null request throws
     * NullPointerException as soon as its context is read.
     */
    public static ImageRequestBuilder createBuilder(ImageRequest request) {
        Context context = request.context;
        request.getClass();
        return new ImageRequestBuilder(request, context);
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true at once. Otherwise the other object must be an
        // ImageRequest whose fields all match, and the check stops at the first mismatch.
        if (this != obj) {
            if (obj instanceof ImageRequest) {
                ImageRequest request = (ImageRequest)obj;
                // Fields that may be null go through ErrorHandler.areEqual, while data,
                // memoryCacheKeyExtras, extras and defined call equals directly. Policies, scale
                // and precision are compared by reference.
                if (ErrorHandler.areEqual(this.context, request.context)
                        && this.data.equals(request.data)
                        && ErrorHandler.areEqual(this.target, request.target)
                        && ErrorHandler.areEqual(this.memoryCacheKey, request.memoryCacheKey)
                        && this.memoryCacheKeyExtras.equals(request.memoryCacheKeyExtras)
                        && ErrorHandler.areEqual(this.diskCacheKey, request.diskCacheKey)
                        && ErrorHandler.areEqual(this.fileSystem, request.fileSystem)
                        && ErrorHandler.areEqual(this.fetcherFactory, request.fetcherFactory)
                        && ErrorHandler.areEqual(this.interceptorCoroutineContext, request.interceptorCoroutineContext)
                        && ErrorHandler.areEqual(this.fetcherCoroutineContext, request.fetcherCoroutineContext)
                        && ErrorHandler.areEqual(this.decoderCoroutineContext, request.decoderCoroutineContext)
                        && this.memoryCachePolicy == request.memoryCachePolicy
                        && this.diskCachePolicy == request.diskCachePolicy
                        && this.networkCachePolicy == request.networkCachePolicy
                        && ErrorHandler.areEqual(this.placeholderMemoryCacheKey, request.placeholderMemoryCacheKey)
                        && ErrorHandler.areEqual(this.placeholderFactory, request.placeholderFactory)
                        && ErrorHandler.areEqual(this.errorFactory, request.errorFactory)
                        && ErrorHandler.areEqual(this.fallbackFactory, request.fallbackFactory)
                        && ErrorHandler.areEqual(this.sizeResolver, request.sizeResolver)
                        && this.scale == request.scale
                        && this.precision == request.precision
                        && this.extras.equals(request.extras)
                        && this.defined.equals(request.defined)
                        && ErrorHandler.areEqual(this.defaults, request.defaults)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Builds the hash by multiplying by 31 and adding each field in the same order as equals.
        // Only target, memoryCacheKey, diskCacheKey, fetcherFactory and placeholderMemoryCacheKey
        // are guarded against null; a null in any other field throws NullPointerException.
        int result = this.context.hashCode();
        result = result * 31 + this.data.hashCode();
        result = result * 31 + (this.target == null ? 0 : this.target.hashCode());
        // 961 = 31 * 31: the always-null listener slot is folded in
        result = result * 961 + (this.memoryCacheKey == null ? 0 : this.memoryCacheKey.hashCode());
        result = result * 31 + this.memoryCacheKeyExtras.hashCode();
        result = result * 31 + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
        result = result * 31 + this.fileSystem.hashCode();
        result = result * 31 + (this.fetcherFactory == null ? 0 : this.fetcherFactory.hashCode());
        // 961 = 31 * 31: the always-null decoder factory slot is folded in
        result = result * 961 + this.interceptorCoroutineContext.hashCode();
        result = result * 31 + this.fetcherCoroutineContext.hashCode();
        result = result * 31 + this.decoderCoroutineContext.hashCode();
        result = result * 31 + this.memoryCachePolicy.hashCode();
        result = result * 31 + this.diskCachePolicy.hashCode();
        result = result * 31 + this.networkCachePolicy.hashCode();
        result = result * 31 + (this.placeholderMemoryCacheKey != null ? this.placeholderMemoryCacheKey.hashCode() : 0);
        result = result * 31 + this.placeholderFactory.hashCode();
        result = result * 31 + this.errorFactory.hashCode();
        result = result * 31 + this.fallbackFactory.hashCode();
        result = result * 31 + this.sizeResolver.hashCode();
        result = result * 31 + this.scale.hashCode();
        result = result * 31 + this.precision.hashCode();
        // Hashes the map inside extras rather than the Extras object itself.
        result = result * 31 + this.extras.map.hashCode();
        result = result * 31 + this.defined.hashCode();
        return result * 31 + this.defaults.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in hashCode order and prints listener and decoderFactory as fixed null
        // entries, matching the slots folded into hashCode.
        return "ImageRequest(context=" + this.context
                + ", data=" + this.data
                + ", target=" + this.target
                + ", listener=null"
                + ", memoryCacheKey=" + this.memoryCacheKey
                + ", memoryCacheKeyExtras=" + this.memoryCacheKeyExtras
                + ", diskCacheKey=" + this.diskCacheKey
                + ", fileSystem=" + this.fileSystem
                + ", fetcherFactory=" + this.fetcherFactory
                + ", decoderFactory=null"
                + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext
                + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext
                + ", decoderCoroutineContext=" + this.decoderCoroutineContext
                + ", memoryCachePolicy=" + this.memoryCachePolicy
                + ", diskCachePolicy=" + this.diskCachePolicy
                + ", networkCachePolicy=" + this.networkCachePolicy
                + ", placeholderMemoryCacheKey=" + this.placeholderMemoryCacheKey
                + ", placeholderFactory=" + this.placeholderFactory
                + ", errorFactory=" + this.errorFactory
                + ", fallbackFactory=" + this.fallbackFactory
                + ", sizeResolver=" + this.sizeResolver
                + ", scale=" + this.scale
                + ", precision=" + this.precision
                + ", extras=" + this.extras
                + ", defined=" + this.defined
                + ", defaults=" + this.defaults
                + ")";
    }
}
