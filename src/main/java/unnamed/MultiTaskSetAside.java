package unnamed;

import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import androidx.work.impl.foreground.SystemForegroundService;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessagesLayoutManager;
import com.garvivel.messenger.parent.children.validation.IdentityVerificationActivity;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.uuid.Uuid;
import org.webrtc.VideoCodecInfo;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * MultiTask's set-aside kinds 0, 4, 6, 8, 10, 13, 14, 16 and its default branch (kind 11, the identity
 * check's pay button, is back in MultiTask), with the
 * (Set, Function0, Function0, SheetValue, Function1) constructor of kind 16. This file stays
 * out of the build. MultiTask is R8's merge of many small zero-argument lambdas; app code creates
 * kinds 1 (ShareIdWelcomeComposables, AnchorSet constructor), 2 and 3 (CameraXInitializer), 5
 * (ComposeContent2), 7 and 12 (ScreenContent2), 9 and 15 (FriendRequestContent). Nothing creates
 * the kinds below (grep of "MultiTask(" over src and stubs, Java and Kotlin; no file calls the Set
 * constructor; no kind above 16 reaches the default branch), and each needs more than small mends:
 * missing classes whose content nothing shows (SubscriptionSource, ChainObserver, AvatarDefaults,
 * Status, AnchorSet, ...) and members their receivers lack
 * (BlobData.getGender, AvatarEditor.setAvatar, ...). The lines below are MultiTask's own,
 * unchanged: these kinds' invoke branches and the kind-16 constructor; MultiTask throws for these
 * kinds.
 * Kinds 1, 2, 3 and 5: nothing creates kind 1, and the creators of kinds 2, 3
 * (CameraXInitializer) and 5 (ComposeContent2) are created by nothing; they need missing classes
 * whose content nothing shows (CameraX initializer internals, ...).
 * Kinds 7, 9, 12 and 15 and kind 1's (AnchorSet, CoroutineScope, Animatable, Function0)
 * constructor: kinds 9 and 15 are created only in
 * FriendRequestContentSetAside; kind 7 only by ScreenContent2 case 2, and kind 12 only by
 * ScreenContent2 case 8, whose only creator is ScreenContent2 case 7; nothing creates
 * ScreenContent2 kinds 2 or 7 (its creators build kinds 1, 6 and 10). Kind 1's body was already set
 * aside and its constructor needs AnchorSet, which no file shows. Kinds 7 and 12 need
 * FormController, ParentFormModel, ParentFormFragment, GenderRequired and FormIncomplete (missing);
 * kind 15 ChildWishlistDetailFragment's view model purchase; kind 9 the contact-action types.
 * MultiTask itself stays as the type of MessagesLayoutManager.scrollListener (which only this file
 * sets), and its invoke now throws for every kind.
 */
final class MultiTaskSetAside {
    private MultiTaskSetAside() {
    }

    /**
     * Fixes case 16, which constructs an AnchorSet from these four slots.
     */
    public MultiTask(Set set, Function0 callback2, Function0 callback22, SheetValue sheetValue, Function1 suspendAction6) {
        this.caseId = 16;
        this.first = set;
        this.second = callback2;
        this.third = sheetValue;
        this.fourth = suspendAction6;
    }

    /**
     * Fixes case 1; the callback goes in second and the launch scope in third, not in argument
     * order.
     */
    public MultiTask(AnchorSet anchorSet, CoroutineScope launchScope, Animatable animatableState, Function0 callback2) {
        this.caseId = 1;
        this.first = anchorSet;
        this.third = launchScope;
        this.fourth = animatableState;
        this.second = callback2;
    }

