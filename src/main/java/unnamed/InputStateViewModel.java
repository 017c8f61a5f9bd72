/*
 * Holds the validation state of a typed name as observable state that starts idle. onNameChanged
 * routes each input: null or blank becomes empty, and a confirmed name becomes valid and is
 * remembered. A name with a restricted character asks for confirmation. Anything else goes to
 * validate, which marks it pending and launches the check in the view model's scope.
 */
package unnamed;

import java.util.HashSet;

public final class InputStateViewModel extends ViewModelBase {
    public final ValidationRepository repository;
    public final ObservableState state;
    public final HashSet confirmedNames;

    public InputStateViewModel(ValidationRepository repository) {
        super();
        repository.getClass();
        this.repository = repository;
        this.state = StateFlows.create(ValidationIdle.INSTANCE);
        this.confirmedNames = new HashSet();
    }

    /**
     * Static helper that always passes confirmed as false.
     */
    public static void onNameChangedDefault(InputStateViewModel inputStateViewModel, String name) {
        inputStateViewModel.onNameChanged(name, false);
    }

    public final void validate(String name) {
        ObservableState stateFlow = this.state;
        ValidationResult validationResult = (ValidationResult) stateFlow.getValue();
        // A name already pending is skipped, so repeated calls with the same text launch only one
        // check.
        if (!(validationResult instanceof ValidationPending) || !ErrorHandler.areEqual(((ValidationPending) validationResult).name, name)) {
            stateFlow.updateState(null, new ValidationPending(name));
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new MultiStepSuspendLambda(this, name, null, 16), 3);
        }
    }

    public final ObservableState getState() {
        return this.state;
    }

    public final void onNameChanged(String name, boolean confirmed) {
        ObservableState stateFlow = this.state;
        if (name != null && !StringUtil.isBlank(name)) {
            if (confirmed) {
                stateFlow.updateState(null, new ValidFirstName(name));
                this.confirmedNames.add(name);
                return;
            }
            int length = name.length();
            // The first restricted character ends the scan; without one the name goes to validate.
            for (int i = 0; i < length; i++) {
                if (FlowRunner.isRestricted(name.charAt(i))) {
                    stateFlow.updateState(null, new ConfirmPayload(name));
                    return;
                }
            }
            validate(name);
            return;
        }
        stateFlow.updateState(null, new ValidationEmpty(null));
    }
}
