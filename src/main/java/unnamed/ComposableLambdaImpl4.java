/*
 * Composable body with four arguments that draws a text field and then a rarity row for an item
 * scope, with the index argument unboxed but never used. The kind chosen at construction picks the
 * variant: case 0 passes zero and default flags to the text field, and any other kind passes 2.0f
 * and a colour from RarityColors.colorOf.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ComposableLambdaImpl4 implements Function4 {
    public final int kind;
    public final Rarity content;

    public ComposableLambdaImpl4(Rarity rarity, int i) {
        this.kind = i;
        this.content = rarity;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        x77 items = (x77) scope;
        ((Integer) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When the caller has not yet marked the scope argument (bits 1 and 2 of changed are both
        // clear), the composer is asked, and the answer is recorded as 4 for changed or 2 for
        // unchanged.
        if ((6 & changed) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        // The body runs unless changed & 131 equals exactly 130. Otherwise skipToGroupEnd keeps
        // the previously composed output.
        if (composer.shouldExecute((changed & 131) != 130, changed & 1)) {
            switch (this.kind) {
                case 0:
                    ManuallyControlledTextField.a(null, 0.0f, 0L, composer, 0, 7);
                    ComposeUiHelpers.d(this.content, AnchorTypes.h(items), composer, 0);
                    break;
                default:
                    ManuallyControlledTextField.a(null, 2.0f, RarityColors.colorOf(this.content, composer), composer, 48, 1);
                    ComposeUiHelpers.d(this.content, AnchorTypes.h(items), composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
