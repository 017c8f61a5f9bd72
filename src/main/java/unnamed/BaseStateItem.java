/*
 * Abstract list item backed by a PendingAttachmentRow, with the row id as its identity, the row
 * state as its content match and bind left to subclasses.
 */
package unnamed;

public abstract class BaseStateItem extends SimpleEffectBase {
    public final PendingAttachmentRow repository;

    public BaseStateItem(PendingAttachmentRow row) {
        this.repository = row;
    }

    public abstract void bind(ViewHolderBase viewHolderBase, DispatchFunction7 dispatchFunction7);

    @Override
    public final Object getValue() {
        return this.repository.id;
    }

    @Override
    public final boolean isSameContent(DiffItem gh) {
        // Any item that is not a BaseStateItem gives false; otherwise the two rows' state values
        // are compared with ValueChecks.areEqual.
        return gh instanceof BaseStateItem && ValueChecks.areEqual(this.repository.state, ((BaseStateItem) gh).repository.state);
    }
}
