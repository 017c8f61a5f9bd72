/*
 * Collects one of two flows into a name validation screen, the flow chosen by kind. With kind 0
 * each CallerIdentity is mapped through ValidationStateOrdinals to either an editable form with a
 * submit button or a locked form showing the stored names and a success note, after which a
 * coroutine tied to the fragment's view lifecycle runs BackgroundTaskCoroutine over the view
 * model's dispatcher. Any other kind takes ValidationEvent values: it drives the button's loading
 * spinner and reports an unhandled ValidationResult error once through the fragment's snackbar
 * provider.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import databinding.NameValidationBinding;

import kotlinx.coroutines.flow.FlowCollector;
import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class NameValidationObserver implements FlowCollector {
    public final NameValidationBinding binding;
    public final ComponentFragment viewModel;

    @Override
    public final Object emit(Object p1, Continuation p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                NameValidationBinding nameValidationBinding = this.binding;
                TextInputEditText nameInput = nameValidationBinding.nameInput;

                NoteView noteView = nameValidationBinding.noteView;

                MessengerButtonWithProgress button = nameValidationBinding.button;

                TextInputEditText confirmInput = nameValidationBinding.confirmInput;
                CallerIdentity identity = (CallerIdentity) p1;
                ValidationState state = identity.state;
                ChannelFlags names = identity.names;

                // A null state leaves index at -1, which skips the view updates and the launch
                // below; the emission still returns Unit.
                int index = -1;
                if (state != null) {
                    index = ValidationStateOrdinals.stateOrdinals[state.ordinal()];
                }
                if (index != -1) {
                    ComponentFragment viewModel = this.viewModel;
                    if (index != 1) {
                        if (index != 2) {
                            // Any mapped index other than 1 or 2 goes to Unreachable.fail, and the
                            // emission returns null instead of Unit.
                            Unreachable.fail();
                            return null;
                        }
                        // Locked state: both inputs are disabled and filled from the stored names,
                        // and the button is disabled and hidden with View.GONE (8).
                        nameInput.setEnabled(false);
                        nameInput.setText(names.name);
                        confirmInput.setEnabled(false);
                        confirmInput.setText(names.confirmation);
                        button.setEnabled(false);
                        button.setVisibility(8);
                        noteView.setNoteType(NoteType.Success);
                        noteView.setText(R.string.main_name_validation_note_changed);
                    } else {
                        // Editable state: inputs and button are enabled and the button shown with
                        // View.VISIBLE (0); each such emission sets a new click listener in place
                        // of the previous one.
                        nameInput.setEnabled(true);
                        confirmInput.setEnabled(true);
                        button.setEnabled(true);
                        button.setVisibility(0);
                        button.setOnClickListener(new ValidationClickListener(4, viewModel, binding));
                        // The confirmation is prefilled only while a request is pending and the
                        // field is still empty, so text the user already typed is kept.
                        if (identity.pendingRequest() != null) {
                            CharSequence text = confirmInput.getText();
                            if (text == null || text.length() == 0) {
                                confirmInput.setText(names.confirmation);
                            }
                        }
                        noteView.setNoteType(NoteType.Important);
                        // lastChance selects the last-chance note instead of the notified note;
                        // both use the Important note type.
                        if (identity.lastChance) {
                            noteView.setText(R.string.main_name_validation_note_last_chance);
                        } else {
                            noteView.setText(R.string.main_name_validation_note_notified);
                        }
                    }
                    // Reached for both mapped states, so each such emission launches one more
                    // coroutine in the scope of the view lifecycle.
                    StateStream identityState = ((ComponentViewModel) viewModel.viewModelLazy.getValue()).dispatcher;
                    LifecycleOwner repository = viewModel.getViewLifecycleOwner();
                    BackgroundTaskCoroutine backgroundTask = new BackgroundTaskCoroutine(identityState, null, binding, viewModel, 6);
                    repository.getLifecycle();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(repository.getLifecycle()), null, null, new SuspendTaskLambda(repository, backgroundTask, null, 12), 3);
                }
                return unit;
            }
            default: {
                NameValidationBinding nameValidationBinding = this.binding;
                MessengerButtonWithProgress button = nameValidationBinding.button;
                ValidationEvent event = (ValidationEvent) p1;
                // The spinner is on exactly while the event is ValidationLoading; any other event
                // turns it off.
                boolean z = event instanceof ValidationLoading;
                int i = MessengerButtonWithProgress.DEFAULT_PROGRESS_DELAY;
                button.setLoading(z, true);
                if (event instanceof ValidationResult) {
                    ValidationResult result = (ValidationResult) event;
                    // Setting handled before acting makes a result take effect once, even if the
                    // same object is emitted again.
                    if (!result.handled) {
                        result.handled = true;
                        ServerResponse response = result.response;
                        // A ConflictResponse is passed over here; a ResponseWrapperResult is shown
                        // as an error only when the fragment has a snackbar provider, and any
                        // other response goes to Unreachable.fail with null returned.
                        if (!(response instanceof ConflictResponse)) {
                            if (response instanceof ResponseWrapperResult) {
                                ResponseWrapperResult wrappedResult = (ResponseWrapperResult) response;
                                ErrorSnackbar snackbarProvider = Anko.findSnackbarProvider(this.viewModel);
                                if (snackbarProvider != null) {
                                    snackbarProvider.showErrorFrom(wrappedResult);
                                }
                            } else {
                                Unreachable.fail();
                                unit = null;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * kind 0 expects CallerIdentity values; any other kind expects ValidationEvent values.
     */
    public NameValidationObserver(CoroutineScope coroutineScope, NameValidationBinding nameValidationBinding, ComponentFragment viewModel, int i) {
        this.kind = i;
        this.binding = nameValidationBinding;
        this.viewModel = viewModel;
    }

    public final int kind;
}
