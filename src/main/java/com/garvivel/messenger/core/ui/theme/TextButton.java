/*
 * A text view that underlines its own text when it is constructed.
 */
package com.garvivel.messenger.core.ui.theme;

import unnamed.BaseTextView;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

public final class TextButton extends BaseTextView {
    public TextButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Underline the text
        setPaintFlags(getPaintFlags() | 8);
    }
}
