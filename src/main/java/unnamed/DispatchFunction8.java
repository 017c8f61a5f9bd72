/*
 * Implements one Function1 whose behaviour is picked by an integer kind fixed at construction,
 * with two captured objects whose types depend on that kind. The invoke method casts the captured
 * objects, and the argument when used, to the types that branch expects. Branches cover: releasing
 * queued input connections, removing listeners or frame callbacks, building an item from a
 * catalog, running a query or task on a list element by index, passing an outcome on, mapping
 * account state to an onboarding step, issuing request entries with fresh ids, removing a waiting
 * continuation, resuming a continuation once, and handling selection and navigation key events.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import android.content.res.Resources;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction8 implements Function1 {
    /**
     * Selects the branch in invoke; first and second must have the types that branch casts to,
     * otherwise invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction8(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RequestQueue requestQueue = (RequestQueue) this.first;
                // Marks the queue pending and drains it while holding its lock, so no entry can be
                // added between closing connections and clearing the queue.
                synchronized (requestQueue.lock) {
                    requestQueue.pending = true;
                    ObjectQueue objectQueue = requestQueue.queue;
                    Object[] objArr = objectQueue.elements;
                    int i = objectQueue.size;
                    for (int i2 = 0; i2 < i; i2++) {
                        // Entries hold references whose holders may already be gone; those, and
                        // holders with no open connection, are skipped.
                        ConnectionHolder connectionHolder = (ConnectionHolder) ((Reference) objArr[i2]).get();
                        if (connectionHolder != null) {
                            InputConnection inputConnection = connectionHolder.connection;
                            if (inputConnection != null) {
                                connectionHolder.closeConnection(inputConnection);
                                // Nulling the field after closing keeps a later drain from closing
                                // the same connection twice.
                                connectionHolder.connection = null;
                            }
                        }
                    }
                    requestQueue.queue.clear();
                }
                // Runs after the lock is released: the held reference is cleared before the
                // closeable is closed.
                CallbackHolder callbackHolder = ((AttachedViewCollector) this.second).callback;
                callbackHolder.ref.set(null);
                callbackHolder.closeable.close();
                return Unit.INSTANCE;
            case 1:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                FrameCallbackRelay listener = (FrameCallbackRelay) this.second;
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.listeners.remove(listener);
                }
                return Unit.INSTANCE;
            case 2:
                ((Choreographer) ((ChoreographerFrameClock) this.first).source).removeFrameCallback((FrameCallbackRelay) this.second);
                return Unit.INSTANCE;
            case 3:
                // The getClass call throws NullPointerException on a null key before the lookup.
                ItemKey2 itemKey2 = (ItemKey2) obj;
                itemKey2.type.getClass();
                EmotionSpec emotionSpec = (EmotionSpec) ((EmotionsCatalog) this.first).emotions.entries.get(itemKey2);
                // A key with no registered spec yields null instead of an item.
                if (emotionSpec != null) {
                    return emotionSpec.factory.create((Resources) this.second);
                }
                return null;
            case 4:
                // Kinds 4 to 13 run the query on the list element at the index given by the
                // numeric argument. Some return the query result; others discard it and return a
                // fixed tag, e.g. kind 5 with argument 2 runs the query on element 2 and returns
                // "xavatar".
                return ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
            case 5:
                ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
                return "xavatar";
            case 6:
                return ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
            case 7:
                return ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
            case 8:
                return ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
            case 9:
                ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
                return "shared-request";
            case 10:
                return ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
            case 11:
                ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(((Number) obj).intValue()));
                return "pending-request";
            case 12:
                int index = ((Number) obj).intValue();
                return ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(index));
            case 13:
                int index2 = ((Number) obj).intValue();
                ((BotDatabaseQuery) this.first).execute(((ItemList) this.second).get(index2));
                return "birthday";
            case 14:
                // Null outcomes throw NullPointerException here, before reaching the suspend
                // function.
                Outcome outcome = (Outcome) obj;
                outcome.getClass();
                ((SuspendFunction2) this.first).invoke((CallTarget) this.second, outcome);
                return Unit.INSTANCE;
            case 15:
                Outcome outcome2 = (Outcome) obj;
                outcome2.getClass();
                ((SuspendFunction2) this.first).invoke((BotUserRecord) this.second, outcome2);
                return Unit.INSTANCE;
            case 16:
                ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
                return "suggestion";
            case 17:
                return ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
            case 18:
                ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
                return "sent-request";
            case 19:
                return ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
            case 20:
                return ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
            case 21:
                ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
                return "contact";
            case 22:
                return ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
            case 23:
                ((MultiTaskFunction) this.first).invoke(((ItemList) this.second).get(((Number) obj).intValue()));
                return "bot";
            case 24:
                boolean handled = false;
                KeyEvent keyEvent = ((KeyEventWrapper) obj).unwrap();
                // Handled only when selection mode is active and the key code and action both
                // match; the selection is then cleared and true returned, otherwise false.
                if (((SelectionState) this.first).getMode() == InputMode.Selection && keyEvent.getKeyCode() == 4 && UiHelpers2.intsEqual(ChildAccountKt.getKeyAction(keyEvent), 1)) {
                    ((SelectionHandle) this.second).clearSelection(null);
                    handled = true;
                }
                return handled;
            case 25:
                // AccountDisabled is the fallback for state ordinals 2 and 3.
                OnboardingStep2 onboardingStep2 = OnboardingStep2.AccountDisabled;
                ItemSource2 itemSource2Item = (ItemSource2) obj;
                itemSource2Item.getClass();
                OnboardingConfig onboardingConfig = (OnboardingConfig) this.first;
                CallerIdentity callerIdentity = (CallerIdentity) this.second;
                // Maps by ordinal: 0 gives Setup, 1 depends on the caller identity, 2 and 3 give
                // AccountDeleted or AccountDisabled, 4 gives null. Reordering the state's
                // constants changes this mapping.
                switch (itemSource2Item.getState().ordinal()) {
                    case 0:
                        return OnboardingStep2.Setup;
                    case 1:
                        // Without an identity no step can be picked yet, so null is returned.
                        if (callerIdentity == null) {
                            return null;
                        }
                        if (callerIdentity.nameValidation != null) {
                            return OnboardingStep2.NameValidationRequired;
                        }
                        // A last name is required only when the slug is not among the configured
                        // slugs. E.g. an unmatched slug with an empty last name gives
                        // LastNameRequired; a matched slug gives Messenger even with no last name.
                        if (!ItemSlugCodec.matches(onboardingConfig.slugs, callerIdentity.slug)) {
                            String str = callerIdentity.profile.lastName;
                            if (str == null || str.length() == 0) {
                                return OnboardingStep2.LastNameRequired;
                            }
                        }
                        return OnboardingStep2.Messenger;
                    case 2:
                        if (TitleFormatter.getAccountDeleteDate(itemSource2Item) > 0L) {
                            return OnboardingStep2.AccountDeleted;
                        }
                        return onboardingStep2;
                    case 3:
                        return onboardingStep2;
                    case 4:
                        return null;
                    default:
                        Unreachable.fail();
                        return null;
                }
            case 26:
                RequestInfo requestInfo = (RequestInfo) obj;
                long currentRequestId;
                // Reading and incrementing under the shared lock gives each caller a distinct id;
                // if the counter holds 7, this entry gets 7 and the next gets 8.
                synchronized (RequestIdGenerator.lock) {
                    currentRequestId = RequestIdGenerator.nextId++;
                }
                return new RequestEntry(currentRequestId, requestInfo, (Function1) this.first, (Function1) this.second);
            case 27:
                DiskCacheEditorHandle diskCacheEditorHandle = (DiskCacheEditorHandle) this.first;
                Object lock = diskCacheEditorHandle.lock;
                CancellableContinuation continuation = (CancellableContinuation) this.second;
                // Removal happens under the handle's lock, the same one guarding the entries list.
                synchronized (lock) {
                    ((ArrayList) diskCacheEditorHandle.entries).remove(continuation);
                }
                return Unit.INSTANCE;
            case 28:
                String str2 = (String) obj;
                RepositoryHolder repositoryHolder = (RepositoryHolder) this.first;
                // The flag lets the continuation be resumed at most once; later invocations do
                // nothing. A null string resumes it with null.
                if (!repositoryHolder.value) {
                    repositoryHolder.value = true;
                    Object parsed = str2 != null ? MessengerUtils.parseUriString(str2) : null;
                    ((CancellableContinuation) this.second).resume(parsed);
                }
                return Unit.INSTANCE;
            default:
                boolean navigated = false;
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).unwrap();
                Navigator navigator = (Navigator) this.first;
                InputDevice device = keyEvent2.getDevice();
                // Acts only on events from a device supporting the given source, that is either
                // not virtual or reports the given event source, with the matching key action, and
                // not from the excluded source.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent2.getSource() == 33554433)
                        && UiHelpers2.intsEqual(ChildAccountKt.getKeyAction(keyEvent2), 2) && keyEvent2.getSource() != 257) {
                    // Each of four key codes moves focus in its own direction and returns whether
                    // the move happened; the fifth cancels any pending teardown and always counts
                    // as handled. Other keys return false.
                    if (CombineKt.matchesKeyCode(19, keyEvent2)) {
                        navigated = ((NavigatorImpl) navigator).move(5, true);
                    } else if (CombineKt.matchesKeyCode(20, keyEvent2)) {
                        navigated = ((NavigatorImpl) navigator).move(6, true);
                    } else if (CombineKt.matchesKeyCode(21, keyEvent2)) {
                        navigated = ((NavigatorImpl) navigator).move(3, true);
                    } else if (CombineKt.matchesKeyCode(22, keyEvent2)) {
                        navigated = ((NavigatorImpl) navigator).move(4, true);
                    } else if (CombineKt.matchesKeyCode(23, keyEvent2)) {
                        Teardown teardown = ((SelectionState) this.second).teardown;
                        if (teardown != null) {
                            ((ShutdownHandler) teardown).cancelIfActive();
                        }
                        navigated = true;
                    }
                }
                return navigated;
        }
    }
}
