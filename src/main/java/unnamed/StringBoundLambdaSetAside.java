package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/*
 * StringBoundLambda's set-aside kinds and constructor, set aside; their lines
 * stand here unchanged, and this file stays out of the build. StringBoundLambda is R8's merge of
 * many small composable lambdas; the files create it with kinds 0 (OnboardingScreensKt2), 8
 * (DateInputComponents), 14 (EmailSettingsField), 15 (ParentShareComposablesKt) and 25
 * (ChildAccountKt), and those stay. Nothing live creates the kinds below (their only creators are
 * set-aside files, or there is none), and each needs more than small mends:
 *  13 (OnboardingScreensKtSetAside only): TextStyle's span font size (internal to Compose; its
 *     getter is name-mangled, out of Java's reach) and RoomTransactions.transact, a text composable
 *     whose real form nothing shows
 *  16, 17, 24 and 29 (the default branch, every other index; no creator at all): UrlHelper.apply,
 *     a URL builder step whose content nothing shows
 *  21 (the (String, int) constructor, which nothing calls): Dimens.count, no such member
 *  22 (the (Enum2, String) constructor, called only by MessengerUtilsSetAside): Enum2, which no
 *     file declares, and ShaderFactory.brush (Modifier.background, name-mangled in Compose)
 * The (Enum2, String) constructor is moved here too. StringBoundLambda.invoke now throws
 * IllegalStateException for these kinds.
 */
final class StringBoundLambdaSetAside {

    public final int switchIndex;

    public final String text;

    /**
     * The enum argument is not read; this constructor always selects branch 22, the padded text
     * drawn on a rounded background.
     */
    StringBoundLambdaSetAside(Enum2 enum2, String text) {
        this.switchIndex = 22;
        this.text = text;
    }

    StringBoundLambdaSetAside(StringBoundLambda self) {
        this.switchIndex = self.switchIndex;
        this.text = self.text;
    }

    final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        String str = this.text;
        kotlin.Unit unit2 = Unit2.UNIT;
        switch (i) {
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Only the caption font size is taken from the theme and passed on; the other
                    // styling stays at defaults per the 524278 mask.
                    long fontSize = ((MaterialTheme.Values) composer14.consume(LocalConfiguration.sharedDefaults)).getTypography().getBodySmall().spanStyle.fontSize;
                    RoomTransactions.transact(this.text, null, 0L, fontSize, null, null, null, null, 0, null, 0L, composer14, 0, 0, 524278);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit2;
            case 16:
                UrlBuilder urlBuilder = (UrlBuilder) obj;
                UrlHelper.apply(urlBuilder, new String[]{str});
                return unit2;
            case 17:
                UrlBuilder urlBuilder3 = (UrlBuilder) obj;
                UrlHelper.apply(urlBuilder3, new String[]{str});
                return unit2;
            case 21:
                Composer composer20 = (Composer) obj;
                // This branch ignores obj2 and the skip check and always calls showRemoteImage
                // with a fixed changed count.
                PendingParentCards.showRemoteImage(str, composer20, Dimens.count(1));
                return unit2;
            case 22:
                Composer composer21 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // 24576 in the flags reports the text size argument as given, and 262124
                    // clears the mask bits for the modifier and size arguments.
                    long textSize = ColorFactory.of(34);
                    long background = ThemeColorReads.background((MaterialTheme.Values) composer21.consume(LocalConfiguration.sharedDefaults));
                    Shape shape = RoundedCornerShapeKt.getCircleShape();
                    TextView2.render(this.text, PaddingCalculator.padded(ShaderFactory.brush(Modifier.Companion, background, shape), 10.0f), 0L, null, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 24576, 0, 262124);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit2;
            case 24:
                UrlBuilder urlBuilder5 = (UrlBuilder) obj;
                UrlHelper.apply(urlBuilder5, new String[]{str});
                return unit2;
            default:
                // Every index not listed above, including 29 and any out-of-range value, falls
                // through to this URL branch.
                UrlBuilder urlBuilder7 = (UrlBuilder) obj;
                UrlHelper.apply(urlBuilder7, new String[]{str});
                return unit2;
        }
    }
}
