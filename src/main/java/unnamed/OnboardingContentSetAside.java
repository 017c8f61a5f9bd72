package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/*
 * OnboardingContent's set-aside kinds 0 and 2 (the default branch), with their constructors. This file
 * stays out of the build. OnboardingContent is R8's merge of small composable restart lambdas; app code
 * creates only kind 1 (ProfileComposables3). Nothing calls the kind-0 or kind-2 constructor (under any
 * name), and each needs more than small mends: kind 0 (the phone-number onboarding step) the missing
 * OnboardingScreenHost, PhoneField and BotSession and members nothing shows; kind 2 the missing
 * DatePickerKt.DatePickerField, whose content nothing shows. The lines below are OnboardingContent's own,
 * unchanged: its invoke branches (kind, unit and first..ninth are invoke's locals) and the two
 * constructors; OnboardingContent throws for these kinds.
 */
final class OnboardingContentSetAside {
    private OnboardingContentSetAside() {
    }

    // OnboardingContent's kind-0 and kind-2 constructors:
    public OnboardingContent(OnboardingScreenHost host, PhoneField phoneField, MutableState inputState, Resources resources,
                             MutableState existingPhoneState, BotSession session, MutableState firstToggle, MutableState secondToggle,
                             MutableState requestState) {
        // Slot order differs from parameter order: resources go to sixth, existingPhoneState to
        // fourth, requestState to fifth; the render branch reads them back the same way.
        this.kind = 0;
        this.first = host;
        this.second = phoneField;
        this.third = inputState;
        this.sixth = resources;
        this.fourth = existingPhoneState;
        this.seventh = session;
        this.eighth = firstToggle;
        this.ninth = secondToggle;
        this.fifth = requestState;
    }

    public OnboardingContent(LocalDate date, Function1 onDateSelected, String label, LocalDate minDate, LocalDate maxDate,
                             Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, int flags) {
        this.kind = 2;
        this.first = date;
        this.second = onDateSelected;
        this.third = label;
        this.fourth = minDate;
        this.fifth = maxDate;
        this.sixth = firstAction;
        this.seventh = secondAction;
        this.eighth = thirdAction;
        this.ninth = modifier;
    }

