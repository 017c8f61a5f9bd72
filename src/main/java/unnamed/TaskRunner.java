package unnamed;

import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;

import androidx.compose.runtime.SnapshotStateKt;

import com.garvivel.messenger.camera.CameraControlsFragment;
import com.garvivel.messenger.onboarding.OnboardingActivity;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;

import java.io.IOException;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback picked by kind. Checked exceptions thrown by any branch are rethrown
 * without being wrapped.
 */
public final class TaskRunner implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public TaskRunner(Http2Session session, FrameReader reader) {
        this.kind = 15;
        this.second = session;
        this.first = reader;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            int index = 0;
            String text = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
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
                case 4:
                    {
                        ((SuspendAction6) first).invoke(((ContactEvent) second).contact);
                        return unit;
                    }
                case 5:
                    {
                        ((SuspendAction6) first).invoke((ContactAction) second);
                        return unit;
                    }
                case 6:
                    {
                        ((SuspendAction6) first).invoke(((UserEvent) second).user);
                        return unit;
                    }
                case 7:
                    {
                        ((SuspendAction6) first).invoke(((PeerEvent) second).peer.value);
                        return unit;
                    }
                case 8:
                    {
                        ((SuspendAction6) first).invoke((ItemHolder) second);
                        return unit;
                    }
                case 9:
                    {
                        ((SuspendAction6) first).invoke((SerializableItem) second);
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
                case 11:
                    {
                        ((SuspendAction6) first).invoke((StatusItem) second);
                        return unit;
                    }
                case 12:
                    {
                        ((SuspendAction6) first).invoke((ClassroomChoice) second);
                        return unit;
                    }
                case 13:
                    {
                        ((SuspendAction6) first).invoke((ClassroomCancel) second);
                        return unit;
                    }
                case 14:
                    {
                        ((SuspendAction6) first).invoke((ClassroomDismiss) second);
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
                case 16:
                    return Navigation.findController((ChatDetailsFragment) first).navigateToRoute((String) second);
                case 17:
                    {
                        HostActivity activity = ((ChatDetailsFragment) first).requireHostActivity();
                        ChatTheme theme = (ChatTheme) ((LazyValue) second).getValue();
                        theme.getClass();
                        return ThemeUtils.applyColor(activity, theme.palette.background);
                    }
                case 18:
                    {
                        HostActivity activity = ((GroupDetailsFragment) first).requireHostActivity();
                        ChatTheme theme = (ChatTheme) ((LazyValue) second).getValue();
                        theme.getClass();
                        return ThemeUtils.applyColor(activity, theme.palette.background);
                    }
                case 19:
                    {
                        OnboardingActivity activity = (OnboardingActivity) first;
                        if (activity.deepLinks == null) {
                            Preconditions.throwUninitialized("deepLinks");
                            throw null;
                        }
                        // The deepLinks field must be set before this point, even though the value
                        // itself is not read here.
                        IntentStack stack = ((StackBuilder) Client.buildStack(activity, null, Keys.home).builder).create();
                        DeepLink deepLink = (DeepLink) second;
                        if (deepLink != null) {
                            // The deep link is attached only to the first intent of the stack.
                            Intent intent = (Intent) stack.intents.get(0);
                            if (intent != null) {
                                intent.putExtra("com.garvivel.deeplink", deepLink.encode());
                            }
                        }
                        stack.start();
                        return unit;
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
                case 22:
                    {
                        ReportViewModel viewModel = (ReportViewModel) ((StrangerReportFragment) first).viewModelLazy.getValue();
                        EditText editText = ((NameInputBinding) second).inputLayout.getEditText();
                        if (editText != null) {
                            Editable editable = editText.getText();
                            if (editable != null) {
                                CharSequence trimmed = StringUtils.trim(editable);
                                if (trimmed != null) {
                                    text = trimmed.toString();
                                    result = text;
                                }
                            }
                        }
                        // A missing or blank name is sent as "-", so submit never receives an
                        // empty string.
                        if (result == null || text.length() == 0) {
                            text = "-";
                            result = text;
                        }
                        viewModel.submit(text, ContactKind.Stranger);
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
                case 24:
                    {
                        ((SuspendAction6) first).invoke((AvatarItem) second);
                        return unit;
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
                        ((SuspendAction6) first).invoke((ThemeItem) second);
                        return unit;
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrown unchanged, with its original type.
            throw sneakyThrow(undeclared);
        }
    }

    public TaskRunner(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