    // The set-aside branches of public final Object invoke().
    static Object setAside0(MultiTask multiTask, Object... args) {
        switch (multiTask.caseId) {
            case 7:
                FormController formController = (FormController) this.first;
                Context context3 = (Context) this.second;
                ParentFormModel parentFormModel = (ParentFormModel) this.third;
                MutableIntState mutableIntState2 = (MutableIntState) this.fourth;
                // A null form means validation failed; the else branch reports why instead of
                // submitting.
                UserFormData buildForm = formController.buildForm(context3);
                if (buildForm != null) {
                    parentFormModel.getFormData().gender = buildForm.gender;
                    parentFormModel.getFormData().firstName = buildForm.firstName;
                    parentFormModel.getFormData().lastName = buildForm.lastName;
                    parentFormModel.getFormData().dateOfBirth = buildForm.dateOfBirth;
                    // Form fields are copied into the model before the create request is sent, so
                    // the request sees current data.
                    Group2.send(ViewModelScopes.viewModelScope(parentFormModel), Routes.CREATE, new NetworkRequest(parentFormModel.getSessionTarget().uuid, null, 0), null, 4);
                } else {
                    if (((FieldState) ((MutableState) formController.genderState).getValue()) instanceof GenderRequired) {
                        ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider(parentFormModel);
                        if (findSnackbarProvider != null) {
                            findSnackbarProvider.showErrorRes(R.string.parent_child_gender_required);
                        }
                    }
                    if (formController.getFormState() instanceof FormIncomplete) {
                        // Setting 1 marks the form as incomplete for the UI.
                        mutableIntState2.setValue(1);
                    }
                }
                return UnitValue.INSTANCE;
            case 9:
                Context context5 = (Context) this.first;
                CallTracker callTracker = (CallTracker) this.second;
                CallRepository callRepository = (CallRepository) this.third;
                State mutableState = (State) this.fourth;
                ChildVerifier childVerifier = ChildVerifier.INSTANCE;
                // Callers allowed to start calls only see the visibility flag set; others trigger
                // a start attempt.
                if (ChildVerifier.canStartCall(context5, (CallerIdentity) mutableState.getValue())) {
                    ((MutableIntState) callTracker.visibleState).setValue(1);
                } else {
                    CallSession session = callRepository.getSession();
                    SessionStateFlow state = session.state;
                    Long sessionId = session.sessionId;
                    ScopedResource create = ScopeFactory.create(session);
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                    CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.IO;
                    LaunchMode launchMode = CoroutineStart.DEFAULT;
                    // only one start attempt at a time
                    if (!(((CallState) state.getValue()) instanceof PendingCall)) {
                        state.setValue(new PendingCall(sessionId));
                        CoroutineLauncher.launchIn(create, coroutineDispatchers, launchMode, new StartCallCoroutine(state, sessionId, null, session, 0));
                    }
                }
                return UnitValue.INSTANCE;
            case 12:
                FormController formController3 = (FormController) this.first;
                Context context7 = (Context) this.second;
                ParentFormFragment parentFormFragment = (ParentFormFragment) this.third;
                MutableIntState mutableIntState4 = (MutableIntState) this.fourth;
                UserFormData buildForm3 = formController3.buildForm(context7);
                if (buildForm3 != null) {
                    CoroutineLauncher.launch(LifecycleScopes.get(parentFormFragment.lifecycleOwner), null, null, new SuspendLambdaJob(context7, parentFormFragment, buildForm3.dateOfBirth, buildForm3.firstName, buildForm3.lastName, buildForm3.gender, null, 6), 3);
                } else {
                    if (((FieldState) ((MutableState) formController3.genderState).getValue()) instanceof GenderRequired) {
                        ErrorSnackbar findSnackbarProvider3 = MediaUtils2.findSnackbarProvider(parentFormFragment);
                        if (findSnackbarProvider3 != null) {
                            findSnackbarProvider3.showErrorRes(R.string.parent_child_gender_required);
                        }
                    }
                    if (formController3.getFormState() instanceof FormIncomplete) {
                        mutableIntState4.setValue(1);
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                ChildWishlistDetailFragment childWishlistDetailFragment = (ChildWishlistDetailFragment) this.first;
                Activity activity = (Activity) this.second;
                Uuid uuid2 = (Uuid) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // Purchases a fixed single pack identifier for the given item, then clears the
                // state.
                childWishlistDetailFragment.getViewModel().purchaseItem(activity, uuid2, CollectionUtilsKt.singletonListOf("item.pack_15"));
                mutableState2.setValue(null);
                return UnitValue.INSTANCE;
            case 0:
                ((SubscriptionSource) this.first).subscribe((Function0) this.second, (ChainObserver) this.third, (ErrorHandler) this.fourth);
                return UnitValue.INSTANCE;
            case 4:
                AvatarEditor avatarEditor = (AvatarEditor) this.first;
                ItemData itemData = (ItemData) this.second;
                AvatarDefaults avatarDefaults = (AvatarDefaults) this.third;
                CallerIdentity callerIdentity = (CallerIdentity) this.fourth;
                ItemData itemData2 = itemData;
                // With no chosen item, the default avatar follows the caller's profile gender:
                // girl avatar for Girl, boy avatar otherwise.
                if (itemData == null) {
                    itemData2 = callerIdentity.profile.getGender() == Gender.Girl ? avatarDefaults.girlAvatar : avatarDefaults.boyAvatar;
                }
                avatarEditor.setAvatar(itemData2);
                return UnitValue.INSTANCE;
            case 6:
                ListHolder listHolder = (ListHolder) this.first;
                LoadStateSource loadStateSource = (LoadStateSource) this.second;
                MessagesAdapter messagesAdapter = (MessagesAdapter) this.third;
                ChatMessagesFragment chatMessagesFragment = (ChatMessagesFragment) this.fourth;
                ListLayoutManager layoutManager = listHolder.recyclerView.getLayoutManager();
                layoutManager.getClass();
                ((MessagesLayoutManager) layoutManager).scrollListener = null;
                loadStateSource.collectLoadStates(new FunctionReferenceAdapter(1, messagesAdapter, MessagesAdapter.class, "onLoadStateChange", "onLoadStateChange(Landroidx/paging/CombinedLoadStates;)V", 0, 8));
                chatMessagesFragment.getMessagesViewModel().refresh();
                return UnitValue.INSTANCE;
            case 8:
                FormController formController2 = (FormController) this.first;
                Context context4 = (Context) this.second;
                ChildFormModel childFormModel = (ChildFormModel) this.third;
                MutableIntState mutableIntState3 = (MutableIntState) this.fourth;
                kotlin.Unit unit = UnitValue.INSTANCE;
                UserFormData buildForm2 = formController2.buildForm(context4);
                if (buildForm2 != null) {
                    childFormModel.getFormData().gender = buildForm2.gender;
                    childFormModel.getFormData().firstName = buildForm2.firstName;
                    childFormModel.getFormData().lastName = buildForm2.lastName;
                    childFormModel.getFormData().dateOfBirth = buildForm2.dateOfBirth;
                    IdentityStore identityStore = CallerIdentityResolver.store;
                    CallerIdentity resolve = CallerIdentityResolver.resolve(context4);
                    // With no resolved identity nothing is sent, so the user stays on the form.
                    if (resolve != null) {
                        // Registered callers who have not accepted the legal terms go to
                        // verification; all others go to the legal terms.
                        if (resolve.registered && !resolve.legalsAccepted) {
                            String childRoute = ChildRoutes.ROOT;
                            Group2.send(ViewModelScopes.viewModelScope(childFormModel), "create/verify/", null, null, 6);
                        } else {
                            String childRoute = ChildRoutes.ROOT;
                            Group2.send(ViewModelScopes.viewModelScope(childFormModel), "create/legals/", null, null, 6);
                        }
                    }
                } else {
                    if (((FieldState) ((MutableState) formController2.genderState).getValue()) instanceof GenderRequired) {
                        ErrorSnackbar findSnackbarProvider2 = MediaUtils2.findSnackbarProvider(childFormModel);
                        if (findSnackbarProvider2 != null) {
                            findSnackbarProvider2.showErrorRes(R.string.parent_child_gender_required);
                        }
                    }
                    if (formController2.getFormState() instanceof FormIncomplete) {
                        mutableIntState3.setValue(1);
                    }
                }
                return unit;
            case 10:
                ItemList itemList = (ItemList) this.first;
                CodecRequest codecRequest = (CodecRequest) this.second;
                Session session2 = (Session) this.third;
                PeerConnectionHolder peerConnectionHolder = (PeerConnectionHolder) this.fourth;
                if (codecRequest.useCodecs) {
                    EncoderHolder encoderHolder = ((RemoteSession) session2).encoderHolder;
                    if (encoderHolder != null) {
                        videoCodecInfoArr = encoderHolder.encoder.getSupportedCodecs();
                    }
                    // No encoder, or a null codec list from it, falls back to an empty array so
                    // the list is never null.
                    if (videoCodecInfoArr == null) {
                        videoCodecInfoArr = new VideoCodecInfo[0];
                    }
                    validSheetValues = ArrayAccess.asList(videoCodecInfoArr);
                } else {
                    validSheetValues = EmptyItems.INSTANCE;
                }
                return new CodecItems(itemList, validSheetValues, new SubscriptionUpdateFunction(peerConnectionHolder));
            case 13:
                RendererWrapper rendererWrapper = (RendererWrapper) this.first;
                MediaSample mediaSample = (MediaSample) this.second;
                ExtractorFactory extractorFactory = (ExtractorFactory) this.third;
                SampleCallback sampleCallback = (SampleCallback) this.fourth;
                SelectorChain selectorChain = Selectors.select(new RendererSelector(rendererWrapper, mediaSample), new FormatSelector(mediaSample, extractorFactory));
                MediaFormat format = rendererWrapper.delegate.getFormat(mediaSample);
                // requireNonNull fails fast if the renderer has no format for this sample.
                return selectorChain.then(new MediaFormatWrapper(Objects.requireNonNull(format))).then(new SampleConsumer(sampleCallback, mediaSample));
            case 14:
                UiState uiState = (UiState) this.first;
                Status status = (Status) this.second;
                List list = (List) this.third;
                List list2 = (List) this.fourth;
                ((MutableState) uiState.statusState).setValue(status);
                ((MutableState) uiState.itemsState).setValue(list);
                ((MutableState) uiState.errorsState).setValue(list2);
                return UnitValue.INSTANCE;
            case 16:
                return new AnchorSet((Set) this.first, (Function0) this.second, (SheetValue) this.third, (Function1) this.fourth);
            default:
                ForegroundWorker foregroundWorker = (ForegroundWorker) this.first;
                UUID uuid3 = (UUID) this.second;
                ForegroundData foregroundData = (ForegroundData) this.third;
                Context context8 = (Context) this.fourth;
                String uuid4 = uuid3.toString();
                FlagHolder workSpec = foregroundWorker.workDatabase.getWorkSpec(uuid4);
                // Only a known work spec whose flag is unset may move to the foreground; otherwise
                // the call is reported as too late.
                if (workSpec != null && !workSpec.flag.isSet()) {
                    ForegroundTracker foregroundTracker = foregroundWorker.tracker;
                    // The lock keeps the move from the work map to the foreground map and the wake
                    // lock setup atomic.
                    synchronized (foregroundTracker.lock) {
                        TaggedLogger.getInstance().info(ForegroundTracker.TAG, "Moving WorkSpec (" + uuid4 + ") to the foreground");
                        WorkerSpec workerSpec = (WorkerSpec) foregroundTracker.workMap.remove(uuid4);
                        if (workerSpec != null) {
                            // One wake lock is created lazily and shared by all foreground work.
                            if (foregroundTracker.wakeLock == null) {
                                foregroundTracker.wakeLock = WakeLockFactory.newWakeLock(foregroundTracker.context);
                                foregroundTracker.wakeLock.acquire();
                            }
                            foregroundTracker.foregroundMap.put(uuid4, workerSpec);
                            Intent create2 = NotificationFactory.create(foregroundTracker.context, PaddingCalculator.idOf(workerSpec.id), foregroundData);
                            ServiceLauncher.startForegroundService(foregroundTracker.context, create2);
                        }
                    }
                    GenerationalId generationalId = PaddingCalculator.idOf(workSpec);
                    String tag = NotificationFactory.TAG;
                    // Tells the foreground service to show this notification for this work spec id
                    // and generation.
                    Intent intent = new Intent(context8, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundData.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundData.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundData.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context8.startService(intent);
                } else {
                    Preconditions2.reportError("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // The default branch always returns null, whichever path it takes.
                return null;
            case 1:
                AnchorSet anchorSet = (AnchorSet) this.first;
                // From Expanded with a partially expanded anchor available, the sheet steps down
                // and the animation runs in parallel; otherwise the completion callback runs after
                // the step ends.
                if (anchorSet.getState() == SheetValue.Expanded && anchorSet.anchors.getPositions().contains(SheetValue.PartiallyExpanded)) {
                    CoroutineLauncher.launch((CoroutineScope) this.third, null, null, new ResumableStepCoroutine(anchorSet, null, 0), 3);
                    CoroutineLauncher.launch((CoroutineScope) this.third, null, null, new ActionCoroutine2((AnimatableState) this.fourth, null, 4), 3);
                } else {
                    CoroutineLauncher.launch((CoroutineScope) this.third, null, null, new ResumableStepCoroutine(anchorSet, null, 1), 3).invokeOnCompletion(new CancellationHandler(anchorSet, (Function0) this.second, 0));
                }
                return UnitValue.INSTANCE;
            case 2:
                Context context = (Context) this.first;
                CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) this.second;
                CameraComponent cameraComponent = (CameraComponent) this.third;
                CameraDependencies cameraDependencies = (CameraDependencies) this.fourth;
                // The trace section is opened and closed on the normal path only; an exception
                // before endSection leaves it open.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object obj = CameraFactoryBuilder.EMPTY;
                CameraPipeline cameraPipeline = (CameraPipeline) ((BindingHolder) cameraComponent.pipelineHolder).getValue();
                CameraConfig cameraConfig = (CameraConfig) cameraComponent.config;
                CameraSettings cameraSettings = (CameraSettings) cameraComponent.settings;
                cameraPipeline.getClass();
                cameraConfig.getClass();
                CameraFactoryBuilder cameraFactoryBuilder = new CameraFactoryBuilder();
                cameraFactoryBuilder.context = context;
                cameraFactoryBuilder.threadConfig = cameraThreadConfig;
                cameraFactoryBuilder.pipeline = cameraPipeline;
                cameraFactoryBuilder.deps = cameraDependencies;
                cameraFactoryBuilder.config = cameraConfig;
                cameraFactoryBuilder.settings = cameraSettings;
                CameraFactoryAdapter cameraFactoryAdapter = new CameraFactoryAdapter(cameraFactoryBuilder);
                if (AnalyticsLogger.isLoggable("CXCP")) {
                    // Nanosecond difference divided by 1e6 gives milliseconds, e.g. 2,500,000 ns
                    // logs as 2.500 ms.
                    Log.d("CXCP", "Created CameraFactoryAdapter in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1000000.0d)}, 1)));
                }
                Trace.endSection();
                return cameraFactoryAdapter;
            case 3:
                CameraPipeArgs cameraPipeArgs = (CameraPipeArgs) this.first;
                Context context2 = (Context) this.second;
                CameraThreadConfig cameraThreadConfig2 = (CameraThreadConfig) this.third;
                DurationNs durationNs = (DurationNs) this.fourth;
                // The finally block ends the trace section even when pipe creation throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    // Uses the application context so the pipe does not hold on to the caller's
                    // context.
                    Context applicationContext = ContextUtils.getApplicationContext(context2);
                    applicationContext.getClass();
                    ThreadScheduler threadScheduler = new ThreadScheduler(new SerialExecutor3(cameraThreadConfig2.cameraExecutor), 119);
                    CameraDependencies cameraDependencies2 = cameraPipeArgs.dependencies;
                    CameraPipeline build = CameraPipeBuilder.build(new CameraPipeFactory(applicationContext, threadScheduler, new CameraSessionFactory((SensorSource) cameraDependencies2.sensors, (CameraDependencies) cameraDependencies2.nested, durationNs)));
                    if (AnalyticsLogger.isLoggable("CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos2) / 1000000.0d)}, 1)));
                    }
                    return build;
                } finally {
                    Trace.endSection();
                }
            case 5:
                LabeledItem labeledItem = (LabeledItem) this.first;
                LabeledItem labeledItem2 = (LabeledItem) this.second;
                Function1 suspendAction6 = (Function1) this.third;
                MutableIntState mutableIntState = (MutableIntState) this.fourth;
                // Text is reset only when the selection changed; the counter is reset either way.
                if (!labeledItem.equals(labeledItem2)) {
                    suspendAction6.apply(new TextValue(labeledItem2.defaultText));
                }
                mutableIntState.setValue(0);
                return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("MultiTask kind " + multiTask.caseId);
    }
}
