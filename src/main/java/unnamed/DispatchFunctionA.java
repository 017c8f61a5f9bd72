/*
 * Holds the arguments captured for one ComposeVideoPanel call and replays them each time the
 * composer invokes it. invoke casts its first argument to Composer, ignores the second, passes
 * every stored value on unchanged together with Flags.of(1), and returns Unit. No field changes
 * after construction, so every invocation renders the same configuration.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

public final class DispatchFunctionA implements SuspendFunction2 {
    public final PanelConfig $config;
    public final Modifier $content;
    public final AnimatedScrollState $lastHandledError;
    public final ComposableContent2 $mergeConfig;
    public final InputConfig $mergedConfig;
    public final char $mic;
    public final MutableInteractionSource $mode;
    public final SolidBrush $onBackPress;
    public final KeyboardActionHandler $onError;
    public final TextStyle $onModeChange;
    public final boolean $showControls;
    public final int $text;

    /**
     * Parameters arrive in ComposeVideoPanel's argument order and each is stored in the field that
     * invoke passes in that same position. Field declaration order differs, so follow this
     * constructor when the panel signature changes.
     */
    public DispatchFunctionA(PanelConfig config, Modifier composableInjectorImpl, boolean bl2, TextStyle connectionConfig, InputConfig mediaSession$InputConfiguration, KeyboardActionHandler function0, MutableInteractionSource mediaSession$ControllerState, SolidBrush function02, ComposableContent2 injectableContent, int n2, char c2, AnimatedScrollState composableMediaUiState, int n3) {
        this.$config = config;
        this.$content = composableInjectorImpl;
        this.$showControls = bl2;
        this.$onModeChange = connectionConfig;
        this.$mergedConfig = mediaSession$InputConfiguration;
        this.$onError = function0;
        this.$mode = mediaSession$ControllerState;
        this.$onBackPress = function02;
        this.$mergeConfig = injectableContent;
        this.$text = n2;
        this.$mic = c2;
        this.$lastHandledError = composableMediaUiState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Flags.of(1) is recomputed on each call rather than taken from the constructor's last int
        // argument.
        int flags = Flags.of(1);
        MediaUiKt.ComposeVideoPanel(this.$config, this.$content, this.$showControls, this.$onModeChange, this.$mergedConfig, this.$onError, this.$mode, this.$onBackPress, this.$mergeConfig, this.$text, this.$mic, this.$lastHandledError, composer, flags);
        return Unit.INSTANCE;
    }
}
