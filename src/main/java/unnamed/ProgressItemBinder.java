/*
 * Binds a progress row for an attachment record and reports view type 1. The action view's click
 * goes to the given listener along with this item. Each value from the stored flow reaches a
 * ProgressUpdater over the binding through the holder's "progress" event.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ProgressItemBinder extends BaseStateItem {
    public static final ItemCallbacks DEFAULT_LISTENER = new ItemCallbacks(13);
    public final Flow flow;

    public ProgressItemBinder(AttachmentRecord attachmentRecord, Flow flow) {
        super(attachmentRecord);
        this.flow = flow;
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final void bind(ViewHolderBase viewHolderBase, ItemActionHandler listener) {
        final ProgressItemBinding binding = (ProgressItemBinding) viewHolderBase.viewBinding;

        binding.actionView.setOnClickListener(new ActionClickListener(19, listener, this));
        ProgressUpdater updater = new ProgressUpdater(0, binding);
        viewHolderBase.onEvent("progress", flow, updater);
    }
}
