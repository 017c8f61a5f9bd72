package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ContentLambda15 implements Function3 {
    public final int kind;
    public final OwnerRef owner;
    public final Context context;
    public final UiStateHolder state;
    public final ObservedState uiState;

    public ContentLambda15(OwnerRef owner, Context context, UiStateHolder state, ObservedState uiState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.state = state;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object objScope, Object objComposer, Object objIntValue) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 renders the panel; any other kind renders the icon that wraps a kind 0 lambda.
        switch (this.kind) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) objScope;
                Composer composer = (Composer) objComposer;
                int intValue = ((Number) objIntValue).intValue();
                layoutScope.getClass();
                // Bit 0 and the 17 mask decide whether inputs may have changed; value 16 means
                // nothing changed, so the group may be skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    OwnerRef owner = this.owner;
                    boolean changed = composer.changed(owner);
                    Context context = this.context;
                    // The flags are OR-ed so that one changed input is enough to rebuild the
                    // remembered action.
                    boolean changed2 = changed | composer.changedInstance(context);
                    UiStateHolder uiStateHolder = this.state;
                    boolean changed3 = changed2 | composer.changedInstance(uiStateHolder);
                    Object runAction = composer.rememberedValue();
                    Object empty = Empty.INSTANCE;
                    // Empty means nothing was remembered yet, as on first composition.
                    if (changed3 || runAction == empty) {
                        runAction = new ActionRunner4(owner, context, 6, uiStateHolder);
                        composer.updateRememberedValue(runAction);
                    }
                    Function0 callback2 = (Function0) runAction;
                    boolean ready = ((UiState) this.uiState.getValue()) instanceof UiStateReady;
                    // Each remembered callback is keyed only on the inputs it captures, so one
                    // changing input does not rebuild the rest.
                    boolean changed4 = composer.changed(owner) | composer.changedInstance(uiStateHolder);
                    Object task = composer.rememberedValue();
                    if (changed4 || task == empty) {
                        task = new TaskRunner(21, owner, uiStateHolder);
                        composer.updateRememberedValue(task);
                    }
                    Function0 callback22 = (Function0) task;
                    boolean changed5 = composer.changedInstance(uiStateHolder);
                    Object stateCallback = composer.rememberedValue();
                    if (changed5 || stateCallback == empty) {
                        stateCallback = new StateCallback(17, uiStateHolder);
                        composer.updateRememberedValue(stateCallback);
                    }
                    PanelComposables.Panel(owner, callback2, ready, callback22, (Function1) stateCallback, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                InsetsValue value = ((WindowInsetsPadding) objScope).value;
                Composer composer = (Composer) objComposer;
                int intValue = ((Number) objIntValue).intValue();
                // When the caller gave no change state for the insets, it is computed here: 4 for
                // changed, 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(value) ? 4 : 2;
                }
                // Mask 19 covers the insets bits and bit 0; value 18 means unchanged and
                // skippable.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Modifier iconModifier = IconHelper.iconFor(value);
                    composer.startReplaceGroup(-664351804);
                    composer.startReplaceGroup(-495221787);
                    Modifier modifier = ReflectionUtils.asModifier3(composer, iconModifier, CanvasHelpers.getOrCreateDrawModifier(composer, composer), false, false);
                    ObservedState uiState = this.uiState;
                    // The nested lambda reuses this lambda's captured fields with kind 0.
                    IconHelper.Icon(modifier, ComposableLambdas.create(-2113975519, new ContentLambda15(this.owner, this.context, this.state, uiState, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
