/*
 * Lays out a guideline widget through a single start node whose value becomes the widget's x or y.
 * apply links that node to the parent's start or end edge on the axis selected by orientation and
 * makes both ends of the widget's own run depend on it. update resolves the node from its first
 * target scaled by guidePercent, and applyToWidget copies the resolved value to the widget. The
 * constructor clears the guideline's horizontal and vertical runs before apply adds new links.
 */
package unnamed;

public final class BarrierConstraint extends LayoutRun
{


    public BarrierConstraint(final Guideline2 guideline) {
        super(guideline);
        guideline.horizontalRun.clear();
        guideline.verticalRun.clear();
        // Orientation 1 selects the horizontal axis and x; every other value selects the vertical
        // axis and y.
        this.orientation = guideline.orientation;
    }
    
    @Override
    public final void update(final LayoutDependency dependency) {
        final LayoutNode start = this.start;
        // Waits until the node is ready and stops once it is resolved, so repeated dependency
        // notifications resolve it only once.
        if (!start.ready || start.resolved) {
            return;
        }
        // position follows the first target scaled by the guide percentage
        final LayoutNode target = (LayoutNode)start.targets.get(0);
        final Guideline2 guideline2 = (Guideline2)this.widget;
        // Adding 0.5 before truncating rounds to the nearest integer for non-negative values; for
        // example, 301 × 0.5 = 150.5, plus 0.5 gives 151.
        start.resolve((int)(target.value * guideline2.guidePercent + 0.5f));
    }
    
    @Override
    public final void apply() {
        final LayoutWidget widget = this.widget;
        final Guideline2 guideline2 = (Guideline2)widget;
        final int startMargin = guideline2.startMargin;
        final int endMargin = guideline2.endMargin;
        final int orientation = guideline2.orientation;
        final LayoutNode start = this.start;
        // A margin of -1 means unset; a start margin wins over an end margin, and the same
        // three-way choice is repeated for the vertical axis.
        if (orientation == 1) {
            if (startMargin != -1) {
                start.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(start);
                start.margin = startMargin;
            }
            else if (endMargin != -1) {
                start.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(start);
                // The end margin is stored negated, so an endMargin of 16 gives a margin of -16,
                // measured back from the parent's end edge.
                start.margin = -endMargin;
            }
            else {
                // This is the only branch that sets delegateToRun; it targets the parent's end
                // edge with no margin.
                start.delegateToRun = true;
                start.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(start);
            }
            // Both ends of the widget's own run become dependents of the start node, as set up by
            // addDependency.
            this.addDependency(this.widget.horizontalRun.start);
            this.addDependency(this.widget.horizontalRun.end);
        }
        else {
            if (startMargin != -1) {
                start.targets.add(widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependencies.add(start);
                start.margin = startMargin;
            }
            else if (endMargin != -1) {
                start.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(start);
                start.margin = -endMargin;
            }
            else {
                start.delegateToRun = true;
                start.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(start);
            }
            this.addDependency(this.widget.verticalRun.start);
            this.addDependency(this.widget.verticalRun.end);
        }
    }
    
    @Override
    public final void applyToWidget() {
        final LayoutWidget widget = this.widget;
        final int orientation = ((Guideline2)widget).orientation;
        final LayoutNode start = this.start;
        if (orientation == 1) {
            // The resolved position is written straight to the coordinate; size is not touched
            // here.
            widget.x = start.value;
        }
        else {
            widget.y = start.value;
        }
    }
    
    @Override
    public final void clear() {
        this.start.clear();
    }
    
    @Override
    public final boolean supportsWrap() {
        return false;
    }
    
    /**
     * Links in both directions: the given node is added to the start node's dependencies, and the
     * start node to the node's targets.
     */
    public final void addDependency(final LayoutNode node) {
        final LayoutNode start = this.start;
        start.dependencies.add(node);
        node.targets.add(start);
    }
}
