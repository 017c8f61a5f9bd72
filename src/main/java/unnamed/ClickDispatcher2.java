/*
 * Runs the stored function on every click; all three branches of the switch call it the same way,
 * so id does not change what happens.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final int id;

    public final Function0 dialog;

    public ClickDispatcher2(int i, Function0 dialog2) {
        this.id = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.dialog.invoke();
                return;
            case 1:
                this.dialog.invoke();
                return;
            default:
                this.dialog.invoke();
                return;
        }
    }
}
