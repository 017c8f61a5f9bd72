package unnamed;

import com.garvivel.android.messenger.R;

/**
 * The kinds of note a NoteView shows, in the order of its noteType attribute (0 Info, 1 Success,
 * 2 Warning, 3 Important). Each tints the note's rounded background with its own colour.
 */
public enum NoteType {
    Info(R.color.note_info),
    Success(R.color.note_success),
    Warning(R.color.note_warning),
    Important(R.color.note_important);

    private final int tint;

    NoteType(int tint) {
        this.tint = tint;
    }

    /** The colour resource that tints the note's background (0 would leave the drawable's own colour). */
    public int getTint() {
        return tint;
    }
}
