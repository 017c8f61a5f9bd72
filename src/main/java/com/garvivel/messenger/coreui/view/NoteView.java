/*
 * Horizontal, vertically centred box that inflates a note layout into itself and shows text styled
 * by a NoteType. The constructor reads text, line spacing and type from XML and passes the type to
 * setNoteType. That method applies the binding's styles and tints the rounded background, and
 * later calls to it or to setText update the same binding.
 */
package com.garvivel.messenger.coreui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

import databinding.NoteBinding;
import unnamed.ColorResources;
import unnamed.Styleables;
import unnamed.NoteType;
import unnamed.Dimensions;
import unnamed.Dimens;
import unnamed.NoteStyles;

public final class NoteView extends LinearLayout {

    public final NoteBinding binding;

    public NoteType noteType = NoteType.Info;

    public NoteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.core_note_view, this);
        binding = NoteBinding.bind(this);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // 12 dp, converted to pixels, is used as equal padding on all four sides.
        int padding = Dimens.toPixels(context, Dimens.dp(12));
        setPadding(padding, padding, padding, padding);
        setBackgroundResource(R.drawable.rounded_rect);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.noteView, 0, 0);

        NoteType type = NoteType.Info;
        // Attribute index 2 picks the type: 1 is Success, 2 Warning and 3 Important, while 0 or
        // any other value keeps Info.
        switch (a.getInt(2, 0)) {
            case 1: type = NoteType.Success; break;
            case 2: type = NoteType.Warning; break;
            case 3: type = NoteType.Important;
        }
        setNoteType(type);
        // Index 0 gives the text, and the next line uses index 1 as a line spacing multiplier,
        // which defaults to 1 for normal spacing.
        setText(a.getText(0));
        ((TextView) binding.noteText).setLineSpacing(0f, a.getFloat(1, 1f));
        a.recycle();
    }

    public final NoteType getNoteType() {
        return noteType;
    }

    public final CharSequence getText() {
        return ((TextView) binding.noteText).getText();
    }


    public final void setNoteType(NoteType value) {
        if (value == null) throw new NullPointerException();
        noteType = value;
        NoteStyles.apply(binding, value);
        ColorStateList colorStateList = null;
        int tint = value.getTint();
        // A type whose tint is 0 leaves the tint list null, which clears any tint set by an
        // earlier type.
        if (tint != 0) {
            Context context = getContext();
            context.getClass();
            colorStateList = ColorResources.getColorStateList(context, tint);
        }
        setBackgroundTintList(colorStateList);
    }


    /**
     * This overload takes a string resource id and resolves it through the context.
     */
    public final void setText(int value) {
        CharSequence text = getContext().getText(value);
        ((TextView) binding.noteText).setText(text);
    }


    public final void setText(CharSequence value) {
        ((TextView) binding.noteText).setText(value);
    }
}
