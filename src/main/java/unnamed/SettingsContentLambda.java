/*
 * Composable bodies for the signup screen, selected by kind. The default kind wraps kind 0 inside
 * ComposeUtils.supportedRegions. Kind 0 reads a profile from the fragment's repository, builds
 * child signup state from its gender, avatar and names, observes success of the view model's
 * state, and draws AppScaffold with the signup content.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class SettingsContentLambda implements SuspendFunction2 {
    public final int kind;
    public final SignupFragment owner;

    public SettingsContentLambda(SignupFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutablePreferences target = null;
        switch (kind) {
            case 0:
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                // The low bits of changed decide whether this pass can be skipped. A value of 2 in
                // (changed & 3) allows skipping.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1170727729);
                    SignupFragment owner = this.owner;
                    Object flowSlot = composer.rememberedValue();
                    Object empty = Empty.INSTANCE;
                    // The limited flow is built once and remembered, so recompositions do not
                    // subscribe to a fresh repository flow.
                    if (flowSlot == empty) {
                        flowSlot = FlowOperators.limit(owner.getRepository().observe(), 1);
                        composer.updateRememberedValue(flowSlot);
                    }
                    // The initial value is null, so nothing beyond the empty group is drawn until
                    // the first profile arrives.
                    SignupProfile profile = (SignupProfile) FlowStates.collectState((Flow) flowSlot, null, composer, 48).getValue();
                    if (profile != null) {
                        target = profile.target;
                    }
                    if (target != null) {
                        Gender gender = SignupProfile.getGender(target);
                        String safeCallbackNumber = SignupProfile.getFirstName(target);
                        // Missing first or last names become empty strings before they are passed
                        // to rememberChildSignupState.
                        String firstName = safeCallbackNumber == null ? "" : safeCallbackNumber;
                        String lastNameValue = SignupProfile.getLastName(target);
                        String lastName = lastNameValue == null ? "" : lastNameValue;
                        ProfileFields fields = ProfileFields.INSTANCE;
                        ChildSignupState signupState = ChildAccountKt.rememberChildSignupState(false, gender, ProfileFields.getAvatar(target), firstName, lastName, composer, 0);
                        MutableState resultState = FlowStates.collectStateValue(((SignupViewModel) owner.viewModelLazy.getValue()).state, composer);
                        RequestState result = (RequestState) resultState.getValue();
                        boolean stateChanged = composer.changedInstance(owner) | composer.changed(signupState);
                        Object start = composer.rememberedValue();
                        // The success handler is rebuilt when either the fragment instance or the
                        // signup state changes.
                        if (stateChanged || start == empty) {
                            start = new DispatchLambda5(8, owner, signupState);
                            composer.updateRememberedValue(start);
                        }
                        ResultObservers.observeSuccess(result, (Function1) start, composer, 0);
                        // The current Android Context is read from the composition and passed into
                        // the scaffold content.
                        Object end = composer.consume(ResourcesKey.localContext);
                        Context top = (Context) end;
                        AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.composableLambda(366334951, new ContentLambda(signupState, top, owner, resultState, 1), composer), composer, 24576, 15);
                    }
                    composer.endReplaceGroup();
                }
                return unit;
            default:
                Composer composer1 = (Composer) o1;
                int changed1 = ((Number) o2).intValue();
                if (!composer1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    // The wrapped kind-0 instance is keyed by a fixed group id, so its composition
                    // identity stays stable across passes.
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.composableLambda(-975464251, new SettingsContentLambda(this.owner, 0), composer1), composer1, 384, 2);
                }
                return unit;
        }
    }
}
