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
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/*
 * ActionCoroutine's set-aside variants 3, 5, 6, 7, 9, 10, 11, 12, 14 and its default
 * branch, with the two constructors of variants 9 and 11. This file stays out of the build.
 * ActionCoroutine is R8's merge of many small suspend lambdas; app code creates variants 0
 * (CallSessionLambda), 2 (EditTextFragment), 4 (VoipHost), 8 (BotChatFragment) and 15
 * (HiltFragment3). Nothing creates the variants below (grep of "ActionCoroutine(" over src and
 * stubs, Java and Kotlin; the class's own create() copies don't count; no file calls the
 * DataChannelObserver or EndpointSuccess constructor; no variant above 15 reaches the default
 * branch), and each needs more than small mends: missing classes whose content nothing shows
 * (ContactHeaderBinding, XavatarData, RingtoneKeys, SetupStateRecorder, DelegateHolder, ...), the
 * obfuscated pe8/s0a and members their receivers lack (preferences, editor, id). The lines below are
 * ActionCoroutine's own, unchanged: these variants' branches of invoke, create and invokeSuspend,
 * and the two constructors; ActionCoroutine throws for these variants.
 * Variant 1 went back into ActionCoroutine: it is the disabled-account screen's rendering
 * (ScreenFragment, made by CoroutineTask5 kind 2).
 * Variant 13 went back into ActionCoroutine: it is ContinuationTask kind 10's StoreTask, the
 * ringtone store's edit.
 * Kind 0, in invoke, create and invokeSuspend: nothing creates it (the
 * ActionCoroutine(.., 0) calls in ViewActionCoroutine.kt and ViewTransitions.kt build
 * ViewActionCoroutine, another class); it needs ActionFragment and ActionScreenBinding, whose
 * content nothing shows.
 * Variant 8, in invoke, create and invokeSuspend: returns with its screen:
 * BotChatFragment, its only creator, which nothing live creates (BotChatSupport.newBotChatFragment
 * is called only by PaneFactories, built only in MainSetupCoroutineSetAside). It needs
 * OnboardingNameBinding, OnboardingNameFragment, MessageBubbleView and MessageBubbles, whose
 * content nothing shows.
 * Variant 15, in invoke, create and invokeSuspend: returns with its screen:
 * HiltFragment3, its only creator, which only FragmentConstructorReference.CONSTRUCTOR builds, and
 * nothing reads that. It needs ContactFormBinding (HiltFragment3's ScreenBinding, missing too),
 * ContactFormFragment (deepLinks), DeepLinks, ChatDestination and ChatDestinationArgs, whose
 * content nothing shows.
 * Variant 2 (EditTextFragment's request state) is back in ActionCoroutine with its screen.
 */
final class ActionCoroutineSetAside {
    private ActionCoroutineSetAside() {
    }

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

    public ActionCoroutine(Continuation continuation, EndpointSuccess success, String name) {
        super(2, continuation);
        this.variant = 9;
        this.first = success;
        this.second = name;
    }

    // From public final Object invoke(Object obj, Object continuation)
    static Object invokeSetAside(ActionCoroutine coroutine, Object obj, Object continuation) {
        switch (coroutine.variant) {
            case 0:
                ((ActionCoroutine) create((LoadResult) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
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
        return null;
    }

    // From public final Continuation create(Object value, Continuation continuation)
    static Object createSetAside(ActionCoroutine coroutine, Object value, Continuation continuation) {
        switch (coroutine.variant) {
            case 0: {
                ActionCoroutine coroutine = new ActionCoroutine((ActionScreenBinding) first, (ActionFragment) second, continuation, 0);
                coroutine.argument = value;
                return coroutine;
            }
            case 3: {
                ActionCoroutine coroutine = new ActionCoroutine(first, continuation, (ContactHeaderBinding) second, 3);
                coroutine.argument = value;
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
        return null;
    }

    // From public final Object invokeSuspend(Object result)
    static Object invokeSuspendSetAside(ActionCoroutine coroutine, Object result) {
        switch (coroutine.variant) {
                case 0: {
                    LoadResult loadResult = (LoadResult) this.argument;
                    ResultKt.throwOnFailure(result);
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
                case 3: {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultKt.throwOnFailure(result);
                    XavatarData avatar = (XavatarData) first;
                    ((ContactHeaderBinding) second).avatar.setXavatar(avatar);
                    return unit;
                }
                case 5: {
                    DelegateHolder holder = (DelegateHolder) this.argument;
                    ResultKt.throwOnFailure(result);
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
                    ResultKt.throwOnFailure(result);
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
                    ResultKt.throwOnFailure(result);
                    pe8 preferences = (pe8) this.argument;
                    s0a key = (s0a) first;
                    Long value = (Long) second;
                    preferences.f(key, value);
                    return unit;
                }
                case 8: {
                    String lastName = (String) this.argument;
                    ResultKt.throwOnFailure(result);
                    MessageBubbleView messageView = ((OnboardingNameBinding) first).messageView;
                    androidx.fragment.app.Fragment fragment = (OnboardingNameFragment) second;
                    String firstLine = fragment.getString(R.string.onboarding_classic_lastname_message_1);
                    String secondLine = fragment.getString(R.string.onboarding_classic_lastname_message_2, lastName);
                    MessageBubbles.setMessages(messageView, firstLine, secondLine);
                    return unit;
                }
                case 9: {
                    pe8 preferences = (pe8) this.argument;
                    ResultKt.throwOnFailure(result);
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
                    ResultKt.throwOnFailure(result);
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
                    ResultKt.throwOnFailure(result);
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
                    ResultKt.throwOnFailure(result);
                    XavatarData avatar = (XavatarData) first;
                    ((ContactCardBinding) second).avatar.setXavatar(avatar);
                    return unit;
                }
                case 14: {
                    String value = (String) this.argument;
                    ResultKt.throwOnFailure(result);
                    ((ItemStore) first).editor.setValue(((ListItem) second).id, value);
                    return unit;
                }
                case 15: {
                    LoadResult loadResult = (LoadResult) this.argument;
                    ResultKt.throwOnFailure(result);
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
                                // A null deepLinks fails through Intrinsics.throwUninitializedPropertyAccessException instead of opening the
                                // chat.
                                if (fragment.deepLinks == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("deepLinks");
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
                    ResultKt.throwOnFailure(result);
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
                                if (Intrinsics.areEqual(((ListItem) candidate).id, key)) {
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
        return null;
    }
}
