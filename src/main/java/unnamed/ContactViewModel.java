/*
 * Builds the screen state for one classroom's contacts. The classroom UUID comes from saved state,
 * the classroom is observed from the repository, and its non-null snapshots are combined with
 * contact rows from the messages database. That combined stream is shared in the view-model scope
 * and then combined again with the search query, so query changes re-filter the shared data.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.SavedStateHandle;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import flow.SharingStartedPolicies;
import classmates.MappedFlow;
import com.garvivel.messenger.schools.addclassmate.ContactsCombiner;
import com.garvivel.messenger.schools.addclassmate.SearchFilter;

public final class ContactViewModel extends ViewModelBase {
    public final ClassroomManager repository;
    public final Uuid contactUuid;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow isLoading;
    public final SuspendFlowSink searchResults;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public ContactViewModel(ClassroomManager repository, DbOpener dbOpener, SavedStateHandle savedStateHandle) {
        super();

        this.repository = repository;
        // getRequired is used, so the key must be present in the saved state when the view model
        // is created.
        this.contactUuid = (Uuid) SavedStateReader.getRequired(savedStateHandle, ClassroomKeys.CLASSROOM_UUID_KEY);
        this.searchQuery = ScopeFactory2.create("");
        this.isLoading = ScopeFactory2.create(Boolean.TRUE);
        int defaultValue = FlowUtils.NO_FLAGS;

        Flow classroomFlow = repository.observeClassroom(this.contactUuid);
        // Nulls are dropped, so nothing flows downstream until the classroom exists.
        Flow classroomSource = Flows.filterNotNull(classroomFlow);
        Flow contactSnapshotFlow = classroomSource;
        Flow contactFlow = FlowUtils2.wrap(new MappedFlow(contactSnapshotFlow, 0));

        Object searchSourceFlow;
        // When the database is already open, a Room flow on the Contact table is built right away;
        // otherwise the work goes to a suspending task that is given the opener and this view
        // model.
        if (dbOpener.dbOpened) {
            ContactRepository chatDao = ((MessagesDatabase) dbOpener.getDb()).getChatDao();

            searchSourceFlow = RoomFlows.createFlow(
                    chatDao.getDatabase(),
                    false,
                    new String[]{"Contact"},
                    new ObjectQuery(21, this.contactUuid)
            );
        } else {
            CoroutineTask4 loadTask = new CoroutineTask4(dbOpener, null, this, 6);
            searchSourceFlow = new SuspendDispatcher(11, loadTask);
        }

        ContactsCombiner snapshotMapper = new ContactsCombiner(3, null);
        SuspendFlowSink mergedSnapshotFlow = new SuspendFlowSink(contactFlow, searchSourceFlow, snapshotMapper, 1);

        CoroutineScope viewModelScope = ViewModelScopes.scopeOf(this);
        // Sharing with a replay of one keeps a single upstream query for all collectors and hands
        // late collectors the latest snapshot.
        AvatarStateFlow eagerSearchFlow = new AvatarStateFlow(FlowKt.shareIn(
                FlowBuffers.buffer(mergedSnapshotFlow, -1),
                viewModelScope,
                SharingStartedPolicies.DEFAULT, 1), null);

        SearchFilter filterMapper = new SearchFilter(3, null);
        // Typing updates only searchQuery, so filtering reruns over the shared snapshot without
        // querying the database again.
        this.searchResults = new SuspendFlowSink(eagerSearchFlow, this.searchQuery, filterMapper, 1);

        this.uiState = ScopeFactory2.create(EmptyLambda.INSTANCE);
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }
}
