/*
 * Composable lambda invoked with a Composer and a changed-flags Integer. When the composer does
 * not skip, it takes one of two branches. For any value other than a fixed constant, it emits a
 * layout node padded by the two halves of value, using a row measure policy chosen by enabled, and
 * calls blurBackground inside it. For the constant, it calls blurBackground directly with the
 * caller's modifier. Both branches remember a StateHolderCallback keyed on state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposeContent4 implements Function2 {

    public final long value;

    public final boolean enabled;

    public final Modifier modifier;

    public final StateHolder state;

    public ComposeContent4(long value, boolean enabled, Modifier modifier, StateHolder state) {
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The body runs unless the low two bits of changed equal 2 and the composer chooses to
        // skip; in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final long value2 = this.value;
            final boolean enabled = this.enabled;
            final Modifier modifier = this.modifier;
            final StateHolder state = this.state;
            final Object defaultSpacing = ColorPalette2.defaultSpacing;
            // Any value other than this constant takes the padded-row branch; the constant itself
            // takes the plain branch.
            if (value2 != 9205357640488583168L) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // keeps their slots apart. endReplaceGroup closes the group at the end of the
                // branch.
                composer.startReplaceableGroup(3458246);
                final Arrangement.Horizontal arrangement = enabled ? ArrangementPresets.ENABLED : ArrangementPresets.DISABLED;
                final Modifier bottom = Padding.padding(modifier, DpPair.first(value2), DpPair.second(value2), 0.0f, 0.0f, 12);
                final MeasurePolicy measurePolicy = RowPolicies.rememberRowPolicy(
                        arrangement,
                        DimensionTokens.HORIZONTAL_START,
                        composer,
                        0
                );
                final long keyHash = composer.getCompositeKeyHashCode();
                // Folds the 64-bit composite key hash into an int by XORing its high and low
                // halves; for example, 0x0000000100000002 becomes 3.
                final int hash = (int) (keyHash ^ keyHash >>> 32);
                final CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = ModifierMaterializer.materialize(composer, bottom);
                UiNodes.COMPANION.getClass();
                // The composer expects node emission in this order: startReusableNode, then
                // createNode while inserting or useNode when updating, then the
                // ComposeLocalProvider.set calls, then endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeLocalProvider.set(ComposeNodes.BYTE_26, composer, measurePolicy);
                ComposeLocalProvider.set(ComposeNodes.BYTE_25, composer, updater);
                final Integer hashValue = hash;
                ComposeLocalProvider.set(ComposeNodes.BYTE_27, composer, hashValue);
                ComposeLocalProvider.rememberInit(composer);
                ComposeLocalProvider.set(ComposeNodes.BYTE_24, composer, materialized);
                // The callback is rebuilt only when state changed or the remembered slot still
                // equals defaultSpacing. Otherwise the remembered instance is reused across
                // recompositions.
                final boolean changed3 = composer.changed(state);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == defaultSpacing) {
                    rememberedValue2 = new StateHolderCallback(state, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                final Function0 callback = (Function0) rememberedValue2;
                ComposeUtils.blurBackground(Modifier.Companion, callback, enabled, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(4389176);
                final boolean changed2 = composer.changed(state);
                Object rememberedValue = composer.rememberedValue();
                if (changed2 || rememberedValue == defaultSpacing) {
                    // The plain branch builds its callback with argument 1 instead of 0 and
                    // applies the caller's modifier directly, with no node of its own.
                    rememberedValue = new StateHolderCallback(state, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposeUtils.blurBackground(modifier, (Function0) rememberedValue, enabled, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
