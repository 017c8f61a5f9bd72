/*
 * Turns a list click in the delete-reason dialog into a reason string on the dialog's view model,
 * and shows the detail view only for the second item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ReasonItemClickListener implements AdapterView.OnItemClickListener {
    public final DeleteReasonDialogFragment fragment;
    public final DeleteReasonBinding binding;

    public ReasonItemClickListener(DeleteReasonDialogFragment fragment, DeleteReasonBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Positions 0, 1 and 2 map to "mistake", "hurtful" and "recipient", and any other position
     * clears the selection to null.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ((DeleteReasonViewModel) this.fragment.viewModelLazy.getValue()).selectedReason.setValue(i != 0 ? i != 1 ? i != 2 ? null : "recipient" : "hurtful" : "mistake");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden detail view keeps its space.
        this.binding.detailView.setVisibility(i != 1 ? 4 : 0);
    }
}
