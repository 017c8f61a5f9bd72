/*
 * Filter node that ignores range changes and returns its value cast to FilterPayload.
 */
package unnamed;

public final class ReceiverFilterNode extends FilterNode {
    @Override
    public final void onRangeChanged(int start, int end) {
    }

    @Override
    public final Object getPayload() {
        return (FilterPayload) this.value;
    }

    public ReceiverFilterNode(FilterNodeOwner owner) {
        super(owner);
    }
}
