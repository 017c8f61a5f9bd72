/*
 * Static helpers for Context and CoroutineContext. Every boolean method returns the same value,
 * isGetContextFixDisabled's answer from Hilt's FragmentGetContextFix, under many names. The
 * coroutine methods forward to Kotlin's CoroutineContext.Element.DefaultImpls, so Java code can
 * give an element the interface's default get, minusKey and plus.
 */
package unnamed;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.coroutines.CoroutineContext;

/**
 * Context helpers: the Hilt flag that tells an injected fragment whether getContext() keeps
 * returning its component context after it is detached (FragmentGetContextFix, read from the
 * fragment's base context), the default members of a coroutine context element, and the
 * application context.
 */
public final class ContextUtils {

    /**
     * The private constructor leaves only the static members usable.
     */
    private ContextUtils() {
    }

    /** Whether the Hilt fragment getContext() fix is disabled for the application of context. */
    public static final boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * This alias adds no logic, and neither does any boolean method down to isHiltWrapper. For all
     * of them, true means the fix is disabled, including for isFixEnabled and isContextFixEnabled.
     */
    public static final boolean hasHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isFixEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isHiltWrapped(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isAllowed(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isInitialized(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isReady(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isContextFixEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean needsContextFix(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isValid(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isInjectable(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final boolean isHiltWrapper(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static final Context getApplicationContext(Context context) {
        // Returns whatever the context reports. A null context throws NullPointerException.
        return context.getApplicationContext();
    }

    public static final CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Returns the element itself when its key equals key, otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static final CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Returns EmptyCoroutineContext when the element's key equals key, otherwise the element
        // unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static final CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        // Adding EmptyCoroutineContext returns the element itself. Otherwise the result holds
        // both, with the argument's elements replacing any with the same key.
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
