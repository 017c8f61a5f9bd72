/*
 * A horizontal note made from an inflated layout, with 12 dp padding and a background tinted by
 * its NoteType. The constructor reads the type, text and line spacing from XML attributes and
 * applies them through the same setters used at runtime. setNoteType restyles the binding and
 * refreshes the background tint together.
 */
package com.garvivel.messenger.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import checks.NullChecks;

import compat.ColorResources;

import components.NoteType;

import databinding.NoteBinding;

import styles.Styleables;

import units.Dimensions;

import viewutils.NoteStyling;

public final class NoteView extends LinearLayout {
    public final NoteBinding binding;
    public NoteType noteType;

    public NoteView(Context context, AttributeSet attributeSet) {
        NoteType type;
        NullChecks.checkParameter(context, "context");
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(2131558519, this);
        NoteBinding noteBinding = NoteBinding.bind(this);
        this.binding = noteBinding;
        // Orientation 0 is horizontal, and gravity 16 centres the children vertically.
        setOrientation(0);
        setGravity(16);
        int padding = Dimensions.toPx(context, Dimensions.dp(12));
        setPadding(padding, padding, padding, padding);
        setBackgroundResource(2131231658);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.NoteView, 0, 0);
        int typeIndex = typedArrayObtainStyledAttributes.getInt(2, 0);
        // Attribute index 2 maps 0 to Info, 1 to Success, 2 to Warning and 3 to Important; any
        // other value falls back to Info.
        if (typeIndex == 0) {
            type = NoteType.Info;
        } else if (typeIndex == 1) {
            type = NoteType.Success;
        } else if (typeIndex == 2) {
            type = NoteType.Warning;
        } else if (typeIndex != 3) {
            type = NoteType.Info;
        } else {
            type = NoteType.Important;
        }
        setNoteType(type);
        setText(typedArrayObtainStyledAttributes.getText(0));
        // Index 0 is the text and index 1 is a line spacing multiplier with no added extra; the
        // default of 1.0 keeps normal spacing.
        float lineSpacing = typedArrayObtainStyledAttributes.getFloat(1, 1.0f);
        ((TextView) noteBinding.noteText).setLineSpacing(0.0f, lineSpacing);
        typedArrayObtainStyledAttributes.recycle();
    }

    public final NoteType getNoteType() {
        return this.noteType;
    }

    public final CharSequence getText() {
        return ((TextView) this.binding.noteText).getText();
    }

    public final void setNoteType(NoteType value) {
        NullChecks.checkParameter(value, "value");
        this.noteType = value;
        NoteStyling.apply(this.binding, value);
        int tintRes = value.tintColorRes();
        // A tint resource of 0 clears the tint instead of resolving a colour.
        setBackgroundTintList(tintRes != 0 ? ColorResources.colorStateList(getContext(), tintRes) : null);
    }

    public final void setText(CharSequence charSequence) {
        ((TextView) this.binding.noteText).setText(charSequence);
    }

    public final void setText(int resId) {
        // The resource id is resolved to text through the context, which throws for an unknown id.
        CharSequence text = getContext().getText(resId);
        ((TextView) this.binding.noteText).setText(text);
    }
}
