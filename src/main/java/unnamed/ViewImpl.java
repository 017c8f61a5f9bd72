package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Field;

/**
 * The view calls transitions use before API 29 (ViewUtils2.IMPL there). Each first tries the
 * platform's transition call, which older versions keep hidden; the first NoSuchMethodError turns
 * that call off for every caller and the fallback does the same work with public View members
 * (or, for the visibility, the view's flags field). ViewTransitionImpl, for API 29 and above, calls
 * the platform directly.
 */
public class ViewImpl extends ViewAlphaCompat {
    /** Bits of View.mViewFlags that hold the visibility. */
    private static final int VISIBILITY_MASK = 0x0C;

    public static boolean useBoundsApi = true;
    public static boolean useVisibilityApi = true;
    public static boolean useTransformApi = true;
    public static Field viewFlagsField;
    public static boolean viewFlagsLookupDone;

    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (useBoundsApi) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
                return;
            } catch (NoSuchMethodError e) {
                useBoundsApi = false;
            }
        }
        // Sets the bounds directly, without a layout pass; the next layout may replace them.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setVisibility(View view, int visibility) {
        if (useVisibilityApi) {
            try {
                view.setTransitionVisibility(visibility);
                return;
            } catch (NoSuchMethodError e) {
                useVisibilityApi = false;
            }
        }
        // Writes the visibility bits of the view's flags, so the visibility the app set through
        // View.setVisibility is not reported as changed.
        if (!viewFlagsLookupDone) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                viewFlagsField = null;
            }
            viewFlagsLookupDone = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, (flags & ~VISIBILITY_MASK) | visibility);
            } catch (IllegalAccessException e) {
                // The field could not be written: the visibility stays as it is.
            }
        }
    }

    public void transformToGlobal(View view, Matrix matrix) {
        if (useTransformApi) {
            try {
                view.transformMatrixToGlobal(matrix);
                return;
            } catch (NoSuchMethodError e) {
                useTransformApi = false;
            }
        }
        transformToGlobalByParents(view, matrix);
    }

    public void transformToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (useTransformApi) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
                return;
            } catch (NoSuchMethodError e) {
                useTransformApi = false;
            }
        }
        transformToLocalByParents(viewGroup, matrix);
    }

    /** Applies each parent's scroll, the view's position and its own matrix, root first. */
    private static void transformToGlobalByParents(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToGlobalByParents(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    /** The inverse of transformToGlobalByParents: root first, each step undone. */
    private static void transformToLocalByParents(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToLocalByParents(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }
}
