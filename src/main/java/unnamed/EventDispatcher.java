/*
 * Composable callback that, given a Composer and a boxed changed-flag Integer, calls
 * onPhoneOtpChange on the captured view model with ChangedFlags.update(1). Both kinds behave the
 * same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class EventDispatcher implements SuspendFunction2 {
    public final int kind;
    public final CallViewModel viewModel;

    /**
     * The middle int is accepted but not stored.
     */
    public EventDispatcher(CallViewModel viewModel, int field, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = kind;
        Unit a = Unit.INSTANCE;

        CallViewModel viewModel = this.viewModel;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();

        switch (i) {
            case 0: {
                viewModel.onPhoneOtpChange(ChangedFlags.update(1), composer);

                return a;
            }
            default: {
                viewModel.onPhoneOtpChange(ChangedFlags.update(1), composer);

                return a;
            }
        }
    }
}
