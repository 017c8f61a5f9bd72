package unnamed;

/**
 * Default methods are no-ops, so subclasses override only the events they need.
 */
public abstract class DiffUpdateCallback
{
    /**
     * A change with a payload is forwarded as a range change over the same range.
     */
    public void onChanged(final int n, final int n2, final Object o) {
        this.onRangeChanged(n, n2);
    }
    
    public abstract void onRangeChanged(final int p0, final int p1);
    
    public void onInvalidated() {
    }
    
    public void onInserted(final int n, final int n2) {
    }
    
    public void onRemoved(final int n, final int n2) {
    }
    
    public void onMoved(final int n, final int n2) {
    }
    
    public void onDataSetChanged() {
    }
}
