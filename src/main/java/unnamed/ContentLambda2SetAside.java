package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/*
 * ContentLambda2's set-aside kind 0, set aside; its lines stand here unchanged, and
 * this file stays out of the build. Returns with its screen: SignInFragment.
 * The only file outside the class that creates ContentLambda2 is SignInFragment, with kind 1 (the
 * default body), and kind 1 in turn creates kind 0 (the screen's body, wrapped in
 * ComposeUtils.supportedRegions). But nothing creates SignInFragment itself (no route, no
 * constructor call; the only reference is a function reference in AccountScreenLambda), so kind 0
 * has no live creator. It needs ScreenUiState, EffectKey, ObservableValue, EffectHelpers and
 * SignInViewModel.uiState, whose content nothing shows. ComposeScreen below is the first commit's
 * name of the owner; ContentLambda2 itself now takes SignInFragment (join ComposeScreen ->
 * SignInFragment). ContentLambda2 throws IllegalStateException for kind 0 until it returns.
 */
final class ContentLambda2SetAside {
    int index;
    ComposeScreen owner;

    public final Object invoke(final Object o, Object invoke) {
        final int index = this.index;
        final kotlin.Unit instance = UnitValue.INSTANCE;
        final ComposeScreen screen = this.owner;
        switch (index) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)invoke).intValue();
                // Bit 0 and the low two bits of the changed flags decide whether this group must
                // run or can be skipped.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer.startReplaceGroup(-719742874);
                    final ObservableValue collectStateValue = ComposeHelpers.collectStateValue(((ScreenUiState)screen.uiState.getValue()).flow, composer);
                    final EffectKey value = (EffectKey)collectStateValue.getValue();
                    final boolean changed = composer.changed(screen);
                    // The lambda is rebuilt only when the screen changed or nothing is remembered,
                    // so the effect keeps a stable callback.
                    invoke = composer.rememberedValue();
                    if (changed || invoke == Empty.EMPTY) {
                        invoke = new SwitchLambda2(0, screen);
                        composer.updateRememberedValue(invoke);
                    }
                    // The effect is keyed on the collected value and restarts whenever that value
                    // changes.
                    EffectHelpers.launchedEffect(value, (Function1)invoke, composer, 0);
                    final ComposeModifier composeWithLambda = ComposeLambdaFactory.create(2126253207, new ScreenContentLambda(screen, collectStateValue, 1), composer);
                    AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, composeWithLambda, composer, 24576, 11);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
        return null;
    }
}
