/*
 * Renders one string as Compose content, with switchIndex choosing the variant. The variants are
 * plain TextView2 text, a padded themed or plain label, a formatted invite title, text with
 * replaced semantics, or text in the theme's bodyLarge style. invoke takes a Composer and an
 * integer of changed flags. Each branch either draws or skips to the group end so the previous
 * output stays.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

public final class StringBoundLambda implements Function2 {

    /**
     * Fixed at construction, it selects the branch in invoke.
     */
    public final int switchIndex;

    /**
     * The string every branch shows; only kinds 9 and 18 check it for null.
     */
    public final String text;

    public StringBoundLambda(String text, int i) {
        this.switchIndex = 21;
        this.text = text;
    }

    /**
     * The byte parameter only tells this constructor apart from the two-argument one; i becomes
     * switchIndex directly.
     */
    public StringBoundLambda(String str, int i, byte b) {
        this.switchIndex = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        String str = this.text;
        kotlin.Unit unit2 = Unit2.UNIT;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The branch draws when the low two bits of the changed flags are not 2, with bit
                // 0 passed as the second argument. When shouldExecute returns false,
                // skipToGroupEnd reuses what the last composition emitted for this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Every argument after the text stays at its default, as the final mask
                    // records. The same call recurs in kinds 7, 10, 12, 14, 15, 19, 20, 23 and 25
                    // to 28, and kind 18 differs only in how it handles null.
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Shows the text in a themed label whose modifier has 8 as its only non-zero
                    // padding value; kinds 3 and 5 produce the same output.
                    ComposeWidgets.ThemedTextLabel(str, PaddingCalculator.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Same padding as kind 1, but uses the unthemed TextLabel.
                    ComposeWidgets.TextLabel(str, PaddingCalculator.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    ComposeWidgets.ThemedTextLabel(str, PaddingCalculator.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit2;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // An unthemed label like kind 2, with the padding value doubled to 16.
                    ComposeWidgets.TextLabel(str, PaddingCalculator.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer5, 48);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit2;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    ComposeWidgets.ThemedTextLabel(str, PaddingCalculator.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer6, 48);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit2;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // The chat_member_invite_title resource is formatted with text as its single
                    // argument, and the result is shown in the themed label.
                    ComposeWidgets.ThemedTextLabel(ResourceUtils.loadFormattedString(R.string.chat_member_invite_title, new Object[]{str}, composer7), PaddingCalculator.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer7, 48);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit2;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit2;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // The semantics callback is created only when the slot still holds
                    // ColorPalette2.EMPTY, that is, on first composition. updateRememberedValue
                    // then stores it, so later recompositions reuse the same instance.
                    Object rememberedValue = composer9.rememberedValue();
                    Object colorPalette2 = ColorPalette2.EMPTY;
                    if (rememberedValue == colorPalette2) {
                        rememberedValue = new SnackbarDismiss(12);
                        composer9.updateRememberedValue(rememberedValue);
                    }
                    Function1 invokable = (Function1) rememberedValue;
                    // clearAndSetSemantics drops the semantics of the text and its descendants and
                    // applies only what the remembered callback sets.
                    Modifier wrapper = SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, invokable);
                    // The default mask differs from the plain branches because a modifier is also
                    // supplied.
                    TextView2.render(this.text, wrapper, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262140);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit2;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Null text emits an empty group. The two group keys differ so the composer
                    // can tell the empty and drawn branches apart when text switches between null
                    // and non-null.
                    String optionalText = this.text;
                    if (optionalText == null) {
                        composer10.startReplaceableGroup(47473115);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceableGroup(47473116);
                        TextView2.render(optionalText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                        composer10.endReplaceGroup();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit2;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit2;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // The typography is read through composer.consume, so a theme change
                    // recomposes this text with the new bodyLarge style.
                    TextStyle colors = ((MaterialTheme.Values) composer12.consume(LocalConfiguration.sharedDefaults)).getTypography().getBodyLarge();
                    // The default mask differs from the plain branches because a style is also
                    // supplied.
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit2;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit2;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit2;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit2;
            case 18:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    String shownText = this.text;
                    // Null becomes the empty string, so blank text is rendered instead of the
                    // empty group that kind 9 emits.
                    if (shownText == null) {
                        shownText = "";
                    }
                    TextView2.render(shownText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit2;
            case 19:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit2;
            case 20:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit2;
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit2;
            case 25:
                Composer composer23 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit2;
            case 26:
                Composer composer24 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit2;
            case 27:
                Composer composer25 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit2;
            case 28:
                Composer composer26 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit2;
            // Kinds with no case, such as 13, 16, 17, 21, 22 and 24, throw with the kind in the
            // message.
            default:
                throw new IllegalStateException("StringBoundLambda kind " + i);
        }
    }
}
