/*
 * Composable content lambda that takes a Composer and a changed-flags int, with caseIndex choosing
 * between two bodies. Case 0 draws HeaderContent with header padding and the item count from the
 * shared ItemCountState. Any other index draws an ItemRow with row padding and a remembered
 * ItemStateSetter bound to the same state. In both cases the body runs only when shouldExecute
 * agrees; otherwise skipToGroupEnd keeps the composition's groups aligned.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeSideEffectLambda implements SuspendFunction2 {
    public final int caseIndex;
    public final ItemCountState composition;
    public final ItemScope scope;

    public ComposeSideEffectLambda(ItemCountState composition, ItemScope scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.composition = composition;
        this.scope = scope;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Modifier alignment = Modifier.Companion;
        ItemCountState composition = this.composition;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                // The low two bits of the flags drive the decision: shouldExecute receives ((i &
                // 3) != 2, i & 1), so for i = 2 the first argument is false and i = 3 makes both
                // true.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    HeaderContent headerContent = HeaderContent.INSTANCE;
                    int count = composition.getCount();
                    Modifier headerModifier = ComposeUtilsKt.applyPaddingValues(alignment, ItemRowKt.headerPadding);
                    headerContent.Content(count, 3120, this.scope.style, composer, headerModifier);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) p1;
                int i2 = (Integer) p2;
                if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    Modifier modifier = ComposeUtilsKt.applyPaddingValues(alignment, ItemRowKt.rowPadding);
                    int count = composition.getCount();
                    // The setter is rebuilt only when composition differs from the last pass or
                    // when nothing has been remembered yet. Otherwise ItemRow gets the same
                    // callback object on every recomposition.
                    boolean changed = composer2.changed(composition);
                    Object remembered = composer2.rememberedValue();
                    // Empty.defaultSpacing is the marker that rememberedValue is compared against
                    // to detect an empty slot.
                    if (changed || remembered == Empty.defaultSpacing) {
                        remembered = new ItemStateSetter(composition, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    ItemRowKt.ItemRow(modifier, count, (Function1) remembered, this.scope, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
