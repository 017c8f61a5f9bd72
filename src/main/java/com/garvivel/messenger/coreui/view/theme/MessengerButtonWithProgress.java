/*
 * Frame that inflates a branded button together with a circular progress indicator, picking a
 * filled or outline layout from an XML flag. setLoading switches between the clickable button and
 * the spinner. Text, click listener and enabled state are all passed on to the inner button.
 */
package com.garvivel.messenger.coreui.view.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;

import unnamed.Styleables;

public final class MessengerButtonWithProgress extends FrameLayout {

    public static final int DEFAULT_PROGRESS_DELAY = 0;

    public final MessengerButton button;
    public final CircularProgressIndicator progress;

    public MessengerButtonWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                Styleables.messengerButtonWithProgress,
                0,
                0);

        int layoutStyle = R.layout.core_cta_with_progress;
        if (a.getBoolean(1, false)) {
            layoutStyle = R.layout.core_cta_outline_with_progress;
        }

        CharSequence text = a.getText(0);
        // The text is read before recycling, since the typed array can't be used after that.
        a.recycle();

        // With attachToRoot true, the returned root is this frame, and a layout missing either id
        // fails below with a NullPointerException.
        View root = LayoutInflater.from(context).inflate(layoutStyle, this, true);
        View btn = root.findViewById(R.id.core_cta_button);
        if (btn == null) throw new NullPointerException();
        button = (MessengerButton) btn;

        View prg = root.findViewById(R.id.core_cta_indicator);
        if (prg == null) throw new NullPointerException();
        progress = (CircularProgressIndicator) prg;

        button.setText(text);
    }


    public final void setLoading(boolean loading, boolean force) {
        // Loading always disables the button, but ending a load re-enables it only when force is
        // true; otherwise its enabled state stays as the caller left it.
        if (loading || force) {
            boolean enabled = !loading;
            button.setEnabled(enabled);
        }
        CircularProgressIndicator prg = progress;
        prg.getClass();
        // Below API 24 the indicator visibility is set directly
        if (Build.VERSION.SDK_INT < 24) {
            int visibility;
            if (loading) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            prg.setVisibility(visibility);
        }
        if (loading) {
            prg.show();
        } else {
            // Setting GONE after hide() makes the indicator stop taking up layout space once
            // loading ends.
            prg.hide();
            prg.setVisibility(View.GONE);
        }
    }

    public final MessengerButton getButton() {
        return button;
    }

    public final CircularProgressIndicator getProgress() {
        return progress;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The enabled state is copied to the inner button, because clicks are handled there and
        // not on this frame.
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        View btn = button;
        // Clearing the listener also makes the button non-clickable, because setting a click
        // listener on a view makes it clickable.
        if (l != null) {
            btn.setOnClickListener(l);
        } else {
            btn.setOnClickListener(null);
            btn.setClickable(false);
        }
    }

    public final void setText(CharSequence value) {
        // Null text is rejected, while the int overload below takes a string resource id.
        if (value == null) throw new NullPointerException();
        button.setText(value);
    }

    public final void setText(int value) {
        button.setText(value);
    }
}
