package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A screen's save of a setting through its view model. Kind 4 (QuizFragment): the quiz settings'
 * save, ToggleViewModel.setState with whether quizzes are disabled.
 */
public final class ViewModelToggleAction implements Function0 {
    public final ToggleViewModel viewModel;
    public final boolean value;
    public final int kind;

    public ViewModelToggleAction(ToggleViewModel viewModel, boolean value, int kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 4) {
            throw new IllegalStateException("ViewModelToggleAction kind " + this.kind);
        }
        this.viewModel.setState(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
