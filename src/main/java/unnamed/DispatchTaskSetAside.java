// DispatchTask's set-aside kinds: 0, 1, 2, 4, 7, 10, 11, 13, 14, 15, 20, 21, 22, 25, 26 and 27. This
// file stays out of the build.
//
// DispatchTask is built outside the class as kinds 3 (ComponentFactory3),
// 8 (DispatchLambda3), 9 (StateCallbackBinder), 12 (Spec), 16 (ScreenContent), 17 (ClassroomScreens),
// 18 and 19 (AvatarEditor), 23 and 24 (ChatFragment) and 29, the default branch (UserFormViewModel);
// those stay (but 9 and 17, see below; 23 and 24 came back with ChatFragment), and so do 5 and 28, which compile. Nothing creates the kinds below (no
// `new DispatchTask(N, ...)` anywhere), and each needs more than small mends:
//  0  AccessibilityHelper.attach(AccessibilityManager): AccessibilityHelper has no such member, its
//     body is not shown
//  2  CameraSessionHolder (camera-pipe's camera manager, release of an ActiveCamera): missing; its
//     only other creator, ActiveCamera (as IndexedCallback(2, ...)), is built by nothing
//  4  Combiner / Combiner.combine: missing
//  7  RuleBase / Rule and ListenerRegistry's lock, listeners and deactivate(): WorkManager's
//     constraint-tracker internals, missing
//  10, 11 CameraAvailabilityCallback, CameraAvailabilityListener, CameraRegistry: missing (CameraX)
//  13 CameraPermissionFragment (Kotlin, not compiled) and RequestTask: missing
//  14 SessionRequest, SessionUtils, RoomDatabaseRef.runTask: missing
//  15 InlineText: missing
//  20 AvatarDependencies and AvatarModel: missing
//  21 ChatTask, RenameCallback and ChatMessagesFragment.getViewModel(): missing
//  22 Navigator, NavHelper, NavRoutes, NavTargets, RouteBuilder: missing
//  25 ParentsViewState, ScopeRef, ParentsFragment.viewModelProvider, ChildParentRelation.child: missing
//  26 ContentPayload: missing
//  27 ChildInfo2's code and name: ChildInfo2 has no such fields
//
// Set aside later: kinds 9 and 17, whose creators are not in the build and whose bodies
// need classes that are missing; each returns with its creator:
//  9  built only by StateCallbackBinder (the modal sheet's semantics), which nothing creates; needs
//     AnchorSet, SheetPosition and SheetTask (Material3 SheetState internals), which are missing
//  17 returns with its screen: ClassroomScreens, which passes (scope, ConnectionState), not an
//     AvatarSource (doubt that join); needs AvatarSource and AvatarTask, which are missing
//  (6, the OK of the composer's failed-attachment alert, SwitchLambda5 kind 5, where it was named
//     DialogPairAction, is back in DispatchTask: ComposeViewModel/getViewModel -> MessagesViewModel/
//     getMessagesViewModel, ScopedResource.viewModelScope -> ViewModelScopes.scopeOf, ScopedTask -> ActionContinuation3)
//  (23, ChatFragment's member dialog send, is back in DispatchTask: ViewState -> FriendRequestHandler,
//     ChatCreateRequest -> ChatMember, its coroutine -> FriendRequestHandler.sendFriendRequest)
//  (24, ChatFragment's add-member button, is back in DispatchTask: Navigator/NavHelper.navigatorFor ->
//     NavControllers.find, ChatMember.selected/user.id -> MappedItem.active/user.id, NavRoutes.navigateDefault(..,
//     NavTargets.membersTarget, RouteListBuilder(..)) -> Group2.navigate(.., ChatRoutes.NEW_MEMBER_ROUTE,
//     UserQueryCallable(.., 4)), as ChatMessagesFragment.inviteMembers)
//  1  the parent phone-number screen's typing event (SetupFragment, analytics "enterCharInParentPage");
//     its only creator with these arguments would be SetupFragment's compose content
//     (SetupContentLambda, whose body nothing shows), and nothing creates SetupFragment (no nav
//     entry, no `new SetupFragment()`); ImageAvailableDispatcher's `new DispatchTask(1, ...)` passes
//     a camera session and listener to Executor.execute (a Runnable, so another class: doubt that
//     join) and nothing creates ImageAvailableDispatcher
// The lines below are DispatchTask.invoke's branches for these kinds as the class had them.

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
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

final class DispatchTaskSetAside {

