/*
 * Three-argument suspend function whose variant selects one of several small data transforms.
 * invoke creates a fresh step of the same variant, stores the first two arguments in L$0 and L$1,
 * and runs invokeSuspend at once with Unit. Variant 3 builds a NotificationStatus, and variant 4
 * passes on an onboarding step unless setup is done. Variant 6 filters chats against a Uuid, and
 * the default branch filters suggestions against a set of known ids. No branch suspends, so each
 * call returns its result directly.
 */
package unnamed;

import data.NotificationStatus;
import androidx.datastore.preferences.core.MutablePreferences;
import io.ktor.util.AttributeKey;

import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPipelineStep extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend. Values outside 0 to 6 reach the default
     * branch, which invoke recreates as variant 7.
     */
    public final int variant;
    /**
     * L$0 and L$1 carry the two arguments from invoke to invokeSuspend. Which argument lands in
     * which field differs per variant, so both methods must change together.
     */
    public Object L$0;
    public Object L$1;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kinds 0, 1, 2 and 5 are set aside (RequestPipelineStepSetAside.java).
            case 0:
            case 1:
            case 2:
            case 5:
                throw new IllegalStateException("RequestPipelineStep kind " + i);
            case 3:
                // Each call builds a new step with arity 3 and the caller's continuation, so
                // separate calls never share the L$0 and L$1 fields.
                RequestPipelineStep requestPipelineStep3 = new RequestPipelineStep(3, 3, continuation);
                requestPipelineStep3.L$1 = (String) obj;
                requestPipelineStep3.L$0 = (NotificationSystemState) obj2;
                return requestPipelineStep3.invokeSuspend(unit);
            case 4:
                RequestPipelineStep requestPipelineStep4 = new RequestPipelineStep(3, 4, continuation);
                requestPipelineStep4.L$0 = (app.messenger.core.Settings.SetupState) obj;
                requestPipelineStep4.L$1 = (OnboardingStep) obj2;
                return requestPipelineStep4.invokeSuspend(unit);
            case 6:
                RequestPipelineStep requestPipelineStep6 = new RequestPipelineStep(3, 6, continuation);
                requestPipelineStep6.L$1 = (Uuid) obj;
                requestPipelineStep6.L$0 = (List) obj2;
                return requestPipelineStep6.invokeSuspend(unit);
            default:
                RequestPipelineStep requestPipelineStep7 = new RequestPipelineStep(3, 7, continuation);
                requestPipelineStep7.L$0 = (List) obj;
                requestPipelineStep7.L$1 = (Set) obj2;
                return requestPipelineStep7.invokeSuspend(unit);
        }
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object smsContent;
        int i = 0;
        switch (this.variant) {
            // Kinds 0, 1, 2 and 5 are set aside (RequestPipelineStepSetAside.java).
            case 0:
            case 1:
            case 2:
            case 5:
                throw new IllegalStateException("RequestPipelineStep kind " + this.variant);
            case 3: {
                String str4 = (String) this.L$1;
                NotificationSystemState notificationState = (NotificationSystemState) this.L$0;
                // Rethrows if the value passed in is a failed kotlin.Result; the Unit that invoke
                // passes goes through.
                ResultKt.throwOnFailure(obj);
                // The first flag is true for any non-null string.
                return new NotificationStatus(str4 != null, notificationState);
            }
            case 4: {
                app.messenger.core.Settings.SetupState itemKey = (app.messenger.core.Settings.SetupState) this.L$0;
                OnboardingStep onboardingStep = (OnboardingStep) this.L$1;
                ResultKt.throwOnFailure(obj);
                // Any state other than SetupDone yields the given onboarding step, and SetupDone
                // yields null.
                return itemKey != app.messenger.core.Settings.SetupState.SetupDone ? onboardingStep : null;
            }
            case 6: {
                Uuid uuid = (Uuid) this.L$1;
                List list6 = (List) this.L$0;
                ResultKt.throwOnFailure(obj);
                // With no id, the chats are not filtered: the result is an empty list paired with
                // the null id.
                if (uuid == null) {
                    return new Argument(EmptyList.INSTANCE, uuid);
                }
                ArrayList arrayList4 = new ArrayList();
                // Keeps, in input order, each chat that is active and does not involve the id.
                for (Object obj4 : list6) {
                    ChatInfo2 recipientChat = (ChatInfo2) obj4;
                    // A null element throws NullPointerException here.
                    recipientChat.getClass();
                    if (ReflectionUtils.isActive(recipientChat) && !ReflectionUtils.involves(recipientChat, uuid)) {
                        arrayList4.add(obj4);
                    }
                }
                return new Argument(arrayList4, uuid);
            }
            default: {
                List list7 = (List) this.L$0;
                Set set = (Set) this.L$1;
                ResultKt.throwOnFailure(obj);
                ItemList collector;
                // An empty input returns the shared ItemLists.EMPTY instead of allocating a
                // collector.
                if (list7.isEmpty()) {
                    collector = ItemLists.EMPTY;
                } else {
                    collector = new ItemCollector();
                    Iterator iterator = list7.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        SuggestionWithSender contact = (SuggestionWithSender) next;
                        // identifiers starting with "+" are phone numbers, not ids
                        Uuid contactId;
                        if (StringChecks.startsWith(contact.suggestion.suggested, "+", false)) {
                            contactId = null;
                        } else {
                            contactId = UuidUtils.parseOrNull(contact.suggestion.suggested);
                        }
                        // Example: with the set {A}, an entry whose text parses to A is dropped.
                        // An entry like "+123" and any entry that parses to null are kept, in
                        // input order.
                        if (contactId != null && set.contains(contactId)) {
                            continue;
                        }
                        collector.add(next);
                    }
                }
                return collector;
            }
        }
    }

    /**
     * i becomes the SuspendLambda arity, and invoke always passes 3; i2 becomes the variant.
     */
    public RequestPipelineStep(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.variant = i2;
    }
}
