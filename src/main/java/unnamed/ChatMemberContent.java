/*
 * Supplies the body of a lazy-list item whose work is chosen by an integer kind. Kind 1 draws the
 * String content as a full-width label on a surface-variant strip, followed by a horizontal
 * divider. All four invoke arguments are cast to the types Compose passes to an item lambda: the
 * item scope, an index, the composer and the change flags. Any other kind throws.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ChatMemberContent implements Function4 {
    /**
     * Only kind 1 is handled, and its content must be a String or the cast fails.
     */
    public final int kind;
    public final Object content;

    public ChatMemberContent(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                String extraText = (String) this.content;
                LazyItemScope outlinedCard2 = (LazyItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Integer) obj4).intValue();
                // Work runs unless the flags equal 128 under mask 129, which means unchanged and
                // not forced. For example, flags 128 give 128 and the composer may skip, while
                // flags 129 give 129 and the body runs.
                if (composer2.shouldExecute((changed2 & 129) != 128, changed2 & 1)) {
                    ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
                    TextStyle textStyle = ((MaterialTheme.Values) composer2.consume(themeLocal)).getTypography().getLabelMedium();
                    long background = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer2.consume(themeLocal));
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    Modifier backgroundModifier = BackgroundModifiers.background(Modifier.Companion, background, shape);
                    float horizontalPadding = ReflectionUtils.n(1918796959, 1918800298, composer2, composer2, false);
                    // The group closed here is not opened in this method, so it pairs with the
                    // call just above and must stay right after it.
                    composer2.endReplaceGroup();
                    // The strip is padded horizontally by the value just read and 4 vertically,
                    // then stretched to full width.
                    TextComposables.text(extraText, SizeModifiers.fillMaxWidth(Paddings.padding(Paddings.padding(backgroundModifier, horizontalPadding, 0.0f), 0.0f, 4.0f, 1), 1.0f), 0L, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131068);
                    // Every label drawn by this branch gets a divider right below it.
                    Dividers.horizontal(null, 0.0f, 0L, composer2, 0, 7);
                } else {
                    // Unchanged input reuses the previous output.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // The message names the bad kind to make a wrong construction easy to find.
                throw new IllegalStateException("ChatMemberContent kind " + this.kind);
        }
    }
}
