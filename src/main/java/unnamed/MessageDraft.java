/*
 * View model that reads a child's uuid from the saved state handle and keeps two state flows, each
 * exposed only as a read-only view. Gender, date, title and description are plain mutable fields.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.SavedStateHandle;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageDraft extends ViewModelBase {
    public final ChildrenRepository repository;
    public final Uuid uuid;
    public final MutableStateFlow dateState;
    public final StateFlow dateFlow;
    public final MutableStateFlow selectedState;
    public final StateFlow selectedFlow;
    public Gender gender;
    public LocalDate date;
    public String title;
    public String description;

    public MessageDraft(SavedStateHandle stateHandle, ChildrenRepository repository) {
        super();
        // These calls throw a NullPointerException at once when either argument is null.
        stateHandle.getClass();
        repository.getClass();
        this.repository = repository;
        this.uuid = (Uuid) WorkScheduler.getRequired(stateHandle, RouteArgs.CHILD_UUID_ARG);
        EmptyLambda initial = EmptyLambda.INSTANCE;
        // Both state flows start from the same empty-lambda singleton.
        this.dateState = ScopeFactory2.stateOf(initial);
        this.dateFlow = FlowKt.asStateFlow(this.dateState);
        this.selectedState = ScopeFactory2.stateOf(initial);
        this.selectedFlow = FlowKt.asStateFlow(this.selectedState);
    }
}
