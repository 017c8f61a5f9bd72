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
import kotlin.jvm.functions.Function0;

/*
 * ScreenContentLambda4's set-aside kinds, set aside; their lines stand here
 * unchanged, and this file stays out of the build. Files create ScreenContentLambda4 with kinds 2
 * (ComposeWidgets2) and 3 (ContentUtils, the default body). Kind 0 is made only in
 * ComposeScreens.ParentPlaceholder, which nothing calls; it needs Illustrations, Illustration,
 * AppTheme, ColorValue and more (missing). Nothing creates kind 1 (Buttons.emptyMessage(String,
 * Function0, ...): no such member). ScreenContentLambda4 now throws IllegalStateException for them.
 * Kind 0 is written anew in ScreenContentLambda4: ParentPlaceholder is the children graph's
 * share-code screen (ShareCodeFragment); its content there is ShareCodeContent, the same texts and
 * button with the share glyph for the illustration. The lines below stay as they were.
 */
final class ScreenContentLambda4SetAside {
    int variant;
    Function0 callback;

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variants 0 to 2 take a modifier or scope, a Composer and an int change mask; any other
        // value is a layout measurement.
        switch (i) {
            case 0:
                ColumnScope composeModifier2 = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                composeModifier2.getClass();
                // When the low mask bits are unset, the modifier's changed state is computed here:
                // 4 if it changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(composeModifier2) : composer.changedInstance(composeModifier2)) ? 4 : 2;
                }
                // Content is skipped only when the mask shows nothing changed and the composer
                // allows skipping.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // one cached illustration per theme mode
                    Illustration illustration;
                    // Each illustration is built on first use and stored in the static field, so a
                    // theme switch builds each one at most once.
                    if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                        illustration = Illustrations.darkIllustration;
                        if (illustration == null) {
                            illustration = Illustrations.create(true);
                            Illustrations.darkIllustration = illustration;
                        }
                    } else {
                        illustration = Illustrations.lightIllustration;
                        if (illustration == null) {
                            illustration = Illustrations.create(false);
                            Illustrations.lightIllustration = illustration;
                        }
                    }
                    CompositionLocal sharedDefaults = ThemeLocals.LOCAL_THEME;
                    ColorValue colorValue = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(sharedDefaults));
                    Modifier emptyModifier = Modifier.Companion;
                    // The illustration background uses the theme's primary color.
                    ImageViews.show(illustration, null, AnchorTypes.withAnchor(composeModifier2, Backgrounds.background(ContentColor.resolve(emptyModifier, colorValue, composer, 0), ThemeColorReads.primary((MaterialTheme.Values) composer.consume(sharedDefaults))), 7), null, null, null, composer, 48, 120);
                    String strLoadString = ResourceUtils.loadString(R.string.parent_share_code_title, composer);
                    TextColor textColor = TextStyles.colorOf(((AppTheme) composer.consume(sharedDefaults)).textStyle);
                    // 16 of top padding above the title; 12 above the message on the next call.
                    TextView2.show(strLoadString, PaddingCalculator.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textColor, composer, 48, 0, 131068);
                    String strLoadString2 = ResourceUtils.loadString(R.string.parent_share_code_message, composer);
                    TextStyle textStyle = ((AppTheme) composer.consume(sharedDefaults)).textStyle;
                    TextView2.show(strLoadString2, PaddingCalculator.padding(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle.color, composer, 48, 0, 131068);
                    Spacers.spacer(composer, AnchorTypes.withPadding(composeModifier2, 0.0f, 16.0f, 5));
                    String strLoadString3 = ResourceUtils.loadString(R.string.parent_share_code_cta, composer);
                    StyledModifier centeredFixedHeightModifier = ButtonStyles.defaultStyle(emptyModifier, composer, 3);
                    // The call-to-action button invokes the callback given to the constructor.
                    Buttons.primaryButton(strLoadString3, this.callback, centeredFixedHeightModifier, false, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Column content uses bits 17 and 16 rather than 19 and 18, since no self-change
                // bits are computed here.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Empty-state message with an action that runs the callback.
                    Buttons.emptyMessage(ResourceUtils.loadString(R.string.classrooms_no_classroom, composer2), this.callback, null, false, null, composer2, 0, 28);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

    /*
     * The former default branch (kind 3 and up, a layout measurement): only ContentUtils.ClipboardPanel
     * creates kind 3, and no file calls ClipboardPanel but its own restart (RestartLambdaSetAside case
     * 13). It needs TimeMath.maxOf and LazyLambda, which no file holds.
     */
    public final Object invokeDefault(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            default:
                MeasureScope layout = (MeasureScope) obj;
                Measurable output = (Measurable) obj2;
                androidx.compose.ui.unit.Constraints timeValue = (androidx.compose.ui.unit.Constraints) obj3;
                layout.getClass();
                output.getClass();
                // Measure with the larger of the incoming value and the callback's value, so the
                // result is never below the callback's minimum.
                Placeable timelineSizeLayoutIn = MeasureCalls.measure(output, TimeMath.maxOf(ConstraintsUtils.packed(timeValue), ConstraintsUtils.packed(this.callback.invoke())));
                final int measuredWidth = timelineSizeLayoutIn.getWidth();
                final int measuredHeight = timelineSizeLayoutIn.getHeight();
                LazyLambda lambda = new LazyLambda(timelineSizeLayoutIn, 5);
                // Reports the measured width and height, and places the child through the lazy
                // lambda.
                return layout.layout(measuredWidth, measuredHeight, EmptyMaps.EMPTY, lambda);
        }
    }
}
