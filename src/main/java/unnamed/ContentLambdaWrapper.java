/*
 * Renders a header as a Compose lambda invoked with (content, composer, flags). It folds into the
 * flags whether content changed, and skips the group when the composer says it need not run.
 * Otherwise it builds a slot lambda from the stored fields and passes everything to
 * ComposeHelper.Header, taking the header text from config.header.text.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContentLambdaWrapper implements Function3 {

    public final ScreenConfig config;
    public final boolean expanded;
    public final boolean collapsed;
    public final Transformer transformer;
    public final MutableInteractionSource channel;
    public final boolean visible;
    public final ContentLambda title;
    public final ContentLambda subtitle;
    public final ContentLambda action;
    public final TextStyle style;
    public final ColorScheme colors;

    public ContentLambdaWrapper(
            ScreenConfig config,
            boolean expanded,
            boolean collapsed,
            Transformer transformer,
            MutableInteractionSource channel,
            boolean visible,
            ContentLambda title,
            ContentLambda subtitle,
            ContentLambda action,
            TextStyle style,
            ColorScheme colors) {

        this.config = config;
        this.expanded = expanded;
        this.collapsed = collapsed;
        this.transformer = transformer;
        this.channel = channel;
        this.visible = visible;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.style = style;
        this.colors = colors;
    }

    @Override
    public final Object invoke(
            Object content,
            Object composer,
            Object flags) {

        // When neither bit of 6 is set, the composer is asked whether content changed; the result
        // adds 4 if it did and 2 if not.
        int actualDirtyFlags = (Integer) flags;
        if ((actualDirtyFlags & 6) == 0) {
            actualDirtyFlags |= ((Composer) composer)
                    .changed((ContentLambda) content)
                    ? 4 : 2;
        }

        // Example: flags 0 with changed content gives 4. Since 4 & 0x13 is 0, not 18, the first
        // argument is true, and Header later receives (4 << 3) & 0x70 = 32.
        final boolean needsPlaceholder = (actualDirtyFlags & 0x13) != 18;
        if (((Composer) composer).shouldExecute(
                needsPlaceholder,
                actualDirtyFlags & 1)) {

            ComposeHelper helper = ComposeHelper.INSTANCE;

            String actualTitle = config.header.text;
            boolean expanded = this.expanded;
            boolean visible = this.visible;
            MutableInteractionSource channel = this.channel;
            TextStyle style = this.style;

            // The slot lambda is created through ComposeLambdaFactory with a fixed key and the
            // current composer, from the expanded, visible, channel, style and colors fields.
            ComposableLambda composed = ComposeLambdaFactory
                    .composableLambda(1409265477, new HeaderSlotLambda(
                            expanded,
                            visible,
                            channel,
                            style,
                            colors), (Composer) composer);

            // The stored fields are passed in order with a null before the slot lambda. Only the
            // flag bits left after shifting by three and masking with 0x70 reach Header.
            helper.Header(
                    actualTitle,
                    (ContentLambda) content,
                    expanded,
                    collapsed,
                    transformer,
                    channel,
                    visible,
                    title,
                    subtitle,
                    action,
                    style,
                    null,
                    composed,
                    (Composer) composer,
                    (actualDirtyFlags << 3) & 0x70);

        } else {
            ((Composer) composer).skipToGroupEnd();
        }

        // The result is UnitValue.INSTANCE whether the header ran or the group was skipped.
        return UnitValue.INSTANCE;
    }
}
