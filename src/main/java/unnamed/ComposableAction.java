/*
 * Composable lambda with two behaviours chosen by constructor. The three-argument constructor
 * gives variant 0, which renders an ActionButton whose click callback is a remembered PairedAction
 * built from onAction, target and onDone. The four-argument constructor gives variant 1, which
 * draws ActionScreen.Content for the same target and callbacks. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposableAction implements SuspendFunction2 {
    public final int variant;
    public final ActionTarget target;
    public final Function0 onDone;
    public final Function1 onAction;

    public ComposableAction(ActionTarget target, Function1 onAction, Function0 onDone, int flags) {
        this.variant = 1;
        this.target = target;
        this.onAction = onAction;
        this.onDone = onDone;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the low two bits of changed equal 2; for
                // example, changed 6 gives 6 & 3 = 2. Bit 0 is passed as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Function1 suspendAction6 = this.onAction;
                    // Using | rather than || makes every composer.changed call run, so the
                    // composer reads its slots in the same order on each composition.
                    boolean inputsChanged = composer.changed(suspendAction6) | composer.changed(this.target);
                    Function0 callback2 = this.onDone;
                    boolean anyChanged = inputsChanged | composer.changed(callback2);
                    Object remembered = composer.rememberedValue();
                    // A new PairedAction is built only when an input changed or nothing has been
                    // remembered yet, so the button keeps the same callback instance across
                    // recompositions.
                    if (anyChanged || remembered == RememberSentinel.EMPTY) {
                        remembered = new PairedAction(suspendAction6, this.target, 12, callback2);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionButton.render((Function0) remembered, null, false, null, null, null, null, null, ActionButtonContent.DEFAULT, composer, 805306368, 510);
                } else {
                    // When skipped, the previously emitted button is kept as it is.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                // The incoming changed value is ignored; ChangedFlags.update(385) supplies the
                // flags instead.
                ActionScreen.Content(this.target, this.onAction, this.onDone, composer2, ChangedFlags.update(385));
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposableAction(Function1 onAction, ActionTarget target, Function0 onDone) {
        this.variant = 0;
        this.onAction = onAction;
        this.target = target;
        this.onDone = onDone;
    }
}
