/*
 * Composable content lambda whose behavior depends on variant. Variant 2 draws an onboarding
 * success column with an illustration, a title, a message, a spacer and a continue button wired to
 * callback. Variant 0 delegates to ShareCodeContent.content with the same callback, and every
 * other variant, including 1, throws. invoke receives, in this order, the column scope, the
 * Composer and an integer of packed change flags.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ScreenContentLambda4 implements Function3 {
    public final int variant;
    public final Function0 callback;

    public ScreenContentLambda4(int i, Function0 callback2) {
        this.variant = i;
        this.callback = callback2;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 2:
                ColumnScope composeModifier22 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                composeModifier22.getClass();
                // When the flag bits under mask 6 say nothing about the scope argument, the
                // composer is asked whether it changed, and 4 (changed) or 2 (unchanged) is
                // recorded; bit 8 selects changedInstance over changed.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? composer3.changed(composeModifier22) : composer3.changedInstance(composeModifier22)) ? 4 : 2;
                }
                // The body runs unless the flags equal 18 under mask 19, which means scope
                // unchanged, bit 16 set and force bit 1 clear. For example, flags 18 skip to the
                // group end, while flags 20 mask to 16 and execute.
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    Painter quizItemPainterResource = PainterResources.painterResource(R.drawable.ic_coreui_appscreen, composer3);
                    Modifier emptyModifier2 = Modifier.Companion;
                    QuizItemView.show(quizItemPainterResource, AnchorTypes.withAnchor(composeModifier22, emptyModifier2, 7), 0L, composer3, 8);
                    String strLoadString4 = ResourceUtils.loadString(R.string.onboarding_parent_success_title, composer3);
                    CompositionLocal sharedDefaults2 = ThemeLocals.LOCAL_THEME;
                    TextStyle textColor3 = ((MaterialTheme.Values) composer3.consume(sharedDefaults2)).getTypography().getHeadlineSmall();
                    // The title and the message use the same text call and differ only in string,
                    // top padding (12 versus 16) and typography (headline small versus body
                    // large).
                    TextView2.show(strLoadString4, PaddingCalculator.padding(emptyModifier2, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textColor3, composer3, 48, 0, 130044);
                    String strLoadString5 = ResourceUtils.loadString(R.string.onboarding_parent_success_message, composer3);
                    TextStyle textColor4 = ((MaterialTheme.Values) composer3.consume(sharedDefaults2)).getTypography().getBodyLarge();
                    TextView2.show(strLoadString5, PaddingCalculator.padding(emptyModifier2, 0.0f, 16.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textColor4, composer3, 48, 0, 130044);
                    // The spacer's modifier is derived from the column scope, and the spacer sits
                    // between the message and the button.
                    Spacers.spacer(composer3, AnchorTypes.withPadding(composeModifier22, 1.0f, 0.0f, 6));
                    String strLoadString6 = ResourceUtils.loadString(R.string.onboarding_parent_success_continue, composer3);
                    Modifier centeredFixedHeightModifier2 = ButtonStyles.defaultStyle(emptyModifier2, composer3, 3);
                    // callback is handed to the button as its action.
                    Buttons.primaryButton(strLoadString6, this.callback, centeredFixedHeightModifier2, false, composer3, 0, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 0:
                // The share-code panel's content (ComposeScreens.ParentPlaceholder, the children
                // graph's ShareCodeFragment): its illustration, texts and share button
                // (ShareCodeContent; the set-aside form needs Illustrations, which no file holds).
                ShareCodeContent.content((ColumnScope) obj, this.callback, (Composer) obj2, 0);
                return unit;
            case 1:
            default: {
                // The message includes the variant number, so an unexpected variant can be
                // identified.
                throw new IllegalStateException("ScreenContentLambda4 kind " + i);
            }
        }
    }
}
