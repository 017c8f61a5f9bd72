/*
 * Two-argument function whose behaviour is chosen by switchId when invoked, each case casting the
 * two captured objects and the composer argument and emitting one composable. Case 6 draws a
 * captured Drawable through a PlatformTextFactory; case 11 passes a view model and modifier to
 * MediaHelpers.ProvideViewModelOwner. Any other id throws IllegalStateException naming that id.
 * Both constructors store the same three fields.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.garvivel.android.messenger.R;

import java.util.Arrays;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SwitchLambda7 implements Function2 {
    /**
     * Picks the branch of invoke; only 6 and 11 are handled.
     */
    public final int switchId;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * The arity argument is ignored, so this gives the same result as the three-argument
     * constructor.
     */
    public SwitchLambda7(int arity, int i, Object obj, Object obj2) {
        this.switchId = i;
        this.capturedA = obj;
        this.capturedB = obj2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (switchId) {
            case 6:
                final PlatformTextFactory factory2 = (PlatformTextFactory) capturedA;
                final Drawable icon = (Drawable) capturedB;
                final Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The nested call gets flags recomputed from the fixed value 49 instead of the
                // caller's arg2.
                factory2.drawIcon(icon, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 11:
                final SwitchTask2 viewModel = (SwitchTask2) capturedA;
                final Modifier modifier5 = (Modifier) capturedB;
                final Composer composer7 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // As in case 6, fixed flags are recomputed for the nested call, here from 1.
                MediaHelpers.ProvideViewModelOwner(viewModel, modifier5, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwitchLambda7 kind " + switchId);
        }
    }

    public SwitchLambda7(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.capturedA = obj;
        this.capturedB = obj2;
    }
}
