/*
 * Implements a family of two-argument suspend lambdas in one class. invoke casts the first
 * argument, uses create to build a fresh instance that holds that argument in payload and the
 * caller's continuation, and then runs that instance's invokeSuspend once with Unit. invokeSuspend
 * dispatches on caseIndex to do one of several things: fill bot conversation entries with a
 * message plus choices or actions, change setup state, write the onboarding step into preferences,
 * read a boolean flag from a data store, or log. No branch passes a continuation to anything it
 * calls, so the body never suspends and each call finishes in one pass.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import android.os.Build;
import android.util.Log;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

// Shared body for several coroutine lambdas; caseIndex selects which one runs.
public final class BotFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument the lambda was invoked with. create stores it on the new instance and invokeSuspend
     * casts it to the type that caseIndex implies. On a template built by the one-argument
     * constructor it stays null.
     */
    public java.lang.Object payload;
    /**
     * Selects the branch in all three switches. Only the listed indexes are handled; any other
     * value, such as 3 or 10, throws IllegalStateException as soon as it is invoked.
     */
    public final int caseIndex;

    /**
     * Builds the reusable template with arity 2 and no completion. invoke does not run the
     * template's own body; it derives a new instance per call through create.
     */
    public BotFlowLambda(int caseIndex) {
        super(2, (Continuation) null);
        this.caseIndex = caseIndex;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ResourceStringEntries resourceStringEntries = (ResourceStringEntries) object;
                ((BotFlowLambda) create(resourceStringEntries, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ResourceStringEntries resourceStringEntries = (ResourceStringEntries) object;
                ((BotFlowLambda) create(resourceStringEntries, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ResourceStringEntries resourceStringEntries = (ResourceStringEntries) object;
                ((BotFlowLambda) create(resourceStringEntries, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                TextEntries textEntries = (TextEntries) object;
                ((BotFlowLambda) create(textEntries, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                TextEntries textEntries = (TextEntries) object;
                ((BotFlowLambda) create(textEntries, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ResourceStringEntries resourceStringEntries = (ResourceStringEntries) object;
                ((BotFlowLambda) create(resourceStringEntries, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) object;
                ((BotFlowLambda) create(setupStateRecorder, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) object;
                ((BotFlowLambda) create(setupStateRecorder, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) object;
                ((BotFlowLambda) create(setupStateRecorder, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                MutablePreferences stateItem = (MutablePreferences) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                MutablePreferences stateItem = (MutablePreferences) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                MutablePreferences stateItem = (MutablePreferences) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                Resolvable resolvable = (Resolvable) object;
                ((BotFlowLambda) create(resolvable, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 21: {
                MutablePreferences stateItem = (MutablePreferences) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 22: {
                ItemSource2 itemSource2 = (ItemSource2) object;
                // Unlike the other branches, cases 22 and 25 hand the Boolean flag read by the
                // body back to the caller.
                return ((BotFlowLambda) create(itemSource2, (Continuation) object2)).invokeSuspend(unit);
            }
            case 25: {
                ItemSource2 itemSource2 = (ItemSource2) object;
                return ((BotFlowLambda) create(itemSource2, (Continuation) object2)).invokeSuspend(unit);
            }
            case 27: {
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) object;
                ((BotFlowLambda) create(setupStateRecorder, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 28: {
                String str = (String) object;
                ((BotFlowLambda) create(str, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            default:
                throw new IllegalStateException("BotFlowLambda kind " + caseIndex);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                BotFlowLambda botFlowLambda = new BotFlowLambda(2, 0, continuation);
                botFlowLambda.payload = obj;
                return botFlowLambda;
            case 1:
                BotFlowLambda botFlowLambda2 = new BotFlowLambda(2, 1, continuation);
                botFlowLambda2.payload = obj;
                return botFlowLambda2;
            case 2:
                BotFlowLambda botFlowLambda3 = new BotFlowLambda(2, 2, continuation);
                botFlowLambda3.payload = obj;
                return botFlowLambda3;
            case 4:
                BotFlowLambda botFlowLambda5 = new BotFlowLambda(2, 4, continuation);
                botFlowLambda5.payload = obj;
                return botFlowLambda5;
            case 5:
                BotFlowLambda botFlowLambda6 = new BotFlowLambda(2, 5, continuation);
                botFlowLambda6.payload = obj;
                return botFlowLambda6;
            case 6:
                BotFlowLambda botFlowLambda7 = new BotFlowLambda(2, 6, continuation);
                botFlowLambda7.payload = obj;
                return botFlowLambda7;
            case 7:
                BotFlowLambda botFlowLambda8 = new BotFlowLambda(2, 7, continuation);
                botFlowLambda8.payload = obj;
                return botFlowLambda8;
            case 8:
                BotFlowLambda botFlowLambda9 = new BotFlowLambda(2, 8, continuation);
                botFlowLambda9.payload = obj;
                return botFlowLambda9;
            case 9:
                BotFlowLambda botFlowLambda10 = new BotFlowLambda(2, 9, continuation);
                botFlowLambda10.payload = obj;
                return botFlowLambda10;
            case 13:
                BotFlowLambda botFlowLambda14 = new BotFlowLambda(2, 13, continuation);
                botFlowLambda14.payload = obj;
                return botFlowLambda14;
            case 14:
                BotFlowLambda botFlowLambda15 = new BotFlowLambda(2, 14, continuation);
                botFlowLambda15.payload = obj;
                return botFlowLambda15;
            case 16:
                BotFlowLambda botFlowLambda17 = new BotFlowLambda(2, 16, continuation);
                botFlowLambda17.payload = obj;
                return botFlowLambda17;
            case 18:
                BotFlowLambda botFlowLambda19 = new BotFlowLambda(2, 18, continuation);
                botFlowLambda19.payload = obj;
                return botFlowLambda19;
            case 21:
                BotFlowLambda botFlowLambda22 = new BotFlowLambda(2, 21, continuation);
                botFlowLambda22.payload = obj;
                return botFlowLambda22;
            case 22:
                BotFlowLambda botFlowLambda23 = new BotFlowLambda(2, 22, continuation);
                botFlowLambda23.payload = obj;
                return botFlowLambda23;
            case 25:
                BotFlowLambda botFlowLambda26 = new BotFlowLambda(2, 25, continuation);
                botFlowLambda26.payload = obj;
                return botFlowLambda26;
            case 27:
                BotFlowLambda botFlowLambda28 = new BotFlowLambda(2, 27, continuation);
                botFlowLambda28.payload = obj;
                return botFlowLambda28;
            case 28:
                BotFlowLambda botFlowLambda29 = new BotFlowLambda(2, 28, continuation);
                botFlowLambda29.payload = obj;
                return botFlowLambda29;
            default:
                throw new IllegalStateException("BotFlowLambda kind " + this.caseIndex);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        OnboardingStep finalize = OnboardingStep.Finalize;
        OnboardingStep signUp = OnboardingStep.SignUp;
        OnboardingStep success = OnboardingStep.Success;
        // Set only by case 18, and only when verbose logging is enabled for the Paging tag.
        boolean escapeInvalidSubstitutions = false;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Adds the help prompt first and then two choice entries. Each entry is a string
            // resource paired with a numeric argument; here the two choices get different numbers,
            // 3 and 1010.
            case 0: {
                java.lang.Object objectRef = this.payload;
                ResultKt.throwOnFailure(result);
                ((ResourceStringEntries) objectRef).addMessage(R.string.lucy_do_you_need_help);
                LucyBot scopeHolder = LucyBot.INSTANCE;
                ((ResourceStringEntries) objectRef).addStringEntry(R.string.bot_choice_no_fine, 3);
                ((ResourceStringEntries) objectRef).addStringEntry(R.string.bot_choice_yes, 1010);
                break;
            }
            // Same shape as case 0, but with a single choice that passes 1010.
            case 1: {
                java.lang.Object objectRef2 = this.payload;
                ResultKt.throwOnFailure(result);
                ((ResourceStringEntries) objectRef2).addMessage(R.string.lucy_ask_help_when_you_want);
                LucyBot scopeHolder2 = LucyBot.INSTANCE;
                ((ResourceStringEntries) objectRef2).addStringEntry(R.string.lucy_choice_changed_mind, 1010);
                break;
            }
            // Both choices pass the same number, 11, so picking either one is handled alike as far
            // as that argument goes.
            case 2: {
                java.lang.Object objectRef3 = this.payload;
                ResultKt.throwOnFailure(result);
                ((ResourceStringEntries) objectRef3).addMessage(R.string.lucy_invite_tom_3);
                LucyBot scopeHolder3 = LucyBot.INSTANCE;
                ((ResourceStringEntries) objectRef3).addStringEntry(R.string.lucy_choice_how_to, 11);
                ((ResourceStringEntries) objectRef3).addStringEntry(R.string.bot_choice_ok, 11);
                break;
            }
            // TextEntries take a message followed by a named action. The action's handler is a
            // ScreenContentLambda with index 23; case 5 uses index 24.
            case 4: {
                java.lang.Object objectRef5 = this.payload;
                ResultKt.throwOnFailure(result);
                ((TextEntries) objectRef5).addMessage(R.string.lucy_ok_to_tom_3);
                ((TextEntries) objectRef5).addAction("tom first message", new ScreenContentLambda(23));
                break;
            }
            case 5: {
                java.lang.Object objectRef6 = this.payload;
                ResultKt.throwOnFailure(result);
                ((TextEntries) objectRef6).addMessage(R.string.lucy_pie_explanation);
                ((TextEntries) objectRef6).addAction("send pie", new ScreenContentLambda(24));
                break;
            }
            // Two choices that both pass 1050.
            case 6: {
                java.lang.Object objectRef7 = this.payload;
                ResultKt.throwOnFailure(result);
                ((ResourceStringEntries) objectRef7).addMessage(R.string.lucy_pie_ok_3);
                LucyBot scopeHolder5 = LucyBot.INSTANCE;
                ((ResourceStringEntries) objectRef7).addStringEntry(R.string.lucy_choice_pie_unfair, 1050);
                ((ResourceStringEntries) objectRef7).addStringEntry(R.string.lucy_choice_pie_no, 1050);
                break;
            }
            // Marks the recorder's device as unsupported through TitleFormatter.
            case 7: {
                java.lang.Object recorder = this.payload;
                ResultKt.throwOnFailure(result);
                TitleFormatter extensions = TitleFormatter.INSTANCE;
                TitleFormatter.setDeviceUnsupported((SetupStateRecorder) recorder, true);
                break;
            }
            // Writes 0 as the account delete date. Case 27 writes the current time instead.
            case 8: {
                java.lang.Object recorder = this.payload;
                ResultKt.throwOnFailure(result);
                TitleFormatter extensions = TitleFormatter.INSTANCE;
                TitleFormatter.setAccountDeleteDate((SetupStateRecorder) recorder, 0L);
                break;
            }
            // Moves the recorder to the SetupPending setup state.
            case 9: {
                java.lang.Object recorder = this.payload;
                ResultKt.throwOnFailure(result);
                ((SetupStateRecorder) recorder).onStateChanged(app.messenger.core.Settings.SetupState.SetupPending);
                break;
            }
            // Like case 14 this moves onboarding to Success, and additionally marks onboarding
            // success as true (the parent's success screen).
            case 13: {
                java.lang.Object objectRef9 = this.payload;
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) objectRef9).getClass();
                OnboardingNavigator.setStep((MutablePreferences) objectRef9, success);
                ((MutablePreferences) objectRef9).set(ContainerProvider.onboardingSuccessKey, Boolean.TRUE);
                break;
            }
            // getClass() serves only as a null check: a null payload throws NullPointerException
            // before anything is written. The step becomes Success, but unlike case 13 the
            // onboarding success flag is left untouched.
            case 14: {
                java.lang.Object objectRef10 = this.payload;
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) objectRef10).getClass();
                OnboardingNavigator.setStep((MutablePreferences) objectRef10, success);
                break;
            }
            // Sets the onboarding step to Finalize; case 21 does the same.
            case 16: {
                java.lang.Object objectRef12 = this.payload;
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) objectRef12).getClass();
                OnboardingNavigator.setStep((MutablePreferences) objectRef12, finalize);
                break;
            }
            // Checks Build.ID and then Log.isLoggable at level 2, which is Log.VERBOSE. The
            // resolvable is logged through its toString only when both checks pass, so the string
            // is not built otherwise.
            case 18: {
                ResultKt.throwOnFailure(result);
                java.lang.Object obj = this.payload;
                if (Build.ID != null) {
                    if (Log.isLoggable("Paging", 2)) {
                        escapeInvalidSubstitutions = true;
                    }
                }
                if (escapeInvalidSubstitutions) {
                    Log.v("Paging", "Sent " + ((Resolvable) obj), (Throwable) null);
                    break;
                }
                break;
            }
            case 21: {
                java.lang.Object itemSource3 = this.payload;
                ResultKt.throwOnFailure(result);
                java.lang.Object stateItem = itemSource3;
                ((MutablePreferences) stateItem).getClass();
                OnboardingNavigator.setStep((MutablePreferences) stateItem, finalize);
                break;
            }
            // Reads RESEND_KEY from the item source's preferences. A missing key gives null, which
            // falls back to false, while a stored true returns true. A stored value that is not a
            // Boolean throws ClassCastException at the cast.
            case 22: {
                java.lang.Object t2 = this.payload;
                ResultKt.throwOnFailure(result);
                ParentKeys.INSTANCE.getClass();
                java.lang.Object value2 = ((ItemSource2) t2).dataStore.get(ParentKeys.RESEND_KEY);
                java.lang.Boolean valueOf2 = (java.lang.Boolean) value2;
                return valueOf2 != null ? valueOf2 : false;
            }
            // Same lookup as case 22, but for CHANGE_ID_KEY, again defaulting to false when the
            // key is absent.
            case 25: {
                java.lang.Object t3 = this.payload;
                ResultKt.throwOnFailure(result);
                ParentKeys.INSTANCE.getClass();
                java.lang.Object value3 = ((ItemSource2) t3).dataStore.get(ParentKeys.CHANGE_ID_KEY);
                java.lang.Boolean valueOf3 = (java.lang.Boolean) value3;
                return valueOf3 != null ? valueOf3 : false;
            }
            // Moves setup to Suspended, then records the current wall-clock time in milliseconds
            // as the account delete date.
            case 27: {
                java.lang.Object recorder = this.payload;
                ResultKt.throwOnFailure(result);
                ((SetupStateRecorder) recorder).onStateChanged(app.messenger.core.Settings.SetupState.Suspended);
                TitleFormatter extensions = TitleFormatter.INSTANCE;
                TitleFormatter.setAccountDeleteDate((SetupStateRecorder) recorder, System.currentTimeMillis());
                break;
            }
            // Logs the payload string as the message of a failed remote config fetch, using the
            // FirebaseSessions tag.
            case 28: {
                ResultKt.throwOnFailure(result);
                java.lang.Object e = this.payload;
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) e));
                break;
            }
            default:
                throw new IllegalStateException("BotFlowLambda kind " + caseIndex);
        }
        // Every branch that breaks out of the switch returns Unit.
        return unit;
    }

    /**
     * Used by create. Arity is always 2 there, and continuation becomes the completion that
     * receives this lambda's result.
     */
    public BotFlowLambda(int arity, int caseIndex, Continuation continuation) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }
}
