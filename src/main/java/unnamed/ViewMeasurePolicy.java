/*
 * Bridges Compose layout to an Android view. measure turns the incoming constraints into View
 * measure specs through MeasureSpecs.getChildMeasureSpec and the view's layout params, measures
 * the host view, and reports its measured size. The four intrinsic methods each measure the view
 * with one dimension unspecified and the other bounded by the given size. The min and max versions
 * are identical, so each pair returns the same value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Measures a wrapped view; its first child gets the minimum sizes of the incoming constraints.
 */
public final class ViewMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Measured directly by every method; its layout params must be set, or the getClass checks
     * throw NullPointerException.
     */
    public final HostView view;
    /**
     * Passed only to ChildLayoutCallback for placement after measuring.
     */
    public final Node node;

    public ViewMeasurePolicy(HostView view1, Node node) {
        this.view = view1;
        this.node = node;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        // Width is left unbounded (mode 0 is UNSPECIFIED) while the height spec comes from 0..i
        // and the height layout param.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        view1.measure(makeMeasureSpec, MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.height));
        return view1.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        HostView view1 = this.view;
        int childCount = view1.getChildCount();
        Map alignment = EmptyMap.INSTANCE;
        // With no children, the node takes the smallest size the constraints allow and the view is
        // not measured.
        if (childCount == 0) {
            return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), alignment, new QueryEventsAction(16));
        }
        // Only nonzero minimums are pushed to the first child. A zero minimum leaves whatever
        // minimum that child already had.
        if (ConstraintsUtils.minWidth(constraints) != 0) {
            view1.getChildAt(0).setMinimumWidth(ConstraintsUtils.minWidth(constraints));
        }
        if (ConstraintsUtils.minHeight(constraints) != 0) {
            view1.getChildAt(0).setMinimumHeight(ConstraintsUtils.minHeight(constraints));
        }
        int minWidth = ConstraintsUtils.minWidth(constraints);
        int maxWidth = ConstraintsUtils.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        // The min..max range is combined with layoutParams.width. The exact mapping of
        // match-parent, wrap-content or fixed sizes is done in MeasureSpecs.
        int widthSpec = MeasureSpecs.getChildMeasureSpec(minWidth, maxWidth, layoutParams.width);
        int minHeight = ConstraintsUtils.minHeight(constraints);
        int maxHeight = ConstraintsUtils.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams1 = view1.getLayoutParams();
        layoutParams1.getClass();
        view1.measure(widthSpec, MeasureSpecs.getChildMeasureSpec(minHeight, maxHeight, layoutParams1.height));
        // The view's measured size is reported without clamping it to the constraints here.
        // Placement is handed to ChildLayoutCallback with the view and node.
        return scope.layout(view1.getMeasuredWidth(), view1.getMeasuredHeight(), alignment, new ChildLayoutCallback(view1, node, 2));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        // Mirror of minIntrinsicWidth: width bounded by i and the width layout param, height
        // unspecified.
        view1.measure(MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.width), makeMeasureSpec);
        return view1.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        // Same measurement as minIntrinsicWidth, so the min and max intrinsic widths are equal.
        view1.measure(View.MeasureSpec.makeMeasureSpec(0, 0), MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.height));
        return view1.getMeasuredWidth();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        // Same measurement as minIntrinsicHeight, so the min and max intrinsic heights are equal.
        view1.measure(MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view1.getMeasuredHeight();
    }
}
