package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/*
 * LayoutUtils2's set-aside members: the field DEFAULT_SPRING and the composable
 * ShapedBox. This file stays out of the build: the lines below are LayoutUtils2's own, unchanged
 * (put them back in LayoutUtils2 to restore them). Nothing live reads or calls them: DEFAULT_SPRING
 * is read by no file; ShapedBox is called only by ComposableRowContent (which no file creates) and
 * WelcomeSponsorContent (created only in ChatOptInUiSetAside). They need classes shown nowhere:
 * FractionProvider, FractionSource, FractionMapper, ImageModel (ShapedBox hands it to
 * ImageContent.AsyncImage as a State; its callers pass an ImageModel and an IconResource, both
 * missing), SizeDefaults, Dimensions.tokens, ColorDrawLambda and DrawModifiers.
 */
public abstract class LayoutUtils2SetAside {
        public static final FractionProvider DEFAULT_SPRING = new FractionProvider(4, new FractionSource(14), new FractionMapper(27));

        /**
         * Each set bit of rememberedValue makes the matching parameter use its default: 2
         * modifier, 4 size 56, 8 fill color, 16 border color, 32 crop, and 64 allows the circle
         * flag.
         */
        public static final void ShapedBox(ImageModel model, Modifier modifier, float elevation, long color, long borderColor, PrivacyMode align, Composer composer, int modifier2, int rememberedValue) {
            model.getClass();
            if((rememberedValue & 2) != 0) {
                modifier = Modifier.Companion;
            }

            if((rememberedValue & 4) != 0) {
                SizeDefaults.current(composer).getClass();
                elevation = 56f;
            }

            if((rememberedValue & 8) != 0) {
                DimensionTokens dimensions = Dimensions.tokens;
                color = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer.consume(LocalConfiguration.current));
            }

            if((rememberedValue & 16) != 0) {
                DimensionTokens dimensions1 = Dimensions.tokens;
                borderColor = ThemeColorReads.outline((MaterialTheme.Values) composer.consume(LocalConfiguration.current));
            }

            if((rememberedValue & 0x20) != 0) {
                align = PrivacyMode.None;
            }

            boolean circle = false;
            if((rememberedValue & 0x40) != 0) {
                SizeDefaults.current(composer).getClass();
                // A circle is used only when defaults were asked for and the size differs from 56.
                if(!DpUtils.equal(elevation, 56f)) {
                    circle = true;
                }
            }

            Modifier modifier3 = Padding.pad(modifier, elevation);
            // Both colors are checked for changes before deciding whether to rebuild the remembered draw lambda
            int colorsChanged = ((((modifier2 & 0x1C00) ^ 0xC00) > 2048 && composer.changed(color)) || (modifier2 & 0xC00) == 2048 ? 1 : 0)
                    | ((((modifier2 & 0xE000) ^ 0x6000) > 16384 && composer.changed(borderColor)) || (modifier2 & 0x6000) == 16384 ? 1 : 0);
            Object rememberedValue1 = composer.rememberedValue();
            if(colorsChanged != 0 || rememberedValue1 == ColorPalette2.EMPTY) {
                rememberedValue1 = new ColorDrawLambda(color, 1, borderColor);
                composer.updateRememberedValue(rememberedValue1);
            }

            modifier3 = DrawModifiers.drawBehind(modifier3, ((Function1)rememberedValue1));

            // Forwards the caller's change bits for the model and for the shifted color parameters
            // to the image.
            ImageContent.AsyncImage(model, modifier3, null, align, circle, composer, modifier2 & 0xE | modifier2 >> 6 & 7168 | modifier2 >> 6 & 57344, 4);
        }
}
