package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A button of the app's dialogs (CommonDialogs.withAction): its label, whether it waits for a
 * running action (then it can't be pressed), and what a press does (null: the press closes the
 * dialog). The last argument is the Kotlin default mask the callers pass; nothing reads it.
 */
public final class PlatformButton {
    public final String label;
    public final boolean loading;
    public final Function0 onClick;

    public PlatformButton(String label, boolean loading, Function0 onClick, int defaults) {
        this.label = label;
        this.loading = loading;
        this.onClick = onClick;
    }
}
