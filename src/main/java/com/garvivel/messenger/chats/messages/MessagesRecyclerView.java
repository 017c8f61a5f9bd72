/*
 * A RecyclerView that installs a MessagesLayoutManager in its constructor and can report the first
 * child reaching into view.
 */
package com.garvivel.messenger.chats.messages;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;


public final class MessagesRecyclerView extends RecyclerView {
    public MessagesRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The avatar width becomes the layout manager's horizontal inset for bubble types and its
        // fallback placeholder size.
        final var defaultItemSize = context.getResources()
                .getDimensionPixelSize(R.dimen.message_xavatar_width);
        final var layoutManager = new MessagesLayoutManager(defaultItemSize);
        setLayoutManager(layoutManager);
    }

    /**
     * Walks the children in child order, starting from the lowest adapter position. It returns the
     * first child whose decorated end or margin-inclusive top is less than the view height, or
     * null when there are no children or none qualifies. The cast fails if another layout manager
     * has been set.
     */
    public View findFirstVisibleView() {
        final var manager = (MessagesLayoutManager) getLayoutManager();
        final var childCount = manager.getChildCount();
        final var orientationHelper = manager.orientationHelper;

        final var end = manager.getHeight();
        for (int i = 0; i < childCount; ++i) {
            final var child = manager.getChildAt(i);
            if (orientationHelper.getDecoratedEnd(child) < end) {
                return child;
            }

            final var lm = manager;
            final var rect = new Rect();
            lm.getDecoratedBoundsWithMargins(child, rect);
            final var start = rect.top;
            if (start < end) {
                return child;
            }
        }

        return null;
    }
}
