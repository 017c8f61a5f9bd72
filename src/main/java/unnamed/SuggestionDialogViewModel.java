package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * View model of SuggestionDialogFragment: the suggestion the dialog shows (its id, from the
 * suggestions route's saved state), the suggestions repository its invite goes through
 * (SuspendTask5 kind 6 calls repository.refreshSuggestion(suggestionId, recipient)), and the
 * states of the dialog's two actions, which the fragment collects and hands to ActionResults.
 */
public final class SuggestionDialogViewModel extends ViewModelBase {
    public final SettingsLoader repository;
    public final long suggestionId;
    public final MutableStateFlow primaryActionState;
    public final MutableStateFlow secondaryActionState;

    /**
     * The suggestion id is required in the saved state; absence fails here.
     */
    public SuggestionDialogViewModel(SavedStateHandle stateHandle, SettingsLoader repository) {
        super();
        stateHandle.getClass();
        repository.getClass();
        this.repository = repository;
        this.suggestionId = ((Number) WorkScheduler.getRequired(stateHandle, ChatRelationType.suggestionIdKey)).longValue();
        EmptyLambda initial = EmptyLambda.INSTANCE;
        // Both actions start idle, with the same empty value FriendRequestsViewModel's actions
        // start with.
        this.primaryActionState = ScopeFactory2.create(initial);
        this.secondaryActionState = ScopeFactory2.create(initial);
    }
}
