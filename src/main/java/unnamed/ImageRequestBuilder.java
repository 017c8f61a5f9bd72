/*
 * Mutable builder for an image request. Its fields start null or empty, or are copied from an
 * existing ImageRequest, and build fills each null override from RequestDefaults before
 * constructing the request. Extras are held either as an ExtrasBundle or as a mutable
 * AttributeMap: getMutableExtras switches to the map on demand, and build turns it back into a
 * bundle. The request carries both the resolved values and, in a LoadOptions, the raw overrides
 * the caller set, which the copy constructor reads back.
 */
package unnamed;

import coil3.request.CachePolicy;

import android.content.Context;

import java.util.Map;
import kotlin.jvm.internal.ClassReference;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ImageRequestBuilder {
   public final Context context;
   public RequestDefaults defaults;
   public Object source;
   public RequestTarget scope;
   public String tag;
   public final Map headers;
   public String key;
   public Argument callback;
   public CoroutineContext placeholder;
   public CoroutineContext error;
   public CoroutineContext fallback;
   public CachePolicy memoryCachePolicy;
   public CachePolicy diskCachePolicy;
   public ObserverKey decoder;
   public Function1 fetcher;
   public Function1 keyer;

   public TimelineSource bitmapPool;
   public FitMode allocator;
   public MatchMode sizeResolver;
   public Object extras;

   public final ImageRequest build() {
      Object source = this.source;
      // A null source becomes the NullData marker, so the request is never built with null data.
      Object data = source == null ? NullData.INSTANCE : source;
      RequestTarget scope = this.scope;
      String tag = this.tag;
      Boolean disabled = Boolean.FALSE;
      Map headers = this.headers;
      if (ErrorHandler.areEqual(headers, disabled)) {
         headers = InfoIconUtils.immutableMapCopy(DpUtil.copyOf(headers));
      } else if (!LayoutUtils.isNotNull(headers)) {
         throw new AssertionError();
      }

      String key = this.key;
      RequestDefaults defaults = this.defaults;
      FileSystem fileSystem = defaults.fileSystem;
      Argument callback = this.callback;

      // Each override below falls back to its default only when it is null; a value the caller set
      // wins even if it equals the default.
      CachePolicy memoryCachePolicy = this.memoryCachePolicy;
      if (memoryCachePolicy == null) {
         memoryCachePolicy = defaults.memoryCachePolicy;
      }

      CachePolicy diskCachePolicy = this.diskCachePolicy;
      if (diskCachePolicy == null) {
         diskCachePolicy = defaults.diskCachePolicy;
      }

      // There is no builder field for the network cache policy, so it always comes from the
      // defaults.
      CachePolicy networkCachePolicy = defaults.networkCachePolicy;
      CoroutineContext placeholder = this.placeholder;
      if (placeholder == null) {
         // The builder fields map to differently named defaults: placeholder falls back to
         // interceptorContext, error to fetcherContext, and fallback to decoderContext.
         placeholder = defaults.interceptorContext;
      }

      CoroutineContext error = this.error;
      if (error == null) {
         error = defaults.fetcherContext;
      }

      CoroutineContext fallback = this.fallback;
      if (fallback == null) {
         fallback = defaults.decoderContext;
      }

      ObserverKey decoder = this.decoder;
      Function1 fetcher = this.fetcher;
      Function1 keyer = this.keyer;
      TimelineSource bitmapPool = this.bitmapPool;
      if (bitmapPool == null) {
         bitmapPool = defaults.sizeResolver;
      }

      FitMode allocator = this.allocator;
      if (allocator == null) {
         allocator = defaults.scale;
      }

      MatchMode sizeResolver = this.sizeResolver;
      if (sizeResolver == null) {
         sizeResolver = defaults.precision;
      }

      Object extras = this.extras;
      ExtrasBundle bundle;
      // An AttributeMap becomes a new ExtrasBundle over immutableMapCopy of its entries, an
      // ExtrasBundle is used as it is, and any other type raises AssertionError.
      if (extras instanceof AttributeMap) {
         AttributeMap attributes = (AttributeMap) extras;
         bundle = new ExtrasBundle(InfoIconUtils.immutableMapCopy(attributes.entries));
      } else {
         if (!(extras instanceof ExtrasBundle)) {
            throw new AssertionError();
         }

         bundle = (ExtrasBundle) extras;
      }

      // The options are built from the raw fields, not from the resolved locals, so they record
      // only what the caller set and hold null wherever a default was applied.
      LoadOptions options = new LoadOptions(this.placeholder, this.error, this.fallback, this.memoryCachePolicy, this.diskCachePolicy, this.fetcher, this.keyer, this.bitmapPool, this.allocator, this.sizeResolver);
      return new ImageRequest(this.context, data, scope, tag, headers, key, fileSystem, callback, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy, decoder, fetcher, keyer, DispatchType.QK_NULL, bitmapPool, allocator, sizeResolver, bundle, options, this.defaults);
   }

   /**
    * Pairs the transformation with its class reference. The copy constructor later reads this pair
    * back from the request's fetcherFactory.
    */
   public final void setTransformation(Transformation transformation, ClassReference type) {
      this.callback = new Argument(transformation, type);
   }

   /**
    * A bundle is replaced by an AttributeMap seeded from it and stored back into extras, so
    * repeated calls return the same map and edits accumulate until build.
    */
   public final AttributeMap getMutableExtras() {
      Object extras = this.extras;
      if (extras instanceof AttributeMap) {
         return (AttributeMap) extras;
      }

      if (!(extras instanceof ExtrasBundle)) {
         throw new AssertionError();
      }

      AttributeMap attributes = new AttributeMap((ExtrasBundle) extras);
      this.extras = attributes;
      return attributes;
   }

   /**
    * A fresh builder uses RequestDefaults.DEFAULT, empty headers and extras, and QK_NULL in both
    * function slots; every other override is null, so build takes it from the defaults.
    */
   public ImageRequestBuilder(Context context) {
      this.context = context;
      this.defaults = RequestDefaults.DEFAULT;
      this.source = null;
      this.scope = null;
      this.tag = null;
      this.headers = EmptyMap.INSTANCE;
      this.key = null;
      this.callback = null;
      this.placeholder = null;
      this.error = null;
      this.fallback = null;
      this.memoryCachePolicy = null;
      this.diskCachePolicy = null;
      this.decoder = null;
      this.keyer = this.fetcher = DispatchType.QK_NULL;
      this.bitmapPool = null;
      this.allocator = null;
      this.sizeResolver = null;
      this.extras = ExtrasBundle.EMPTY;
   }

   /**
    * Reads the overrides from request.defined rather than the resolved values. Any slot the
    * original left to its defaults stays null and is resolved again at build time.
    */
   public ImageRequestBuilder(ImageRequest request, Context context) {
      this.context = context;
      this.defaults = request.defaults;
      this.source = request.data;
      this.scope = request.target;
      this.tag = request.memoryCacheKey;
      this.headers = request.memoryCacheKeyExtras;
      this.key = request.diskCacheKey;
      LoadOptions options = request.defined;
      this.callback = request.fetcherFactory;
      this.placeholder = options.interceptorCoroutineContext;
      this.error = options.fetcherCoroutineContext;
      this.fallback = options.decoderCoroutineContext;
      this.memoryCachePolicy = options.memoryCachePolicy;
      this.diskCachePolicy = options.diskCachePolicy;
      this.decoder = request.placeholderMemoryCacheKey;
      this.fetcher = options.placeholderFactory;
      this.keyer = options.errorFactory;
      this.bitmapPool = options.fallbackTransitionFactory;
      this.allocator = options.defaultRadius;
      this.sizeResolver = options.requestDetails;
      this.extras = request.extras;
   }
}
