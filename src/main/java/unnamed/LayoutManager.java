package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.LayoutManager with the two steps the messages layout manager makes on its own:
 * adding a child at an index (a disappearing child for a removed item) and measuring a child with
 * a horizontal inset.
 */
public abstract class LayoutManager extends RecyclerView.LayoutManager {

    /**
     * Adds the child at index (-1: last), as addView or, when disappearing, addDisappearingView.
     * A row's side (MessageLayoutParams.viewType, 1-4) is the one its item gave it when it was bound
     * (UiHelpers3.applySpan).
     */
    public void addViewInt(View child, int index, boolean disappearing) {
        if (disappearing) {
            addDisappearingView(child, index);
        } else {
            addView(child, index);
        }
    }

    /** Measures the child with widthUsed pixels of the width taken (the avatar inset). */
    public void measureChild(View child, int widthUsed) {
        measureChild(child, widthUsed, 0);
    }
}
