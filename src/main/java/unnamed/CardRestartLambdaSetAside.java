package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Set aside from CardRestartLambda; stays out of the build (not in build/sources.txt).
 * This is the invoke branch of its 6-argument kind (the restart of UiHelpers.ShowContentSurface),
 * moved here unchanged: only ShowContentSurface creates that kind, and ShowContentSurface itself is
 * set aside in UiHelpersSetAside (it needs material3 Card internals, ValidationField and
 * CardContentLambda, whose content nothing shows). CardRestartLambda throws IllegalStateException
 * for this kind.
 */
final class CardRestartLambdaSetAside {
    private CardRestartLambdaSetAside() {
    }

    static void invokeContentSurface(CardRestartLambda lambda, Composer composer) {
        // The lambda's fields, under the names the moved lines read.
        int arity = lambda.arity, caseId = lambda.caseId, changed = lambda.changed;
        Modifier modifier2 = lambda.modifier2;
        Shape interpolableValue = lambda.interpolableValue;
        CardColors _colors = lambda._colors;
        CardElevation _border = lambda._border;
        ComposableLambda composeModifier = lambda.composeModifier;
        if (arity == 6 && caseId == -1) {
            UiHelpers.ShowContentSurface(modifier2, interpolableValue, _colors, _border, composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }
}
