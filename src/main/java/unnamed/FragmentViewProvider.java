/*
 * Finds child views by id inside the fragment view held in R0, and reports through j() whether
 * that view exists.
 */
package unnamed;

import android.view.View;

public final class FragmentViewProvider extends uhf {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentViewProvider(androidx.fragment.app.Fragment host) {
        this.fragment = host;
    }

    @Override
    public View g(int viewId) {
        View current = fragment.R0;
        if (current != null) {
            return current.findViewById(viewId);
        }
        // When there is no view, Preconditions2.i receives a message naming the fragment; if that
        // call returns, the result is null.
        Preconditions2.i(LayoutUtils.buildStringWithFragment("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public boolean j() {
        return fragment.R0 != null;
    }
}
