/*
 * One restart lambda serves several composables. Which constructor built it is recorded in arity,
 * and caseId picks the composable. invoke reruns PanelComponents.renderPanel for arity 5 case 6
 * and renderPanelDefaults for arity 6 case 5. Every other pairing throws, and that includes each
 * instance made by the four-argument constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of ComposeTextUtils.optionalContent, ComposeTextUtils.providedContent,
 * PanelComponents.renderPanel, PanelComponents.renderPanelDefaults: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RestartBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier2;
    public final ComposableLambda composeModifier;
    public final int changed;
    public final int caseId;
    public final PanelStyle style;
    public final Modifier modifier;
    public final Object content;
    public final int defaults;
    /**
     * arity is not the lambda's arity, which is always 2 (super(2)); it only records which
     * constructor filled the fields.
     */
    public final int arity;

    /**
     * Leaves style, modifier and content null and defaults 0. No branch of invoke accepts arity 4.
     */
    public RestartBlock(Modifier modifier2, ComposableLambda composeModifier, int changed, int caseId) {
        super(2);
        this.modifier2 = modifier2;
        this.composeModifier = composeModifier;
        this.changed = changed;
        this.caseId = caseId;
        this.style = null;
        this.modifier = null;
        this.content = null;
        this.defaults = 0;
        this.arity = 4;
    }

    /**
     * content is kept as Object and is cast back to ComposableBlock in invoke.
     */
    public RestartBlock(int changed, int caseId, PanelStyle style, Modifier modifier, ComposableBlock content) {
        super(2);
        this.modifier2 = null;
        this.composeModifier = null;
        this.changed = changed;
        this.caseId = caseId;
        this.style = style;
        this.modifier = modifier;
        this.content = content;
        this.defaults = 0;
        this.arity = 5;
    }

    /**
     * defaults is the bitmask of parameters left at their default values, and it is passed on
     * unchanged.
     */
    public RestartBlock(Modifier modifier, PanelStyle style, Function1 content, int changed, int defaults, int caseId) {
        super(2);
        this.modifier2 = null;
        this.composeModifier = null;
        this.changed = changed;
        this.caseId = caseId;
        this.style = style;
        this.modifier = modifier;
        this.content = content;
        this.defaults = defaults;
        this.arity = 6;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The two calls take their arguments in different orders: renderPanel puts the style
        // first, while renderPanelDefaults puts the modifier first and adds defaults last.
        if (arity == 5 && caseId == 6) {
            PanelComponents.renderPanel(style, modifier, (ComposableBlock) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (arity == 6 && caseId == 5) {
            PanelComponents.renderPanelDefaults(modifier, style, (Function1) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        } else {
            // Any pairing not matched above fails here rather than rendering nothing.
            throw new IllegalStateException("RestartBlock: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
