/*
 * A frame that inflates one of two layouts holding a MessengerButton and a circular progress
 * indicator, then forwards text, enabled state and clicks to the button. setLoading shows the
 * progress and disables the button while work runs.
 */
package com.garvivel.messenger.core.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewutils.ProgressViews;

import res.Styleables;

import kotlin.jvm.internal.Intrinsics;

public final class MessengerButtonWithProgress extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;
    public final MessengerButton button;
    public final CircularProgressIndicator progress;

    public MessengerButtonWithProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MessengerButtonWithProgress, 0, 0);
        // Attribute 1 picks which layout is inflated, and attribute 0 gives the button's initial
        // text.
        boolean z10 = obtainStyledAttributes.getBoolean(1, false);
        CharSequence text = obtainStyledAttributes.getText(0);
        // The array is recycled before inflation, since both values have already been read into
        // locals.
        obtainStyledAttributes.recycle();
        // Inflates straight into this frame, so findViewById on the result searches this view's
        // own subtree.
        View inflate = LayoutInflater.from(context).inflate(z10 ? 2131558513 : 2131558514, this, true);
        this.button = (MessengerButton) inflate.findViewById(2131362149);
        this.progress = (CircularProgressIndicator) inflate.findViewById(2131362150);
        this.button.setText(text);
    }

    public final MessengerButton getButton() {
        return this.button;
    }

    public final CircularProgressIndicator getProgress() {
        return this.progress;
    }

    @Override
    public void setEnabled(boolean z10) {
        super.setEnabled(z10);
        this.button.setEnabled(z10);
    }

    /**
     * Loading always disables the button and shows the progress. Ending loading hides the progress
     * but re-enables the button only when the second flag is true. So setLoading(false, false)
     * leaves the button's enabled state as it was.
     */
    public final void setLoading(boolean z10, boolean z11) {
        if (z10 || z11) {
            this.button.setEnabled(!z10);
        }
        ProgressViews.setVisible(this.progress, z10);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        MessengerButton messengerButton = this.button;
        if (onClickListener != null) {
            messengerButton.setOnClickListener(onClickListener);
            return;
        }
        // A null listener also clears clickability, because passing null to setOnClickListener
        // does not undo the clickable state that an earlier listener set.
        messengerButton.setOnClickListener(null);
        messengerButton.setClickable(false);
    }

    public final void setText(int i10) {
        this.button.setText(i10);
    }

    public final void setText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.button.setText(text);
    }
}
