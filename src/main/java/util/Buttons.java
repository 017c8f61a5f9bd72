package util;

import android.view.View;

import buttonbinding.ButtonRowBinding;

/**
 * The onboarding steps' send-button helper: bind(row, text, listener) shows the text on the
 * row's button (SendButtonBinding / ButtonRowBinding) and runs the listener when it is tapped
 * (SignIn, ParentAccountInfo, ParentAccountIdentify, HandoverContact, ClassicParentPhone).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void bind(ButtonRowBinding row, int textRes, View.OnClickListener listener) {
        row.button.setText(textRes);
        row.button.setOnClickListener(listener);
    }
}
