package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements SuspendFunction2
{
    public final int index;
    public final ComposeScreen owner;

    public ContentLambda2(final ComposeScreen owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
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
                    EffectHelpers.launchedEffect(value, (SuspendAction6)invoke, composer, 0);
                    final ComposeModifier composeWithLambda = ComposeLambdaFactory.create(2126253207, new ScreenContentLambda(screen, collectStateValue, 1), composer);
                    AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, composeWithLambda, composer, 24576, 11);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = ((Number)invoke).intValue();
                if (composer2.shouldExecute(0x1 & intValue2, (intValue2 & 0x3) != 0x2)) {
                    // Wraps content case 0 in a new lambda, so case 1 is the outer entry point and
                    // case 0 the body.
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.create(-975464251, new ContentLambda2(screen, 0), composer2), composer2, 384, 2);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
