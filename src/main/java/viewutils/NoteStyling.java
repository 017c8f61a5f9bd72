package viewutils;

import databinding.NoteBinding;

import unnamed.NoteStyles;
import unnamed.NoteType;

/**
 * A note's text styled for its type, under the name the note view with an action calls it by
 * (unnamed.NoteStyles, which the plain note view uses).
 */
public final class NoteStyling {
    private NoteStyling() {
    }

    public static void apply(NoteBinding binding, NoteType type) {
        NoteStyles.apply(binding, type);
    }
}
