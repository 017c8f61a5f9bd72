/*
 * Suspend lambda that runs against a MutablePreferences edit, reads the deeplink string the
 * onboarding activity was started with, and records it. invoke builds a fresh copy through create,
 * stores the preferences as that copy's input, and runs its body at once. The body parses the
 * args.deeplink extra, hands a deferred deeplink's target to the shared CallTracker, and writes
 * any other deeplink's encoded form into the preferences. Only case 3 has a body; any other
 * caseIndex makes invoke, create and invokeSuspend throw IllegalStateException.
 */
package unnamed;

import data.NotificationStatus;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

public final class OnboardingCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the lambda body; 3 is the only value the methods below handle.
     */
    public final int caseIndex;
    public final Object firstArg;
    /**
     * Set by create to the preferences being edited; invokeSuspend reads it, so it must be set
     * before the body runs.
     */
    public Object input;
    public final Object secondArg;

    /**
     * Fixes caseIndex at 3, the branch that handles the deeplink.
     */
    public OnboardingCoroutine2(Continuation continuation, OnboardingActivity activity, CallTracker contactSnapshot) {
        super(2, continuation);
        this.caseIndex = 3;
        this.firstArg = activity;
        this.secondArg = contactSnapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 3:
                MutablePreferences callNotificationTarget = (MutablePreferences) obj;
                ((OnboardingCoroutine2) create(callNotificationTarget, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalStateException("OnboardingCoroutine2 kind " + i);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        Object obj2 = this.secondArg;
        switch (i) {
            case 3:
                OnboardingCoroutine2 onboardingCoroutine24 = new OnboardingCoroutine2(continuation, (OnboardingActivity) this.firstArg, (CallTracker) obj2);
                onboardingCoroutine24.input = obj;
                return onboardingCoroutine24;
            default:
                throw new IllegalStateException("OnboardingCoroutine2 kind " + i);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        String str = null;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (i) {
            case 3:
                MutablePreferences callNotificationTarget = (MutablePreferences) this.input;
                // Rethrows a failure passed in as the resume value before any work is done.
                ResultKt.throwOnFailure(obj);
                CallTracker contactSnapshot = (CallTracker) obj2;
                // getClass() serves as a null check on the preferences.
                callNotificationTarget.getClass();
                Intent intent = ((OnboardingActivity) obj3).getIntent();
                // A missing intent or a missing extra leaves str null, and then nothing is
                // recorded.
                if (intent != null) {
                    str = intent.getStringExtra("args.deeplink");
                }
                if (str != null) {
                    DeepLink deeplink = MessengerUtils.parseUriString(str);
                    if (deeplink != null) {
                        // Deferred deeplinks go to the tracker instead of the preferences; every
                        // other parsed deeplink is stored under DeeplinkParser.KEY, and a string
                        // that parses to null is ignored.
                        if (deeplink instanceof DeferredDeeplink) {
                            contactSnapshot.value = ((DeferredDeeplink) deeplink).target();
                        } else {
                            callNotificationTarget.set(DeeplinkParser.KEY, deeplink.encode());
                        }
                    }
                }
                return unit;
            default:
                throw new IllegalStateException("OnboardingCoroutine2 kind " + i);
        }
    }

    /**
     * General constructor for any caseIndex; only 3 leads to a working body.
     */
    public OnboardingCoroutine2(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