    static Object invokeSetAside(DispatchTask self) {
        Object arg1 = self.arg1;
        Object arg2 = self.arg2;
        switch (self.kind) {
            case 0: {
                AccessibilityHelper helper = (AccessibilityHelper) arg1;
                AccessibilityManager manager = (AccessibilityManager) arg2;
                helper.attach(manager);
                return Unit.INSTANCE;
            }
            case 1: {
                SetupFragment fragment = (SetupFragment) arg1;
                MutableIntState state = (MutableIntState) arg2;
                AnalyticsTracker tracker = fragment.analytics;
                if (tracker == null) {
                    Objects3.throwUninitialized("analytics");
                    // throwUninitialized is not known to the compiler to always throw, so this
                    // statement marks the path as ending here.
                    throw null;
                }
                AnchorTypes.logEvent$default(tracker, "Setup", "enterCharInParentPage", true, 8);
                state.setValue(1);
                return Unit.INSTANCE;
            }
            case 2: {
                CameraSessionHolder holder = (CameraSessionHolder) arg1;
                ActiveCamera camera = (ActiveCamera) arg2;
                holder.release(camera);
                return Unit.INSTANCE;
            }
            case 4: {
                Combiner combiner = (Combiner) arg1;
                RepositoryHolder holder = (RepositoryHolder) arg2;
                return Combiner.combine(combiner, holder);
            }
            case 7: {
                RuleBase base = (RuleBase) arg1;
                Rule rule = (Rule) arg2;
                ListenerRegistry registry = base.registry;
                synchronized (registry.lock) {
                    // Deactivates only when this call removed the last listener. The lock keeps
                    // the remove and the empty check atomic together.
                    if (registry.listeners.remove(rule) && registry.listeners.isEmpty()) {
                        registry.deactivate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CameraManager manager = (CameraManager) arg1;
                CameraAvailabilityCallback callback = (CameraAvailabilityCallback) arg2;
                manager.unregisterAvailabilityCallback(callback);
                return Unit.INSTANCE;
            }
            case 11: {
                CameraRegistry registry = (CameraRegistry) arg1;
                CameraAvailabilityListener listener = (CameraAvailabilityListener) arg2;
                registry.cameraManager.unregisterAvailabilityCallback(listener);
                return Unit.INSTANCE;
            }
            case 13: {
                // Declared with the base fragment type. p() returns the host activity, which may
                // be null once the fragment is detached.
                androidx.fragment.app.Fragment fragment = (CameraPermissionFragment) arg1;
                RequestContext request = (RequestContext) arg2;
                CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new RequestTask(request, null, 2), 3);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Result 0 is reported to the caller before the activity finishes.
                    activity.setResult(0);
                }
                Activity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SessionRequest request = (SessionRequest) arg1;
                UUID uuid = (UUID) arg2;
                RoomDatabaseRef database = request.database;
                Job job = new Job(23, request, uuid);
                database.runTask(new TaskWrapper(29, job));
                SessionUtils.cleanup(request.session, request.database, request.listener);
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 action = (Function1) arg1;
                LabeledItem item = (LabeledItem) arg2;
                InlineText editorBinding = new InlineText(item.defaultText);
                action.run(editorBinding);
                return Unit.INSTANCE;
            }
            case 20: {
                AvatarDependencies dependencies = (AvatarDependencies) arg1;
                ItemData data = (ItemData) arg2;
                return new AvatarModel(data, dependencies);
            }
            case 21: {
                ChatMessagesFragment fragment = (ChatMessagesFragment) arg1;
                TextInputLayout layout = (TextInputLayout) arg2;
                ChatViewModel viewModel = fragment.getViewModel();
                EditText editText = layout.getEditText();
                Editable text;
                if (editText != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                String name;
                CharSequence trimmed;
                if (text != null && (trimmed = TextUtil.trim(text)) != null) {
                    name = trimmed.toString();
                } else {
                    name = null;
                }
                // A missing edit text or empty text becomes an empty name, so the rename always
                // gets a non-null string.
                if (name == null) {
                    name = "";
                }
                viewModel.runWithMessage(viewModel.context.getString(R.string.chat_renamed), new ChatTask(viewModel, name, null, 21), new RenameCallback(viewModel, name, null));
                return Unit.INSTANCE;
            }
            case 22: {
                ChatMessagesFragment fragment = (ChatMessagesFragment) arg1;
                ChatInfo2 info = (ChatInfo2) arg2;
                Navigator navigator = NavHelper.navigatorFor(fragment);
                long chatId = info.chat.id;
                NavRoutes.navigate(navigator, NavTargets.chatTarget, new RouteBuilder(chatId, 10));
                return Unit.INSTANCE;
            }
            case 25: {
                ParentsFragment fragment = (ParentsFragment) arg1;
                ChildParentRelation relation = (ChildParentRelation) arg2;
                ParentsViewState viewState = (ParentsViewState) fragment.viewModelProvider.getValue();
                Uuid childId = relation.child.id;
                StateFlow stateFlow = viewState.stateFlow;
                ScopeRef scope = ScopedResource.viewModelScope(viewState);
                CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                ContextElement context = ContextElement.EMPTY;
                CoroutineStart start = CoroutineStart.DEFAULT;
                // Same guard as the chat case: one load per child at a time.
                if (!(stateFlow.getValue() instanceof Loading)) {
                    stateFlow.updateState(null, new Loading(childId));
                    CoroutineLauncher.launchWith(scope, context, start, new CoroutineTask2(stateFlow, childId, null, viewState, childId, 17));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Function1 action = (Function1) arg1;
                ContentPayload content = (ContentPayload) arg2;
                action.run(content.payload);
                return Unit.INSTANCE;
            }
            case 27: {
                Context context = (Context) arg1;
                ChildEntry entry = (ChildEntry) arg2;
                ChildInfo2 childInfo = entry.info;
                ParentShareComposablesKt.shareParentCode(context, childInfo.code, childInfo.name, childInfo.username);
                return Unit.INSTANCE;
            }
            case 9: {
                AnchorSet anchorSet = (AnchorSet) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                if ((Boolean) anchorSet.anchors.hasAnchor(SheetPosition.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, new SheetTask(anchorSet, null, 5), 3);
                }
                return Boolean.TRUE;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) arg1;
                AvatarSource source = (AvatarSource) arg2;
                CoroutineLauncher.launch(scope, null, null, new AvatarTask(source, null, 0), 3);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchTask kind " + self.kind);
        }
    }
}
