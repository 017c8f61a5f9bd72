/*
 * Renders part of the account-type step of sign-in as a Compose lambda whose branch is chosen by
 * kind. Kind 0 draws the account type screen inside a column. It shows progress while the held
 * sign-in state is in progress and routes the user's choice to the fragment's onCreateAccount. Any
 * other kind draws an icon container for a content scope and nests, as that container's content, a
 * new kind 0 instance built from the same fragment and state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AccountScreenLambda implements Function3 {
    /**
     * Selects the branch of invoke: 0 for the column content, any other value for the icon
     * container that wraps it.
     */
    public final int kind;
    public final SignInFragment fragment;
    public final StateHolder state;

    public AccountScreenLambda(SignInFragment signInFragment, StateHolder stateHolder, int i) {
        this.kind = i;
        this.fragment = signInFragment;
        this.state = stateHolder;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        UnitValue  unit = UnitValue.INSTANCE;
        StateHolder state = this.state;
        switch (i) {
            case 0: {
                ColumnContent column = (ColumnContent) obj;
                Composer  composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                column.getClass();
                // The body runs unless the flags mark the inputs as unchanged. With changed = 16
                // the mask gives 16, so the composer may reuse the previous output; with 17 the
                // body runs.
                if (composer.shouldExecute((iIntValue & 17) != 16, 1 & iIntValue)) {
                    SignInFragment signInFragment = this.fragment;
                    boolean zI = composer.changedInstance(signInFragment);
                    Object objO = composer.rememberedValue();
                    // Rebuilds the onCreateAccount reference only when the fragment instance
                    // changed or the remembered slot still holds the sentinel
                    // Empty.defaultSpacing. Other recompositions reuse one callback object.
                    if (zI || objO == Empty.defaultSpacing) {
                        DispatchFunction7 dispatchFunction7 = new DispatchFunction7(1, signInFragment, SignInFragment.class, "onCreateAccount", "onCreateAccount(Z)V", 0, 1);
                        composer.updateRememberedValue(dispatchFunction7);
                        objO = dispatchFunction7;
                    }
                    FunctionHandle handle = (FunctionHandle) objO;
                    // The in-progress flag is true only while the state holds a SignInInProgress
                    // value.
                    OnboardingScreens.AccountTypeScreen((SignInState) state.getValue() instanceof SignInInProgress, (Function1) handle, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScopeData data = ((ContentScope) obj).data;
                Composer  composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // When bits 2 and 4 are both clear, the caller gave no change information, so the
                // composer compares data itself: it sets 4 when data changed and 2 when it is
                // equal.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(data) ? 4 : 2;
                }
                // Masked with 19, a result of 18 means data is known to be unchanged (2) and the
                // reuse bit (16) is set; only then may the body be skipped.
                if (composer.shouldExecute((iIntValue & 19) != 18, 1 & iIntValue)) {
                    Modifier modifierI = IconLibrary.modifierFor(data);
                    composer.startReplaceGroup(-664351804);
                    composer.startReplaceGroup(-495221787);
                    IconLibrary.render(ReflectionUtils.combine(composer, modifierI, CanvasHelpers.obtain(composer, composer), false, false), ComposeLambdaFactory.composableLambda(1365651665, new AccountScreenLambda(this.fragment, state, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
