/*
 * Groups static helpers over an Android Context. They find the Application behind a context, pick
 * which push-token values to report based on notification permission, queue a device-update job
 * that needs a connected network, register a broadcast receiver and build a pair.
 */
package unnamed;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import androidx.work.WorkRequest;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.garvivel.messenger.webservices.UpdateDeviceWorker;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ContextHelpers {

    /**
     * Unwraps ContextWrapper layers through getBaseContext until one is an Application. If the
     * chain ends at a non-wrapper, IllegalStateHelper.fail gets the message and the original
     * context, and null follows only if that call returns.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            Context base = ((ContextWrapper) current).getBaseContext();
            current = base;
            if (base instanceof Application) {
                return (Application) current;
            }
        }
        IllegalStateHelper.fail("Could not find an Application in the given context: ", context);
        return null;
    }

    /**
     * Returns a pair built from the push token, and a missing token gives (null, null). The first
     * value is the token only when notifications are allowed. The second is dropped only below API
     * 33 when notifications are not allowed. With notifications blocked, API 34 gives (null,
     * token) and API 30 gives (null, null).
     */
    public static final Argument resolveTokens(ItemSource2 source) {
        TitleFormatter titleFormatter = TitleFormatter.INSTANCE;
        String pushToken = TitleFormatter.getPushToken(source);
        if (pushToken == null) {
            return new Argument(null, null);
        }
        String token = pushToken;
        Context context = source.context;
        Notifier notificationBuilder = new Notifier(context);
        String str = notificationBuilder.canNotify() ? token : null;
        return new Argument(str, Build.VERSION.SDK_INT < 33 && !notificationBuilder.canNotify() ? null : token);
    }

    /**
     * Builds a one-time request for UpdateDeviceWorker with a fixed tag and a constraint that it
     * run only while the network is CONNECTED. The request goes to
     * ReflectionUtils.registerListener under the name device.update with ExistingWorkPolicy.KEEP.
     */
    public static final void enqueueDeviceUpdate(Context context) {
        DiskCacheEditorHandle oneTimeWorkRequest = new DiskCacheEditorHandle(UpdateDeviceWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) oneTimeWorkRequest.tags, "com.garvivel.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // The trigger set is filled from the tag set only on API 24 and above; older levels get an
        // empty set.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionOps.toSet(tags) : EmptyCollections.EMPTY_SET;
        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        ((WorkSpec) oneTimeWorkRequest.workSpec).constraints = constraints;
        OneTimeWorkRequest request = oneTimeWorkRequest.build();
        ReflectionUtils.registerListener(context, "device.update", ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Registers the receiver for the filter with the broadcast permission (null: none) and the
     * ContextCompat export flags, the way androidx.core's ContextCompat does on every API level.
     */
    public static final android.content.Intent registerReceiver(Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, String broadcastPermission, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, broadcastPermission, null, flags);
    }

    public static final Argument newPair(Float value, Object other) {
        return new Argument(value, other);
    }

}
