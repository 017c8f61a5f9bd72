package unnamed;

import androidx.viewbinding.ViewBinding;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding over R.layout.message_entry_button (MessageEntryFactory 2): the layout is a single
 * MessengerButton, which is both the root and the button.
 */
public final class ButtonBinding implements ViewBinding {
    private final MessengerButton rootView;
    public final MessengerButton button;

    public ButtonBinding(MessengerButton rootView, MessengerButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public MessengerButton getRoot() {
        return rootView;
    }
}
