/*
 * Contract for a layout-tree node that exposes its measure state, style, parent and depth and can
 * be prepared, relaid out and released.
 */
package unnamed;

public interface LayoutHost extends TimelineOutput {
    MeasurePassState getState();

    void prepare();

    void setListener(DispatchListener listener);

    LayoutHost getParent();

    LayoutStyle getStyle();

    void requestLayout();

    void release();

    int getDepth();
}
