package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import androidx.compose.runtime.SnapshotStateKt;
import com.garvivel.messenger.camera.CameraControlsFragment;
import com.garvivel.phonenumbers.Region;
import java.time.LocalDate;
import java.io.IOException;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * TaskRunner's set-aside kinds 0-3, 6, 7, 9, 11-15, 18, 20, 23, 25-28 and its default branch, with
 * the (Http2Session, FrameReader) constructor of kind 15. This file stays out of the build.
 * TaskRunner is R8's merge of many small zero-argument lambdas; app code creates kinds 4 and 5
 * (ChatItemRenderer), 10 (EmptyClassroomContent), 16 and 17 (ParentChildDeleteAccountFragment), 21
 * (ContentLambda15), 22 (ActionHandler3), 24 (ComposeLambdaWrapper) and 19 (OnboardingCoroutine.kt,
 * as m01(19, ..)); kind 8 compiles as it
 * stands. Nothing creates the kinds below (grep of "TaskRunner(" over src and stubs, Java and
 * Kotlin: NotificationClient's two-argument TaskRunner(22|23, ..) is another class, kind 11's only
 * creator ItemContentLambda is itself created by nothing, no file calls the Http2Session
 * constructor, no kind above 28 reaches the default branch), and each needs more than small mends:
 * missing classes whose content nothing shows (ParticipantsFragment, Snackbars, UserEvent,
 * PeerEvent, SerializableItem, StatusItem, ClassroomChoice, ClassroomCancel, ClassroomDismiss,
 * ThemeItem, ...) and okhttp's HTTP/2 reader internals. The lines below are TaskRunner's own,
 * unchanged: these kinds' invoke branches and the kind-15 constructor; TaskRunner throws for these
 * kinds.
 * Kinds 4, 5, 10 and 21: their creators are created by nothing
 * (ChatItemRenderer for 4 and 5, EmptyClassroomContent for 10, ContentLambda15 for 21: no file
 * builds or calls them); they need missing classes whose content
 * nothing shows (ContactEvent, ContactAction, ClassroomFragment, ClassroomViewModel,
 * ProfileForm, ProfileStepFragment, SaveProfileTask, ...). Kind 19 (F2 set it aside too) is back in
 * TaskRunner: the live OnboardingCoroutine kind 12 creates it (m01(19, ..)).
 * Kinds 16 and 17: their only creator, ParentChildDeleteAccountFragment, is a
 * fragment nothing creates (no constructor call, no navigation declaration); they need missing
 * classes whose content nothing shows.
 * Kind 22 stands in TaskRunner again: it is the contact report's
 * stranger confirm (ActionHandler3 kind 5, from KindDispatchClickListener kind 1, which the stranger
 * step's collector FlowBinding kind 26 creates; the step is shown by FragmentFlowBlock kind 24).
 */
final class TaskRunnerSetAside {
    private TaskRunnerSetAside() {
    }

    public TaskRunner(Http2Session session, FrameReader reader) {
        this.kind = 15;
        this.second = session;
        this.first = reader;
    }

    // The set-aside branches of public final Object invoke().
    static Object setAside0(TaskRunner taskRunner, Object... args) {
        switch (taskRunner.kind) {
                case 0:
                    {
                        ParticipantsFragment fragment = (ParticipantsFragment) first;
                        String userId = ((Participant) second).userId;
                        userId.getClass();
                        ParticipantsViewModel viewModel = (ParticipantsViewModel) fragment.viewModelLazy.getValue();
                        StateFlowImpl dmState = viewModel.dmState;
                        Text3 label = new Text3(userId);
                        Scope2 scope = ViewModel2.getScope(viewModel);
                        DispatcherRef defaultDispatcher = AppDispatchers.defaultDispatcher;
                        MainDispatcher dispatcher = MainDispatcher.INSTANCE;
                        // A new chat is started only when the state is not already a CallResult,
                        // which prevents a double tap from launching the task twice.
                        if (!((CallState) dmState.getValue() instanceof CallResult)) {
                            dmState.updateState(null, new CallResult(label));
                            StartChatTask task = new StartChatTask(dmState, label, null, viewModel, userId, 1);
                            CoroutineLauncher.launch(scope, dispatcher, CoroutineStart.DEFAULT, task);
                        }
                        return unit;
                    }
                case 1:
                    {
                        CallSelection selection = (CallSelection) first;
                        if (selection.hasSelection()) {
                            NavController navController = Navigation.findController((CaptureFragment) second);
                            Uuid contactId = ((SelectedItem) selection.items.get(0)).contact.id;
                            navController.getClass();
                            Group.navigate(navController, Routes.conversation, new RouteArguments(5, contactId), null, 4);
                        }
                        return unit;
                    }
                case 2:
                    {
                        AnimatorController animator = ((CaptureFragment) first).animator;
                        if (animator == null) {
                            Preconditions.throwUninitialized("animator");
                            throw null;
                        }
                        return animator.animate(new AnimationRequest((CaptureView) second, false));
                    }
                case 3:
                    {
                        ErrorSnackbar snackbar = Snackbars.find((CameraControlsFragment) first);
                        if (snackbar != null) {
                            String message = ((Throwable) second).getMessage();
                            snackbar.show(message == null ? "recording failed" : message);
                            result = unit;
                        }
                        return result;
                    }
                case 6:
                    {
                        ((Function1) first).invoke(((UserEvent) second).user);
                        return unit;
                    }
                case 7:
                    {
                        ((Function1) first).invoke(((PeerEvent) second).peer.value);
                        return unit;
                    }
                case 9:
                    {
                        ((Function1) first).invoke((SerializableItem) second);
                        return unit;
                    }
                case 11:
                    {
                        ((Function1) first).invoke((StatusItem) second);
                        return unit;
                    }
                case 12:
                    {
                        ((Function1) first).invoke((ClassroomChoice) second);
                        return unit;
                    }
                case 13:
                    {
                        ((Function1) first).invoke((ClassroomCancel) second);
                        return unit;
                    }
                case 14:
                    {
                        ((Function1) first).invoke((ClassroomDismiss) second);
                        return unit;
                    }
                case 15:
                    {
                        Http2Session session = (Http2Session) second;
                        FrameReader reader = (FrameReader) first;
                        ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                        ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                        IOException failure = null;
                        try {
                            // The first frame must be the SETTINGS preface; without it the
                            // connection is treated as a protocol error.
                            if (!reader.nextFrame(true, this)) {
                                throw new IOException("Required SETTINGS preface not received");
                            }
                            while (reader.nextFrame(false, this)) {}
                            // A normal end of stream closes the connection with NO_ERROR and
                            // cancels the streams that are still open.
                            connectionCode = ErrorCode.NO_ERROR;
                            streamCode = ErrorCode.CANCEL;
                        } catch (IOException e) {
                            failure = e;
                            connectionCode = ErrorCode.PROTOCOL_ERROR;
                            streamCode = ErrorCode.PROTOCOL_ERROR;
                        } finally {
                            // The session is always closed with the chosen codes, and the reader
                            // is closed quietly afterwards, even when the read loop failed.
                            session.close(connectionCode, streamCode, failure);
                            Closeables.closeQuietly(reader);
                        }
                        return unit;
                    }
                case 18:
                    {
                        HostActivity activity = ((GroupDetailsFragment) first).requireHostActivity();
                        ChatTheme theme = (ChatTheme) ((LazyValue) second).getValue();
                        theme.getClass();
                        return ThemeUtils.applyColor(activity, theme.palette.background);
                    }
                case 20:
                    {
                        Permissions permissions = Permissions.INSTANCE;
                        boolean granted = Permissions.isGranted((Context) first);
                        Needs step = (PermissionsStepFragment) second;
                        // When permission is granted the step just closes. Otherwise setup is
                        // finished in the app-wide scope, so the work is not cancelled together
                        // with this fragment.
                        if (granted) {
                            Group.close(step);
                        } else {
                            SetupParentFragment parent = step.getSetupParent();
                            CoroutineLauncher.launchDefault(AppScope.INSTANCE, null, null, new FinishSetupTask(parent, null, 0), 3);
                        }
                        return unit;
                    }
                case 23:
                    {
                        RegionList regions = (RegionList) first;
                        Region region = (Region) second;
                        Object[] items = regions.items;
                        int size = regions.size;
                        for (; index < size; index++) {
                            Object item = items[index];
                            if (Preconditions.areEqual(((RegionOption) item).regionCode, region.isoCode)) {
                                result = item;
                                break;
                            }
                        }
                        RegionOption option = (RegionOption) result;
                        // Falls back to the first region in the list when none matches the given
                        // region code.
                        return SnapshotStateKt.mutableStateOf(option == null ? (RegionOption) regions.first() : option);
                    }
                case 25:
                    return ((ContactsRepository) ((ContactInfoFragment) first).repositoryLazy.getValue()).observeContact(((ContactClick) second).contact.getId());
                case 26:
                    {
                        ContactsRepository repository = (ContactsRepository) ((ContactInfoFragment) first).repositoryLazy.getValue();
                        Uuid memberId = ((MemberClick) second).member.profile.id;
                        memberId.getClass();
                        return repository.avatars.observe(memberId);
                    }
                case 27:
                    {
                        AvatarLoader xavatars = ((ContactInfoFragment) first).xavatars;
                        if (xavatars == null) {
                            Preconditions.throwUninitialized("xavatars");
                            throw null;
                        }
                        return xavatars.load(((AvatarClick) second).item.contact.avatarId);
                    }
                case 28:
                    {
                        AvatarLoader xavatars = ((ContactInfoFragment) first).xavatars;
                        if (xavatars == null) {
                            Preconditions.throwUninitialized("xavatars");
                            throw null;
                        }
                        return xavatars.load(((MemberAvatarClick) second).member.avatarId);
                    }
                default:
                    {
                        ((Function1) first).invoke((ThemeItem) second);
                        return unit;
                    }
                case 4:
                    {
                        ((Function1) first).invoke(((ContactEvent) second).contact);
                        return unit;
                    }
                case 5:
                    {
                        ((Function1) first).invoke((ContactAction) second);
                        return unit;
                    }
                case 10:
                    {
                        ClassroomFragment fragment = (ClassroomFragment) first;
                        StateFlowImpl actionTaken = ((ClassroomViewModel) fragment.viewModelLazy.getValue()).actionTaken;
                        Boolean taken = Boolean.TRUE;
                        actionTaken.getClass();
                        actionTaken.updateState(null, taken);
                        if ((ClassroomAction) second == ClassroomAction.JoinClassRoom) {
                            NavController navController = Navigation.findController(fragment);
                            navController.getClass();
                            String base = SchoolRoutes.base;
                            Group.navigate(navController, "schools/classroom/join/", null, null, 6);
                        } else {
                            NavController navController = Navigation.findController(fragment);
                            navController.getClass();
                            String base = SchoolRoutes.base;
                            Group.navigate(navController, "schools/classroom/create/", null, null, 6);
                        }
                        return unit;
                    }
                case 21:
                    {
                        ProfileForm form = (ProfileForm) first;
                        AvatarChoice avatar = form.getAvatar();
                        CharSequence firstName = form.getFirstName();
                        CharSequence lastName = form.lastNameField.getState().text;
                        LocalDate birthDate = form.getBirthDate();
                        Needs step = (ProfileStepFragment) second;
                        SetupParentFragment parent = step.getSetupParent();
                        CoroutineLauncher.launchDefault(AppScope.INSTANCE, null, null, new SaveProfileTask(parent, null, avatar, firstName, lastName, birthDate), 3);
                        Group.close(step);
                        return unit;
                    }
                case 16:
                    return Navigation.findController((ChatDetailsFragment) first).navigateToRoute((String) second);
                case 17:
                    {
                        HostActivity activity = ((ChatDetailsFragment) first).requireHostActivity();
                        ChatTheme theme = (ChatTheme) ((LazyValue) second).getValue();
                        theme.getClass();
                        return ThemeUtils.applyColor(activity, theme.palette.background);
                    }
        }
        throw new IllegalStateException("TaskRunner kind " + taskRunner.kind);
    }
}
