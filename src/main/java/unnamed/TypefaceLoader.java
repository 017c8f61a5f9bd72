/*
 * Loads typefaces for font queries, using an LruMap cache keyed by query identifiers and weight,
 * one background thread, and a lock-guarded map of callbacks waiting on the same key.
 * fetchFontSync fetches and creates the typeface on the calling thread and caches a success.
 * getFontAsync answers from the cache or queues the callback, starting one background task per
 * key. loadFontWithTimeout answers from the cache, loads synchronously when degradationPolicy is
 * -1, or otherwise waits on the background thread for up to that many milliseconds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceLoader {
    public static final LruMap typefaceCache = new LruMap(16);
    public static final ThreadPoolExecutor executor;

    public static final Object lock;
    public static final PendingRequestMap pendingRequests;

    static {
        // Zero core threads and an unbounded deque mean the pool runs at most one thread, so tasks
        // run one at a time in order. allowCoreThreadTimeOut lets that thread end after 10 seconds
        // idle.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new TypefaceThreadFactory(1));
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        // Guarded by lock. Maps each cache key to the callbacks waiting for that key's load.
        pendingRequests = new PendingRequestMap(0);
    }

    /**
     * str is used only as the cache key. Callers build it with buildCacheKey from the same list
     * and weight, so cache hits match the query.
     */
    public static FontSpec fetchFontSync(String str, Context context, List<FallbackFontQuery> list, int i) {
        LruMap lruMap = typefaceCache;
        // This outer trace section is closed by the outer finally on every return, including the
        // early cache hit and the error returns.
        Trace.beginSection(TweenSpec.sectionName("getFontSync"));
        try {
            Typeface typeface = (Typeface) lruMap.get(str);
            if (typeface != null) {
                return new FontSpec(typeface);
            }
            FontFamilyResult fetchResult;
            try {
                fetchResult = FontRequestFetcher.fetch(context, list);
            } catch (PackageManager.NameNotFoundException e3) {
                return new FontSpec(-1);
            }
            List list2 = fetchResult.fonts;
            int resultCode = fetchResult.statusCode;
            // 0 means the fonts can be loaded; any other value is returned as the failure code.
            int code;
            if (resultCode == 0) {
                // Only the first font array is checked. A null or empty array gives 1. Otherwise
                // the first font with a non-zero result decides: a negative result becomes -3 and
                // a positive one is kept. For example, results 0, 2, -1 give 2. Provider status 1
                // gives -2, and any other non-zero status gives -3.
                FontInfo[] fonts = (FontInfo[]) list2.get(0);
                if (fonts != null && fonts.length != 0) {
                    code = 0;
                    for (FontInfo fontInfo : fonts) {
                        int fontResult = fontInfo.resultCode;
                        if (fontResult != 0) {
                            code = fontResult < 0 ? -3 : fontResult;
                            break;
                        }
                    }
                } else {
                    code = 1;
                }
            } else if (resultCode == 1) {
                code = -2;
            } else {
                code = -3;
            }
            if (code != 0) {
                return new FontSpec(code);
            }
            Typeface createdTypeface;
            // Fallback creation is used only when there is more than one font array and the API
            // level is 29 or higher. Otherwise only the first array is used.
            if (list2.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection(TweenSpec.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    createdTypeface = TypefaceFactory.impl.createFromFontInfoWithFallback(context, list2, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] fontInfo2 = (FontInfo[]) list2.get(0);
                Trace.beginSection(TweenSpec.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    createdTypeface = TypefaceFactory.impl.createFromFontInfo(context, fontInfo2, i);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a created typeface is cached. A null typeface returns -3 uncached, so the next
            // call tries again.
            if (createdTypeface != null) {
                lruMap.put(str, createdTypeface);
                return new FontSpec(createdTypeface);
            }
            return new FontSpec(-3);
        } finally {
            Trace.endSection();
        }
    }

    public static Typeface getFontAsync(Context context, List<FallbackFontQuery> list, int i, ActionModeCallback callback) {
        String str = buildCacheKey(i, list);
        Typeface typeface = (Typeface) typefaceCache.get(str);
        if (typeface != null) {
            ((SharedExecutor) callback.executor).execute(new TaskRunnable(2, (ComposeUtils3) callback.owner, typeface));
            return typeface;
        }
        DispatchingConsumer obj2 = new DispatchingConsumer(1, callback);
        // Under the lock, a key that is already pending just gains another callback and returns
        // null without a new task, so concurrent requests for one key share one fetch. The first
        // request creates the list and goes on to schedule the load.
        synchronized (lock) {
            PendingRequestMap requests = pendingRequests;
            ArrayList<DispatchingConsumer> arrayList = (ArrayList) requests.get(str);
            if (arrayList != null) {
                arrayList.add(obj2);
                return null;
            }
            ArrayList<DispatchingConsumer> arrayList2 = new ArrayList<DispatchingConsumer>();
            arrayList2.add(obj2);
            requests.put(str, arrayList2);
        }
        ParserTask parserTask = new ParserTask(str, context, list, i, 1);
        DispatchingConsumer runnable = new DispatchingConsumer(2, str);
        // new Handler() throws on a thread without a Looper, so such threads fall back to the main
        // looper.
        Handler handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        final BackgroundTask3 y = new BackgroundTask3();
        y.first = parserTask;
        y.second = runnable;
        y.third = handler;
        executor.execute(y);
        // On a cache miss this method returns null, and the typeface reaches the callback later.
        return null;
    }

    /**
     * The weight is appended after each identifier, and entries are joined with semicolons. For
     * example, identifiers a and b with weight 400 give "a-400;b-400". An empty list gives an
     * empty string.
     */
    public static String buildCacheKey(int weight, List<FallbackFontQuery> query) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < query.size(); i++) {
            sb.append(((FallbackFontQuery) query.get(i)).identifier);
            sb.append("-");
            sb.append(weight);
            if (i < query.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static Typeface loadFontWithTimeout(Context context, FallbackFontQuery fallbackQuery, ActionModeCallback callbackToFuture, int style, int degradationPolicy) {
        ComposeUtils3 transactionExecutor = (ComposeUtils3) callbackToFuture.owner;
        SharedExecutor callbackExecutor = (SharedExecutor) callbackToFuture.executor;
        ArrayList<FallbackFontQuery> keyQueries = new ArrayList<>(1);
        Objects.requireNonNull(fallbackQuery);
        keyQueries.add(fallbackQuery);
        // The key has the same form as getFontAsync builds for a one-query list, so both methods
        // share cache entries. For example, identifier x with style 700 gives "x-700".
        String cacheKey = buildCacheKey(style, Collections.unmodifiableList(keyQueries));
        Typeface typeface = (Typeface) typefaceCache.get(cacheKey);
        if (typeface != null) {
            callbackExecutor.execute(new TaskRunnable(2, transactionExecutor, typeface));
            return typeface;
        } else if (degradationPolicy == -1) {
            ArrayList<FallbackFontQuery> fetchQueries = new ArrayList<>(1);
            Objects.requireNonNull(fallbackQuery);
            fetchQueries.add(fallbackQuery);
            FontSpec result = fetchFontSync(cacheKey, context, Collections.unmodifiableList(fetchQueries), style);
            callbackToFuture.onResult(result);
            return result.typeface;
        } else {
            ParserTask callable = new ParserTask(cacheKey, context, fallbackQuery, style, 0);
            try {
                // The task shares the single background thread with async loads, so tasks already
                // queued count against the wait. The task is not cancelled when the wait ends.
                Future future = executor.submit(callable);
                Object obj;
                try {
                    obj = future.get((long) degradationPolicy, TimeUnit.MILLISECONDS);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                } catch (InterruptedException th) {
                    throw th;
                } catch (TimeoutException e3) {
                    // A timeout is turned into an InterruptedException so that it takes the same
                    // failure path as an interrupt.
                    throw new InterruptedException("timeout");
                }
                FontSpec result2 = (FontSpec) obj;
                callbackToFuture.onResult(result2);
                return result2.typeface;
            } catch (InterruptedException th2) {
                // Both timeout and interrupt report failure code -3 through the callback's
                // executor and return null. An ExecutionException is rethrown as a
                // RuntimeException and is not reported this way.
                callbackExecutor.execute(new FailureTask(transactionExecutor, -3, 0));
                return null;
            }
        }
    }
}
