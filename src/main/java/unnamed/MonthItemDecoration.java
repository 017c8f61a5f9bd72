/*
 * Item decoration whose overlay step acts only when the RecyclerView's adapter is
 * com.google.android.material.datepicker.n and its layout manager is a GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthItemDecoration extends ItemDecoration {
    @Override
    public final void drawOverlay(final Canvas canvas, final RecyclerView recyclerView) {
        // With any other adapter or layout manager, including a missing one, instanceof is false
        // and nothing is drawn.
        if (recyclerView.getAdapter() instanceof com.google.android.material.datepicker.n && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final com.google.android.material.datepicker.n adapter = (com.google.android.material.datepicker.n)recyclerView.getAdapter();
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
            throw null;
        }
    }
}
