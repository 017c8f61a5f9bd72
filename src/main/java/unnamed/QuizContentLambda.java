/*
 * Composable content body whose look is chosen by variant. Variant 0 draws the item's panel frame
 * as a ContentCard padded by 2.0F and 0.0F, with a remembered ColorDrawAction drawn behind it in
 * the theme background at 0.75 alpha. Any other variant draws the same card with 2.0F padding on
 * all sides and no drawn background. invoke receives the Composer and its change bits, always
 * returns Unit, and skips to the group end when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class QuizContentLambda implements SuspendFunction2 {
    public final int variant;
    public final WishlistItem item;

    public QuizContentLambda(WishlistItem wishlistItem, int i) {
        this.variant = i;
        this.item = wishlistItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Modifier base = Modifier.Companion;
        boolean z2 = false;
        WishlistItem wishlistItem = this.item;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // z2 is never set to true, so the first argument reduces to (intValue & 3) !=
                    // 2. For intValue 2 (bit 1 set, bit 0 clear) it is false; for 0, 1 or 3 it is
                    // true.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : z2, intValue & 1)) {
                        long tint = ColorValues.withAlpha(0.75F,
                                ThemeColorReads.background((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)));
                        Frame frame = wishlistItem.panel.frame;
                        Modifier modifier2 = PaddingModifiers.paddingWithDefaults(base, 2.0F, 0.0F, 2);
                        boolean zChanged = composer.changed(tint);
                        Object objRememberedValue = composer.rememberedValue();
                        // The draw action is rebuilt only when the tint changed or nothing has
                        // been stored yet. Otherwise the stored instance is reused, so drawBehind
                        // keeps receiving the same callback object.
                        if (zChanged || objRememberedValue == ComposerSentinel.EMPTY) {
                            objRememberedValue = new ColorDrawAction(tint, 2);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        ParentNotifications.ContentCard(frame,
                                DrawModifiers.drawBehind(modifier2, (DrawCallback) objRememberedValue), null, false,
                                null, composer, 3072, 52);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every variant other than 0, including negative values, lands here.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : z2, intValue & 1)) {
                        ParentNotifications.ContentCard(wishlistItem.panel.frame,
                                PaddingModifiers.paddingAll(base, 2.0F), null, false, null, composer, 48, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
