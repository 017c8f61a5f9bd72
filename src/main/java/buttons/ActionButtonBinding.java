package buttons;

import android.view.View;
import android.widget.FrameLayout;

import buttonbinding.ButtonRowBinding;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * The screens' action button (R.layout.button_row, included by id) under the name these screens give it:
 * the button row binding, bound the same way.
 */
public final class ActionButtonBinding extends ButtonRowBinding {
    public ActionButtonBinding(FrameLayout rootView, MessengerButton button) {
        super(rootView, button);
    }

    public static ActionButtonBinding bind(View rootView) {
        ButtonRowBinding row = ButtonRowBinding.bind(rootView);
        return new ActionButtonBinding(row.getRoot(), row.button);
    }
}
