/*
 * Text view that underlines its text by adding the underline flag to whatever paint flags the base
 * class already set.
 */
package com.garvivel.messenger.coreui.view.theme;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import unnamed.BaseTextView;

public final class TextButton extends BaseTextView {

    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
