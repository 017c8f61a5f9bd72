/*
 * Image view that catches errors thrown while drawing and logs them under the coreui tag, so a
 * failed draw does not escape onDraw.
 */
package com.garvivel.messenger.coreui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import unnamed.Log2;
import unnamed.BaseImageView;

public class ImageView extends BaseImageView {

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override public final void onDraw(Canvas canvas) {
        if (canvas == null) throw new NullPointerException();
        try {
            super.onDraw(canvas);
        } catch (Throwable th) {
            Log2.logError("coreui", th);
        }
    }
}
