package unnamed;

import android.content.Context;

/**
 * An alert the app shows through AppUiHelpers.showMessengerAlert: once the alert dialog's views
 * exist, it fills them through the dialog's DialogViewBinder (title, message, buttons).
 */
public interface MessengerAlert {

    void buildDialog(Context context, DialogViewBinder builder);
}
