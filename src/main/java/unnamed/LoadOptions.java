/*
 * Holds ten image-loading settings as an immutable value with equality, hashing and a readable
 * form: three coroutine contexts, memory and disk cache policies, placeholder and error factories,
 * a size resolver, a scale and a precision. equals compares only the stored fields. hashCode and
 * toString also account for the shared constant i21.x0 as the fallback factory, and toString
 * prints a null file system and a null network cache policy. Because that constant is the same for
 * every instance, two options that are equal always hash alike.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadOptions {
    public final CoroutineContext interceptorCoroutineContext;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    public final an1 memoryCachePolicy;
    public final an1 diskCachePolicy;
    /**
     * Must not be null, like errorFactory: equals and hashCode call methods on both directly, so a
     * null value throws NullPointerException.
     */
    public final Function1 placeholderFactory;
    public final Function1 errorFactory;
    public final mvb sizeResolver;
    public final e5b scale;
    public final xz9 precision;

    public LoadOptions(CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext, CoroutineContext decoderCoroutineContext, an1 memoryCachePolicy, an1 diskCachePolicy, Function1 placeholderFactory, Function1 errorFactory, mvb sizeResolver, e5b scale, xz9 precision) {
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference returns true at once; null or any other type falls through to false.
        if (this != obj) {
            if (obj instanceof LoadOptions) {
                LoadOptions other = (LoadOptions) obj;
                // Cache policies, scale and precision are compared by identity, while the
                // factories are compared with equals and the other fields through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.interceptorCoroutineContext, other.interceptorCoroutineContext)
                        && Intrinsics.areEqual(this.fetcherCoroutineContext, other.fetcherCoroutineContext)
                        && Intrinsics.areEqual(this.decoderCoroutineContext, other.decoderCoroutineContext)
                        && this.memoryCachePolicy == other.memoryCachePolicy
                        && this.diskCachePolicy == other.diskCachePolicy
                        && this.placeholderFactory.equals(other.placeholderFactory)
                        && this.errorFactory.equals(other.errorFactory)
                        && Intrinsics.areEqual(this.sizeResolver, other.sizeResolver)
                        && this.scale == other.scale
                        && this.precision == other.precision) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Always 0, used at the end as the contribution of a null precision.
        int i = 0;
        CoroutineContext coroutineContext = this.interceptorCoroutineContext;
        // Polynomial hash with multiplier 31, where each null field adds 0; options that differ
        // only in scale hash differently by exactly 31 times the difference of their scale hash
        // codes, because scale is added once and multiplied once before precision is added.
        int hashCode = (coroutineContext == null ? 0 : coroutineContext.hashCode()) * 31;
        coroutineContext = this.fetcherCoroutineContext;
        hashCode = (hashCode + (coroutineContext == null ? 0 : coroutineContext.hashCode())) * 31;
        coroutineContext = this.decoderCoroutineContext;
        hashCode = (hashCode + (coroutineContext == null ? 0 : coroutineContext.hashCode())) * 31;
        an1 memoryCachePolicy = this.memoryCachePolicy;
        hashCode = (hashCode + (memoryCachePolicy == null ? 0 : memoryCachePolicy.hashCode())) * 31;
        an1 diskCachePolicy = this.diskCachePolicy;
        // the absent network cache policy adds 0, hence the extra factor of 31
        hashCode = (hashCode + (diskCachePolicy == null ? 0 : diskCachePolicy.hashCode())) * 961;
        hashCode = (this.placeholderFactory.hashCode() + hashCode) * 31;
        hashCode = (this.errorFactory.hashCode() + hashCode) * 31;
        // The shared fallback factory adds the same amount to every hash and is left out of
        // equals, so equality and hashing still agree.
        hashCode = (i21.x0.hashCode() + hashCode) * 31;
        mvb sizeResolver = this.sizeResolver;
        hashCode = (hashCode + (sizeResolver == null ? 0 : sizeResolver.hashCode())) * 31;
        e5b scale = this.scale;
        hashCode = (hashCode + (scale == null ? 0 : scale.hashCode())) * 31;
        xz9 precision = this.precision;
        return hashCode + (precision != null ? precision.hashCode() : i);
    }

    @Override
    public final String toString() {
        // The output is labelled "Defined" and shows fileSystem and networkCachePolicy as literal
        // nulls alongside the stored fields.
        i21 fallbackFactory = i21.x0;
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + this.interceptorCoroutineContext
                + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext
                + ", decoderCoroutineContext=" + this.decoderCoroutineContext
                + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy
                + ", networkCachePolicy=null, placeholderFactory=" + this.placeholderFactory
                + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + fallbackFactory
                + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale
                + ", precision=" + this.precision + ")";
    }
}
