package buttons;

import android.view.View;
import android.widget.FrameLayout;

import buttonbinding.ButtonRowBinding;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * The onboarding steps' send button (R.layout.button_row, included by id) under the name these screens give it:
 * the button row binding, bound the same way.
 */
public final class SendButtonBinding extends ButtonRowBinding {
    public SendButtonBinding(FrameLayout rootView, MessengerButton button) {
        super(rootView, button);
    }

    public static SendButtonBinding bind(View rootView) {
        ButtonRowBinding row = ButtonRowBinding.bind(rootView);
        return new SendButtonBinding(row.getRoot(), row.button);
    }
}
