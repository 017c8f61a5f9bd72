/*
 * Composable text slot whose variant picks the receiver type and render arguments. Variant 0
 * renders text in a RowScope with TextAlignment(3), variant 1 takes a Transformer receiver, and
 * the other variants, except 2, render in a RowScope with no alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TextLambda implements Function3 {
    public final int variant;
    public final String text;

    public TextLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object receiver$0, Object composer, Object i) {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                RowScope inviteOptionsState = (RowScope) receiver$0;
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) i).intValue();
                inviteOptionsState.getClass();
                // Runs unless the changed bits have 16 set and 1 clear, so 16 skips to the group
                // end while 0 or 17 renders.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String str = this.text;
                    str.getClass();
                    // Passes TextAlignment(3) where the other variants pass null, and uses its own
                    // mask, 261118, instead of 262142.
                    TextView2.render(str, null, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 261118);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Transformer transformer = (Transformer) receiver$0;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) i).intValue();
                transformer.getClass();
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Unlike variant 0, this variant does not null-check the text before
                    // rendering.
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Kind 2 stands in TextLambdaSetAside (out of the build); its default is a live kind.
                throw new IllegalStateException("TextLambda kind " + variant);
            // Reached for variant 3 and above and for negative variants.
            default:
                RowScope inviteOptionsState3 = (RowScope) receiver$0;
                Composer composer5 = (Composer) composer;
                int intValue4 = ((Integer) i).intValue();
                inviteOptionsState3.getClass();
                if (composer5.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
