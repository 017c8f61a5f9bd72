package unnamed;

import android.content.Context;
import androidx.activity.ComponentDialog;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;

/**
 * The window behind a composed dialog (the app's copy of Compose's DialogWrapper): a component
 * dialog whose content is a compose view, with the properties it was opened with and the
 * callback that asks its owner to close it. The owning effect shows it, and on leaving the
 * composition dismisses it and disposes its composition.
 */
public final class DialogWindow extends ComponentDialog {
    public final Function0 onDismiss;
    public final DialogProperties properties;
    public final ComposeView content;

    public DialogWindow(Context context, Function0 onDismiss, DialogProperties properties) {
        super(context);
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = new ComposeView(context, null, 0);
        setContentView(this.content);
    }

    public final void disposeComposition() {
        this.content.disposeComposition();
    }
}
