package unnamed;

import android.view.View;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import kotlin.jvm.functions.Function0;

/**
 * Runs a dialog button's action when it is clicked, then closes the dialog if dismiss says so.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final boolean dismiss;
    public final DialogButtonsLayout layout;

    public ButtonClickListener(Function0 callback, boolean dismiss, DialogButtonsLayout layout) {
        this.callback = callback;
        this.dismiss = dismiss;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        DialogButtonsLayout.onButtonClicked(this.callback, this.dismiss, this.layout);
    }
}
