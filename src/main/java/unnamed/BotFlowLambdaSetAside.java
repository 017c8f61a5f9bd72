package unnamed;

import androidx.datastore.preferences.core.Preferences;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * BotFlowLambda's set-aside kinds. This file stays out of the build: its lines are BotFlowLambda's
 * invoke / create / invokeSuspend branches for these kinds as they stood (they read `this` and
 * create() as the BotFlowLambda; put them back into its three switches to restore a kind).
 *
 * Nothing creates these kinds (the only BotFlowLambda(N) outside the class are LucyBot's 0, 1, 4 and
 * 5 in BotScripts.kt, and kind 18 in CoroutineTaskLambdaSetAside, itself set aside), and each needs
 * more than small mends:
 *  3  BotStepLambda, RendererSetupJob: missing (Lucy's reaction to Tom's arrival, not registered)
 *  10 StateItem (the onboarding store's MutablePreferences with its library-internal checkMutable /
 *     putUnchecked / entries), StoreKeys: missing
 *  11, 26 ParticipantKeys (verifiedKey, archivedKey): missing; 26 also StateItem
 *  12, 20, 23 StateItem (put / remove on the setup store): missing
 *  15, 17, 19, 24 StateItem, OnboardingNavigator.setStep: missing
 *  (13, the parent's Success step, 14, the Success step, and 16 and 21, the Finalize step, are back in
 *  the class: StateItem is the onboarding store's MutablePreferences; VerifyFragment,
 *  SignInLookupCollector, PhoneValidationFragment and ParentPhoneTasks create them)
 *  the default kind (29) Outcome, Objects3.matches, Predicates: missing
 * BotFlowLambda keeps kinds 0, 1, 2, 4, 5, 6, 7, 8, 9, 13, 14, 16, 18, 21, 22, 25, 27 and 28; its switches end in
 * default -> throw for the kinds here.
 */
