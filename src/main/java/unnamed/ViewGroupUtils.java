/*
 * Computes a descendant view's bounds in an ancestor's coordinate space, reusing one Matrix and
 * one RectF per thread to avoid allocation. getDescendantRect starts from the descendant's own
 * size, builds the transform with transformMatrixToAncestor and maps the rect through it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewGroupUtils {

    public static final ThreadLocal matrixCache = new ThreadLocal<>();

    public static final ThreadLocal rectCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        ThreadLocal matrixCache = ViewGroupUtils.matrixCache;
        Matrix m = (Matrix) matrixCache.get();
        if (m == null) {
            m = new Matrix();
            matrixCache.set(m);
        } else {
            // A reused matrix is reset so the previous call's transform does not carry over.
            m.reset();
        }
        ViewGroupUtils.transformMatrixToAncestor(parent, descendant, m);
        ThreadLocal rectCache = ViewGroupUtils.rectCache;
        RectF rectF = (RectF) rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }
        rectF.set(out);
        m.mapRect(rectF);
        // Each edge is rounded by adding 0.5 and truncating. Example: 10.6 becomes 11, but -0.7
        // becomes 0 because the cast truncates toward zero.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Recurses upward first, so the outermost parent's translation is applied first. Each
     * intermediate parent subtracts its scroll, and each view adds its position and its own
     * transform. Recursion stops at the ancestor or at a non-View parent.
     */
    public static void transformMatrixToAncestor(ViewGroup ancestor, View view, Matrix m) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != ancestor) {
            View parentView = (View) parent;
            transformMatrixToAncestor(ancestor, parentView, m);
            m.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        m.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            m.preConcat(view.getMatrix());
        }
    }
}
