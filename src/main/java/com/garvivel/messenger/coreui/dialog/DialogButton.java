/*
 * View that exists only to carry a dialog button's settings from XML: role, label and destructive
 * flag, read once in the constructor. DialogButtonsLayout.addView takes these values and creates
 * the real button instead of adding this view.
 */
package com.garvivel.messenger.coreui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ButtonRole;
import unnamed.DialogButtonStyles;

public final class DialogButton extends View {
    public final boolean destructive;
    public final ButtonRole role;
    public final CharSequence text;

    public DialogButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, DialogButtonStyles.ATTRS, 0, 0);
        // Index 2 holds the role: 0 is Positive, 1 Negative, 2 Neutral; absent (-1) or any other
        // value leaves role null, and the layout then picks a free slot.
        int i = typedArrayObtainStyledAttributes.getInt(2, -1);
        ButtonRole buttonRole = null;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    buttonRole = ButtonRole.Neutral;
                }
            } else {
                buttonRole = ButtonRole.Negative;
            }
        } else {
            buttonRole = ButtonRole.Positive;
        }
        this.role = buttonRole;
        CharSequence text = typedArrayObtainStyledAttributes.getText(0);
        // A missing label becomes an empty string, so text is never null.
        this.text = text == null ? "" : text;
        this.destructive = typedArrayObtainStyledAttributes.getBoolean(1, false);
        typedArrayObtainStyledAttributes.recycle();
    }

    public final boolean getDestructive() {
        return this.destructive;
    }

    public final ButtonRole getRole() {
        return this.role;
    }

    public final CharSequence getText() {
        return this.text;
    }
}
