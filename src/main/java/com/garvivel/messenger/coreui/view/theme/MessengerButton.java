/*
 * Material button that replaces the stock tinted background with a rounded two-colour gradient
 * chosen by its XML type attribute, unless that type is 2.
 */
package com.garvivel.messenger.coreui.view.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.garvivel.android.messenger.R;

import unnamed.Styleables;
import unnamed.LogUtils;
import unnamed.GradientBackgrounds;

/**
 * Messenger branded button appearance
 */
public final class MessengerButton extends MaterialButton {

    public MessengerButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                Styleables.messengerButton,
                R.attr.materialButtonStyle,
                0);

        int type = a.getInteger(0, 0);
        // Type 2 keeps the default material look untouched.
        if (type != 2) {
            // Corner radius and tint are cleared so the material background neither reshapes nor
            // recolours the gradient, and the rounding comes from the drawable's
            // button_corner_radius instead.
            setCornerRadius(0);
            setBackgroundTintList(null);

            int endColorInt;
            int startColorInt;
            // Type 1 uses the second colour pair, and 0 or any other value uses the first.
            if (type == 1) {
                startColorInt = R.color.gradient_2_start;
                endColorInt = R.color.gradient_2_end;
            } else {
                startColorInt = R.color.gradient_1_start;
                endColorInt = R.color.gradient_1_end;
            }
            int[] colors = new int[]{context.getColor(startColorInt), context.getColor(endColorInt)};
            // If the gradient can't be built, the error is only logged, and the button keeps zero
            // corner radius and no tint.
            try {
                Drawable drawable = GradientBackgrounds.roundedGradient(
                        context,
                        context.getResources().getDimension(R.dimen.button_corner_radius),
                        colors);
                setBackground(drawable);
            } catch (Throwable th) {
                LogUtils.error("coreui", th);
            }
        }
        a.recycle();
    }
}
