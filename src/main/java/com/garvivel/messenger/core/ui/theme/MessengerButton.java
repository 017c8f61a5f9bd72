/*
 * A MaterialButton whose styled variant chooses between the stock Material look and a gradient
 * background built from one of two color pairs.
 */
package com.garvivel.messenger.core.ui.theme;

import colors.ColorResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import drawables.Gradients;

import com.google.android.material.button.MaterialButton;

import res.Styleables;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Logger;

public final class MessengerButton extends MaterialButton {
    public MessengerButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MessengerButton, 2130969453, 0);
        // Variant 2 keeps the Material background untouched. Variant 1 uses one color pair, and
        // any other value, including the default 0, uses the other pair.
        int i10 = obtainStyledAttributes.getInteger(0, 0);
        if (i10 != 2) {
            // Corner radius and background tint are cleared before the gradient is set, so the
            // tint does not recolor it.
            setCornerRadius(0);
            setBackgroundTintList(null);
            int[] iArr = i10 == 1 ? new int[]{ColorResources.getColor(context, 2131099813), ColorResources.getColor(context, 2131099812)} : new int[]{ColorResources.getColor(context, 2131099811), ColorResources.getColor(context, 2131099810)};
            // If building the gradient throws, the error is logged under "core". The button keeps
            // running with its tint and corner radius already cleared.
            try {
                setBackground(Gradients.createGradient(context, context.getResources().getDimension(2131165280), iArr));
            } catch (Throwable th2) {
                Logger.log("core", th2);
            }
        }
        // Recycled on every path, whichever variant was chosen.
        obtainStyledAttributes.recycle();
    }
}
