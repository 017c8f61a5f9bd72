package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garvivel.messenger.messages.ReportMessageDialog;

/**
 * A list's item click, told apart by kind:
 * 0 (DualViewModelFragment, the contact report's reason step): the clicked row's item (a reason of
 *   the step's list) becomes the step's selected reason (StateHolder.state), which its send button
 *   reports with the comment (ActionClickListener kind 23).
 * 1 (ReportMessageDialog, the message report sheet's category field): the category at the clicked
 *   position, in the order the field lists them (BackgroundTaskCoroutine.REPORT_REASONS: language,
 *   shocking, harassment, other), becomes the sheet's picked category (Model.categories).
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
        if (kind == 1) {
            ((ReportMessageDialog) owner).getModel().categories.setValue(BackgroundTaskCoroutine.Companion.getREPORT_REASONS().get(position));
            return;
        }
        if (kind != 0) {
            throw new IllegalStateException("ItemClickHandler kind " + kind);
        }
        DualViewModelFragment step = (DualViewModelFragment) owner;
        ((DualViewModelFragment.StateHolder) step.holderLazy.getValue()).state.setValue(parent.getItemAtPosition(position));
    }
}
