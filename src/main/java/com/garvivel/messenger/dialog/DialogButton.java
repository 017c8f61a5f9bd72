/*
 * A view that holds a dialog button's role, label and destructive flag, read from XML attributes,
 * so a layout can declare buttons as children. DialogButtonsLayout.addView reads these values,
 * builds its own button from them and never attaches this view.
 */
package com.garvivel.messenger.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.garvivel.android.messenger.R;

import unnamed.ButtonRole;

public final class DialogButton extends View {
    public boolean destructive;
    public ButtonRole role;
    public CharSequence text = "";

    public DialogButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DialogButton, 0, 0);
        // Attribute index 2 holds the role, and the value is -1 when the attribute is absent.
        int roleIndex = obtainStyledAttributes.getInt(2, -1);
        // 0, 1 and 2 map to Positive, Negative and Neutral; any other value, including the -1
        // default, leaves the role null so the layout picks a free slot.
        this.role = roleIndex != 0 ? roleIndex != 1 ? roleIndex != 2 ? null : ButtonRole.Neutral : ButtonRole.Negative : ButtonRole.Positive;
        CharSequence text = obtainStyledAttributes.getText(0);
        // getText returns null for a missing attribute; falling back to empty text keeps the field
        // non-null.
        if (text == null) {
            text = "";
        }
        this.text = text;
        this.destructive = obtainStyledAttributes.getBoolean(1, this.destructive);
        // Every attribute is read before recycle, because the array must not be used afterwards.
        obtainStyledAttributes.recycle();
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

    public final void setDestructive(boolean destructive) {
        this.destructive = destructive;
    }

    public final void setRole(ButtonRole role) {
        this.role = role;
    }

    public final void setText(CharSequence charSequence) {
        this.text = charSequence;
    }
}
