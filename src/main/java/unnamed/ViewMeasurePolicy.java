package unnamed;

import androidx.compose.ui.Modifier;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Measures a wrapped view; its first child gets the minimum sizes of the incoming constraints.
 */
public final class ViewMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * The wrapped view and the node that is passed to the child layout callback.
     */
    public final HostView view;
    public final Node node;

    public ViewMeasurePolicy(HostView view1, Node node) {
        this.view = view1;
        this.node = node;
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope scope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        view1.measure(makeMeasureSpec, MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.height));
        return view1.getMeasuredWidth();
    }

    @Override
    public final RenderSurface measure(TimelineRange scope, List list, long constraints) {
        HostView view1 = this.view;
        int childCount = view1.getChildCount();
        Modifier alignment = Modifier.Companion;
        // With no child, the layout takes the minimum size of the constraints.
        if (childCount == 0) {
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), alignment, new QueryEventsAction(16));
        }
        // A zero minimum is not pushed to the child, so a minimum the child already has stays.
        if (Constraints.minWidth(constraints) != 0) {
            view1.getChildAt(0).setMinimumWidth(Constraints.minWidth(constraints));
        }
        if (Constraints.minHeight(constraints) != 0) {
            view1.getChildAt(0).setMinimumHeight(Constraints.minHeight(constraints));
        }
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        int widthSpec = MeasureSpecs.getChildMeasureSpec(minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams1 = view1.getLayoutParams();
        layoutParams1.getClass();
        view1.measure(widthSpec, MeasureSpecs.getChildMeasureSpec(minHeight, maxHeight, layoutParams1.height));
        return scope.layout(view1.getMeasuredWidth(), view1.getMeasuredHeight(), alignment, new ChildLayoutCallback(view1, node, 2));
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope scope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        view1.measure(makeMeasureSpec, MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.height));
        return view1.getMeasuredWidth();
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope scope, List list, int i) {
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        view1.measure(MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view1.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope scope, List list, int i) {
        HostView view1 = this.view;
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.getClass();
        view1.measure(MeasureSpecs.getChildMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view1.getMeasuredHeight();
    }
}
