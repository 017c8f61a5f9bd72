/*
 * View model for two linked items whose ids come from navigation arguments. The constructor
 * rejects null dependencies and reads both required ids from the SavedStateHandle. It builds a
 * derived items flow for each id, one from the repository and one from the item source. It also
 * exposes a UI state flow that starts at InitialUiState.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.SavedStateHandle;

import kotlin.uuid.Uuid;

public final class LinkedItemsViewModel extends ViewModelBase {
    public final AppServices services;
    public final ItemRepository repository;
    public final Uuid primaryId;
    public final Uuid secondaryId;
    public final ValueFlow secondaryItems;
    public final ValueFlow primaryItems;
    public final MutableStateFlow mutableUiState;
    public final ReadOnlyValueFlow uiState;

    public LinkedItemsViewModel(AppServices services, ItemSource source, ItemRepository repository, SavedStateHandle stateHandle) {
        super();
        services.getClass();
        source.getClass();
        repository.getClass();
        stateHandle.getClass();
        this.services = services;
        this.repository = repository;
        primaryId = (Uuid) StateHandles.require(stateHandle, NavArgs.PRIMARY_ID);
        secondaryId = (Uuid) StateHandles.require(stateHandle, NavArgs.SECONDARY_ID);
        // The secondary flow comes from the repository and gets an extra mapping step before
        // wrapping, which the primary flow from source does not.
        ValueFlow repositoryFlow = repository.observe(secondaryId);
        MappedFlow mapped = new MappedFlow(repositoryFlow, 22);
        secondaryItems = FlowOps.derive(new WrappedFlow(mapped, 15));
        ValueFlow sourceFlow = source.observe(primaryId);
        primaryItems = FlowOps.derive(new WrappedFlow(sourceFlow, 15));
        mutableUiState = MutableFlows.create(InitialUiState.INSTANCE);
        // Callers see only this read-only view; updates go through mutableUiState.
        uiState = FlowViews.readOnly(mutableUiState);
    }
}
