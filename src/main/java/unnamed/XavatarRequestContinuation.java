/*
 * Returns an Option that holds a parsed xavatar for a cache entry. It reuses an earlier parse kept
 * in the loader's inFlight map when the entry still matches, and otherwise parses the entry's JSON
 * payload and stores the result. invoke prepares a fresh instance for the call, and invokeSuspend
 * does the lookup, parse and caching. Both switches contain only a default branch, so every call
 * runs the same code.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Suspend lambda with two behaviours picked by kind. Each invoke builds a fresh instance and
 * copies the call arguments into the L$ fields before running invokeSuspend. Kind 0 (a copy of
 * Ktor's plain-text request body transform, created by nothing) stands in
 * XavatarRequestContinuationSetAside.java.
 */
public final class XavatarRequestContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object L$0;
    // 0: plain-text request body, 1: parsed xavatar lookup
    public final int kind;
    public Object L$2;
    public final Object context;
    public Object L$1;

    /**
     * The constructor sets kind to 1 every time and keeps the loader and cache key; the entry and
     * options fields are filled in afterwards by invoke.
     */
    public XavatarRequestContinuation(CachedStateLoader loader, Object key, Continuation continuation) {
        super(3, continuation);
        kind = 1;
        context = loader;
        L$1 = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object context = this.context;
        switch (kind) {
            default:
                {
                    AxaEventCalledRequestContinuation entry = (AxaEventCalledRequestContinuation) p1;
                    XavatarOptions options = (XavatarOptions) p2;
                    Continuation continuation = (Continuation) p3;
                    // A fresh lambda per call keeps one call's arguments out of another's. The new
                    // instance also chains onto the caller's continuation from p3.
                    XavatarRequestContinuation lambda = new XavatarRequestContinuation((CachedStateLoader) context, this.L$1, continuation);
                    lambda.L$0 = entry;
                    lambda.L$2 = options;
                    return lambda.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object result = null;
        Object context = this.context;
        switch (kind) {
            default:
                {
                    ConcurrentHashMap inFlight = ((CachedStateLoader) context).inFlight;
                    Object key = this.L$1;
                    AxaEventCalledRequestContinuation entry = (AxaEventCalledRequestContinuation) this.L$0;
                    XavatarOptions options = (XavatarOptions) this.L$2;
                    // Rethrows if obj carries a failed Result, before any cache state is read.
                    ResultUtils.throwOnFailure(obj);
                    // A null entry skips all work, and result stays null.
                    if (entry != null) {
                        String selectItem = entry.selectItem;
                        ResourceRef resources = entry.resources;
                        boolean flag = entry.flag;
                        LocaleConfig cached = (LocaleConfig) inFlight.get(key);
                        if (cached != null) {
                            AxaSelectItemManager2 session = cached.session;
                            String optionsKey = options.key;
                            // A cached parse is reused only when all of these hold: the resources
                            // are the same instance (==), selectItem and the options key are
                            // equal, and either the session is not locale-sensitive or the default
                            // Locale equals the cached one. For example, a cached key "a" and an
                            // options key "b" lead to a new parse.
                            if (resources == cached.resources && ErrorHandler.areEqual(selectItem, cached.selectItem) && optionsKey.equals(cached.key)
                                    ? session.localeSensitive ? ErrorHandler.areEqual(Locale.getDefault(), cached.locale) : true : false) {
                                if (AppLog.isLoggable(2, "xavatar")) {
                                    AppLog.println(2, "xavatar", Strings.surround(key, "[", "] serving from parsed xavatar cache"), null);
                                }
                                resources.getClass();
                                // A cache hit returns the stored session with the current entry's
                                // resources and flag.
                                return new Option(session, resources, flag);
                            }
                        }
                        if (AppLog.isLoggable(2, "xavatar")) {
                            AppLog.println(2, "xavatar", Strings.surround(key, "[", "] parsing xavatar json"), null);
                        }
                        // A null payload leaves parsed as null, so no entry is cached.
                        XavatarJson json = (XavatarJson) entry.payload;
                        AxaSelectItemManager2 parsed;
                        if (json != null) {
                            ResourceRef entryResources = entry.resources;
                            MessageHandler dispatcher = DispatcherProvider.io;
                            dispatcher.getClass();
                            // Parsing receives the IO dispatcher, the key as text and the current
                            // runtime config along with the JSON, options and resources.
                            parsed = XavatarParser.parse(json, options, entryResources, dispatcher, key.toString(), RuntimeConfig.current());
                        } else {
                            parsed = null;
                        }
                        if (parsed != null) {
                            String optionsKey = options.key;
                            // A successful parse replaces whatever inFlight held for this key, so
                            // the next matching request is served from the cache.
                            inFlight.put(key, new LocaleConfig(parsed, resources, selectItem, optionsKey));
                            resources.getClass();
                            result = new Option(parsed, resources, flag);
                        } else {
                            resources.getClass();
                            // When parsing yields nothing, an Option with a null session is still
                            // returned and nothing is cached, so the next call tries to parse
                            // again.
                            result = new Option(null, resources, flag);
                        }
                    }
                    // The result is null only when the entry was null; every other path returns an
                    // Option.
                    return result;
                }
        }
    }
}
