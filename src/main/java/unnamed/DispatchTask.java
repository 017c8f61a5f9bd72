/*
 * Bundles a selector kind with two untyped arguments. When invoked, it casts them to the types
 * that kind expects and runs one fixed action: storing a computed value, passing an object to a
 * callback, launching coroutines for a view model, gate or friend request, unregistering a camera
 * callback, merging item lists, navigating to the new-member route, or choosing a child query.
 * Arguments are stored unchecked, so a mismatched pair only fails with ClassCastException when
 * invoke runs. Most branches return Unit; kind 8 returns Boolean.TRUE and kind 29 returns a query
 * result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.text.Editable;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.model.ParentDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavController;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several small actions, selected by {@code kind}, on its two arguments.
 */
public final class DispatchTask implements Function0 {
    /**
     * Must be one of the values handled in invoke (3, 5, 6, 8, 12, 16, 18, 19, 23, 24, 28, 29);
     * any other value makes invoke throw IllegalStateException.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DispatchTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        switch (id) {
            // Calls source each time invoke runs and overwrites tracker.value with the result.
            case 3: {
                CallTracker tracker = (CallTracker) arg1;
                Function0 source = (Function0) arg2;
                tracker.value = source.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 action = (Function1) arg1;
                ContextHolder holder = (ContextHolder) arg2;
                action.invoke(holder);
                return Unit.INSTANCE;
            }
            case 6: {
                MessageComposeFragment fragment = (MessageComposeFragment) arg1;
                AttachmentRecord record = (AttachmentRecord) arg2;
                MessagesViewModel viewModel = fragment.getMessagesViewModel();
                // The view model is looked up when invoke runs, and the work on record is launched
                // in that view model's scope through ActionContinuation3.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ActionContinuation3(viewModel, record, null, 24), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) arg1;
                ConnectivityGate gate = (ConnectivityGate) arg2;
                // Launches GateTask for the gate in the given scope and returns true without
                // waiting for it.
                CoroutineLauncher.launch(scope, null, null, new GateTask(gate, null, 0), 3);
                return Boolean.TRUE;
            }
            case 12: {
                CameraManager manager = (CameraManager) arg1;
                CameraManager.AvailabilityCallback listener = (CameraManager.AvailabilityCallback) arg2;
                // Removes the listener from the camera manager, so arg2 must be the same callback
                // instance that was registered.
                manager.unregisterAvailabilityCallback(listener);
                return Unit.INSTANCE;
            }
            case 16: {
                Function1 action = (Function1) arg1;
                AvatarEditor model = (AvatarEditor) arg2;
                // The avatar is read from avatarState when invoke runs, not when the task is
                // built, so the action sees the current value.
                ItemData avatar = (ItemData) ((MutableState) model.avatarState).getValue();
                action.invoke(avatar);
                return Unit.INSTANCE;
            }
            case 18: {
                ItemList target = (ItemList) arg1;
                ItemList items = (ItemList) arg2;
                // Appends every element of items to target, changing target in place.
                target.addAll(items);
                return Unit.INSTANCE;
            }
            case 19: {
                AvatarEditor model = (AvatarEditor) arg1;
                ItemData data = (ItemData) arg2;
                model.setXavatar(data);
                return Unit.INSTANCE;
            }
            case 23: {
                ChatFragment fragment = (ChatFragment) arg1;
                ChatMember request = (ChatMember) arg2;
                FriendRequestHandler viewState = (FriendRequestHandler) fragment.chatViewModelProvider.getValue();
                String title = request.user.username;
                MutableStateFlow stateFlow = viewState.stateFlow;
                UserCode querySpec = new UserCode(title);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewState);
                CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                // Skips the request while the state is already Loading. Setting Loading before
                // launching means a second invoke during a pending request does nothing.
                if (!(stateFlow.getValue() instanceof Loading)) {
                    stateFlow.setValue(new Loading(querySpec));
                    // The launched block sends the request for the member's username, using the
                    // same UserCode that is stored in the Loading state.
                    CoroutineLauncher.launchWith(scope, context, start, (Function2) (launched, continuation) -> viewState.sendFriendRequest(title, querySpec, (Continuation) continuation));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ChatFragment fragment = (ChatFragment) arg1;
                ChatInfo2 info = (ChatInfo2) arg2;
                NavController navigator = NavControllers.find(fragment);
                long chatId = info.chat.id;
                Iterable members = info.members;
                ArrayList selected = new ArrayList<>();
                // Keeps only active members, then maps them to user ids in order: members A
                // (active), B (inactive) and C (active) give [A's id, C's id].
                for (Object member : members) {
                    if (((MappedItem) member).active) {
                        selected.add(member);
                    }
                }
                ArrayList selectedIds = new ArrayList<>(CollectionUtils.sizeOrDefault(selected, 10));
                int size = selected.size();
                int index = 0;
                while (index < size) {
                    Object item = selected.get(index);
                    index++;
                    selectedIds.add(((MappedItem) item).user.id);
                }
                // Navigates with the chat id and the selected ids packed into UserQueryCallable.
                Group2.navigate(navigator, ChatRoutes.NEW_MEMBER_ROUTE, new UserQueryCallable(chatId, selectedIds, 4), null, 4);
                return Unit.INSTANCE;
            }
            case 28: {
                Function1 action = (Function1) arg1;
                Uuid uuid = (Uuid) arg2;
                action.invoke(uuid);
                return Unit.INSTANCE;
            }
            case 29: {
                List list = (List) arg1;
                ChildrenRepository repository = (ChildrenRepository) arg2;
                // An empty list builds a flow over the Child and ChildParent tables, and a
                // non-empty one queries childrenByUuids with the list. When the session's database
                // is not yet open, each case instead returns a SuspendDispatcher wrapping a lambda
                // that holds the session, plus the list in the non-empty case.
                if (list.isEmpty()) {
                    if (repository.session.dbOpened) {
                        ChildParentDao dao = ((ParentDatabase) repository.session.getDb()).getChildDao();
                        String[] tables = {"Child", "ChildParent"};
                        return RoomFlows.createFlow(dao.database, false, tables, new ParentTask(10));
                    }

                    DbOpener session = repository.session;
                    ObservedQueryLambda query = new ObservedQueryLambda(session, null, 12);
                    return new SuspendDispatcher(11, query);
                }
                if (repository.session.dbOpened) {
                    ChildParentDao dao = ((ParentDatabase) repository.session.getDb()).getChildDao();
                    return dao.childrenByUuids(list);
                }

                DbOpener session = repository.session;
                DatabaseQueryLambda2 query = new DatabaseQueryLambda2(session, null, list, 0);
                return new SuspendDispatcher(11, query);
            }
            default:
                throw new IllegalStateException("DispatchTask kind " + id);
        }
    }
}
