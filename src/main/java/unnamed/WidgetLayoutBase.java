package unnamed;

/**
 * A base class for widgets that measure other widgets.
 */
public abstract class WidgetLayoutBase extends WidgetGroupBase {

    public int mMinWidth = 0;
    public int mMinHeight = 0;
    public int mMaxWidth = 0;
    public int mMaxHeight = 0;
    public int mLeft = 0;
    public int mTop = 0;
    public boolean mMeasureRequested = false;
    public int mBaselineDistance = 0;
    public int mLayoutFlags = 0;
    public final MeasureParams mMeasureParams = new MeasureParams();
    public LinearSolver solver = null;

    /**
     * Marks every non-null child dirty. Null slots are skipped.
     */
    @Override
    public final void reset() {
        for (int i = 0; i < this.childCount; ++i) {
            LayoutWidget child = this.children[i];
            if (child != null) {
                child.dirty = true;
            }
        }
    }

    public abstract void applyBounds(int left, int top, int right, int bottom);

    /**
     * Measure the given widget. When no solver is set yet, it is taken from the parent container.
     *
     * @param widget              the widget to measure
     * @param horizontalMode      horizontal measure mode
     * @param horizontalSize      horizontal size
     * @param verticalMode        vertical measure mode
     * @param verticalSize        vertical size
     */
    public final void measureWidget(LayoutWidget widget, SizeMode horizontalMode, int horizontalSize, SizeMode verticalMode, int verticalSize) {
        // The solver is taken from the parent container when it is not set yet, and is kept after
        // that.
        while (solver == null && parent != null) {
            solver = ((ContainerWidget) parent).solver;
        }
        // One params object is reused for every call. The results are copied onto the widget right
        // after solve.
        final MeasureParams params = mMeasureParams;
        params.horizontalMode = horizontalMode;
        params.verticalMode = verticalMode;
        params.horizontalSize = horizontalSize;
        params.verticalSize = verticalSize;
        solver.solve(widget, params);
        widget.setMeasuredWidth(params.resultWidth);
        widget.setMeasuredHeight(params.resultHeight);
        widget.flags = params.resultFlags;
        widget.setBaseline(params.resultBaseline);
    }
}
