/*
 * Compose host tied to an Android Window whose content is whatever composable function
 * contentState currently holds. The state starts at CollectionHelpers.DEFAULT_CACHE under
 * structural equality. Replacing its value recomposes content, and content re-registers itself
 * through a DispatchFunction2 restart callback. shouldCreateComposition is false until set, and
 * getShouldCreateCompositionOnAttachedToWindow reports it.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.Window;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class WindowHostView extends Composition implements WindowHost {

    public boolean shouldCreateComposition;
    public final Window window;
    public final MutableState contentState;

    public WindowHostView(Context context, Window window) {
        super(context, null);
        this.window = window;
        MutableState mutableStateOf = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(CollectionHelpers.DEFAULT_CACHE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.contentState = mutableStateOf;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public final void content(int i, Composer composer) {
        composer = composer.startRestartGroup(576708319);
        // Adds 4 when this changed and 2 otherwise, ORed into the incoming flags. With i = 0 and
        // no change, i2 is 2 and the first shouldExecute argument is false.
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ((Function2)((MutableState)this.contentState).getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Registers a restart callback carrying this, the original flags i and 11, so a later
            // recomposition can re-enter content.
            updateScope.updateScope(new DispatchFunction2(this, i, 11));
        }
    }
}
