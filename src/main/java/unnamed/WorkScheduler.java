/*
 * Groups static helpers of several kinds. Three methods build one-time WorkManager requests for a
 * worker class, each requiring a connected network. The cleanup and friend-request fetches are
 * delayed and enqueued as unique work under fixed names, while the friend-link request carries the
 * link as input data and is enqueued plainly. Other methods read and write typed arguments through
 * key.type and key.name on a SavedStateHandle or Bundle, with required variants that call
 * Preconditions2.illegalState on null. Small builders for a shader, a linear gradient and
 * navigation pop-up settings sit alongside.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import androidx.work.WorkManager;

import androidx.work.NetworkType;

import androidx.work.ExistingWorkPolicy;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.Constraints;

import androidx.work.Data;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.os.Build;
import android.os.Bundle;

import com.garvivel.messenger.contacts.requests.FriendLinkWorker;
import com.garvivel.messenger.contacts.requests.FriendRequestFetcher;
import com.garvivel.messenger.contacts.requests.SharedRequestsCleaner;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

public abstract class WorkScheduler {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final int DEFAULT_FLAGS = 0;

    public static BitmapShader createBitmapShader(BitmapImage image) {
        // Both tile modes come from TileModes.fromInt(0).
        return new BitmapShader(image.bitmap, TileModes.fromInt(0), TileModes.fromInt(0));
    }

    public static final void enqueueSharedRequestsCleanup(Context context, long delay) {
        // DiskCacheEditorHandle serves as the work request builder here; its tags and workSpec are
        // edited directly before build().
        DiskCacheEditorHandle workRequestBuilder = new DiskCacheEditorHandle(SharedRequestsCleaner.class);
        // The set returned by WorkTags.addTag after adding the tag is the one turned into the
        // constraint's trigger set below.
        LinkedHashSet contentUriTriggers = WorkTags.addTag((Set) workRequestBuilder.tags, "com.garvivel.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // Below API level 24 the trigger set is always empty.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentUriTriggers) : EmptySet.INSTANCE;
        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        ((WorkSpec) workRequestBuilder.workSpec).constraints = constraints;
        // Applied to the builder, so it has to come before build().
        WorkDelays.applyInitialDelay(workRequestBuilder, delay);
        OneTimeWorkRequest workRequest = workRequestBuilder.build();
        // With ExistingWorkPolicy.KEEP, a call made while work under this unique name is still
        // pending keeps the existing request and drops this one.
        ReflectionUtils.enqueueUniqueWork(context, "shared-requests.cleanup", ExistingWorkPolicy.KEEP, workRequest);
    }

    public static final void enqueueFriendLink(Context context, String link) {
        DiskCacheEditorHandle workRequestBuilder = new DiskCacheEditorHandle(FriendLinkWorker.class);
        ((Set) workRequestBuilder.tags).add("com.garvivel.messenger");
        // unused reads of the default holders
        Object requestDefaults = NetworkRequestCompat.Companion;
        // Starts empty, so this request never gets trigger URIs.
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentUriTriggers) : EmptySet.INSTANCE;
        Object constraintDefaults = Constraints.NONE;
        NetworkType networkCondition = NetworkType.CONNECTED;
        Constraints constraints = new Constraints(networkRequest, networkCondition, false, false, false, false, -1L, -1L, triggers);
        ((WorkSpec) workRequestBuilder.workSpec).constraints = constraints;
        LinkedHashMap map = new LinkedHashMap<>();
        // The worker receives the link as its only input value, under the single key set here.
        map.put("com.garvivel.link", link);
        Data data = new Data(map);
        Data.toByteArrayInternalV1(data);
        ((WorkSpec) workRequestBuilder.workSpec).input = data;
        OneTimeWorkRequest workRequest = workRequestBuilder.build();
        // Enqueued without a unique name, so repeated calls, even with the same link, each add a
        // new request.
        WorkManager.getInstance(context).enqueue(workRequest);
    }

    public static final void enqueueFriendRequestFetch(Context context, long delay) {
        DiskCacheEditorHandle workRequestBuilder = new DiskCacheEditorHandle(FriendRequestFetcher.class);
        LinkedHashSet contentUriTriggers = WorkTags.addTag((Set) workRequestBuilder.tags, "com.garvivel.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentUriTriggers) : EmptySet.INSTANCE;
        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        ((WorkSpec) workRequestBuilder.workSpec).constraints = constraints;
        WorkDelays.applyInitialDelay(workRequestBuilder, delay);
        OneTimeWorkRequest workRequest = workRequestBuilder.build();
        // Same KEEP rule as the cleanup but under its own unique name, so the two never replace
        // each other.
        ReflectionUtils.enqueueUniqueWork(context, "friendrequests.fetch", ExistingWorkPolicy.KEEP, workRequest);
    }

    public static final Object getValue(SavedStateHandle handle, RequestContext key) {
        // Throws ClassCastException unless key.type is a BundleValueType and key.name a String.
        return ((BundleValueType) key.type).readState(handle, (String) key.name);
    }


    public static final Object getValueOrDefault(SavedStateHandle handle, RequestContext key, Object defaultValue) {
        Object v = getValue(handle, key);
        // A stored null and a missing entry both yield defaultValue.
        return v != null ? v : defaultValue;
    }

    public static final Object getBundleValue(Bundle bundle, RequestContext key) {
        return ((BundleValueType) key.type).get(bundle, (String) key.name);
    }

    /**
     * Reuses the handle cached on a dispatched owner when one is there. Otherwise it returns a new
     * handle in mode 2, or in mode 1 for a continuation that is not dispatched. This is kotlinx
     * coroutines' getOrCreateCancellableContinuation, whose claim of the reusable slot works on the
     * library's own private fields, so the library does it.
     */
    public static final CancellableContinuationImpl getOrSuspend(Continuation continuation) {
        return CancellableContinuationKt.getOrCreateCancellableContinuation(continuation);
    }
    public static void initWithName(NavigationBuilder navigationBuilder, String title) {
        // popUpTo runs first, so the two assignments after it override whatever it set for
        // popUpToId and inclusive.
        navigationBuilder.popUpTo(title);
        navigationBuilder.popUpToId = -1;
        navigationBuilder.inclusive = false;
    }

    /**
     * Mirror of getBundleValue: the key's type writes value under key.name.
     */
    public static final void putBundleValue(Bundle bundle, RequestContext key, Object value) {
        ((BundleValueType) key.type).put(bundle, (String) key.name, value);
    }

    public static final Object getRequired(SavedStateHandle handle, RequestContext key) {

        Object v = getValue(handle, key);
        if (v != null)
            return v;
        else {
            // The message ends with the key's name, and null is returned only if illegalState
            // returns.
            Preconditions2.illegalState("missing required argument: ".concat((String) key.name));
            return null;
        }
    }

    public static final Object getRequiredBundleValue(Bundle bundle, RequestContext key) {
        // Same null check as getRequired, but reading from a Bundle.
        Object v = getBundleValue(bundle, key);
            if (v != null)
                return v;
        Preconditions2.illegalState("missing required argument: ".concat((String) key.name));
        return null;
    }

    /**
     * The gradient always starts at 0L; a mask of 8 or 9 passes null stops, while 0 or 7 passes
     * stops through.
     */
    public static LinearGradient createLinearGradient(long end, List colors, List stops, int mask) {
        // bit 8 of the default mask drops the stops
        return ShaderFactory.makeLinearGradient(0L, end, colors, (mask & 8) != 0 ? null : stops);
    }

}
