/*
 * View binding that holds a negative and a positive MessengerButton; getRoot reports the negative
 * button as the root view, so the positive one is reachable only through its field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.garvivel.messenger.coreui.view.theme.MessengerButton;

public final class ButtonsBinding implements ViewBinding {
    public final MessengerButton negativeButton;
    public final MessengerButton positiveButton;

    public ButtonsBinding(MessengerButton negativeButton, MessengerButton positiveButton) {
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    public final View getRoot() {
        MessengerButton view = this.negativeButton;
        return view;
    }
}
