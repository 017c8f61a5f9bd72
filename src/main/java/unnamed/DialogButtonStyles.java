package unnamed;

import com.garvivel.android.messenger.R;

/** The styled attributes of a dialog button placeholder: text, destructive and role, in that order. */
public final class DialogButtonStyles {
    public static final int[] ATTRS = R.styleable.DialogButton;

    private DialogButtonStyles() {
    }
}
