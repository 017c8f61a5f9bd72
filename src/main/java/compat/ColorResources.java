package compat;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * AndroidX's ContextCompat (as unnamed.ColorResources) with its colour-state-list lookup under
 * the name the note view with an action calls it by.
 */
public final class ColorResources extends unnamed.ColorResources {
    private ColorResources() {
    }

    /** The colour state list of the resource, resolved with the context's theme. */
    public static ColorStateList colorStateList(Context context, int resId) {
        return getColorStateList(context, resId);
    }
}
