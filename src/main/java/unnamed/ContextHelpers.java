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

/**
 * Static helpers for layout bounds, finding the Application, push token resolution and queuing the
 * device update work.
 */
public abstract class ContextHelpers {

    /**
     * Gives the bounds relative to the root node as window coordinates. Edges are clamped to the
     * root's window position only when remoteCoords is set.
     */
    public static final Bounds2 getClippedBounds(LayoutCoordinatesLike coordinates, boolean remoteCoords) {
        Bounds2 boundingBox;
        LayoutCoordinatesLike root = getRootNode(coordinates);
        // maxX and maxY come from the root's window position, so clamping uses that point as the
        // far edge.
        float maxX = (int) (root.positionInWindow() >> 32);
        float maxY = (int) (root.positionInWindow() & 4294967295L);
        Bounds2 bounds = root.localBoundingBoxOf(coordinates, remoteCoords);
        float clippedLeft = bounds.left;
        if (remoteCoords) {
            clippedLeft = clippedLeft < 0.0f ? 0.0f : clippedLeft;
            clippedLeft = clippedLeft > maxX ? maxX : clippedLeft;
        }
        float clippedTop = bounds.top;
        if (remoteCoords) {
            clippedTop = clippedTop < 0.0f ? 0.0f : clippedTop;
            clippedTop = clippedTop > maxY ? maxY : clippedTop;
        }
        float clippedRight = bounds.right;
        if (remoteCoords) {
            clippedRight = clippedRight < 0.0f ? 0.0f : clippedRight;
            clippedRight = clippedRight > maxX ? maxX : clippedRight;
        }
        float clippedBottom = bounds.bottom;
        if (remoteCoords) {
            clippedBottom = clippedBottom < 0.0f ? 0.0f : clippedBottom;
            clippedBottom = clippedBottom > maxY ? maxY : clippedBottom;
        }
        // A zero-width or zero-height box after clamping gives EMPTY and skips the four corner
        // transforms.
        if (clippedLeft == clippedRight || clippedTop == clippedBottom) {
            boundingBox = Bounds2.EMPTY;
        } else {
            // each corner is packed into one long: x in the high 32 bits, y in the low 32 bits
            long topLeft = root.localToWindow((long) Float.floatToRawIntBits(clippedLeft) << 32 | Float.floatToRawIntBits(clippedTop) & 4294967295L);
            long topRight = root.localToWindow((long) Float.floatToRawIntBits(clippedRight) << 32 | Float.floatToRawIntBits(clippedTop) & 4294967295L);
            long bottomRight = root.localToWindow((long) Float.floatToRawIntBits(clippedRight) << 32 | Float.floatToRawIntBits(clippedBottom) & 4294967295L);
            long bottomLeft = root.localToWindow((long) Float.floatToRawIntBits(clippedLeft) << 32 | Float.floatToRawIntBits(clippedBottom) & 4294967295L);
            float minX = Float.intBitsToFloat((int) (topLeft >> 32));
            float intBitsToFloat = Float.intBitsToFloat((int) (topRight >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float intBitsToFloat3 = Float.intBitsToFloat((int) (bottomRight >> 32));
            // All four corners are mapped because localToWindow may rotate or skew. Taking min and
            // max over them gives the axis-aligned box.
            float minX2 = Math.min(minX, Math.min(intBitsToFloat, Math.min(intBitsToFloat2, intBitsToFloat3)));
            float maxX2 = Math.max(minX, Math.max(intBitsToFloat, Math.max(intBitsToFloat2, intBitsToFloat3)));
            float minY = Float.intBitsToFloat((int) (topLeft & 4294967295L));
            float intBitsToFloat4 = Float.intBitsToFloat((int) (topRight & 4294967295L));
            float intBitsToFloat5 = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
            float intBitsToFloat6 = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
            float minY2 = Math.min(minY, Math.min(intBitsToFloat4, Math.min(intBitsToFloat5, intBitsToFloat6)));
            float maxY2 = Math.max(minY, Math.max(intBitsToFloat4, Math.max(intBitsToFloat5, intBitsToFloat6)));
            boundingBox = new Bounds2(minX2, minY2, maxX2, maxY2);
        }
        return boundingBox;
    }

    /**
     * Climbs to the topmost coordinates. If that is a ScreenFragment, it keeps climbing through
     * parentScreen links to the outermost screen.
     */
    public static final LayoutCoordinatesLike getRootNode(LayoutCoordinatesLike coordinates) {
        LayoutCoordinatesLike node = coordinates;
        for (LayoutCoordinatesLike parent = node.getParentCoordinates(); parent != null; parent = parent.getParentCoordinates()) {
            node = parent;
        }
        ScreenFragment screenFragment = node instanceof ScreenFragment ? (ScreenFragment) node : null;
        if (screenFragment == null) {
            return node;
        }
        ScreenFragment screenFragment2 = screenFragment;
        for (ScreenFragment parent2 = screenFragment2.parentScreen; parent2 != null; parent2 = parent2.parentScreen) {
            screenFragment2 = parent2;
        }
        return screenFragment2;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Application. A context that is neither
     * ends in IllegalStateHelper.fail.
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
        // Reached only if fail returns normally.
        return null;
    }

    /**
     * With no push token both halves are null. The first half is set only when notifications are
     * allowed.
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
        // Below SDK 33 a blocked-notification state drops the token. From 33 on the second half
        // always carries it.
        return new Argument(str, Build.VERSION.SDK_INT < 33 && !notificationBuilder.canNotify() ? null : token);
    }

    /**
     * Queues a one-shot UpdateDeviceWorker that needs a connected network. KEEP leaves an existing
     * "device.update" request in place instead of replacing it.
     */
    public static final void enqueueDeviceUpdate(Context context) {
        DiskCacheEditorHandle oneTimeWorkRequest = new DiskCacheEditorHandle(UpdateDeviceWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) oneTimeWorkRequest.tags, "com.garvivel.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // Triggers are filled only on SDK 24 and above. Older versions get an empty set.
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
