package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.uuid.Uuid;

import org.webrtc.DataChannel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body shared by several call sites; {@link #variant} selects which body runs,
 * {@link #first} and {@link #second} hold the captured values and {@link #argument} the lambda input.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body runs in v, r and y; it is fixed at construction and copied unchanged into
     * every instance v creates, except variant 9, which its own constructor sets.
     */
    public final int variant;
    /**
     * Lambda input set by v before y runs; only variant 11 takes it from its constructor, where it
     * holds the observer rather than an emitted value.
     */
    public Object argument;
    public final Object first;
    public final Object second;

    /**
     * Only constructor that fills argument, so variant 11 is the only body whose copies carry a
     * captured value in argument instead of the emitted one.
     */
    public ActionCoroutine(DataChannelObserver observer, String channelName, DataChannel dataChannel, Continuation continuation) {
        super(2, continuation);
        this.variant = 11;
        this.argument = observer;
        this.first = channelName;
        this.second = dataChannel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlin.Unit unit = y8d.a;
        switch (this.variant) {
            case 0:
                ((ActionCoroutine) create((LoadResult) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ActionCoroutine) create((LoadResult) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                RingtoneValue ringtone = (RingtoneValue) obj;
                // A null ringtone stays null, and otherwise the value is rewrapped before v
                // unwraps it again, so case 4 of y sees a plain String or null.
                String value = ringtone != null ? ringtone.value : null;
                ((ActionCoroutine) create(value != null ? new RingtoneValue(value) : null, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ActionCoroutine) create((DelegateHolder) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ActionCoroutine) create((LoadResult) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ActionCoroutine) create((pe8) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ActionCoroutine) create((String) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ActionCoroutine) create((pe8) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ActionCoroutine) create((SetupStateRecorder) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ActionCoroutine) create((DelegateHolder) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ActionCoroutine) create((String) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((ActionCoroutine) create((LoadResult) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                ActionCoroutine coroutine = new ActionCoroutine((ActionScreenBinding) first, (ActionFragment) second, continuation, 0);
                coroutine.argument = value;
                return coroutine;
            }
            case 1: {
                ActionCoroutine coroutine = new ActionCoroutine(first, continuation, (AccountStatusBinding) second, 1);
                coroutine.argument = value;
                return coroutine;
            }
            case 2: {
                ActionCoroutine coroutine = new ActionCoroutine((LastNameSettingsBinding) first, (LastNameSettingsFragment) second, continuation, 2);
                coroutine.argument = value;
                return coroutine;
            }
            case 3: {
                ActionCoroutine coroutine = new ActionCoroutine(first, continuation, (ContactHeaderBinding) second, 3);
                coroutine.argument = value;
                return coroutine;
            }
            case 4: {
                ActionCoroutine coroutine = new ActionCoroutine((ContactRingtoneBinding) first, (RingtoneSection) second, continuation, 4);
                RingtoneValue ringtone = (RingtoneValue) value;
                // Variant 4 stores the unwrapped string, so y reads argument as a String, not a
                // RingtoneValue.
                coroutine.argument = ringtone != null ? ringtone.value : null;
                return coroutine;
            }
            case 5: {
                ActionCoroutine coroutine = new ActionCoroutine((Uuid) first, (String) second, continuation, 5);
                coroutine.argument = value;
                return coroutine;
            }
            case 6: {
                ActionCoroutine coroutine = new ActionCoroutine((FormBinding) first, (FormFragment) second, continuation, 6);
                coroutine.argument = value;
                return coroutine;
            }
            case 7: {
                ActionCoroutine coroutine = new ActionCoroutine((s0a) first, (Long) second, continuation, 7);
                coroutine.argument = value;
                return coroutine;
            }
            case 8: {
                ActionCoroutine coroutine = new ActionCoroutine((OnboardingNameBinding) first, (OnboardingNameFragment) second, continuation, 8);
                coroutine.argument = value;
                return coroutine;
            }
            case 9: {
                // Variant 9 keeps first as the endpoint success and second as the name, matching
                // the dedicated constructor's argument order.
                ActionCoroutine coroutine = new ActionCoroutine(continuation, (EndpointSuccess) first, (String) second);
                coroutine.argument = value;
                return coroutine;
            }
            case 10: {
                ActionCoroutine coroutine = new ActionCoroutine((String) first, (String) second, continuation, 10);
                coroutine.argument = value;
                return coroutine;
            }
            case 11:
                // The emitted value is ignored here: the copy reuses the observer held in
                // argument, so every run acts on that same observer.
                return new ActionCoroutine((DataChannelObserver) this.argument, (String) first, (DataChannel) second, continuation);
            case 12: {
                ActionCoroutine coroutine = new ActionCoroutine(first, continuation, (ContactCardBinding) second, 12);
                coroutine.argument = value;
                return coroutine;
            }
            case 13: {
                ActionCoroutine coroutine = new ActionCoroutine((Context) first, (Uri) second, continuation, 13);
                coroutine.argument = value;
                return coroutine;
            }
            case 14: {
                ActionCoroutine coroutine = new ActionCoroutine((ItemStore) first, (ListItem) second, continuation, 14);
                coroutine.argument = value;
                return coroutine;
            }
            case 15: {
                ActionCoroutine coroutine = new ActionCoroutine((ContactFormBinding) first, (ContactFormFragment) second, continuation, 15);
                coroutine.argument = value;
                return coroutine;
            }
            default: {
                ActionCoroutine coroutine = new ActionCoroutine(first, continuation, (CallStatsHolder) second, 16);
                coroutine.argument = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.Unit unit = y8d.a;
            Object second = this.second;
            Object first = this.first;
            switch (this.variant) {
                case 0: {
                    LoadResult loadResult = (LoadResult) this.argument;
                    edf.k(result);
                    MessengerButtonWithProgress actionButton = ((ActionScreenBinding) first).actionButton;
                    boolean loading = loadResult instanceof LoadingResult;
                    int progressDelay = MessengerButtonWithProgress.DEFAULT_PROGRESS_DELAY;
                    actionButton.setLoading(loading, true);
                    ActionFragment fragment = (ActionFragment) second;
                    if (loadResult instanceof CompletedResult) {
                        CompletedResult completed = (CompletedResult) loadResult;
                        // The consumed flag makes the failure show once, even if the same
                        // completed result is delivered again.
                        if (!completed.consumed) {
                            completed.consumed = true;
                            Outcome outcome = completed.outcome;
                            if (outcome instanceof Failure) {
                                Failure failure = (Failure) outcome;
                                Notifier notifier = FragmentNotifiers.find(fragment);
                                if (notifier != null) {
                                    notifier.showFailure(failure);
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 1: {
                    AccountStatusBinding binding = (AccountStatusBinding) second;
                    TextView secondMessage = binding.secondMessage;
                    TextView firstMessage = binding.firstMessage;
                    MessengerButton actionButton = binding.actionButton;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    edf.k(result);
                    ic9 statusPair = (ic9) first;
                    app.messenger.core.Settings.SetupState status = (app.messenger.core.Settings.SetupState) statusPair.X;
                    CallerIdentity identity = (CallerIdentity) statusPair.Y;
                    // Statuses other than Deleted and Suspended leave the texts and button exactly
                    // as they were.
                    if (status == app.messenger.core.Settings.SetupState.Deleted) {
                        firstMessage.setText(R.string.account_disabled_message_1);
                        secondMessage.setText(R.string.account_disabled_message_2);
                        actionButton.setText(R.string.recreate_account);
                        actionButton.setOnClickListener(new ViewClickListener(1, binding));
                        actionButton.setVisibility(0);
                    } else if (status == app.messenger.core.Settings.SetupState.Suspended) {
                        firstMessage.setText(R.string.account_suspended_message_1);
                        // Both branches set the same message, so statusDetail does not change the
                        // text shown.
                        if ((identity != null ? identity.statusDetail : null) != null) {
                            secondMessage.setText(R.string.account_suspended_message_2);
                        } else {
                            secondMessage.setText(R.string.account_suspended_message_2);
                        }
                        // 8 is View.GONE, so a suspended account shows no action button.
                        actionButton.setVisibility(8);
                    }
                    return unit;
                }
                case 2: {
                    LoadResult loadResult = (LoadResult) this.argument;
                    edf.k(result);
                    boolean loading = loadResult instanceof LoadingResult;
                    LastNameSettingsBinding binding = (LastNameSettingsBinding) first;
                    MessengerButtonWithProgress saveButton = binding.saveButton;
                    int progressDelay = MessengerButtonWithProgress.DEFAULT_PROGRESS_DELAY;
                    saveButton.setLoading(loading, true);
                    binding.nameInput.setEnabled(!loading);
                    LastNameSettingsFragment fragment = (LastNameSettingsFragment) second;
                    if (loadResult instanceof CompletedResult) {
                        CompletedResult completed = (CompletedResult) loadResult;
                        // Setting consumed before acting keeps the message from repeating when the
                        // same result is redelivered.
                        if (!completed.consumed) {
                            completed.consumed = true;
                            Outcome outcome = completed.outcome;
                            if (outcome instanceof Success) {
                                Notifier notifier = FragmentNotifiers.find(fragment);
                                if (notifier != null) {
                                    Notifier.showMessage(notifier, R.string.settings_last_name_updated);
                                }
                            } else {
                                // An outcome that is neither Success nor Failure ends in yq9.e and
                                // returns null instead of unit.
                                if (!(outcome instanceof Failure)) {
                                    yq9.e();
                                    return null;
                                }
                                Failure failure = (Failure) outcome;
                                Notifier notifier = FragmentNotifiers.find(fragment);
                                if (notifier != null) {
                                    notifier.showFailure(failure);
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 3: {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    edf.k(result);
                    XavatarData avatar = (XavatarData) first;
                    ((ContactHeaderBinding) second).avatar.setXavatar(avatar);
                    return unit;
                }
                case 4: {
                    String ringtone = (String) this.argument;
                    edf.k(result);
                    ContactRingtoneBinding binding = (ContactRingtoneBinding) first;
                    TextView ringtoneText = binding.ringtoneText;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the indicator shows only for a
                    // custom ringtone.
                    binding.customIndicator.setVisibility(ringtone != null ? 0 : 8);
                    View root = binding.root;
                    CharSequence text;
                    if (ringtone != null) {
                        Context context = root.getContext();
                        text = RingtoneValue.displayName(context, ringtone);
                    } else {
                        Context context = root.getContext();
                        text = context.getText(R.string.contact_default_ringtone);
                    }
                    ringtoneText.setText(text);
                    RingtoneSection section = (RingtoneSection) second;
                    ringtoneText.setOnClickListener(new RingtoneClickListener(section, binding, 2, ringtone));
                    return unit;
                }
                case 5: {
                    DelegateHolder holder = (DelegateHolder) this.argument;
                    edf.k(result);
                    Uuid id = (Uuid) first;
                    String value = (String) second;
                    pe8 preferences = holder.preferences;
                    // A null value deletes the entry keyed by the id's string form instead of
                    // storing null.
                    if (value != null) {
                        preferences.f(new s0a(id.toString()), value);
                    } else {
                        preferences.d(new s0a(id.toString()));
                    }
                    return unit;
                }
                case 6: {
                    LoadResult loadResult = (LoadResult) this.argument;
                    edf.k(result);
                    boolean loading = loadResult instanceof LoadingResult;
                    FormBinding binding = (FormBinding) first;
                    binding.inputField.setEnabled(!loading);
                    MessengerButtonWithProgress submitButton = binding.submitButton;
                    int progressDelay = MessengerButtonWithProgress.DEFAULT_PROGRESS_DELAY;
                    submitButton.setLoading(loading, true);
                    BaseFragment fragment = (FormFragment) second;
                    Notifier notifier = fragment.notifier();
                    if (loadResult instanceof CompletedResult) {
                        CompletedResult completed = (CompletedResult) loadResult;
                        if (!completed.consumed) {
                            completed.consumed = true;
                            Outcome outcome = completed.outcome;
                            if (outcome instanceof Success) {
                                // On success a dialog is shown under the tag "messenger.alert"
                                // instead of a message.
                                Dialogs.show(fragment, "messenger.alert", new ScreenContentLambda(17));
                            } else {
                                if (!(outcome instanceof Failure)) {
                                    yq9.e();
                                    return null;
                                }
                                notifier.showFailure((Failure) outcome);
                            }
                        }
                    }
                    return unit;
                }
                case 7: {
                    edf.k(result);
                    pe8 preferences = (pe8) this.argument;
                    s0a key = (s0a) first;
                    Long value = (Long) second;
                    preferences.f(key, value);
                    return unit;
                }
                case 8: {
                    String lastName = (String) this.argument;
                    edf.k(result);
                    MessageBubbleView messageView = ((OnboardingNameBinding) first).messageView;
                    androidx.fragment.app.Fragment fragment = (OnboardingNameFragment) second;
                    String firstLine = fragment.getString(R.string.onboarding_classic_lastname_message_1);
                    String secondLine = fragment.getString(R.string.onboarding_classic_lastname_message_2, lastName);
                    MessageBubbles.setMessages(messageView, firstLine, secondLine);
                    return unit;
                }
                case 9: {
                    pe8 preferences = (pe8) this.argument;
                    edf.k(result);
                    ChatHelper helper = ChatHelper.INSTANCE;
                    Object body = ((EndpointSuccess) first).body;
                    Uuid id = ((AccountSession) body).id;
                    String name = (String) second;
                    ChatHelper.store(preferences, id, name, ((AccountSession) body).token, ((AccountSession) body).profile);
                    s0a syncKey = SyncHelper.KEY;
                    SyncHelper.store(preferences, name, true);
                    preferences.e(ChatHelper.STORED, Boolean.TRUE);
                    return unit;
                }
                case 10: {
                    SetupStateRecorder recorder = (SetupStateRecorder) this.argument;
                    edf.k(result);
                    MemberCardCache cache = MemberCardCache.INSTANCE;
                    String memberId = (String) first;
                    String cardData = (String) second;
                    pe8 preferences = recorder.preferences;
                    // Each member has its own key, e.g. member id "42" gives
                    // "member-card.cache.42".
                    s0a key = new s0a("member-card.cache.".concat(memberId));
                    preferences.f(key, cardData);
                    return unit;
                }
                case 11: {
                    DataChannel dataChannel = (DataChannel) second;
                    edf.k(result);
                    DataChannelObserver observer = (DataChannelObserver) this.argument;
                    HashMap channels = observer.client().dataChannels;
                    String channelName = (String) first;
                    // The first channel registered under a name wins; a later one with the same
                    // name is disposed and its native reference released.
                    if (!channels.containsKey(channelName)) {
                        observer.client().dataChannels.put(channelName, new DataChannelHandle(observer.client(), Objects.requireNonNull(channelName), dataChannel));
                        observer.client().notifyChannelsChanged();
                    } else {
                        dataChannel.dispose();
                    }
                    return unit;
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    edf.k(result);
                    XavatarData avatar = (XavatarData) first;
                    ((ContactCardBinding) second).avatar.setXavatar(avatar);
                    return unit;
                }
                case 13: {
                    DelegateHolder holder = (DelegateHolder) this.argument;
                    edf.k(result);
                    Context context = (Context) first;
                    Uri uri = (Uri) second;
                    Resources resources = context.getResources();
                    Uri defaultUri = new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(R.raw.voip_ringtone)).appendPath(resources.getResourceTypeName(R.raw.voip_ringtone)).appendPath(resources.getResourceEntryName(R.raw.voip_ringtone)).build();
                    String value;
                    // The default is checked before null, so a null uri is stored as silent only
                    // when it does not equal the bundled ringtone.
                    if (vt6.g(uri, defaultUri)) {
                        value = "ringtone://default";
                    } else if (uri == null) {
                        value = "ringtone://silent";
                    } else {
                        value = uri.toString();
                    }
                    holder.preferences.e(RingtoneKeys.RINGTONE, value);
                    return unit;
                }
                case 14: {
                    String value = (String) this.argument;
                    edf.k(result);
                    ((ItemStore) first).editor.setValue(((ListItem) second).id, value);
                    return unit;
                }
                case 15: {
                    LoadResult loadResult = (LoadResult) this.argument;
                    edf.k(result);
                    boolean loading = loadResult instanceof LoadingResult;
                    ContactFormBinding binding = (ContactFormBinding) first;
                    View firstField = binding.firstField;
                    boolean enabled = !loading;
                    firstField.setEnabled(enabled);
                    binding.secondField.setEnabled(enabled);
                    MessengerButtonWithProgress submitButton = binding.submitButton;
                    int progressDelay = MessengerButtonWithProgress.DEFAULT_PROGRESS_DELAY;
                    submitButton.setLoading(loading, true);
                    ContactFormFragment fragment = (ContactFormFragment) second;
                    if (loadResult instanceof CompletedResult) {
                        CompletedResult completed = (CompletedResult) loadResult;
                        if (!completed.consumed) {
                            completed.consumed = true;
                            Outcome outcome = completed.outcome;
                            if (outcome instanceof Success) {
                                Success success = (Success) outcome;
                                // A null deepLinks fails through vt6.w instead of opening the
                                // chat.
                                if (fragment.deepLinks == null) {
                                    vt6.w("deepLinks");
                                    throw null;
                                }
                                Context context = binding.root.getContext();
                                // Success value must be a Number; its long value becomes the id of
                                // the chat that is opened.
                                long id = ((Number) success.value).longValue();
                                DeepLinks.forDestination(context, ChatDestination.INSTANCE, new ChatDestinationArgs(id, null, null, null)).toPendingIntent().send();
                            } else {
                                if (!(outcome instanceof Failure)) {
                                    yq9.e();
                                    return null;
                                }
                                Failure failure = (Failure) outcome;
                                Notifier notifier = FragmentNotifiers.find(fragment);
                                if (notifier != null) {
                                    notifier.showFailure(failure);
                                }
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    edf.k(result);
                    List items = (List) first;
                    CallStatsHolder holder = (CallStatsHolder) second;
                    ArrayList matching = new ArrayList<>();
                    for (Object item : items) {
                        if (((ListItem) item).payload instanceof ItemKindB) {
                            matching.add(item);
                        }
                    }
                    // Stop every watcher whose id is no longer among the listed items.
                    Iterator entries = holder.watchers.entrySet().iterator();
                    outer:
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        Uuid key = (Uuid) entry.getKey();
                        hhc watcher = (hhc) entry.getValue();
                        // An empty matching list never hits the continue, so every watcher is
                        // stopped and removed.
                        if (!matching.isEmpty()) {
                            int size = matching.size();
                            int index = 0;
                            while (index < size) {
                                Object candidate = matching.get(index);
                                index++;
                                if (vt6.g(((ListItem) candidate).id, key)) {
                                    continue outer;
                                }
                            }
                        }
                        holder.stopWatching(key, watcher);
                        // Removal goes through the iterator so the map can shrink while it is
                        // being walked.
                        entries.remove();
                    }
                    // A collector is started in scope for every listed ItemKindB item, including
                    // items whose watchers were just kept.
                    for (ListItem listItem : (List<ListItem>) items) {
                        ItemPayload payload = listItem.payload;
                        if (!(payload instanceof ItemKindB)) {
                            continue;
                        }
                        Flow updates = ((ItemKindB) payload).updates;
                        Flow mapped = kdf.c(new SuspendFlowMapper(updates, 29));
                        ItemUpdateTask task = new ItemUpdateTask(holder, listItem, null, 15);
                        rgf.g(new SuspendFlowAlt(mapped, task, 3), scope);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActionCoroutine(Continuation continuation, EndpointSuccess success, String name) {
        super(2, continuation);
        this.variant = 9;
        this.first = success;
        this.second = name;
    }

    public ActionCoroutine(Object first, Continuation continuation, Object second, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public ActionCoroutine(Object first, Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none.
        throw (T) thrown;
    }
}
