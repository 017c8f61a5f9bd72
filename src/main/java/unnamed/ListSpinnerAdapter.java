/*
 * Presents a SpinnerAdapter as a ListAdapter. Items, views, counts, ids and observers come from
 * spinnerAdapter, while enabled-state queries come from the optional listAdapter. Both fields are
 * public and set from outside. Each method checks its adapter for null and, when it is missing,
 * gives a neutral answer: count 0, a null view or item, id -1, or enabled true.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class ListSpinnerAdapter implements ListAdapter, SpinnerAdapter {
    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    @Override
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.areAllItemsEnabled();
        }
        return true;
    }

    @Override
    public final int getCount() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return 0;
        }
        return spinnerAdapter.getCount();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override
    public final Object getItem(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getItem(i);
    }

    @Override
    public final long getItemId(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return -1L;
        }
        return spinnerAdapter.getItemId(i);
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // List rows reuse the spinner's drop-down views. With a single view type (type 0 of 1),
        // any recycled view can be passed back for any row.
        return getDropDownView(i, view, viewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        // Without a spinner adapter there are no stable ids.
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        // Follows getCount, so a missing spinner adapter counts as empty.
        return getCount() == 0;
    }

    @Override
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            // Without a ListAdapter, every item counts as enabled.
            return listAdapter.isEnabled(i);
        }
        return true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        // Observers attach to the spinner adapter, which supplies the data. If none is set, the
        // observer is dropped, and setting an adapter later does not register it.
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
