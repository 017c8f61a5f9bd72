package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A list's item click, told apart by kind:
 * 0 (DualViewModelFragment, the contact report's reason step): the clicked row's item (a reason of
 *   the step's list) becomes the step's selected reason (StateHolder.state), which its send button
 *   reports with the comment (ActionClickListener kind 23).
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind != 0) {
            throw new IllegalStateException("ItemClickHandler kind " + kind);
        }
        DualViewModelFragment step = (DualViewModelFragment) owner;
        ((DualViewModelFragment.StateHolder) step.holderLazy.getValue()).state.setValue(parent.getItemAtPosition(position));
    }
}