final class BotFlowLambdaSetAside {
    static Object invokeSetAside(BotFlowLambda self, java.lang.Object object, java.lang.Object object2) {
        int caseIndex = self.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 3: {
                ResourceStringEntries resourceStringEntries = (ResourceStringEntries) object;
                ((BotFlowLambda) create(resourceStringEntries, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                StateItem stateItem = (StateItem) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ItemSource2 itemSource2 = (ItemSource2) object;
                // Returns the Boolean read by invokeSuspend case 11 rather than Unit.
                return ((BotFlowLambda) create(itemSource2, (Continuation) object2)).invokeSuspend(unit);
            }
            case 12: {
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) object;
                ((BotFlowLambda) create(setupStateRecorder, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                StateItem stateItem = (StateItem) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                StateItem stateItem = (StateItem) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                StateItem stateItem = (StateItem) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 20: {
                StateItem stateItem = (StateItem) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 23: {
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) object;
                ((BotFlowLambda) create(setupStateRecorder, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                StateItem stateItem = (StateItem) object;
                ((BotFlowLambda) create(stateItem, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            case 26: {
                SetupStateRecorder setupStateRecorder = (SetupStateRecorder) object;
                ((BotFlowLambda) create(setupStateRecorder, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
            // Every index above 28 lands here and is treated as index 29, taking an Outcome.
            default: {
                Outcome outcome = (Outcome) object;
                return ((BotFlowLambda) create(outcome, (Continuation) object2)).invokeSuspend(unit);
            }
        }
        return unit;
    }

    static Continuation createSetAside(BotFlowLambda self, Object obj, Continuation continuation) {
        switch (self.caseIndex) {
            case 3:
                BotFlowLambda botFlowLambda4 = new BotFlowLambda(2, 3, continuation);
                botFlowLambda4.payload = obj;
                return botFlowLambda4;
            case 10:
                BotFlowLambda botFlowLambda11 = new BotFlowLambda(2, 10, continuation);
                botFlowLambda11.payload = obj;
                return botFlowLambda11;
            case 11:
                BotFlowLambda botFlowLambda12 = new BotFlowLambda(2, 11, continuation);
                botFlowLambda12.payload = obj;
                return botFlowLambda12;
            case 12:
                BotFlowLambda botFlowLambda13 = new BotFlowLambda(2, 12, continuation);
                botFlowLambda13.payload = obj;
                return botFlowLambda13;
            case 15:
                BotFlowLambda botFlowLambda16 = new BotFlowLambda(2, 15, continuation);
                botFlowLambda16.payload = obj;
                return botFlowLambda16;
            case 17:
                BotFlowLambda botFlowLambda18 = new BotFlowLambda(2, 17, continuation);
                botFlowLambda18.payload = obj;
                return botFlowLambda18;
            case 19:
                BotFlowLambda botFlowLambda20 = new BotFlowLambda(2, 19, continuation);
                botFlowLambda20.payload = obj;
                return botFlowLambda20;
            case 20:
                BotFlowLambda botFlowLambda21 = new BotFlowLambda(2, 20, continuation);
                botFlowLambda21.payload = obj;
                return botFlowLambda21;
            case 23:
                BotFlowLambda botFlowLambda24 = new BotFlowLambda(2, 23, continuation);
                botFlowLambda24.payload = obj;
                return botFlowLambda24;
            case 24:
                BotFlowLambda botFlowLambda25 = new BotFlowLambda(2, 24, continuation);
                botFlowLambda25.payload = obj;
                return botFlowLambda25;
            case 26:
                BotFlowLambda botFlowLambda27 = new BotFlowLambda(2, 26, continuation);
                botFlowLambda27.payload = obj;
                return botFlowLambda27;
            default:
                BotFlowLambda botFlowLambda30 = new BotFlowLambda(2, 29, continuation);
                botFlowLambda30.payload = obj;
                return botFlowLambda30;
        }
    }

    static Object invokeSuspendSetAside(BotFlowLambda self, Object result) {
        int caseIndex = self.caseIndex;
        OnboardingStep finalize = OnboardingStep.Finalize;
        OnboardingStep signUp = OnboardingStep.SignUp;
        OnboardingStep success = OnboardingStep.Success;
        boolean escapeInvalidSubstitutions = false;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Both reactions pass 1013, then a renderer setup job is queued after the choices.
            case 3: {
                java.lang.Object objectRef4 = this.payload;
                ResultKt.throwOnFailure(result);
                ((ResourceStringEntries) objectRef4).addMessage(R.string.lucy_invite_tom_done);
                ScopeHolder scopeHolder4 = ScopeHolder.INSTANCE;
                ((ResourceStringEntries) objectRef4).addStringEntry(R.string.lucy_choice_nice, 1013);
                ((ResourceStringEntries) objectRef4).addStringEntry(R.string.lucy_choice_not_nice, 1013);
                // The 4 picks one branch of BotStepLambda.
                BotStepLambda botStepLambda = new BotStepLambda(4, null);
                ((ResourceStringEntries) objectRef4).addJob(new RendererSetupJob(botStepLambda, null));
                break;
            }
            // Resets the state item while keeping only the stateKey value, then stores a freshly
            // generated analytics id.
            case 10: {
                StateItem stateItem = (StateItem) this.payload;
                ResultKt.throwOnFailure(result);
                Preferences.Key syncResult = StoreKeys.stateKey;
                // Read before clearing, since clear would otherwise drop it.
                Integer num = (Integer) stateItem.get(syncResult);
                // Called before clear; its checks cover the direct entries.clear() that follows.
                stateItem.checkMutable();
                stateItem.entries.clear();
                // The value is put back only if one was present, so an unset key stays unset.
                if (num != null) {
                    stateItem.putUnchecked(syncResult, num);
                }
                stateItem.put(StoreKeys.analyticsKey, ByteBufferUtils.generateId().toString());
                break;
            }
            // Answers whether the participant is verified; a missing value counts as false.
            case 11: {
                java.lang.Object t = this.payload;
                ResultKt.throwOnFailure(result);
                ParticipantKeys.INSTANCE.getClass();
                java.lang.Object value = ((ItemSource2) t).state.get(ParticipantKeys.verifiedKey);
                java.lang.Boolean valueOf = (java.lang.Boolean) value;
                // A null entry maps to false rather than null.
                return valueOf != null ? valueOf : false;
            }
            // Resets both push permission counters: the count to 0 and the date to 0L.
            case 12: {
                java.lang.Object storeAccessor = this.payload;
                ResultKt.throwOnFailure(result);
                Preferences.Key syncResult2 = PushPermissionKeys.permissionsCounterKey;
                java.lang.Object recorder = storeAccessor;
                ((SetupStateRecorder) recorder).getClass();
                java.lang.Object dataStore = ((SetupStateRecorder) recorder).dataStore;
                ((StateItem) dataStore).put(PushPermissionKeys.permissionsCounterKey, 0);
                ((StateItem) dataStore).put(PushPermissionKeys.permissionsDateKey, 0L);
                break;
            }
            case 15: {
                java.lang.Object objectRef11 = this.payload;
                ResultKt.throwOnFailure(result);
                ((StateItem) objectRef11).getClass();
                OnboardingNavigator.setStep((StateItem) objectRef11, success);
                break;
            }
            case 17: {
                java.lang.Object objectRef13 = this.payload;
                ResultKt.throwOnFailure(result);
                ((StateItem) objectRef13).getClass();
                OnboardingNavigator.setStep((StateItem) objectRef13, success);
                break;
            }
            case 19: {
                java.lang.Object obj2 = this.payload;
                ResultKt.throwOnFailure(result);
                ((StateItem) obj2).getClass();
                OnboardingNavigator.setStep((StateItem) obj2, signUp);
                break;
            }
            case 20: {
                java.lang.Object objectRef14 = this.payload;
                ResultKt.throwOnFailure(result);
                ((StateItem) objectRef14).getClass();
                ChatHelper.INSTANCE.getClass();
                ((StateItem) objectRef14).put(ChatHelper.IS_VERIFIED, Boolean.TRUE);
                break;
            }
            // Sets the resend flag that case 22 reads.
            case 23: {
                java.lang.Object storeAccessor2 = this.payload;
                ResultKt.throwOnFailure(result);
                java.lang.Object recorder = storeAccessor2;
                ParentKeys.INSTANCE.getClass();
                ((SetupStateRecorder) recorder).getClass();
                ((StateItem) ((SetupStateRecorder) recorder).dataStore).put(ParentKeys.RESEND_KEY, Boolean.TRUE);
                break;
            }
            case 24: {
                java.lang.Object objectRef15 = this.payload;
                ResultKt.throwOnFailure(result);
                ((StateItem) objectRef15).getClass();
                OnboardingNavigator.setStep((StateItem) objectRef15, signUp);
                break;
            }
            case 26: {
                java.lang.Object storeAccessor3 = this.payload;
                ResultKt.throwOnFailure(result);
                java.lang.Object recorder = storeAccessor3;
                ParticipantKeys.INSTANCE.getClass();
                ((SetupStateRecorder) recorder).getClass();
                ((StateItem) ((SetupStateRecorder) recorder).dataStore).remove(ParticipantKeys.archivedKey);
                break;
            }
            // Returns true when the Outcome does not match Predicates.INSTANCE.
            default: {
                ResultKt.throwOnFailure(result);
                java.lang.Object outcome = this.payload;
                return !Objects3.matches((Outcome) outcome, Predicates.INSTANCE);
            }
        }
        return unit;
    }
}
