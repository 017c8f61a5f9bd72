/*
 * Static helpers grouped by use: string building and hash mixing, WorkManager unique enqueue,
 * closing resources, Compose group helpers, view sizing for Coil, fragment view visibility, and
 * chat membership checks over ChatInfo2. Many public methods are aliases that forward unchanged to
 * one implementation, so editing an implementation changes every alias that calls it. The Compose
 * helpers open and close replace groups in a fixed order that callers must match. The chat helpers
 * share one id test, ErrorHandler.matches, and scan the members list in order, returning the first
 * hit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.work.ExistingWorkPolicy;

import androidx.work.WorkRequest;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.ContentProviderClient;

import coil3.size.Dimension;
import coil3.size.Size;
import coil3.size.SizeKt;
import coil3.size.ViewSizeResolver;

import android.content.Context;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import com.garvivel.android.messenger.R;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.uuid.Uuid;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;

public abstract class ReflectionUtils {
    /**
     * Appends to the caller's builder, so it is changed in place, and returns its whole content
     * including anything already there: a builder holding "n=" with 5 and ';' returns "n=5;".
     */
    public static String appendIntAndChar(StringBuilder sb, int value, char trailingChar) {
        sb.append(value);
        sb.append(trailingChar);
        return sb.toString();
    }

    /**
     * Same in-place use of the caller's builder as appendIntAndChar, with prefix and then suffix
     * appended.
     */
    public static String appendTwoStrings(StringBuilder sb, String prefix, String suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns a new mutable HashMap with exactly one entry; callers may add to it afterwards.
     */
    public static HashMap singletonMap(Class key, AnnotationFactory value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The returned AnnotationFactory is constructed from additionalSize alone. source must be
     * non-null, since the HashMap copy constructor throws NullPointerException for null.
     */
    public static AnnotationFactory createWithSize(Map source, int additionalSize) {
        HashMap copy = new HashMap(source);
        Collections.unmodifiableMap(copy);
        return new AnnotationFactory(additionalSize);
    }

    /**
     * Null checks only, in order: db through getClass(), then other and anotherDb through Kotlin's
     * checkNotNullParameter, whose exception names dbName or dbName2 as the parameter; the first
     * null met is the one reported.
     */
    public static void requireBoth(SupportDatabase db, SupportDatabase other, String dbName, SupportDatabase anotherDb, String dbName2) {
        db.getClass();
        Intrinsics.checkNotNullParameter(other, dbName);
        Intrinsics.checkNotNullParameter(anotherDb, dbName2);
    }

    /** Enqueues request as the unique work name, with policy deciding what happens to pending work of that name. */
    public static void enqueueUniqueWork(Context context, String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request);
    }

    /**
     * Forwards to enqueueUniqueWork with the same arguments.
     */
    public static void enqueueUnique(Context context, String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        enqueueUniqueWork(context, name, policy, request);
    }

    /**
     * Same enqueue as enqueueUniqueWork, with channel used as the unique work name and an explicit
     * null check on the WorkManager instance.
     */
    public static void registerListener(Context context, String channel, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        WorkManager scheduler = WorkManager.getInstance(context);
        scheduler.getClass();
        scheduler.enqueueUniqueWork(channel, policy, request);
    }

    /**
     * Closes the resource through AutoCloseable.close(). Any Throwable raised while closing is
     * rethrown as it is through sneakyThrow, checked exceptions included, so callers see the
     * original exception rather than a wrapper. A null argument matches none of the type tests and
     * ends in IllegalStateHelper.fail().
     */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorShutdown.shutdownAndAwaitExecutor((ExecutorService) closeable);
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            if (closeable instanceof DrmManagerClient) {
                ((DrmManagerClient) closeable).release();
                return;
            }
            if (closeable instanceof ContentProviderClient) {
                ((ContentProviderClient) closeable).release();
                return;
            }
            IllegalStateHelper.fail();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns silently for null and calls Assertions.fail() for any other value, so callers pass
     * only when there is nothing to hand over.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj == null) return;
        Assertions.fail();
    }

    /**
     * The message is prefix followed by suffix: "Failed: " and "timeout" give "Failed: timeout".
     * Priority, tag and throwable reach LogUtils.println unchanged.
     */
    public static void logError(String prefix, String suffix, String tag, int priority, Throwable throwable) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        String message = sb.toString();
        LogUtils.println(priority, tag, message, throwable);
    }

    /**
     * Same body as closeQuietly, so resources closed by either method behave the same.
     */
    public static void closeSilently(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorShutdown.shutdownAndAwaitExecutor((ExecutorService) closeable);
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            if (closeable instanceof DrmManagerClient) {
                ((DrmManagerClient) closeable).release();
                return;
            }
            if (closeable instanceof ContentProviderClient) {
                ((ContentProviderClient) closeable).release();
                return;
            }
            IllegalStateHelper.fail();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Names the state codes 1 to 4 that applyVisibilityState takes; any other code returns the
     * text "null", not a null reference.
     */
    public static String visibilityName(int visibility) {
        switch (visibility) {
            case 1: return "REMOVED";
            case 2: return "VISIBLE";
            case 3: return "GONE";
            case 4: return "INVISIBLE";
            default: return "null";
        }
    }

    /**
     * The Kotlin class is converted to its Java Class first because the factory's create takes a
     * Class together with the extras.
     */
    public static ViewModel resolveWith(ViewModelProvider.Factory resolver, KClass classRef, CreationExtras options) {
        Class javaClass = JvmClassMappingKt.getJavaClass(classRef);
        return resolver.create(javaClass, options);
    }

    /**
     * Each element of source.keys() is cast to a Map.Entry with a String key and a List value, so
     * an element of another type fails with ClassCastException. mapper is invoked once per entry
     * in the set's iteration order and its result is discarded.
     */
    public static void forwardEntries(StringPreferences source, SuspendFunction2 mapper) {
        Set entries = source.keys();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            Map.Entry entryObj = (Map.Entry) entry;
            String key = (String) entryObj.getKey();
            List value = (List) entryObj.getValue();
            mapper.invoke(key, value);
        }
    }

    public static MappedItem findMatchingSession(ChatInfo2 snapshot, Uuid targetId) {
        MappedItem matchedItem;
        // targetId is null-checked before the scan; when no member matches, the result is null.
        targetId.getClass();
        Iterator iterator = snapshot.members.iterator();
        while (true) {
            if (iterator.hasNext()) {
                MappedItem item = (MappedItem) iterator.next();
                ChildInfo2 child = item.user;
                Uuid id = child.id;
                if (ErrorHandler.matches(id, targetId)) {
                    matchedItem = item;
                    break;
                }
            } else {
                matchedItem = null;
                break;
            }
        }
        return matchedItem;
    }

    /**
     * Returns null without scanning when the chat record is not active or excludedId is null;
     * otherwise the first member in list order whose user id does not match.
     */
    public static MappedItem findMismatchedSession(ChatInfo2 snapshot, Uuid excludedId) {
        boolean hasSettings = snapshot.record.active;
        if (!hasSettings || excludedId == null) return null;
        Iterator iterator = snapshot.members.iterator();
        while (iterator.hasNext()) {
            MappedItem item = (MappedItem) iterator.next();
            ChildInfo2 child = item.user;
            Uuid id = child.id;
            boolean matches = ErrorHandler.matches(id, excludedId);
            if (!matches) {
                return item;
            }
        }
        return null;
    }

    /**
     * Inactive members are skipped, and the first active member whose user id differs from
     * targetId gives false. An empty list, or one holding only inactive members, gives true.
     */
    public static boolean allSessionsMatch(ChatInfo2 snapshot, Uuid targetId) {
        List items = snapshot.members;
        if (items == null || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                MappedItem item = (MappedItem) iterator.next();
                // A member that has left the chat is skipped.
                boolean isDeleted = !item.active;
                if (isDeleted) continue;
                ChildInfo2 child = item.user;
                Uuid id = child.id;
                boolean matches = ErrorHandler.matches(id, targetId);
                if (matches) continue;
                return false;
            }
        }
        return true;
    }

    /**
     * Requires a chat not archived, not managed, active and accepted; a group chat must also hold
     * at least two members.
     */
    public static boolean isSimpleCase(ChatInfo2 snapshot) {
        ChatRecord2 settings = snapshot.record;
        boolean isArchived = settings.archived;
        if (isArchived) return false;
        boolean isHidden = settings.managed;
        if (isHidden) return false;
        boolean isPinned = settings.active;
        if (!isPinned) return false;
        boolean isAccepted = settings.accepted;
        if (!isAccepted) return false;
        // Only a group chat is held to two members, so a group left with one member fails; a
        // private chat skips the count.
        boolean hasMultipleItems = isGroupChat(snapshot);
        if (hasMultipleItems) {
            List items = snapshot.members;
            int sizeLimit = 2;
            int size = items.size();
            if (size < sizeLimit) return false;
        }
        return true;
    }

    public static TextForegroundStyle mergeDimensions(TextForegroundStyle client, TextForegroundStyle provided) {
        // The library's own merge (its BrushStyle is private to Compose): a brush on only one
        // side wins outright; otherwise the provided value is taken unless it is unspecified.
        return client.merge(provided);
    }

    /**
     * One axis of the content box: WRAP_CONTENT gives Undefined; otherwise the layout size less
     * padding if positive, else the measured size less padding if positive, else null. Example:
     * width 300 with padding 20 + 20 gives 260 px; MATCH_PARENT (-1) makes the first difference
     * negative, so a measured width of 500 gives 460; a view not yet measured (0) gives null.
     */
    public static Dimension resolveSize(int primary, int secondary, int fallback) {
        if (primary == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Undefined.INSTANCE;
        int diff = primary - fallback;
        if (diff > 0) {
            return pixels(diff);
        }
        diff = secondary - fallback;
        if (diff <= 0) return null;
        return pixels(diff);
    }

    /**
     * Coil's Dimension(px) (it requires px > 0); Dimension.Pixels is a value class that Java can
     * only get boxed from a Size.
     */
    private static Dimension pixels(int px) {
        return SizeKt.Size(px, px).getWidth();
    }

    /**
     * Width is resolved first and height only if width succeeds; null from either axis makes the
     * whole result null, so a view with no usable size yet yields no Size.
     */
    public static Size measureViewSize(ViewSizeResolver target) {
        View view = target.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int defaultVal = -1;
        // Missing layout params count as -1, which sends resolveSize to the measured width.
        int width = params != null ? params.width : defaultVal;
        int visibleWidth = view.getWidth();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        Dimension widthDim = resolveSize(width, visibleWidth, paddingLeft + paddingRight);
        if (widthDim != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                // defaultVal stays -1 when layout params are absent, so the height falls back to
                // the measured height the same way the width does.
                defaultVal = layoutParams.height;
            }
            int visibleHeight = view.getHeight();
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            Dimension heightDim = resolveSize(defaultVal, visibleHeight, paddingTop + paddingBottom);
            if (heightDim != null) {
                return new Size(widthDim, heightDim);
            }
        }
        return null;
    }

    public static final void applyVisibilityState(int state, View view, ViewGroup viewGroup) {
        view.getClass();
        viewGroup.getClass();
        // Level 2 is Log.VERBOSE; messages are built only when FragmentManager verbose logging is
        // on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state");
        }
        // The state codes 1 to 4 (REMOVED, VISIBLE, GONE, INVISIBLE, as visibilityName names them)
        // are the ordinals 0 to 3.
        int stateIndex = state - 1;
        ViewGroup parentGroup = null;
        // State 1 detaches the view from its ViewGroup parent, if it has one; the container passed
        // in is not used for it.
        if (stateIndex != 0) {
            if (stateIndex == 1) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                ViewParent parent = view.getParent();
                // The view is added to the container only when it has no ViewGroup parent; adding
                // a view that already has a parent would throw IllegalStateException.
                if ((parent instanceof ViewGroup ? (ViewGroup) parent : parentGroup) == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager",
                                "SpecialEffectsController: Adding view " + view + " to Container " + viewGroup);
                    }
                    viewGroup.addView(view);
                }
                // 0, 8 and 4 are View.VISIBLE, GONE and INVISIBLE. Codes outside 1 to 4 change
                // nothing.
                view.setVisibility(0);
                return;
            }
            if (stateIndex == 2) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            }
            if (stateIndex == 3) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                return;
            }
        } else {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent;
            }
            if (parentGroup != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + parentGroup);
                }
                parentGroup.removeView(view);
            }
        }
    }

    public static final void postToMainThread(int id, Runnable runnable) {
        // Handler.post queues the runnable even when called on the main thread, so it runs on a
        // later main-looper turn, never inside this call.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Call order matters: dimens are resolved from composer, group startKey is opened, the tablet
     * margin is read inside it, that group is closed (endNode when flag is true, otherwise
     * endReplaceGroup), and group endKey is opened and left for the caller to close.
     */
    public static float applyAndRestore(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        ResponsiveDimens dimens = ResponsiveDimensProvider.resolve(composer);
        composer.startReplaceGroup(startKey);
        dimens.getClass();
        float margin = ResponsiveDimens.getTabletMargin(composer2);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(endKey);
        return margin;
    }

    // The same read under the names its callers use (same group keys 1918796959/1918800298).

    public static float groupedPadding(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return applyAndRestore(startKey, endKey, composer, composer2, flag);
    }

    public static float n(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return applyAndRestore(startKey, endKey, composer, composer2, flag);
    }

    public static float padding(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return applyAndRestore(startKey, endKey, composer, composer2, flag);
    }

    public static float readDimension(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return applyAndRestore(startKey, endKey, composer, composer2, flag);
    }

    public static float rememberInset(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return applyAndRestore(startKey, endKey, composer, composer2, flag);
    }

    public static float resolveFloat(int startKey, int endKey, Composer composer, Composer composer2, boolean flag) {
        return applyAndRestore(startKey, endKey, composer, composer2, flag);
    }

    /**
     * Accumulator step of the form (h + factor) * base, with silent int overflow. Raw float bits
     * are used, so 0.0f and -0.0f mix to different values.
     */
    public static int hashFloat(float value, int factor, int base) {
        int bits = Float.floatToIntBits(value);
        return (bits + factor) * base;
    }

    /**
     * Same step over TextStyle.hashCode(); config must be non-null.
     */
    public static int hashObject(TextStyle config, int factor, int base) {
        int hash = config.hashCode();
        return (hash + factor) * base;
    }

    /**
     * Example: "a" hashes to 97, so factor 3 and base 31 give (97 + 3) * 31 = 3100.
     */
    public static int hashString(int factor, int base, String value) {
        int hash = value.hashCode();
        return (hash + factor) * base;
    }

    // The same hash and string steps under the other names the callers use.

    public static int combineHash(int factor, int base, String value) {
        return hashString(factor, base, value);
    }

    public static int hashWith(int factor, int base, String value) {
        return hashString(factor, base, value);
    }

    public static int mixHash(int factor, int base, String value) {
        return hashString(factor, base, value);
    }

    public static int combineHash(float value, int factor, int base) {
        return hashFloat(value, factor, base);
    }

    public static int combineFloat(float value, int factor, int base) {
        return hashFloat(value, factor, base);
    }

    public static int floatHash(float value, int factor, int base) {
        return hashFloat(value, factor, base);
    }

    public static int mixFloat(float value, int factor, int base) {
        return hashFloat(value, factor, base);
    }

    public static int mixFloatHash(float value, int factor, int base) {
        return hashFloat(value, factor, base);
    }

    /**
     * Forwards to concatStringIntChar: "id=" with 5 and ']' gives "id=5]".
     */
    public static String concat(String prefix, int value, char c) {
        return concatStringIntChar(prefix, value, c);
    }

    public static String buildMessage(String prefix, int value, char c) {
        return concatStringIntChar(prefix, value, c);
    }

    public static String formatWithValue(String prefix, int value, char c) {
        return concatStringIntChar(prefix, value, c);
    }

    /**
     * Forwards to concatIntAndString, which puts the string before the number: 7 with "n=" gives
     * "n=7".
     */
    public static String concat(int value, String prefix) {
        return concatIntAndString(value, prefix);
    }

    public static String joinInt(int value, String prefix) {
        return concatIntAndString(value, prefix);
    }

    public static String withPrefix(int value, String prefix) {
        return concatIntAndString(value, prefix);
    }

    public static String w(int value, String prefix) {
        return concatIntAndString(value, prefix);
    }

    /** The value and the closing char appended to the caller's builder, and all of it returned. */
    public static String addChar(StringBuilder sb, int value, char c) {
        return sb.append(value).append(c).toString();
    }

    public static String appendValueAndClose(StringBuilder sb, int value, char c) {
        return sb.append(value).append(c).toString();
    }

    public static String appendWith(StringBuilder sb, int value, char c) {
        return sb.append(value).append(c).toString();
    }

    /**
     * Appends to the caller's builder in place and returns its whole content, earlier content
     * included.
     */
    public static String joinParts(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** First text, first value, second text, second value: 3, 2 give "a 3 > b 2". */
    public static String formatPair(int first, int second, String firstText, String secondText) {
        return firstText + first + secondText + second;
    }

    /**
     * Forwards to logError with every argument unchanged.
     */
    public static void log(String prefix, String suffix, String tag, int priority, Throwable throwable) {
        logError(prefix, suffix, tag, priority, throwable);
    }

    /**
     * Forwards to closeQuietly, so its rethrow and null handling apply.
     */
    public static void closeResource(AutoCloseable closeable) {
        closeQuietly(closeable);
    }

    public static String concatStringIntChar(String prefix, int value, char c) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String concatIntAndString(int value, String suffix) {
        // The string parameter starts the builder, so despite its name it comes first in the
        // result.
        StringBuilder sb = new StringBuilder(suffix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Order is middle, first, last, second: 1, 4, "x", "/" give "x1/4".
     */
    public static String concatIntsAndStrings(int first, int second, String middle, String last) {
        StringBuilder sb = new StringBuilder(middle);
        sb.append(first);
        sb.append(last);
        sb.append(second);
        return sb.toString();
    }

    /**
     * The builder gets, after its existing content, whatever SqlPlaceholders.appendPlaceholders
     * adds for list.size(), then prefix, which despite its name comes last; the builder is changed
     * in place and its whole content returned.
     */
    public static String appendWithListSize(String prefix, StringBuilder sb, ArrayList list) {
        int count = list.size();
        SqlPlaceholders.appendPlaceholders(count, sb);
        sb.append(prefix);
        return sb.toString();
    }

    public static ContactsSearchBinding inflateComposeRoot(Boolean attach, LayoutInflater inflater,
                                                           LayoutInflater parent, ViewGroup container) {
        // attach is unboxed here, so a null Boolean throws NullPointerException.
        boolean attachToParent = attach;
        ViewGroup group = container;
        inflater.getClass();
        // Inflation uses the second inflater and never attaches during inflation; the first
        // inflater is only null-checked. attachToParent then adds the view to container by hand.
        // The layout root must be a ComposeView or the cast below fails.
        View view = parent.inflate(R.layout.core_composition, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        if (view != null) {
            ContactsSearchBinding binding = new ContactsSearchBinding((ComposeView) view);
            return binding;
        }
        // A null inflation result is reported under "rootView" and null is returned in place of a
        // binding.
        ErrorLog.reportError("rootView");
        return null;
    }

    public static ContactsSearchBinding inflateBinding(Boolean attach, LayoutInflater inflater,
                                                       LayoutInflater parent, ViewGroup container) {
        return inflateComposeRoot(attach, inflater, parent, container);
    }

    public static CallTracker checkNotNullAndWrap(Object obj) {
        // Kotlin's throwOnFailure rethrows the held exception when obj is a failed Result;
        // otherwise a new CallTracker is returned whatever obj holds.
        ResultKt.throwOnFailure(obj);
        return new CallTracker();
    }

    /**
     * Order is prefix, first, middle, second, suffix: "UID: [", 10, "]  PID: [", 20, "] " give
     * "UID: [10]  PID: [20] ".
     */
    public static String concatMixed(String prefix, int first, String middle, int second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Reads the tablet gutter while the caller's two groups are still open, pads the modifier
     * symmetrically with factor and that gutter, then closes the inner group (chosen by flag) and
     * the outer one (chosen by flag2); each flag picks endNode over endReplaceGroup.
     */
    public static Modifier computeScaled(Composer composer, Modifier modifier, float factor, boolean flag, boolean flag2) {
        float gutter = ResponsiveDimens.getTabletGutter(composer);
        Modifier padding = ComposeUtilsKt.paddingSymmetric(modifier, factor, gutter);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        if (flag2) composer.endNode(); else composer.endReplaceGroup();
        return padding;
    }

    /**
     * Opens group idA, loads string idB inside it and closes it again (endNode when flag is true);
     * unlike applyAndRestore it leaves no group open.
     */
    public static String buildLabel(int idA, int idB, Composer composer, Composer context, boolean flag) {
        composer.startReplaceGroup(idA);
        String result = ResourceUtils.loadString(idB, context);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        return result;
    }

    // Chat helpers over a chat row and its members (ChatInfo2), under the names their callers use.

    /** The member whose user has the given id, or null. */
    public static MappedItem findMember(ChatInfo2 chat, Uuid userId) {
        return findMatchingSession(chat, userId);
    }

    /** The first member whose user is not the given one (in a direct chat: the other side), or null. */
    public static MappedItem findOtherMember(ChatInfo2 chat, Uuid myId) {
        // No activity filter: an inactive member can still be returned as the other side.
        Iterator iterator = chat.members.iterator();
        while (iterator.hasNext()) {
            MappedItem item = (MappedItem) iterator.next();
            if (!ErrorHandler.matches(item.user.id, myId)) {
                return item;
            }
        }
        return null;
    }

    /** True when the user with the given id is a member of the chat. */
    public static boolean involves(ChatInfo2 chat, Uuid userId) {
        return findMatchingSession(chat, userId) != null;
    }

    /**
     * Reads the record's active flag only; the members are not consulted.
     */
    public static boolean isActive(ChatInfo2 chat) {
        return chat.record.active;
    }

    /** A group chat is any chat that is not a private (one to one) chat. */
    public static boolean isGroupChat(ChatInfo2 chat) {
        return !chat.record.direct;
    }

    /**
     * True for a private (one to one) chat whose other side, the first member that is not the
     * given user, is still there.
     */
    public static boolean isDirect(ChatInfo2 chat, Uuid userId) {
        // Needs both the direct flag and another member, so a direct chat holding only the given
        // user gives false.
        return chat.record.direct && findOtherMember(chat, userId) != null;
    }

    /**
     * Calls can be placed in the chat: it is active and accepted (an invitation not yet accepted
     * and a closed chat hold no calls), and in a private chat the other side is still a member.
     */
    public static boolean supportsCalls(ChatInfo2 chat) {
        ChatRecord2 record = chat.record;
        if (!record.active || !record.accepted) {
            return false;
        }
        if (!record.direct) {
            return true;
        }
        // Members are scanned in list order; the first active member with a non-null contact gives
        // true, and none gives false.
        for (MappedItem member : chat.members) {
            if (member.active && member.contact != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user may not call in the chat: the user is no active member of it any more, or it is a
     * private chat whose other side the user blocked.
     */
    public static boolean isBlockedFor(ChatInfo2 chat, Uuid userId) {
        // The user's own row must exist and be active first; only then does a private chat consult
        // the other side's isBusy().
        MappedItem me = findMember(chat, userId);
        if (me == null || !me.active) {
            return true;
        }
        if (chat.record.direct) {
            MappedItem other = findOtherMember(chat, userId);
            // A private chat with no other member gives false here.
            return other != null && other.isBusy();
        }
        return false;
    }

    /** True when the given user is the chat's admin. */
    public static boolean isAdmin(ChatInfo2 chat, Uuid userId) {
        // Uses ErrorHandler.matches, the same id test as the member lookups.
        return ErrorHandler.matches(chat.record.adminId, userId);
    }

    // A resource string read inside its own replace group, under the other names the callers use.

    public static String resolveKeyedString(int idA, int idB, Composer composer, Composer context, boolean flag) {
        return buildLabel(idA, idB, composer, context, flag);
    }

    public static String stringResource(int idA, int idB, Composer composer, Composer context, boolean flag) {
        return buildLabel(idA, idB, composer, context, flag);
    }

    public static String groupedString(int idA, int idB, Composer composer, Composer context, boolean flag) {
        return buildLabel(idA, idB, composer, context, flag);
    }

    public static String stringForGroup(int idA, int idB, Composer composer, Composer context, boolean flag) {
        return buildLabel(idA, idB, composer, context, flag);
    }

    public static String groupedStringResource(int idA, int idB, Composer composer, Composer context, boolean flag) {
        return buildLabel(idA, idB, composer, context, flag);
    }

    public static int mixStringHash(int factor, int base, String value) {
        return hashString(factor, base, value);
    }

    // The encoders' field-descriptor steps and value checks under the other names their callers use:
    // a property keyed by class (singletonMap), the protobuf tag it ends with (createWithSize), and
    // the check that the value to encode is null (throwIfNotNull).

    public static HashMap bind(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap wrap(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap bindClass(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap withClass(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap annotate(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap C(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap annotationMap(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap bindType(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap entryOf(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap withType(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap forClass(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap pairOf(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap describe(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap compose(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap ofClass(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap withAnnotation(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static HashMap entry(Class key, AnnotationFactory value) {
        return singletonMap(key, value);
    }

    public static AnnotationFactory wrap(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory withIndex(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory nest(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory withLevel(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory withTag(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory withOrder(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory D(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory withFlags(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory bindIndex(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory nested(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory withCount(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory withDepth(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory tag(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static AnnotationFactory index(Map source, int additionalSize) {
        return createWithSize(source, additionalSize);
    }

    public static void requireValue(Object obj) {
        // Passes only for null, like every check alias in this group.
        throwIfNotNull(obj);
    }

    public static void inspect(Object obj) {
        throwIfNotNull(obj);
    }

    public static void checkValue(Object obj) {
        throwIfNotNull(obj);
    }

    public static void check(Object obj) {
        throwIfNotNull(obj);
    }

    public static void checkType(Object obj) {
        throwIfNotNull(obj);
    }

    public static void reject(Object obj) {
        throwIfNotNull(obj);
    }

    public static void verify(Object obj) {
        throwIfNotNull(obj);
    }

    public static void checkArgument(Object obj) {
        throwIfNotNull(obj);
    }

    public static void H(Object obj) {
        throwIfNotNull(obj);
    }

    public static void requireType(Object obj) {
        throwIfNotNull(obj);
    }

    public static void handle(Object obj) {
        throwIfNotNull(obj);
    }

    public static void rejectValue(Object obj) {
        throwIfNotNull(obj);
    }

    public static void requireArgument(Object obj) {
        throwIfNotNull(obj);
    }

    public static void process(Object obj) {
        throwIfNotNull(obj);
    }

    public static void fail(Object obj) {
        throwIfNotNull(obj);
    }

    public static void checkReceiver(Object obj) {
        throwIfNotNull(obj);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
