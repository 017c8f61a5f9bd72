/*
 * Captures every argument of a ContentScreen.content call so that the call can be run again later.
 * invoke receives a Composer and re-runs ContentScreen.content on it with the stored arguments.
 * The fields are final, so each run uses exactly what was captured at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

public final class ContentRecomposer implements Function2 {
    public final ContentModel model;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final ViewCallbacks viewCallbacks;
    public final ContentOptions options;
    public final ContentListener listener;
    public final KeyboardActionHandler eventCallback;
    public final ContentStyle style;
    public final Function2 content;
    public final Reference3 reference;
    public final Brush shaderValue;
    public final PhoneNumberFormatter phoneNumberFormatter;
    public final ContentColors colors;
    public final PaddingValues padding;
    public final int changedBits;
    public final int defaultBits;

    public ContentRecomposer(ContentModel model, Modifier modifier, boolean enabled, boolean visible, ViewCallbacks viewCallbacks, ContentOptions options, ContentListener listener, KeyboardActionHandler eventCallback, ContentStyle style, Function2 content, Reference3 reference, Brush shaderValue, PhoneNumberFormatter phoneNumberFormatter, ContentColors colors, PaddingValues padding, int changedBits, int defaultBits) {
        this.model = model;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.viewCallbacks = viewCallbacks;
        this.options = options;
        this.listener = listener;
        this.eventCallback = eventCallback;
        this.style = style;
        this.content = content;
        this.reference = reference;
        this.shaderValue = shaderValue;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.colors = colors;
        this.padding = padding;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int updatedChanged = ComposeFlags.updateChangedFlags(this.changedBits | 1);
        // The argument order must match ContentScreen.content exactly, with the composer and the
        // two flag ints after padding. Several parameters share a type, such as enabled and
        // visible, so a swapped pair would still compile.
        ContentScreen.content(this.model, this.modifier, this.enabled, this.visible, this.viewCallbacks, this.options, this.listener, this.eventCallback, this.style, this.content, this.reference, this.shaderValue, this.phoneNumberFormatter, this.colors, this.padding, currentComposer, updatedChanged, this.defaultBits);
        return Unit2.INSTANCE;
    }
}
