/*
 * Wraps three captured values and an integer kind as a three-argument function for Compose
 * content. Every call to invoke reaches the default branch of its switch on the kind and throws
 * IllegalStateException, so no kind value produces a result.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.collection.MutableLongSet;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda2 implements Function3 {

    /**
     * Selects the branch in invoke and is set from the third constructor argument.
     */
    public final int $kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive as first, second, kind, third, so the field named third takes the fourth
     * argument.
     */
    public ComposeContentLambda2(Object obj, Object obj2, int i, Object obj3) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.$kind;
        Object empty = RememberSentinel.EMPTY;
        Modifier modifierBase = Modifier.Companion;
        int changedBit = 4;
        boolean notChanged = false;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default:
                // Reached for every kind because the switch has no cases; the message includes the
                // kind value.
                throw new IllegalStateException("ComposeContentLambda2 kind " + kind);
        }
    }
}
