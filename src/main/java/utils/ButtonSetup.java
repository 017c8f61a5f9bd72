package utils;

import android.view.View;

import buttonbinding.ButtonRowBinding;

/**
 * Sets up a screen's action button row: the button shows the given string and runs the listener when
 * tapped.
 */
public final class ButtonSetup {
    private ButtonSetup() {
    }

    public static void configure(ButtonRowBinding row, int textRes, View.OnClickListener listener) {
        row.button.setText(textRes);
        row.button.setOnClickListener(listener);
    }
}
