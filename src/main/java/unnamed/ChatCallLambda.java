package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One of five bodies chosen by kind; the meaning of firstArg, secondArg, thirdArg and flag depends
 * on kind, so each constructor must store its values in the slots its case reads. Kinds 0, 2 and 3
 * are set aside (ChatCallLambdaSetAside): nothing creates them; kind 1 is set aside too (its only
 * creator stands in ProfileComposablesSetAside); kind 4 is set aside too (its only creator,
 * ShareDialogs.NewGroupDialog, stands in ShareDialogsSetAside), so invoke throws for every kind.
 */
public final class ChatCallLambda implements SuspendFunction2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;

    public ChatCallLambda(Object firstArg, Object secondArg, Object thirdArg, boolean flag, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    /**
     * Kind 4 (its branch is set aside); startTime goes to thirdArg and setStartTime to
     * firstArg, matching the casts there. The trailing int is ignored.
     */
    public ChatCallLambda(String startTime, Function1 setStartTime, boolean showEndTimeStepper, Function0 effectiveEndTime, int unused) {
        this.kind = 4;
        this.thirdArg = startTime;
        this.firstArg = setStartTime;
        this.flag = showEndTimeStepper;
        this.secondArg = effectiveEndTime;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                throw new IllegalStateException("ChatCallLambda kind " + this.kind);
        }
    }
}
