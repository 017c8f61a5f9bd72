/*
 * Picks a drawable for a NoteType and sets it as the start compound drawable of the note's text
 * view, with the top, end and bottom slots cleared by passing 0.
 */
package unnamed;

import android.widget.TextView;

import com.garvivel.android.messenger.R;

import databinding.NoteBinding;

/**
 * Styles a note's text for its type: the type's icon before the text.
 */
public final class NoteStyles {
    private NoteStyles() {
    }

    public static void apply(NoteBinding binding, NoteType type) {
        int icon;
        switch (type) {
            case Success:
                icon = R.drawable.ic_note_success;
                break;
            case Warning:
                icon = R.drawable.ic_note_warning;
                break;
            case Important:
                icon = R.drawable.ic_note_important;
                break;
            case Info:
            // Info and any value without its own case use the info icon; a null type throws on the
            // switch before any case is reached.
            default:
                icon = R.drawable.ic_note_info;
                break;
        }
        ((TextView) binding.noteText).setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
