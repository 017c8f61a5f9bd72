/*
 * A vertical note with text and an optional action button, styled by NoteType. Construction
 * inflates the layout and requires the button, throwing a NullPointerException that names its id
 * if it is missing. It then reads the type, text and action text from attributes. setNoteType
 * colours the shared note parts through NoteStyling, picks a text colour and background tint for
 * the button by the type's ordinal, and then tints the whole note. setActionText also shows or
 * hides the button, so a note without action text has no visible button.
 */
package com.garvivel.messenger.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.ButtonBinding;

import checks.NullChecks;

import compat.ColorResources;

import unnamed.NoteType;

import databinding.NoteBinding;

import kotlin.NoWhenBranchMatchedException;

import lookup.ViewLookup;

import styles.Styleables;

import units.Dimensions;

import viewutils.NoteStyling;

public final class NoteViewWithAction extends LinearLayout {
    /**
     * Wraps the action button, which every button-related setter reads back from it.
     */
    public final ButtonBinding actionButtonBinding;
    public final NoteBinding binding;
    /**
     * The last type set; the constructor always sets it, from the attribute or as Info.
     */
    public NoteType noteType;

    public NoteViewWithAction(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter(context, "context");
        LayoutInflater.from(context).inflate(2131558520, this);
        Button button = (Button) ViewLookup.findChildViewById(this, 2131362157);
        if (button != null) {
            ButtonBinding buttonBinding = new ButtonBinding(5, button, this);
            this.actionButtonBinding = buttonBinding;
            this.binding = NoteBinding.bind(this);
            // Orientation 1 is vertical; only the bottom gets 12 dp of padding here.
            setOrientation(1);
            setBackgroundResource(2131231658);
            setPadding(0, 0, 0, Dimensions.toPx(context, Dimensions.dp(12)));
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.NoteViewWithAction, 0, 0);
            int typeIndex = typedArrayObtainStyledAttributes.getInt(2, 0);
            // Same mapping as NoteView: 1 is Success, 2 Warning, 3 Important, and anything else,
            // including 0, is Info.
            NoteType type = typeIndex != 1 ? typeIndex != 2 ? typeIndex != 3 ? NoteType.Info : NoteType.Important : NoteType.Warning : NoteType.Success;
            setNoteType(type);
            setText(typedArrayObtainStyledAttributes.getText(0));
            // A missing action text attribute gives null, which hides the button.
            setActionText(typedArrayObtainStyledAttributes.getText(1));
            typedArrayObtainStyledAttributes.recycle();
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(2131362157)));
    }

    public final CharSequence getActionText() {
        return ((Button) this.actionButtonBinding.button).getText();
    }

    public final NoteType getNoteType() {
        return this.noteType;
    }

    public final CharSequence getText() {
        return ((TextView) this.binding.noteText).getText();
    }

    /**
     * Enabling is independent of visibility; a hidden button stays hidden.
     */
    public final void setActionEnabled(boolean enabled) {
        ((Button) this.actionButtonBinding.button).setEnabled(enabled);
    }

    public final void setActionText(CharSequence charSequence) {
        ButtonBinding buttonBinding = this.actionButtonBinding;
        ((Button) buttonBinding.button).setText(charSequence);
        Button button = (Button) buttonBinding.button;
        NullChecks.checkValue(button, "coreNoteButton");
        // Visibility 0 shows the button and 8 removes it from layout. Null and empty text both
        // count as empty, so setting "" hides the button.
        button.setVisibility(true ^ (charSequence == null || charSequence.length() == 0) ? 0 : 8);
    }

    public final void setNoteType(NoteType value) {
        int textColorRes;
        int buttonTintRes;
        NullChecks.checkParameter(value, "value");
        this.noteType = value;
        NoteStyling.apply(this.binding, value);
        ButtonBinding buttonBinding = this.actionButtonBinding;
        Button button = (Button) buttonBinding.button;
        NullChecks.checkValue(button, "coreNoteButton");
        // Ordinals 0 to 3 each select a paired text colour here and a button tint below. Any other
        // ordinal throws NoWhenBranchMatchedException, so adding a NoteType constant requires
        // extending both chains.
        int ordinal = value.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    textColorRes = 2131100495;
                } else {
                    textColorRes = 2131100507;
                }
            } else {
                textColorRes = 2131100503;
            }
        } else {
            textColorRes = 2131100499;
        }
        Context context = button.getContext();
        NullChecks.checkValue(context, "getContext(...)");
        button.setTextColor(ColorResources.colorStateList(context, textColorRes));
        View tintedButton = (Button) buttonBinding.button;
        NullChecks.checkValue(tintedButton, "coreNoteButton");
        int ordinal2 = value.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    buttonTintRes = 2131100496;
                } else {
                    buttonTintRes = 2131100508;
                }
            } else {
                buttonTintRes = 2131100504;
            }
        } else {
            buttonTintRes = 2131100500;
        }
        // None of the branches above yields 0, so this always resolves a colour list.
        tintedButton.setBackgroundTintList(buttonTintRes != 0 ? ColorResources.colorStateList(tintedButton.getContext(), buttonTintRes) : null);
        // The note background follows value.getTint(); 0 clears the tint.
        int tintRes = value.getTint();
        setBackgroundTintList(tintRes != 0 ? ColorResources.colorStateList(getContext(), tintRes) : null);
    }

    public final void setOnActionClickListener(View.OnClickListener onClickListener) {
        ButtonBinding buttonBinding = this.actionButtonBinding;
        if (onClickListener != null) {
            ((Button) buttonBinding.button).setOnClickListener(onClickListener);
            return;
        }
        View button = (Button) buttonBinding.button;
        NullChecks.checkValue(button, "coreNoteButton");
        // Null removes the listener and marks the button non-clickable, so it no longer responds
        // to taps.
        button.setOnClickListener(null);
        button.setClickable(false);
    }

    public final void setText(CharSequence charSequence) {
        ((TextView) this.binding.noteText).setText(charSequence);
    }

    public final void setText(int resId) {
        CharSequence text = getContext().getText(resId);
        ((TextView) this.binding.noteText).setText(text);
    }
}
