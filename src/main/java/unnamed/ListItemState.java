/*
 * Mutable state for one list item: the given layout info and style, a spring-backed progress
 * starting at 0.0, and a placement starting as Inserted.
 */
package unnamed;

public final class ListItemState {
    /**
     * Null until assigned elsewhere.
     */
    public ErrorReportingJob animation;
    public final GestureRouter layoutInfo;
    public Resolver style;
    public AnimatableState progress;
    public ItemState2 placement;

    public ListItemState(GestureRouter adapter, Resolver bitmapFactory) {
        this.layoutInfo = adapter;
        this.style = bitmapFactory;
        this.progress = ViewUtils.createFloatSpring(0.0f);
        this.placement = ItemState2.Inserted;
    }
}
