/*
 * Composable lambda that renders the HiltFragment's content. Both switch branches make the same
 * renderContent call, with changed flags from updateChangedFlags(1). The Integer argument is only
 * null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ViewModelInvoker implements SuspendFunction2 {
    public final int variant;
    public final HiltFragment viewModel;

    public ViewModelInvoker(HiltFragment hiltFragment, int i, int i2) {
        this.variant = i2;
        this.viewModel = hiltFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                this.viewModel.renderContent(ComposeFlags.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                this.viewModel.renderContent(ComposeFlags.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
