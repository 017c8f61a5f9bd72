package unnamed;

import android.view.View;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

/**
 * Runs a dialog button's action when it is clicked, then closes the dialog if dismiss says so.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonCallback callback;
    public final boolean dismiss;
    public final DialogButtonsLayout layout;

    public ButtonClickListener(ButtonCallback callback, boolean dismiss, DialogButtonsLayout layout) {
        this.callback = callback;
        this.dismiss = dismiss;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        DialogButtonsLayout.onButtonClicked(this.callback, this.dismiss, this.layout);
    }
}
