package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose button bar (DialogButtonsLayout) dismisses it after a button's action.
 */
public abstract class ButtonFragment extends DialogFragment {
}
