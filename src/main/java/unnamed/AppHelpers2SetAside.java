package unnamed;

import android.content.Context;
import android.graphics.Path;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDestinationBuilder;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;

/**
 * AppHelpers2's set-aside members. This file stays out of the build.
 *
 * AppHelpers2 is R8's holder of static methods from many original classes; the members below have
 * no caller (each needs more than small mends, so they are moved here with their lines unchanged):
 *  bufferedFlow     no caller; needs SuspendingCallbackFlowBuilder (kotlinx.coroutines' CallbackFlowBuilder,
 *                   which kotlinx keeps private: callbackFlow is its public form) and OverflowPolicy
 *  interpolatePath  no caller; needs ShapeMorph, PathWrapper, CubicCurve, GrowableList, MathHelpers (missing)
 *                   and TlsUtilKt.vectorOf (itself set aside in TlsUtilKtSetAside.kt)
 *  (declareFragment is back in AppHelpers2: it declares the ChildWishlistDetailFragment route
 *                   for ChildrenActivity, and ChildWishlistDetailFragment is in the build.)
 *  NO_OP_HOLDER     no reader; its ProcessTextAction (Compose's PROCESS_TEXT menu action) needs
 *                   QuintFunction and Duration3 (a packed text range), neither declared anywhere
 */
final class AppHelpers2SetAside {
    public static final ProcessTextAction NO_OP_HOLDER = new ProcessTextAction();

    private AppHelpers2SetAside() {
    }

    public static final SuspendingCallbackFlowBuilder bufferedFlow(SuspendFunction2 block) {
        return new SuspendingCallbackFlowBuilder(block, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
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
