/*
 * View model for the user form that reads the selected ids from saved state and builds its UI
 * state by combining a local list, the user repository's items and the children repository's flow
 * with a suggestions function bound to itself.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import android.content.Context;

import java.util.Set;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;

public final class UserFormViewModel extends BaseViewModel implements SuggestionSource {
    public final Context context;
    public final MutableStateFlow uiData;
    public final Set<Uuid> selectedIds;
    public final SuspendingInvoker uiState;

    public UserFormViewModel(
            SavedStateHandle savedState,
            ExportHandler userRepository,
            ChildrenRepository childrenRepository,
            Context context
    ) {
        this.context = context;

        // Starts empty and must exist before uiState below, which takes it as an input.
        uiData = StateFlows.create(EmptyList.INSTANCE);
        Uuid[] ids = (Uuid[]) WorkScheduler.getRequired(savedState, StateKeys.SELECTED_IDS);

        // Held as a set, so repeated ids count once.
        this.selectedIds = ArrayAccess.toSet(ids);
        this.uiState = LayoutUtils2.createGroup(
                uiData,
                userRepository.itemsFlow(EmptyList.INSTANCE),
                Flows.combine(
                        FlowConverter.asFlow(childrenRepository.buildChildrenFlow(
                                new DispatchTask(29, EmptyList.INSTANCE, childrenRepository)
                        )),
                        new BatchFetchLambda(null, childrenRepository, 0)
                ),
                new ContactSuggestionsFunction(this, null, 1)
        );
    }
}
