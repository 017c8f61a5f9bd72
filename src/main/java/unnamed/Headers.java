package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * The content of a button that leads with an icon, as the compiled screens emit it inside the
 * button's row: the icon at material3's button icon size (ButtonDefaults.IconSize, 18 dp) in the
 * local content colour, then the label after the button icon spacing (ButtonDefaults.IconSpacing,
 * 8 dp). The change and default masks are the caller's; both children compare their arguments.
 */
public final class Headers {
    private Headers() {
    }

    public static void iconHeader(String text, Painter icon, Composer composer, int changed, int defaults) {
        long tint = ColorStop.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
        IconKt.Icon(icon, new TintProducer(tint), null, SizeModifiers.size(Modifier.Companion, 18.0F), composer, 0, 0);
        // Default mask 0x1FFFC: every parameter after the modifier keeps Text's default.
        TextComposables.text(text, PaddingModifiers.padding(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, TextComposables.withFontFamily(0x1FFFC));
    }
}
