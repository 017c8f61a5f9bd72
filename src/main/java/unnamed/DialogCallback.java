/*
 * Runs one of two dialog actions chosen by kind: kind 0, run as a DisposableEffect body, shows the
 * dialog and returns a Handle for it. Every other kind calls the dialog's onDismiss, but only when
 * its properties allow dismissal by back press.
 */
package unnamed;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class DialogCallback implements Function1 {

    public final int kind;
    public final DialogWindow dialog;

    public DialogCallback(DialogWindow dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                this.dialog.show();
                return new Handle(0, this.dialog);
            }
            default: {
                // The cast fails if the argument is not a ResourceManager, even though the value
                // is not used afterwards.
                ResourceManager manager = (ResourceManager) arg;
                if (this.dialog.properties.getDismissOnBackPress()) {
                    this.dialog.onDismiss.invoke();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