    static Object invokeSetAside(OnboardingContent content, Object composerArg, Object changedArg) {
        int kind = content.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object ninth = content.ninth;
        Object eighth = content.eighth;
        Object seventh = content.seventh;
        Object sixth = content.sixth;
        Object fifth = content.fifth;
        Object fourth = content.fourth;
        Object third = content.third;
        Object second = content.second;
        Object first = content.first;
        switch (kind) {
            case 0: {
                OnboardingScreenHost host = (OnboardingScreenHost) first;
                PhoneField phoneField = (PhoneField) second;
                MutableState inputState = (MutableState) third;
                Resources resources = (Resources) sixth;
                MutableState existingPhoneState = (MutableState) fourth;
                BotSession session = (BotSession) seventh;
                State firstToggle = (State) eighth;
                State secondToggle = (State) ninth;
                State requestState = (MutableState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skips the whole body when inputs are unchanged and the composer allows skipping;
                // otherwise composer.W below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each remembered value follows the same pattern: read the next slot, and
                    // create and store it only when the slot is empty or a key changed. The read
                    // order must stay fixed, since slots are matched by position.
                    Object botFlow = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (botFlow == empty) {
                        BotManager botManager = host.botManager;
                        // A missing botManager fails with the property name rather than a plain
                        // null pointer.
                        if (botManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("botManager");
                            throw null;
                        }
                        // The bot flow is remembered once without keys, so a later change of
                        // session id is not picked up.
                        botFlow = botManager.observe(session.id);
                        composer.updateRememberedValue(botFlow);
                    }
                    MutableState botState = FlowCollectors.collectAsState((Flow) botFlow, null, composer, 48);
                    Object statusFlow = composer.rememberedValue();
                    if (statusFlow == empty) {
                        statusFlow = (Flow) ((OnboardingModel) host.viewModelLazy.getValue()).status.getValue();
                        composer.updateRememberedValue(statusFlow);
                    }
                    MutableState statusState = FlowCollectors.collectAsState((Flow) statusFlow, null, composer, 48);
                    boolean firstValue = (Boolean) firstToggle.getValue();
                    boolean secondValue = (Boolean) secondToggle.getValue();
                    boolean loading = (RequestState) requestState.getValue() instanceof Loading;
                    String input = (String) inputState.getValue();
                    boolean hostChanged = composer.changedInstance(host);
                    Object cachedUrlCallback = composer.rememberedValue();
                    Object urlCallback;
                    OnboardingScreenHost owner;
                    // The url callback is rebuilt only when the host changes; owner is always the
                    // same host.
                    if (!hostChanged && cachedUrlCallback != empty) {
                        urlCallback = cachedUrlCallback;
                        owner = host;
                    } else {
                        urlCallback = new HostMethodReference(1, owner = host, OnboardingScreenHost.class, "onClickUrl",
                                "onClickUrl(Ljava/lang/String;)V", 0, 0);
                        composer.updateRememberedValue(urlCallback);
                    }
                    FunctionReference onClickUrl = (FunctionReference) urlCallback;
                    boolean ownerChanged = composer.changedInstance(owner);
                    Object secondCallback = composer.rememberedValue();
                    if (ownerChanged || secondCallback == empty) {
                        secondCallback = new HostAction(owner, 2);
                        composer.updateRememberedValue(secondCallback);
                    }
                    Function1 onSecondAction = (Function1) secondCallback;
                    boolean ownerChanged1 = composer.changedInstance(owner);
                    Object firstCallback = composer.rememberedValue();
                    if (ownerChanged1 || firstCallback == empty) {
                        firstCallback = new HostAction(owner, 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function1 onFirstAction = (Function1) firstCallback;
                    // Keys are OR-ed without short-circuit so every key slot is still read,
                    // keeping positions aligned.
                    boolean submitChanged = composer.changed(phoneField) | composer.changed(inputState) | composer.changedInstance(resources);
                    Object submitCallback = composer.rememberedValue();
                    if (submitChanged || submitCallback == empty) {
                        submitCallback = new PhoneSubmitAction(phoneField, resources, inputState, 0);
                        composer.updateRememberedValue(submitCallback);
                    }
                    Function0 onSubmit = (Function0) submitCallback;
                    Function1 onUrl = (Function1) onClickUrl;
                    boolean inputChanged = composer.changedInstance(owner) | composer.changed(inputState);
                    Object inputCallback = composer.rememberedValue();
                    if (inputChanged || inputCallback == empty) {
                        inputCallback = new HostValueAction(0, owner, inputState);
                        composer.updateRememberedValue(inputCallback);
                    }
                    OnboardingScreensKt2.ClassicPhoneScreen(phoneField, botState, statusState, firstValue,
                            onSecondAction, secondValue, onFirstAction, loading, input, onSubmit, onUrl,
                            (Function1) inputCallback, null, composer, 0, 0);
                    Object counterValue = composer.rememberedValue();
                    if (counterValue == empty) {
                        // Counter starts at 0; the effect below only runs at 0.
                        counterValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                        composer.updateRememberedValue(counterValue);
                    }
                    MutableIntState counter = (MutableIntState) counterValue;
                    // The effect only runs while the counter is zero and a number has been entered.
                    if (counter.getIntValue() != 0 || phoneField.getFormattedText().length() <= 0) {
                        // Both branches open a group with a distinct key and close it, so
                        // switching branches replaces content cleanly.
                        composer.startReplaceGroup(-698081656);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-698291154);
                        boolean ownerChanged2 = composer.changedInstance(owner);
                        Object effect = composer.rememberedValue();
                        if (ownerChanged2 || effect == empty) {
                            effect = new HostIntAction(1, owner, counter);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect receives the counter; it will not run again once the counter
                        // is non-zero.
                        EffectsKt.SideEffect((Function0) effect, composer, 0);
                        composer.endReplaceGroup();
                    }
                    PhoneNumber existing = (PhoneNumber) existingPhoneState.getValue();
                    String phone;
                    // A null state or null value means no existing account, so no dialog is shown.
                    if (existing != null) {
                        phone = existing.value;
                    } else {
                        phone = null;
                    }
                    if (phone != null) {
                        composer.startReplaceGroup(-697921448);
                        String title = ResourceUtils.loadFormattedString(R.string.onboarding_account_phone_exists_title,
                                new Object[]{PhoneRegionResolver.format(phone, composer)}, composer);
                        String message = StringResources.stringResource(R.string.onboarding_account_phone_exists_message, composer);
                        ImageVector icon = AppIcons.dialogIcon();
                        String signInLabel = StringResources.stringResource(R.string.onboarding_account_phone_exists_signin, composer);
                        // Keying on a new PhoneNumber relies on its equality, so the same phone
                        // string does not rebuild the callback.
                        boolean signInChanged = composer.changedInstance(owner) | composer.changed(new PhoneNumber(phone))
                                | composer.changed(existingPhoneState);
                        Object signInCallback = composer.rememberedValue();
                        if (signInChanged || signInCallback == empty) {
                            signInCallback = new HostPhoneAction(owner, phone, 0, existingPhoneState);
                            composer.updateRememberedValue(signInCallback);
                        }
                        Function0 onSignIn = (Function0) signInCallback;
                        ButtonSpec confirm = new ButtonSpec(signInLabel, false, onSignIn, 6);
                        ButtonSpec cancel = new ButtonSpec(
                                StringResources.stringResource(R.string.onboarding_account_phone_exists_cancel, composer), false, null, 14);
                        boolean stateChanged = composer.changed(existingPhoneState);
                        Object dismissCallback = composer.rememberedValue();
                        if (stateChanged || dismissCallback == empty) {
                            // Dismissing resets the existing phone state, which hides the dialog
                            // on the next composition.
                            dismissCallback = new StateAction(existingPhoneState, 0);
                            composer.updateRememberedValue(dismissCallback);
                        }
                        ComposeWidgets.MessageDialog(title, message, icon, 0L, confirm, cancel, (Function0) dismissCallback,
                                null, null, composer, 0, 840);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-696891256);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                LocalDate date = (LocalDate) first;
                Function1 onDateSelected = (Function1) second;
                String label = (String) third;
                LocalDate minDate = (LocalDate) fourth;
                LocalDate maxDate = (LocalDate) fifth;
                Function0 firstAction = (Function0) sixth;
                Function0 secondAction = (Function0) seventh;
                Function0 thirdAction = (Function0) eighth;
                Modifier modifier = (Modifier) ninth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 2 forwards with the forced-change bit set, so the call never skips.
                DatePickerKt.DatePickerField(date, onDateSelected, label, minDate, maxDate, firstAction,
                        secondAction, thirdAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
        throw new IllegalStateException("OnboardingContent kind " + kind);
    }
}
