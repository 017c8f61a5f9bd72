package widgets;

import android.view.View;
import android.widget.FrameLayout;

import buttonbinding.ButtonRowBinding;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * The parent onboarding steps' next button (R.layout.button_row, included by id) under the name these screens
 * give it: the button row binding, bound the same way.
 */
public final class LoadingButton extends ButtonRowBinding {
    public LoadingButton(FrameLayout rootView, MessengerButton button) {
        super(rootView, button);
    }

    public static LoadingButton bind(View rootView) {
        ButtonRowBinding row = ButtonRowBinding.bind(rootView);
        return new LoadingButton(row.getRoot(), row.button);
    }
}
