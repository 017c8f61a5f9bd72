package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The set-up a screen gives its list before marking it fixed-size: item animations off, so a
 * rebinding row (a selection change, a new list) is redrawn in place instead of cross-fading.
 */
public final class RecyclerViewSetup {
    private RecyclerViewSetup() {
    }

    public static void configure(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }
}
