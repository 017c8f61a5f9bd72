/*
 * Holds a default LocalProvider built once at class load and a helper that adds a click element to
 * a Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ComposeModifiers {
    public static final LocalProvider DEFAULT_SPEC;

    static {
        DefaultValueLambda defaultValue = new DefaultValueLambda(24);
        DEFAULT_SPEC = new LocalProvider(0, defaultValue);
    }

    public static final Modifier applyClickable(Modifier modifier, Reference3 interactionSource, ComposableBlock block) {
        // A null block adds nothing and returns the modifier unchanged.
        if (block == null) {
            return modifier;
        }
        if (block instanceof ComposableBlock) {
            // The element pairs the interaction source with the block.
            return modifier.then(new ClickableNodeElement(interactionSource, (ComposableBlock) block));
        }
        ClickHandler clickHandler = new ClickHandler(1, block, interactionSource);
        return modifier.then(new HandlerElement(clickHandler));
    }
}
