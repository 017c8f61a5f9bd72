// CommonUtilsKt's set-aside static member: bindEffectMuPair. This file stays out of the build.
//
// No file calls bindEffectMuPair (R8 merged the static methods of several small classes into
// CommonUtilsKt), and it needs ConnectionBinding, the effect it schedules, which is missing and
// whose content nothing shows (its siblings bindEffect and bindEffectPair schedule ActionRunner4
// kind 1 and OnboardingActionTask kind 0). Its restart lambda is ComposableLambdaWrapper kind 0.
// The lines below are the method as CommonUtilsKt had it.

package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

final class CommonUtilsKtSetAside {

    public static final void bindEffectMuPair(
            RequestState state,
            final SuspendFunction2 effectAction1,
            final SuspendFunction2 successAction,
            Composer composer,
            final int $changed
    ) {
        state.getClass();
        effectAction1.getClass();
        successAction.getClass();

        composer.startRestartGroup(-1985572566);
        int i = (composer.changed(state) ? 4 : 2) | $changed | (composer.changedInstance(effectAction1) ? 32 : 16) | (composer.changedInstance(successAction) ? 256 : 128);

        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            composer.startReplaceableGroup(-784743602);

            if (state instanceof MessageResult) {
                MessageResult messageResult = (MessageResult) state;

                if (!messageResult.handled) {
                    messageResult.handled = true;
                    BlurEffectKt.scheduleEffect(new ConnectionBinding(messageResult.response, state, effectAction1, successAction), composer);
                }
            }

            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableLambdaWrapper($changed, 0, state, effectAction1, successAction));
        }
    }
}
