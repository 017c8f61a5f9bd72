package widgets;

import android.view.View;
import android.widget.FrameLayout;

import buttonbinding.ButtonRowBinding;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * The screens' action button (R.layout.button_row, included by id) under the name these screens give it:
 * the button row binding, bound the same way.
 */
public final class ActionButton extends ButtonRowBinding {
    public ActionButton(FrameLayout rootView, MessengerButton button) {
        super(rootView, button);
    }

    public static ActionButton bind(View rootView) {
        ButtonRowBinding row = ButtonRowBinding.bind(rootView);
        return new ActionButton(row.getRoot(), row.button);
    }
}
