/*
 * A FrameLayout row whose highlighted flag adds DrawableStates.HIGHLIGHTED_STATE_SET to its
 * drawable state, so a state-list background or foreground can show the highlight; setHighlighted
 * changes the flag and refreshes the state.
 */
package com.garvivel.messenger.chats.entries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import states.DrawableStates;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRow extends FrameLayout {
    public boolean highlighted;

    public ChatRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int[] onCreateDrawableState(int extraCount) {
        if (!highlighted) {
            int[] drawableStates = super.onCreateDrawableState(extraCount);
            Intrinsics.checkNotNullExpressionValue(drawableStates, "onCreateDrawableState(...)");
            return drawableStates;
        } else {
            // One extra slot is requested so that mergeDrawableStates has room to copy the
            // highlighted set into the array.
            int[] drawableStates = View.mergeDrawableStates(super.onCreateDrawableState(extraCount + 1), DrawableStates.HIGHLIGHTED_STATE_SET);
            Intrinsics.checkNotNullExpressionValue(drawableStates, "mergeDrawableStates(...)");
            return drawableStates;
        }
    }

    public final void setHighlighted(boolean value) {
        // Setting the same value again returns early, so no drawable refresh happens.
        if (highlighted != value) {
            highlighted = value;
            refreshDrawableState();
        }
    }
}
