/*
 * Builds a Modifier for an interactive control from stored flags, an interaction source and a
 * callback. switchId selects the node type and how the stored state is cast. Id 0 treats state as
 * a no-argument click handler and adds an obb node. Any other id treats it as a one-argument
 * handler and adds a wyc node. Both paths use the same replace-group key and the same remembered
 * wd8 source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class SwitchLambda8 implements Function3 {
    public final tn6 content;
    public final boolean enabled;
    public final ywa interactionSource;
    public final nu5 state;
    public final boolean selected;
    public final int switchId;

    public SwitchLambda8(tn6 content, boolean enabled, boolean selected, ywa interactionSource, nu5 state, int switchId) {
        this.switchId = switchId;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Only the second argument is used, as the Composer; the first and third are ignored.
        int switchId = this.switchId;
        nu5 state = this.state;
        tn6 content = this.content;
        Modifier companion = Modifier.Companion;
        Object emptySlot = Composer.Companion.getEmpty();
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) object2;
                composer.startReplaceGroup(-1525724089);
                Object remembered = composer.rememberedValue();
                // A wd8 already in the slot is reused; only an empty slot makes bh1.t create one.
                wd8 source = (wd8) (remembered == emptySlot ? bh1.t(composer) : remembered);
                Modifier node = pn6.a(companion, source, content);
                ywa role = this.interactionSource;
                // If state does not implement Function0 for id 0, this cast throws
                // ClassCastException.
                Function0 onClick = (Function0) state;
                boolean enabled = this.enabled;
                boolean selected = this.selected;
                // The source given to pn6.a is passed to obb as well, so both nodes share one
                // source.
                Modifier result = node.B(new obb(enabled, source, null, selected, role, onClick));
                composer.endReplaceGroup();
                return result;
            }
            // Every id other than 0 lands here, so an unexpected id builds the wyc variant and
            // does not fail.
            default: {
                Composer composer = (Composer) object2;
                composer.startReplaceGroup(-1525724089);
                Object remembered = composer.rememberedValue();
                wd8 source = (wd8) (remembered == emptySlot ? bh1.t(composer) : remembered);
                Modifier node = pn6.a(companion, source, content);
                ywa role = this.interactionSource;
                // For this path state must implement Function1, or the cast throws
                // ClassCastException.
                Function1 onValueChange = (Function1) state;
                boolean enabled = this.enabled;
                boolean selected = this.selected;
                // The node gets the same arguments as obb, with the one-argument handler in place
                // of the click handler.
                Modifier result = node.B(new wyc(enabled, source, null, selected, role, onValueChange));
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
