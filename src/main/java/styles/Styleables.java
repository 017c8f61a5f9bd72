package styles;

import com.garvivel.android.messenger.R;

/**
 * The attribute array of the note view with an action (core.ui.NoteViewWithAction), under the
 * name that view reads it by: its text, its action's text and its note type, in the order of
 * res/values/attrs.xml.
 */
public final class Styleables {
    public static final int[] NoteViewWithAction = R.styleable.NoteViewWithAction;

    private Styleables() {
    }
}
