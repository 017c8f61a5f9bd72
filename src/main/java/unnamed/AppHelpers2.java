package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.useritems.RefreshUserItemWorker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

public abstract class AppHelpers2 {
    public static final SwitchFunction EMPTY_STATE = new SwitchFunction(0);
    public static final ProcessTextAction NO_OP_HOLDER = new ProcessTextAction();

    public static final SuspendingCallbackFlowBuilder bufferedFlow(SuspendFunction2 block) {
        return new SuspendingCallbackFlowBuilder(block, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }

    /**
     * Same 31-multiplier scheme as String.hashCode, applied to lower-cased chars, so "AB" and "ab"
     * hash alike. For example, "ab" gives 31*97+98 = 3105. The int wraps on overflow.
     */
    public static int hashIgnoreCase(String str) {
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            i2 = (31 * i2) + Character.toLowerCase(str.charAt(i3));
        }
        return i2;
    }

    public static final void scheduleRefresh(Context context, long initialDelay) {
        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(RefreshUserItemWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) builder.tags, "com.garvivel.messenger");

        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // On API level 24 and above the trigger set is built from the tags; below that it stays
        // empty.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionHelpers.toSet(tags) : EmptySet.INSTANCE;
        Constraints constraints = new Constraints(
                networkRequest,
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                triggers);
        ((WorkSpec) builder.workSpec).constraints = constraints;

        WorkRequestDelay.setInitialDelay(builder, initialDelay);
        OneTimeWorkRequest request = builder.build();
        // The request is passed under the fixed name with APPEND_OR_REPLACE, so each call goes
        // through that policy for the same name.
        ReflectionUtils.registerListener(context, "xavatar.useritems.refresh", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    public static void declareFragment(WebServiceBase c) {
        String route = WishlistRoute.ROUTE;
        // Dialog classes are rejected, and the method fails with the class name instead of adding
        // a destination.
        if (!DialogFragment.class.isAssignableFrom(ChildWishlistDetailFragment.class)) {
            DestinationGraph graph = (DestinationGraph) c.payload;
            Host metadataBuilder = c.buildUpload(ClassRefs.get(ChildWishlistDetailFragment.class), route);
            Context context = (Context) c.holder;
            metadataBuilder.componentId = context.getText(R.string.store_wishlist_title);
            // The owner arguments have no default, and IS_CHILD_KEY defaults to false.
            ArgumentBuilders.addArgument(metadataBuilder, ChildAttributeKeys.OWNER_KEY);
            ArgumentBuilders.addArgument(metadataBuilder, ChildAttributeKeys.OWNER_NAME_KEY);
            ArgumentBuilders.addArgumentWithDefault(metadataBuilder, ChildAttributeKeys.IS_CHILD_KEY, Boolean.FALSE);
            graph.destinations.add(metadataBuilder.build());
            return;
        }
        ArgumentErrors.fail(Messages.appendClassName(ClassRefs.get(ChildWishlistDetailFragment.class), "Trying to declare a fragment using the dialog class: "));
    }

    /**
     * Rebuilds toPath as a closed contour between the two shapes of each pair, mixed by f. Any
     * earlier contents of toPath are dropped.
     */
    public static PathWrapper interpolatePath(ShapeMorph morph, float f, PathWrapper toPath) {
        GrowableList cubics = CollectionUtilsKt.createWithCapacity();
        ArrayList list = morph.cubicPairs;
        int size = list.size();
        CubicCurve last = null;
        CubicCurve first = null;
        for (int i = 0; i < size; i++) {
            Argument pair = (Argument) list.get(i);
            // A cubic holds 8 floats: start x,y, two control points, and end x,y.
            int count = 8;
            float[] points = new float[count];
            for (int i2 = 0; i2 < count; i2++) {
                points[i2] = MathHelpers.lerp(
                        ((CubicCurve) pair.first).points[i2], ((CubicCurve) pair.second).points[i2], f);
            }
            CubicCurve cubic = new CubicCurve(points);
            if (i == 0) {
                first = cubic;
            }
            // Each cubic is added only once the next one exists, so the last one is held back and
            // replaced by the closing curve. With 3 pairs the list is c0, c1, then c2 ending at
            // c0's start.
            if (last != null) {
                cubics.add(last);
            }
            last = cubic;
        }
        if (last != null && first != null) {
            // closing curve from the end of the last cubic back to the start of the first
            cubics.add(TlsUtilKt.vectorOf(
                    last.points[0], last.points[1],
                    last.points[2], last.points[3],
                    last.points[4], last.points[5],
                    first.points[0], first.points[1]));
        }
        GrowableList elements = CollectionUtilsKt.freezeOrEmpty(cubics);
        toPath.reset();
        Path internalPath = toPath.internalPath;
        int size2 = elements.count();
        boolean isFirst = true;
        for (int i3 = 0; i3 < size2; i3++) {
            CubicCurve cubic = (CubicCurve) elements.get(i3);
            // Only the first curve moves the pen. The others continue from the previous end point.
            if (isFirst) {
                internalPath.moveTo(cubic.points[0], cubic.points[1]);
                isFirst = false;
            }
            internalPath.cubicTo(cubic.points[2], cubic.points[3],
                    cubic.points[4], cubic.points[5],
                    cubic.endX(),
                    cubic.endY());
        }
        // With no pairs the path stays empty apart from this close.
        internalPath.close();
        return toPath;
    }
}
