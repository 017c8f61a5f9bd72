package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A callback of the profile screen. Kind 24 is the confirm button of the delete-account dialog
 * (ProfileFragment.DeleteAccountContent): it starts the deletion on the screen's view model. A
 * request still in progress (the state Loading, while the dialog shows its progress) is not started
 * again; the state is set to Loading before the task is launched, so a second tap meanwhile does
 * nothing. DeleteAccountTask ends the Loading state with the outcome.
 */
public final class DispatchTaskRef implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchTaskRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                StateHolderBase model = (StateHolderBase) fragment.viewModel$delegate.getValue();
                MutableStateFlow state = model.loadState;
                if (!(state.getValue() instanceof Loading)) {
                    state.setValue(new Loading(Unit.INSTANCE));
                    Coroutines.launch(Coroutines.scopeOf(model), null, 1,
                            new DeleteAccountTask(state, model, null), 1);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchTaskRef kind " + this.kind);
        }
    }
}
