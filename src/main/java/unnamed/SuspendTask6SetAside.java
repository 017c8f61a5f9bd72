package unnamed;

import androidx.navigation.NavController;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.collection.MutableLongSet;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * SuspendTask6's set-aside kinds 0, 3, 4, 6, 9-13, 16-18, 22, 24, 27, 28 and its default
 * branch, with the constructors of kinds 3 and 27. This file stays out of the build. SuspendTask6
 * is R8's merge of many small lambdas; app code creates kinds 1 (TooltipComposables), 2
 * (StateCallbackBinder), 5 (LambdaAdapter2), 7 (ChildSettingsLambda), 8 (ComposeLambda6), 14
 * (EmailSettingsFragment), 15 (TypingFragment), 19 (AccountScreenContent), 20 (PasswordFragment),
 * 23 (PlaybackFragment) and 26 (RingtoneSettingItem); kind 21 compiles as it stands. Nothing creates
 * the kinds below (grep of "SuspendTask6(" over src and stubs, Java and Kotlin; no file calls the
 * AnchorSet or CoroutineScope constructors; no kind above 28 reaches the default branch), and each
 * needs more than small mends: missing classes whose content nothing shows (ChatNavigator,
 * SignInRoute, RouteLambda, ChildState, SuggestContactToActivity, ListSizeHolder, Key,
 * FragmentLaunchTask, ...) and members their receivers lack (address, contactInfo,
 * Result2.selection, ...). The lines below are SuspendTask6's own, unchanged: these kinds' invoke
 * branches and the two constructors; SuspendTask6 throws for these kinds.
 * Kinds 2, 19 and 26: their creators (StateCallbackBinder, AccountScreenContent,
 * RingtoneSettingItem) are created by nothing; they need missing classes whose content nothing shows.
 * Kind 7 (a child's suggest-contacts entry) is in SuspendTask6: the child's profile
 * (ChildProfileScreen) creates it.
 * Kind 25 (the reset-id limit dialog's send-mail action, ScreenContentLambda5 kind 18's TriLambda)
 * is back in SuspendTask6.
 * Kinds 14, 20 and 23: their creators EmailSettingsFragment, PasswordFragment and
 * PlaybackFragment are fragments nothing creates (PlaybackFragment only in ValueFactory kind 14,
 * whose KIND_14 no file reads); they need missing classes whose content nothing shows.
 * Kind 5: its only creator is LambdaAdapter2's group-call dialog branch, built by
 * the (boolean, ItemList, int, ChatInfo2, Uuid) constructor, which no file calls (MediaHelpers
 * builds LambdaAdapter2 through another constructor); it needs missing classes whose content
 * nothing shows. Kind 20 returned to SuspendTask6: PasswordFragment is live (the onboarding graph
 * names it); its lines stand there with the joins PasswordState -> PasswordDialog.Model, InputHolder -> TextFieldState,
 * StateUpdateTask -> accountui.ChangePasswordTask.
 * Kind 15: its only creator, TypingFragment, is a fragment made only by
 * MessengerUtils.showPhoneDialog, which is set aside (MessengerUtilsSetAside); TypingFragment needs more
 * than small mends (OwnerSupplier, Account2, DataSetup, LaunchEffects, LoadedState, errorSnackbar).
 * SuspendTask6's SuggestContactToActivity import stands here for kind 6 and in SuspendTask6 for kind 7. Kind 11 (the
 * message context menu's save action) is in SuspendTask6 with its screen, ContextMenuActivity, with the
 * ContextMenuActivity import.
 * Kind 8: its only creator is ComposeLambda6 variant 0, the sheet of SharedRequestsFragment, which is set aside
 * (ComposeLambda6SetAside).
 */
final class SuspendTask6SetAside {
    private SuspendTask6SetAside() {
    }

    /**
     * Fixed to the anchor-target kind; the last argument is not stored.
     */
    public SuspendTask6(AnchorSet anchorSet, CallTarget2 primary, CallTarget2 secondary, CallTarget2 fourth) {
        this.kind = 3;
        this.first = anchorSet;
        this.second = primary;
        this.third = secondary;
    }

    /**
     * Note the slot order: the fragment goes in second and the flag in third, as case 27 reads
     * them.
     */
    public SuspendTask6(CoroutineScope launchScope, MutableState mutableFlag, androidx.fragment.app.Fragment fragment) {
        this.kind = 27;
        this.first = launchScope;
        this.third = mutableFlag;
        this.second = fragment;
    }

    // The set-aside branches of public final Object invoke().
    static Object setAside0(SuspendTask6 suspendTask6, Object... args) {
        switch (suspendTask6.kind) {
            case 8:
                {
                    TimestampedRecord timestampedRecord = (TimestampedRecord) suspendTask6.first;
                    SharedRequestsFragment sharedRequestsFragment = (SharedRequestsFragment) suspendTask6.second;
                    MutableState mutableFlag = (MutableState) suspendTask6.third;
                    String tag = SharedRequestsFragment.TAG;
                    ApiParentWithUser apiParentWithUser = timestampedRecord.extra;
                    // Requests with no attached parent are not removed, but the shown record is
                    // still reset below.
                    if (apiParentWithUser != null) {
                        sharedRequestsFragment.getViewModel().removeRequest(timestampedRecord.createdAtMillis, apiParentWithUser.uuid);
                    }
                    // A fresh empty record replaces the selected one, which closes the
                    // confirmation for it.
                    mutableFlag.setValue(new TimestampedRecord());
                    return unit;
                }
            case 15:
                {
                    TypingFragment typingFragment = (TypingFragment) suspendTask6.first;
                    CallerIdentity account2 = (CallerIdentity) suspendTask6.second;
                    PhoneField phoneField = (PhoneField) suspendTask6.third;
                    String username = account2.username;
                    Result2 phoneNumber = phoneField.getParsedNumber();
                    // A number that cannot be parsed shows an error; one that parses but is not
                    // valid does nothing.
                    if (phoneNumber == null) {
                        ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider(typingFragment);
                        if (findSnackbarProvider != null) {
                            findSnackbarProvider.showErrorRes(R.string.input_phone_invalid);
                        }
                    } else if (phoneField.isNumberValid()) {
                        TypingViewModel viewModel = (TypingViewModel) typingFragment.viewModelLazy.getValue();
                        // The formatted form, not the raw input, is what gets sent.
                        String formatted = phoneNumber.formatted();
                        formatted.getClass();
                        MutableStateFlow state = viewModel.state;
                        PhoneRequest request = new PhoneRequest(formatted);
                        CoroutineScope scope = ScopeProvider.scopeFor(viewModel);
                        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                        if (!((RequestState) state.getValue() instanceof Loading)) {
                            state.setValue(new Loading(request));
                            CoroutineLauncher.launch(scope, context, defaultStart, new SuspendTaskCoroutine(state, request, null, viewModel, username, formatted, 13));
                        }
                    }
                    return unit;
                }
            case 0:
                {
                    BotFragment botFragment = (BotFragment) suspendTask6.first;
                    String route = (String) suspendTask6.second;
                    MutableState mutableFlag = (MutableState) suspendTask6.third;
                    ChatNavigator navigator = ChatHostAccessor.hostOf(botFragment);
                    navigator.getClass();
                    Navigation.navigate$default(navigator, SignInRoute.INSTANCE, new RouteLambda(route, 10), null, 4);
                    // Cleared only after navigation has been requested, so the flag no longer
                    // triggers the sign-in route.
                    mutableFlag.setValue(null);
                    return unit;
                }
            case 3:
                {
                    AnchorSet anchorSet = (AnchorSet) suspendTask6.first;
                    CallTarget2 primary = (CallTarget2) suspendTask6.second;
                    CallTarget2 secondary = (CallTarget2) suspendTask6.third;
                    anchorSet.primaryTarget = primary;
                    anchorSet.secondaryTarget = secondary;
                    return unit;
                }
            case 4:
                {
                    ChatInfo2 chatInfo2 = (ChatInfo2) suspendTask6.first;
                    MappedItem mappedItem = (MappedItem) suspendTask6.second;
                    ChatMessagesFragment chatMessagesFragment = (ChatMessagesFragment) suspendTask6.third;
                    try {
                        List participants = chatInfo2.participants;
                        // Nothing is reported when a participant belongs to the service domain.
                        checkParticipants: {
                            // An empty participant list skips the check and falls through to
                            // reporting.
                            if (!participants.isEmpty()) {
                                Iterator iterator = participants.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkParticipants;
                                    }
                                } while (!ParseUtil.endsWith(((MappedItem) iterator.next()).contact.address, ".example", false));
                                // Leaving here also skips the pinned-contact check and the report
                                // navigation.
                                return unit;
                            }
                        }
                        if (mappedItem != null) {
                            ContactInfoRecord contactInfoRecord = mappedItem.contactInfo;
                            // Pinned contacts are never offered for reporting; a contact with no
                            // info record is.
                            if (!(contactInfoRecord != null && contactInfoRecord.isPinned)) {
                                NavController navigator = ChatHostAccessor.hostOf(chatMessagesFragment);
                                Uuid uuid = mappedItem.contact.id;
                                navigator.getClass();
                                Navigation.navigateTo(navigator, ReportRoutes.REPORT, new BotDatabaseTask(4, uuid));
                            }
                        }
                    } catch (Throwable th) {
                        // Any failure in the lookup or navigation is logged under the fragment's
                        // tag and swallowed, so the callback still returns normally.
                        CrashReporter.report(chatMessagesFragment.logTag, th);
                    }
                    return unit;
                }
            case 6:
                {
                    ManagedActivityResultLauncher launcherDelegate = (ManagedActivityResultLauncher) suspendTask6.first;
                    Context context = (Context) suspendTask6.second;
                    // The child id comes from the current view-model state at click time, not from
                    // when this task was built.
                    Uuid childId = ((ChildState) ((ChildContactsFragment) suspendTask6.third).viewModelDelegate.getValue()).childId;
                    context.getClass();
                    childId.getClass();
                    Intent intent = new Intent(context, SuggestContactToActivity.class);
                    // The receiving activity reads the child under the "child" key; both
                    // suggestion entry points must use the same key.
                    intent.putExtra("child", childId);
                    launcherDelegate.launch(intent, null);
                    return unit;
                }
            case 9:
                {
                    SelectionState selectionState = (SelectionState) suspendTask6.first;
                    ListSource listSource = (ListSource) suspendTask6.second;
                    ViewState viewState = (ViewState) suspendTask6.third;
                    ComposeHelpers composeHelpers = selectionState.selected;
                    composeHelpers.getClass();
                    List list = listSource.items();
                    return composeHelpers.transformStrings(viewState.content.values, list);
                }
            case 10:
                {
                    TextInputLayout textInputLayout = (TextInputLayout) suspendTask6.first;
                    VoipHost voipHost = (VoipHost) suspendTask6.second;
                    Args args = (Args) suspendTask6.third;
                    EditText editText = textInputLayout.getEditText();
                    Editable text = editText != null ? editText.getText() : null;
                    CharSequence trim;
                    String string;
                    // Text is trimmed before use, so only whitespace yields an empty submission.
                    if (text != null && (trim = StringUtil.trim(text)) != null) {
                        string = trim.toString();
                    } else {
                        string = null;
                    }
                    if (string != null) {
                        enteredText = string;
                    }
                    StatusViewModel detailViewModel = voipHost.getDetailViewModel();
                    args.getClass();
                    MutableStateFlow statusState = detailViewModel.statusState;
                    ModelScope scope = ScopeProvider.scopeFor(detailViewModel);
                    CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                    LaunchContext context = LaunchContext.INSTANCE;
                    // A Present state means a request is already in flight; a repeated tap is
                    // ignored rather than starting a second one.
                    if (!((RequestState) statusState.getValue() instanceof Loading)) {
                        // The state is set before launching, so a tap arriving while the coroutine
                        // starts is already blocked.
                        statusState.setValue(new Loading(enteredText));
                        CoroutineLauncher.launch(scope, context, defaultStart, new StateUpdateTask(statusState, enteredText, null, enteredText, args, detailViewModel, 9));
                    }
                    return unit;
                }
            case 12:
                {
                    Function1 invokable = (Function1) suspendTask6.first;
                    Result2 result2 = (Result2) suspendTask6.second;
                    Function0 dialog2 = (Function0) suspendTask6.third;
                    Long millis = result2.selection();
                    // The picker's millis are read as a UTC date; using the local zone could shift
                    // the day by one near midnight.
                    invokable.update(millis != null ? Instant.ofEpochMilli(millis.longValue()).atZone(ZoneOffset.UTC).toLocalDate() : noDate);
                    // The follow-up callback runs even when no date was selected.
                    dialog2.invoke();
                    return unit;
                }
            case 13:
                {
                    RepositoryHolder repositoryHolder = (RepositoryHolder) suspendTask6.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) suspendTask6.second;
                    ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) suspendTask6.third;
                    // Unregistering a callback that was never registered would throw, hence the
                    // guard.
                    if (repositoryHolder.registered) {
                        LogHolder.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                    return unit;
                }
            case 16:
                {
                    List list = (ArrayList) suspendTask6.first;
                    ListSizeHolder listSizeHolder = (ListSizeHolder) suspendTask6.second;
                    Function0 dialog2 = (Function0) suspendTask6.third;
                    // Runs the callback once per extra item in the first list; a zero or negative
                    // difference runs it never.
                    int size = list.size() - listSizeHolder.items().size();
                    for (int index = 0; index < size; index++) {
                        dialog2.invoke();
                    }
                    return unit;
                }
            case 17:
                {
                    ChatListState chatListState = (ChatListState) suspendTask6.first;
                    Host host = (Host) suspendTask6.second;
                    Telemetry telemetry = (Telemetry) suspendTask6.third;
                    ItemList itemList = chatListState.items;
                    // A non-empty list is queued for syncing; an empty one stops the host and logs
                    // the empty outcome.
                    if (itemList.isNotEmpty()) {
                        SyncRequest syncRequest = new SyncRequest(itemList);
                        host.getClass();
                        host.controller.queue.add(syncRequest);
                    } else {
                        host.send(Stop.INSTANCE);
                        AnalyticsLogger.bindParent(telemetry, LogLevel.EMPTY);
                    }
                    return unit;
                }
            case 18:
                {
                    BaseBindingDialogFragment baseBindingDialogFragment = (ContactPickerDialog) suspendTask6.first;
                    ContactsViewModel contactsViewModel = (ContactsViewModel) suspendTask6.second;
                    List list = (List) suspendTask6.third;
                    // The save runs in the global scope so it survives the dialog being closed on
                    // the next line.
                    if (!list.isEmpty()) {
                        CoroutineLauncher.launch$default(GlobalLaunchScope.INSTANCE, null, null, new SuspendTaskLambda(contactsViewModel, list, null, 16), 3);
                    }
                    baseBindingDialogFragment.close();
                    return unit;
                }
            case 22:
                {
                    PopUpFragment popUpFragment = (PopUpFragment) suspendTask6.first;
                    ApiPopUp apiPopUp = (ApiPopUp) suspendTask6.second;
                    PopUpAction popUpAction = (PopUpAction) suspendTask6.third;
                    Telemetry telemetry = popUpFragment.analytics;
                    LazyValue viewModel = popUpFragment.viewModel;
                    // The analytics field must be set before the action is tracked; otherwise this
                    // throws.
                    if (telemetry == null) {
                        ErrorHandler.throwUninitialized("analytics");
                        throw null;
                    }
                    ProfileComposables3.trackAction(telemetry, new Joiner("performAction", 8, false), apiPopUp.id, apiPopUp.campaign);
                    ((PopUpState) viewModel.getValue()).setVisible(true);
                    String url = popUpAction.url;
                    // Actions without a link just close the pop-up; with a link, navigation
                    // happens before closing.
                    if (url == null) {
                        popUpFragment.close();
                    } else {
                        NavUtils.navigate(ChatHostAccessor.hostOf(popUpFragment), url);
                        ((PopUpState) viewModel.getValue()).setVisible(true);
                        popUpFragment.close();
                    }
                    return unit;
                }
            case 24:
                {
                    BufferState bufferState = (BufferState) suspendTask6.first;
                    PlaybackFragment playbackFragment = (PlaybackFragment) suspendTask6.second;
                    SnapshotStateSet snapshotStateSet = (SnapshotStateSet) suspendTask6.third;
                    boolean unset = bufferState.options.isUnset();
                    LazyValue viewModelLazy = playbackFragment.gdaViewModelLazy;
                    // With an option chosen, the selected set is copied into a long list and
                    // submitted once.
                    if (!unset) {
                        QuizViewModel quizViewModel = (QuizViewModel) viewModelLazy.getValue();
                        long optionValue = bufferState.options.value;
                        snapshotStateSet.getClass();
                        MutableLongSet parsedString = new MutableLongSet(snapshotStateSet.size());
                        Iterator iterator = snapshotStateSet.iterator();
                        while (true) {
                            StateSetIterator setIterator = (StateSetIterator) iterator;
                            if (!setIterator.hasNext()) {
                                break;
                            }
                            parsedString.add(((Number) setIterator.next()).longValue());
                        }
                        MutableStateFlow submitState = quizViewModel.submitState;
                        Uuid quizId = quizViewModel.quizId;
                        ModelScope scope = ScopeProvider.scopeFor(quizViewModel);
                        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                        LaunchContext context = LaunchContext.INSTANCE;
                        // A submission already in progress makes this tap a no-op.
                        if ((RequestState) submitState.getValue() instanceof Loading) {
                            return unit;
                        }
                        submitState.setValue(new Loading(quizId));
                        CoroutineLauncher.launch(scope, context, defaultStart, new QuizSubmitTask(submitState, quizId, null, quizViewModel, optionValue, parsedString, 5));
                        return unit;
                    }
                    QuizViewModel quizViewModel = (QuizViewModel) viewModelLazy.getValue();
                    MutableStateFlow counter = quizViewModel.counter;
                    // With no option chosen, a non-negative counter is incremented; a negative one
                    // triggers the view model's separate task instead.
                    if (((Number) counter.getValue()).intValue() >= 0) {
                        counter.setValue(((Number) counter.getValue()).intValue() + 1);
                    } else {
                        CoroutineLauncher.launch$default(ScopeProvider.scopeFor(quizViewModel), null, null, new SuspendTask4(quizViewModel, null, 11), 3);
                    }
                    return unit;
                }
            case 27:
                {
                    CoroutineScope launchScope = (CoroutineScope) suspendTask6.first;
                    MutableState mutableFlag = (MutableState) suspendTask6.third;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) suspendTask6.second;
                    // The flag is raised before the task starts so the UI reflects the pending
                    // state immediately.
                    mutableFlag.setValue(Boolean.TRUE);
                    int noFlags = FlowUtils.NO_FLAGS;
                    FragmentLaunchTask task = new FragmentLaunchTask(fragment, mutableFlag, null, 13);
                    // Started undispatched so the task begins running in the caller's frame before
                    // the next dispatch.
                    CoroutineLauncher.launch$default(launchScope, null, CoroutineStart.UNDISPATCHED, task, 1);
                    return unit;
                }
            case 28:
                {
                    Context context = (Context) suspendTask6.first;
                    ChildEntry childEntry = (ChildEntry) suspendTask6.second;
                    Telemetry telemetry = (Telemetry) suspendTask6.third;
                    ChildData childData = childEntry.data;
                    ParentShareComposablesKt.shareParentCode(context, childData.name, childData.login, childData.code);
                    telemetry.getClass();
                    AnchorTypes.trackEvent$default(telemetry, "Parent", "postOnboarding/shareIdDone", true, 8);
                    return unit;
                }
            default:
                {
                    ChildSyncState childSyncState = (ChildSyncState) suspendTask6.first;
                    Catalog2 catalog2 = (Catalog2) suspendTask6.second;
                    Function0 dialog2 = (Function0) suspendTask6.third;
                    childSyncState.getClass();
                    ItemList itemList = new ItemList();
                    Object[] keys = catalog2.keys;
                    Object[] values = catalog2.values;
                    long[] metadata = catalog2.metadata;
                    // The metadata array holds one more word than there are groups scanned, so the
                    // last group index is length minus two; fewer than two words means an empty
                    // table.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Walks the packed metadata: each byte below 0x80 marks a filled slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group holds 8 slots except the last, which is cut short;
                                // after it the loop ends.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & slots) < 128L) {
                                        // Each group covers 8 slots, so slot 3 of group 2 is array
                                        // index 2*8+3 = 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map map = (Map) values[index];
                                        Uuid uuid = (Uuid) key;
                                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                            CatalogItem item = (CatalogItem) entry.getValue();
                                            itemList.add(new CatalogEntry2(0L, uuid, item.itemId, TimeRanges.of(item.start, item.end)));
                                        }
                                    }
                                    // Moves the next slot's metadata byte into the low 8 bits.
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // An empty result neither logs an update nor saves, but the callback below
                    // still runs.
                    if (itemList.isNotEmpty()) {
                        AnalyticsLogger.bindParent(childSyncState.analytics, LogLevel.UPDATED);
                        childSyncState.catalogUpdate.save(itemList.asList());
                    }
                    dialog2.invoke();
                    return unit;
                }
            case 2:
                {
                    AnchorSet anchorSet = (AnchorSet) suspendTask6.first;
                    CoroutineScope launchScope = (CoroutineScope) suspendTask6.second;
                    AnchorSet anchorSet2 = (AnchorSet) suspendTask6.third;
                    // The map lookup is unboxed directly, so a missing Expanded anchor throws
                    // instead of counting as false.
                    if ((Boolean) anchorSet.anchors.get(SheetValue.Expanded)) {
                        CoroutineLauncher.launch$default(launchScope, null, null, new AnchorTask(anchorSet2, null, 4), 3);
                    }
                    // Always reports the event as consumed, whether or not the collapse task was
                    // launched.
                    return Boolean.TRUE;
                }
            case 19:
                {
                    HiltBaseFragment2 hiltBaseFragment2 = (HiltBaseFragment2) suspendTask6.first;
                    ChildParentRelation childParentRelation = (ChildParentRelation) suspendTask6.second;
                    ParentRelation parentRelation = (ParentRelation) ((MutableState) suspendTask6.third).getValue();
                    // Only a changed relation is sent to the view model; picking the same relation
                    // goes straight to the request.
                    if (childParentRelation.relation != parentRelation) {
                        ChildViewModelState childViewModelState = (ChildViewModelState) hiltBaseFragment2.viewModelProvider.getValue();
                        Uuid childId = childParentRelation.child.id;
                        childId.getClass();
                        parentRelation.getClass();
                        MutableStateFlow relationState = childViewModelState.relationState;
                        ModelScope scope = ScopeProvider.scopeFor(childViewModelState);
                        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                        LaunchContext context = LaunchContext.INSTANCE;
                        if (!((RequestState) relationState.getValue() instanceof Loading)) {
                            relationState.setValue(new Loading(parentRelation));
                            CoroutineLauncher.launch(scope, context, defaultStart, new StateUpdateTask(relationState, parentRelation, null, childViewModelState, childId, parentRelation, 19));
                        }
                    } else {
                        hiltBaseFragment2.sendRequest();
                    }
                    return unit;
                }
            case 26:
                {
                    ManagedActivityResultLauncher launcherDelegate = (ManagedActivityResultLauncher) suspendTask6.first;
                    String address = (String) suspendTask6.second;
                    Context context = (Context) suspendTask6.third;
                    try {
                        Uri build = VoipUri.build(context, address);
                        AudioManagerHelper.instance.getClass();
                        Uri voipRingtoneUri = AudioManagerHelper.getVoipRingtoneUri(context);
                        launcherDelegate.launch(new RingtonePickerInput(voipRingtoneUri, build), null);
                    } catch (SecurityException e) {
                        CrashReporter.report("VoIP+UI", e);
                    }
                    return unit;
                }
            case 14:
                {
                    InputHolder inputHolder = (InputHolder) suspendTask6.first;
                    FieldState fieldState = (FieldState) suspendTask6.second;
                    MutableState mutableFlag = (MutableState) suspendTask6.third;
                    String parse = UtilsKt.parse(inputHolder.input().text.toString());
                    // Unparseable input is stored back in the flag (as the raw text) instead of
                    // being submitted.
                    if (parse == null) {
                        mutableFlag.setValue(inputHolder.input().text.toString());
                    } else {
                        FieldViewModel viewModel = (FieldViewModel) fieldState.viewModelLazy.getValue();
                        MutableStateFlow state = viewModel.state;
                        CodeRequest request = new CodeRequest(parse);
                        ModelScope scope = ScopeProvider.scopeFor(viewModel);
                        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                        LaunchContext context = LaunchContext.INSTANCE;
                        if (!((RequestState) state.getValue() instanceof Loading)) {
                            state.setValue(new Loading(request));
                            CoroutineLauncher.launch(scope, context, defaultStart, new SubmitTask(state, request, null, viewModel, parse, 1));
                        }
                    }
                    return unit;
                }
            case 23:
                {
                    ActionSink actionSink = (ActionSink) suspendTask6.first;
                    DownloadItem downloadItem = (DownloadEntry) suspendTask6.second;
                    // A stopped download is started; any other status stops it.
                    if (((ScreenStateHolder) ((MutableState) suspendTask6.third).getValue()).status == BannerStyle.Stopped) {
                        String url = downloadItem.url;
                        // The numeric id is passed as text because the sink keys downloads by
                        // string.
                        String id = String.valueOf(downloadItem.id);
                        Uri uri = Uri.parse(url);
                        uri.getClass();
                        actionSink.start(uri, id);
                    } else {
                        actionSink.stop();
                    }
                    return unit;
                }
            case 5:
                {
                    ChatMessagesFragment chatMessagesFragment = (ChatMessagesFragment) suspendTask6.first;
                    ChatInfo2 chatInfo2 = (ChatInfo2) suspendTask6.second;
                    Uuid uuid = (Uuid) suspendTask6.third;
                    chatMessagesFragment.checkAndStartCall(chatMessagesFragment.chatInfo(), chatInfo2, uuid, false);
                    return unit;
                }
        }
        throw new IllegalStateException("SuspendTask6 kind " + suspendTask6.kind);
    }
}
