/*
 * Composable body that emits one layout node, with a box measure policy, around the given
 * modifier, and renders the stored time, text style and content inside it. The changed flags
 * decide whether the body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutContent implements Function3 {
    public final long timeMillis;
    public final TextStyle state;
    public final SuspendFunction2 content;

    public LayoutContent(long j10, TextStyle connectionConfig, SuspendFunction2 suspendFunction2) {
        this.timeMillis = j10;
        this.state = connectionConfig;
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int i11 = (Integer) obj3;
        // If bits 1 and 2 are both clear, the caller left the modifier's state unknown, so it is
        // checked here: 4 marks it changed and 2 marks it unchanged.
        if ((i11 & 6) == 0) {
            i11 |= composer.changed(modifier2) ? 4 : 2;
        }
        // The body runs unless flags & 19 equals 18; for example, flags of 18 (modifier unchanged)
        // skip, while 20 (modifier changed) gives 16 and runs.
        if (composer.shouldExecute((i11 & 19) != 18, i11 & 1)) {
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.DEFAULT, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash to an int by xoring its two halves.
            int i12 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, modifier2);
            composer.startNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(MultiRoleNodeFactory.SET_LOCALS, composer, locals);
            Integer context = i12;
            Updater.set(MultiRoleNodeFactory.SET_KEY_HASH, composer, context);
            Updater.commit(composer);
            Updater.set(MultiRoleNodeFactory.SET_MODIFIER, composer, modifier);
            ArrangementFactory.render(this.timeMillis, this.state, this.content, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
